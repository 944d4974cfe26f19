package de.mivavex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.mivavex.parsers.ParserException;

import java.math.BigDecimal;
import java.util.List;
import org.junit.Test;

/**
 * Tests of the jobs through the parser, then of the grammar's error paths.
 */
public class JSONParserTest {

    private static final String DOCUMENT =
        "{\"name\": \"Ada\", \"tags\": [\"x\", 1.5e2, true, false, null], \"o\": {}}";

    private static JSONValue parse(String s) throws ParserException {
        return new JSONParser().parse(s);
    }

    @Test
    public void parsesEveryKindOfValue() throws ParserException {
        final JSONObject object = (JSONObject) parse(DOCUMENT);
        assertEquals(new JSONString("Ada"), object.getMembers().get(new JSONString("name")));
        final List<JSONValue> tags =
            ((JSONArray) object.getMembers().get(new JSONString("tags"))).getValues();
        assertEquals(0, new BigDecimal(150).compareTo(((JSONNumber) tags.get(1)).getValue()));
        assertEquals(List.of(JSONString.class, JSONNumber.class, JSONTrue.class, JSONFalse.class,
            JSONNull.class), tags.stream().map(Object::getClass).toList());
        assertEquals("{}", object.getMembers().get(new JSONString("o")).toString());
        assertEquals(new BigDecimal("-2.5e3"), ((JSONNumber) parse("-2.5e3")).getValue());
    }

    @Test
    public void readsMembersInInputOrderAndElementsByIndex() throws ParserException {
        final JSONObject object = (JSONObject) parse("{\"b\": [[1], [2, 3]], \"a\": null}");
        assertEquals(List.of(new JSONString("b"), new JSONString("a")),
            List.copyOf(object.getMembers().keySet()));
        final JSONArray inner = (JSONArray)
            ((JSONArray) object.getMembers().get(new JSONString("b"))).getValues().get(1);
        assertEquals(BigDecimal.valueOf(3), ((JSONNumber) inner.getValues().get(1)).getValue());
    }

    @Test
    public void writesTextThatParsesBackToTheSameTree() throws ParserException {
        final String text = parse(DOCUMENT + "\n").toString();
        assertEquals("{\"name\":\"Ada\",\"tags\":[\"x\",1.5E+2,true,false,null],\"o\":{}}", text);
        assertEquals(text, parse(text).toString());
        final String escaped = parse("[\"q\\\"\\\\\\u0001\\ud83d\\ude00\"]").toString();
        assertEquals("[\"q\\\"\\\\\\u0001\ud83d\ude00\"]", escaped);
        assertEquals(escaped, parse(escaped).toString());
    }

    @Test
    public void rejectsMalformedTextNamingThePosition() {
        final String[][] cases = {
            {"[1,]", "3"}, {"", "0"}, {" \n", "2"}, {"[1", "2"}, {"{\"a\" 1}", "5"},
            {"{\"a\":1 \"b\":2}", "7"}, {"{1:2}", "1"}, {"[1 2]", "3"}, {"01", "1"},
            {"[tru]", "1"}, {"{\"a\":}", "5"}};
        for (final String[] bad : cases) {
            try {
                parse(bad[0]);
                fail("accepted " + bad[0]);
            } catch (ParserException e) {
                assertTrue(bad[0] + ": " + e.getMessage(),
                    e.getMessage().endsWith("position " + bad[1]));
            }
        }
    }
}
