/*
 * Exposes one shared instance; the private constructor stops outside code from creating another.
 */
package com.quanerex.android.acquisition.commons.storiesview.di;

public final class StoriesDependencies {
    public static final StoriesDependencies INSTANCE = new StoriesDependencies();

    private StoriesDependencies() {
    }
}
