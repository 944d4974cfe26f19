package de.mivavex.parsers;

/**
 * Represents a member terminal or non terminal symbol of a language.
 */
public abstract class Symbol {

}
