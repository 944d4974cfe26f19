/*
 * Token for the end of an object, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONEndObjectToken extends JSONToken {

    public JSONEndObjectToken(int position) {
        super(position);
    }
}
