/*
 * Token carrying a number's raw text as a String, plus position.
 */
package de.mivavex.json.tokens;

public class JSONNumberToken extends ValuedJSONToken<String> {

    public JSONNumberToken(int position, String value) {
        super(position, value);
    }
}
