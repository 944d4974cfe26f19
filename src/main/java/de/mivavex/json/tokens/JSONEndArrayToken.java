/*
 * Token for the end of an array, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONEndArrayToken extends JSONToken {

    public JSONEndArrayToken(int position) {
        super(position);
    }
}
