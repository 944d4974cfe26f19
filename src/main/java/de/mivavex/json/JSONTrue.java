package de.mivavex.json;

/**
 * Represents the boolean value <code>true</code> in JSON.
 */
public class JSONTrue extends JSONBoolean {

    /**
     * Always yields true, so the inherited toString renders the literal true.
     */
    @Override
    public Boolean getValue() {
        return true;
    }
}
