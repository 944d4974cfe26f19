package de.mivavex.parsers;

/**
 * Thrown by a parser when its input string cannot be parsed.
 */
public class ParserException extends Exception {

    public ParserException(String message) {
        super(message);
    }
}
