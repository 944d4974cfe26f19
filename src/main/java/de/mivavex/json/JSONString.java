/*
 * Holds a Java string as a JSON string value and writes it out as a quoted JSON literal. toString
 * escapes quotes, backslashes and control characters. equals and hashCode compare by the held
 * text, and two null values count as equal.
 */
package de.mivavex.json;

import java.util.Objects;

/**
 * Represents a string of Unicode characters.
 */
public class JSONString extends JSONPrimitiveValue<String> {

    private String value;

    /**
     * Creates a new JSON String. <code>value</code> may not be null.
     *
     * @param value The value this JSON String shall contain.
     */
    public JSONString(String value) {
        setValue(value);
    }

    @Override
    public String getValue() {
        return value;
    }

    private void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (obj instanceof JSONString) {
            final JSONString castedObj = (JSONString) obj;
            // Both values set compares the text; both null counts as equal; exactly one null
            // counts as unequal.
            if (value != null && castedObj.value != null) {
                return value.equals(castedObj.value);
            } else if (value == null && castedObj.value == null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Agrees with equals: equal strings give equal hash codes, and a null value gives 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Requires a non-null value, as the constructor states; toCharArray is called on it
        // directly.
        final char[] preEscapingCharacters = getValue().toCharArray();
        final StringBuilder builder = new StringBuilder(preEscapingCharacters.length);
        builder.append("\"");
        // Walks char by char, so the output holds at least the input length plus the two quotes.
        for (int i = 0, l = preEscapingCharacters.length; i < l; i++) {
            // For a surrogate pair, the high surrogate yields a code point of at least 0x10000 and
            // goes to default, which appends only that char. The next index appends the low
            // surrogate, so the pair is copied unchanged.
            int preEscapingCodePoint = Character.codePointAt(preEscapingCharacters, i);
            switch (preEscapingCodePoint) {
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (preEscapingCodePoint < 32) {
                        builder.append(String.format("\\u%04X", preEscapingCodePoint));
                    } else {
                        builder.append(preEscapingCharacters[i]);
                    }
                    break;
            }
        }
        builder.append("\"");
        return builder.toString();
    }
}
