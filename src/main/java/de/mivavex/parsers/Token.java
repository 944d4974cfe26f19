package de.mivavex.parsers;

/**
 * Describes a terminal symbol that a tokenizer found in the input string.
 */
public abstract class Token extends Symbol {

    private final int position;

    /**
     * @param position The 0-based index of the token's first character in the input string.
     */
    protected Token(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
