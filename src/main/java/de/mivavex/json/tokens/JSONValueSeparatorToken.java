/*
 * Token separating values in arrays or objects, holding only position.
 */
package de.mivavex.json.tokens;

public class JSONValueSeparatorToken extends JSONToken {

    public JSONValueSeparatorToken(int position) {
        super(position);
    }
}
