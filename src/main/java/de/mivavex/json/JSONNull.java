package de.mivavex.json;

/**
 * Represents the <code>null</code> value in JSON.
 */
public class JSONNull extends JSONPrimitiveValue<Object> {

    @Override
    public Object getValue() {
        return null;
    }

    /**
     * Overridden because the inherited toString would call toString on null.
     */
    @Override
    public String toString() {
        return "null";
    }
}
