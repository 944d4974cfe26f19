package de.mivavex.json;

/**
 * Represents the boolean value <code>false</code> in JSON.
 */
public class JSONFalse extends JSONBoolean {

    /**
     * Always yields false, so the inherited toString renders the literal false.
     */
    @Override
    public Boolean getValue() {
        return false;
    }
}
