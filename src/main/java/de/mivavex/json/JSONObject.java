package de.mivavex.json;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Represents an object in JSON: its members, each a value under a name, in input order.
 */
public class JSONObject extends JSONValue {

    private final Map<JSONString, JSONValue> members;

    public JSONObject(Map<JSONString, JSONValue> members) {
        this.members = members;
    }

    public Map<JSONString, JSONValue> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return members.entrySet().stream()
            .map(member -> member.getKey() + ":" + member.getValue())
            .collect(Collectors.joining(",", "{", "}"));
    }
}
