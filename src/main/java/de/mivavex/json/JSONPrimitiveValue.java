package de.mivavex.json;

/**
 * Describes a primitive, non-tree like type. For example <code>"Hallo Welt!"</code>, <code>
 * true</code>
 * or <code>null</code>.
 */
public abstract class JSONPrimitiveValue<T> extends JSONValue {

    public abstract T getValue();

    /**
     * Renders through the value's own toString; a subclass whose value is null must override this.
     */
    @Override
    public String toString() {
        return getValue().toString();
    }

}
