package de.mivavex.json.tokens;

import de.mivavex.parsers.Token;

/**
 * Describes a token that represents something in JSON source.
 */
public abstract class JSONToken extends Token {

    /**
     * Protected, so only subclasses create tokens; each one passes its position to Token.
     */
    protected JSONToken(int position) {
        super(position);
    }
}
