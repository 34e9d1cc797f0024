/*
 * Exposes one permission name as a constant string, grouped under the nested permission class.
 */
package com.pelvonex.family;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ea.permission.C2D_MESSAGE";
    }
}
