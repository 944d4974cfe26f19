package de.mivavex.parsers;

/**
 * The class that syntax error tokens extend from. Use an appropriate subclass if you want to
 * indicate a syntax error in a tokenizer.
 */
public class ErrorToken extends Token {

    /**
     * Not abstract, so it can be created directly, although subclasses should name the specific
     * error.
     */
    public ErrorToken(int position) {
        super(position);
    }
}
