package com.ea.util;

/**
 * Implement this interface to indicate that the object can be compared to other objects of the same class.
 * <p>
 * Modeled around the Comparable interface in the java.lang.* package
 */
public interface Comparable {

    /**
     * Follows java.lang.Comparable: a negative, zero or positive result means this sorts before,
     * equal to or after o.
     */
    public int compareTo(Object o);

}
