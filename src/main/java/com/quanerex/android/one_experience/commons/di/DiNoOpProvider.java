/*
 * Holds only a shared instance; the private constructor blocks any other instance.
 */
package com.quanerex.android.one_experience.commons.di;

public final class DiNoOpProvider {

    public static final DiNoOpProvider INSTANCE = new DiNoOpProvider();

    private DiNoOpProvider() { }
}
