/*
 * Token for the start of an array, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONBeginArrayToken extends JSONToken {

    public JSONBeginArrayToken(int position) {
        super(position);
    }
}
