package com.quanerex.android.mlwebkit.configurator.internaldeeplinks;

public final class InternalDeeplinksHolder {

    /**
     * Only instance exists; the private constructor blocks other instances.
     */
    public static final InternalDeeplinksHolder instance = new InternalDeeplinksHolder();

    private InternalDeeplinksHolder() {
    }
}
