/*
 * Token for the literal null, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONNullToken extends JSONToken {

    public JSONNullToken(int position) {
        super(position);
    }
}
