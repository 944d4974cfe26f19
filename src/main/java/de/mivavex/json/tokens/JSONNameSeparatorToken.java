/*
 * Token separating an object member's name from its value, with position.
 */
package de.mivavex.json.tokens;

public class JSONNameSeparatorToken extends JSONToken {

    public JSONNameSeparatorToken(int position) {
        super(position);
    }
}
