package de.mivavex.json;

import java.math.BigDecimal;

/**
 * Represents a number in JSON, held exactly as a {@link BigDecimal}.
 */
public class JSONNumber extends JSONPrimitiveValue<BigDecimal> {

    private final BigDecimal value;

    public JSONNumber(BigDecimal value) {
        this.value = value;
    }

    @Override
    public BigDecimal getValue() {
        return value;
    }
}
