/*
 * Token carrying a string's text as a String, plus its position.
 */
package de.mivavex.json.tokens;

public class JSONStringToken extends ValuedJSONToken<String> {

    public JSONStringToken(int position, String value) {
        super(position, value);
    }
}
