/*
 * Token for the literal true, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONTrueToken extends JSONToken {

    public JSONTrueToken(int position) {
        super(position);
    }
}
