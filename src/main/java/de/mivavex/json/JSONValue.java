package de.mivavex.json;

/**
 * Describes any value in JSON. Its <code>toString()</code> is its JSON text.
 */
public abstract class JSONValue {
}
