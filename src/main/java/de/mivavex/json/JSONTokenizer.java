/*
 * Scans JSON text one token per call to next, with position holding the index of the next unread
 * character. A switch handles structural characters, string quotes and literal initials;
 * whitespace runs and numbers are handled after it, and anything else is an error. Strings are
 * decoded while scanning, so a JSONStringToken carries the decoded text, while a JSONNumberToken
 * carries the matched text unchanged. Once error has produced an ErrorToken, hasNext reports false
 * and next throws.
 */
package de.mivavex.json;

import de.mivavex.json.tokens.*;
import de.mivavex.parsers.ErrorToken;
import de.mivavex.parsers.Token;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits JSON text into tokens, left to right. Anything that is not a token yields an
 * {@link ErrorToken} at the position where that token starts, and no token follows it.
 */
public class JSONTokenizer implements Iterator<Token> {

    /**
     * A number by JSON's grammar. The possessive quantifiers and the final look-ahead make a
     * number that goes on with a bad fraction or exponent, like <code>1.</code>, fail as a whole.
     */
    private static final Pattern NUMBER =
        Pattern.compile("-?+(?:0|[1-9][0-9]*+)(?:\\.[0-9]++)?+(?:[eE][+-]?+[0-9]++)?+(?![.eE])");

    private static final Pattern HEX = Pattern.compile("[0-9a-fA-F]{4}");

    private static final String WHITESPACE = " \t\n\r";

    /**
     * The character after a backslash; ESCAPED holds at the same index the character it stands
     * for, so "t" at index 7 maps to a tab.
     */
    private static final String ESCAPES = "\"\\/bfnrt";

    private static final String ESCAPED = "\"\\/\b\f\n\r\t";

    private final String s;

    private int position;

    /**
     * Set only by error; it stops the tokenizer even with input left, so an ErrorToken is always
     * the last token.
     */
    private boolean failed;

    public JSONTokenizer(String s) {
        this.s = s;
    }

    @Override
    public boolean hasNext() {
        return !failed && position < s.length();
    }

    @Override
    public Token next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Position moves past the first character before the dispatch, so single-character tokens
        // need no further step.
        final int start = position++;
        switch (s.charAt(start)) {
            case '[':
                return new JSONBeginArrayToken(start);
            case ']':
                return new JSONEndArrayToken(start);
            case '{':
                return new JSONBeginObjectToken(start);
            case '}':
                return new JSONEndObjectToken(start);
            case ':':
                return new JSONNameSeparatorToken(start);
            case ',':
                return new JSONValueSeparatorToken(start);
            case '"':
                return nextString(start);
            case 't':
                return literal(start, "true") ? new JSONTrueToken(start) : error(start);
            case 'f':
                return literal(start, "false") ? new JSONFalseToken(start) : error(start);
            case 'n':
                return literal(start, "null") ? new JSONNullToken(start) : error(start);
            default:
                break;
        }
        // A run of spaces, tabs, line feeds and carriage returns becomes one token at its start,
        // e.g. "\t\n\r " after "false" is one Whitespace token at 5.
        if (WHITESPACE.indexOf(s.charAt(start)) >= 0) {
            while (position < s.length() && WHITESPACE.indexOf(s.charAt(position)) >= 0) {
                position++;
            }
            return new JSONWhitespaceToken(start);
        }
        // lookingAt anchors the match at start; "012" yields "0" at 0, since the look-ahead
        // forbids only a dot or an exponent, then "12" at 1.
        final Matcher number = NUMBER.matcher(s).region(start, s.length());
        if (!number.lookingAt()) {
            return error(start);
        }
        position = number.end();
        return new JSONNumberToken(start, number.group());
    }

    private boolean literal(int start, String literal) {
        // Position moves past the literal length even on a mismatch, which then ends tokenizing
        // anyway.
        position = start + literal.length();
        return s.startsWith(literal, start);
    }

    private Token nextString(int start) {
        final StringBuilder builder = new StringBuilder();
        while (position < s.length()) {
            final char c = s.charAt(position++);
            if (c == '"') {
                return new JSONStringToken(start, builder.toString());
            } else if (c < 0x20) {
                break;
            } else if (c != '\\') {
                builder.append(c);
            } else if (position < s.length() && ESCAPES.indexOf(s.charAt(position)) >= 0) {
                builder.append(ESCAPED.charAt(ESCAPES.indexOf(s.charAt(position++))));
            } else if (s.startsWith("u", position)
                && HEX.matcher(s).region(position + 1, s.length()).lookingAt()) {
                // The two halves of a surrogate pair come as two escapes and join in the builder.
                position += 5;
                builder.append((char) Integer.parseInt(s.substring(position - 4, position), 16));
            } else {
                break;
            }
        }
        // Reached for an unterminated string, a bad escape or a control character; the error
        // points at the opening quote, not at the faulty character.
        return error(start);
    }

    private Token error(int start) {
        failed = true;
        return new ErrorToken(start);
    }
}
