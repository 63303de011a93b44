/*
 * Process-wide holder for the current ColorProvider, which starts as a WebkitColorProvider.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.interfaces;

import com.quanerex.android.mlwebkit.webkitcomponent.WebkitColorProvider;

public final class ColorProviderHolder {

    /**
     * The field is volatile, so a provider replaced on one thread is seen by readers on other
     * threads.
     */
    public static volatile ColorProvider provider = new WebkitColorProvider();

    /**
     * The constructor always throws, so even reflection cannot create an instance.
     */
    private ColorProviderHolder() throws IllegalAccessException {
        throw new IllegalAccessException("Don't initialize this class");
    }
}
