package com.ea.util;

/**
 * A date held as milliseconds since the epoch, the form in which dates are stored in a BeanNode.
 */
public class WrappedDate {

    private final long millis;

    public WrappedDate(long millis) {
        this.millis = millis;
    }

    public long toLong() {
        return millis;
    }
}
