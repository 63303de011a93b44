/*
 * Exposes one eagerly created instance; the private constructor blocks any others.
 */
package com.quanerex.commons.tracking.melidata;

public final class MeliDataUtils {
    public static final MeliDataUtils instance = new MeliDataUtils();

    private MeliDataUtils() {
    }
}
