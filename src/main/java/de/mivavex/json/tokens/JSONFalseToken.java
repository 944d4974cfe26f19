/*
 * Token for the literal false, holding only its position.
 */
package de.mivavex.json.tokens;

public class JSONFalseToken extends JSONToken {

    public JSONFalseToken(int position) {
        super(position);
    }
}
