package de.mivavex.json;

import static org.junit.Assert.assertEquals;

import de.mivavex.parsers.Token;
import de.mivavex.parsers.ValuedToken;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Rule tests of the tokenizer: token kinds and positions, string escapes, numbers and errors.
 */
public class JSONTokenizerTest {

    /**
     * Renders each token as its type, position and value, if any.
     */
    private static List<String> tokenize(String s) {
        final List<String> tokens = new ArrayList<>();
        final JSONTokenizer tokenizer = new JSONTokenizer(s);
        while (tokenizer.hasNext()) {
            final Token token = tokenizer.next();
            final String value = token instanceof ValuedToken
                ? " " + ((ValuedToken<?>) token).getValue() : "";
            tokens.add(token.getClass().getSimpleName().replaceAll("JSON|Token", "")
                + "@" + token.getPosition() + value);
        }
        return tokens;
    }

    @Test
    public void yieldsEachTokenKindAtItsPosition() {
        assertEquals(List.of("BeginObject@0", "String@1 a\u00e9", "NameSeparator@10",
                "Whitespace@11", "BeginArray@12", "Number@13 -1.5e3", "ValueSeparator@19",
                "Whitespace@20", "True@21", "EndArray@25", "EndObject@26"),
            tokenize("{\"a\\u00e9\": [-1.5e3, true]}"));
        assertEquals(List.of("False@0", "Whitespace@5", "Null@9"), tokenize("false\t\n\r null"));
    }

    @Test
    public void decodesStringEscapes() {
        assertEquals(List.of("String@0 \"\\/\b\f\n\r\t\ud83d\ude00x"),
            tokenize("\"\\\"\\\\\\/\\b\\f\\n\\r\\t\\uD83D\\ude00x\""));
    }

    @Test
    public void followsTheNumberGrammar() {
        assertEquals(List.of("Number@0 0", "Number@1 12"), tokenize("012"));
        assertEquals(List.of("Number@0 -0.25E+10"), tokenize("-0.25E+10"));
    }

    @Test
    public void endsWithAnErrorTokenWhereTheBadTokenStarts() {
        for (final String bad : new String[] {"\"abc", "\"a\u0001\"", "\"\\x\"", "\"\\u12g4\"",
            "-", "1.", "tru", "@"}) {
            assertEquals(bad, List.of("BeginArray@0", "Whitespace@1", "Error@2"),
                tokenize("[ " + bad + " ]"));
        }
    }
}
