/*
 * Token for a whitespace run, holding only its start position.
 */
package de.mivavex.json.tokens;

public class JSONWhitespaceToken extends JSONToken {

    public JSONWhitespaceToken(int position) {
        super(position);
    }
}
