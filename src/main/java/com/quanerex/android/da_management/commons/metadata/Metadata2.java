/*
 * A stateless singleton: the private constructor leaves instance as the only object.
 */
package com.quanerex.android.da_management.commons.metadata;

public final class Metadata2 {
    public static final Metadata2 instance = new Metadata2();

    private Metadata2() {
    }
}
