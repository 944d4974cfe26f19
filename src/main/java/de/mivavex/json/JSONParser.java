/*
 * Turns JSON text into a JSONValue tree by pulling tokens from a JSONTokenizer and descending
 * recursively. readValue picks the value kind from its first token, and arrays and objects hand
 * each element back to readValue through readElements. Every read goes through next, which skips
 * whitespace tokens, and any mismatch becomes a ParserException naming the offending token's
 * position.
 */
package de.mivavex.json;

import de.mivavex.json.tokens.*;
import de.mivavex.parsers.Parser;
import de.mivavex.parsers.ParserException;
import de.mivavex.parsers.Token;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Parses JSON text into a tree of {@link JSONValue}s. Whitespace between tokens is skipped.
 */
public class JSONParser extends Parser<JSONValue> {

    /**
     * Reads one element of an array or object, starting with its first token.
     */
    private interface ElementReader {
        /**
         * Declared here so that the element lambdas may throw the checked ParserException.
         */
        void read(Token first) throws ParserException;
    }

    @Override
    protected Iterator<? extends Token> getTokenizer(String s) {
        return new JSONTokenizer(s);
    }

    /**
     * {@inheritDoc} The tokenizer runs out where the text ends early, which is an error at the
     * input's length.
     */
    @Override
    public JSONValue parse(String s) throws ParserException {
        final Iterator<? extends Token> tokens = getTokenizer(s);
        try {
            // The first non-whitespace token starts the single top-level value; "" or " \n" has
            // none, so next throws and the error falls at the input's length, 0 or 2.
            final JSONValue value = readValue(tokens, next(tokens));
            // Only whitespace may follow the value: in "01" the number 0 is read, then the number
            // token 1 fails here at position 1.
            while (tokens.hasNext()) {
                expect(tokens.next(), JSONWhitespaceToken.class);
            }
            return value;
        } catch (NoSuchElementException e) {
            throw error(s.length());
        }
    }

    private static JSONValue readValue(Iterator<? extends Token> tokens, Token first)
        throws ParserException {
        // An ErrorToken, or a separator or closing token where a value should start, matches no
        // branch and fails at its own position.
        if (first instanceof JSONStringToken string) {
            return new JSONString(string.getValue());
        } else if (first instanceof JSONNumberToken number) {
            return new JSONNumber(new BigDecimal(number.getValue()));
        } else if (first instanceof JSONTrueToken) {
            return new JSONTrue();
        } else if (first instanceof JSONFalseToken) {
            return new JSONFalse();
        } else if (first instanceof JSONNullToken) {
            return new JSONNull();
        } else if (first instanceof JSONBeginArrayToken) {
            final List<JSONValue> values = new ArrayList<>();
            readElements(tokens, JSONEndArrayToken.class,
                element -> values.add(readValue(tokens, element)));
            return new JSONArray(values);
        } else if (first instanceof JSONBeginObjectToken) {
            final Map<JSONString, JSONValue> members = new LinkedHashMap<>();
            // The name must be a string token, so "{1:2}" fails at 1.
            readElements(tokens, JSONEndObjectToken.class, name -> {
                expect(name, JSONStringToken.class);
                expect(next(tokens), JSONNameSeparatorToken.class);
                members.put(new JSONString(((JSONStringToken) name).getValue()),
                    readValue(tokens, next(tokens)));
            });
            return new JSONObject(members);
        }
        throw error(first.getPosition());
    }

    /**
     * Reads elements separated by value separators up to the closing token <code>end</code>.
     */
    private static void readElements(Iterator<? extends Token> tokens, Class<? extends Token> end,
                                     ElementReader reader) throws ParserException {
        // An end token straight after the opening token is the empty case; otherwise a value
        // separator must come before each further element, so in "[1,]" the "]" at 3 reaches the
        // reader and is rejected.
        Token current = next(tokens);
        if (end.isInstance(current)) {
            return;
        }
        reader.read(current);
        while (!end.isInstance(current = next(tokens))) {
            expect(current, JSONValueSeparatorToken.class);
            reader.read(next(tokens));
        }
    }

    private static void expect(Token token, Class<? extends Token> type) throws ParserException {
        if (!type.isInstance(token)) {
            throw error(token.getPosition());
        }
    }

    /**
     * Returns the next token that is not whitespace.
     */
    private static Token next(Iterator<? extends Token> tokens) {
        // Throws NoSuchElementException once the tokenizer has nothing left; only parse catches
        // it.
        Token token = tokens.next();
        while (token instanceof JSONWhitespaceToken) {
            token = tokens.next();
        }
        return token;
    }

    private static ParserException error(int position) {
        // The message ends with the position number.
        return new ParserException("Unexpected token or end of input at position " + position);
    }
}
