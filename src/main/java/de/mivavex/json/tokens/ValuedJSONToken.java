package de.mivavex.json.tokens;

import de.mivavex.parsers.ValuedToken;

/**
 * Describes a JSON token that carries a value besides its position.
 */
public abstract class ValuedJSONToken<T> extends JSONToken implements ValuedToken<T> {

    private final T value;

    protected ValuedJSONToken(int position, T value) {
        super(position);
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
