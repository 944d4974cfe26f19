package de.mivavex.json;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Represents an array in JSON: an ordered list of values.
 */
public class JSONArray extends JSONValue {

    private final List<JSONValue> values;

    public JSONArray(List<JSONValue> values) {
        this.values = values;
    }

    public List<JSONValue> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return values.stream().map(JSONValue::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
