package de.mivavex.json;

/**
 * Represents a boolean value in JSON. This can be <code>true</code> or <code>false</code>.
 */
public abstract class JSONBoolean extends JSONPrimitiveValue<Boolean> {
}
