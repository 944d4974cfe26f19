/*
 * Token for the start of an object, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONBeginObjectToken extends JSONToken {

    public JSONBeginObjectToken(int position) {
        super(position);
    }
}
