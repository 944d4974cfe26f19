package de.mivavex.parsers;

/**
 * Describes a value containing token.
 */
public interface ValuedToken<T> {

    /**
     * T is the payload type, which each implementing token chooses for itself.
     */
    T getValue();
}
