package de.mivavex.parsers;

import java.util.Iterator;

/**
 * Describes the base functionality for all kinds of parsers. It consists of a tokenizer that
 * generates tokens from a string and a parse method to actually parse the input string.
 */
public abstract class Parser<T> {

    /**
     * Factory method for creating a tokenizer for this parser.
     *
     * @param s The string to tokenize.
     * @return A tokenizer that is able to tokenize the string <code>s</code>.
     */
    protected abstract Iterator<? extends Token> getTokenizer(String s);

    /**
     * Parses the given string using the grammar that is defined by this parser and returns an
     * appropriate data structure.
     *
     * @param s The string to parse.
     * @return An appropriate data structure that contains the data that is defined in the string
     * <code>s</code>.
     * @throws ParserException If the string cannot be parsed.
     */
    public abstract T parse(String s) throws ParserException;
}
