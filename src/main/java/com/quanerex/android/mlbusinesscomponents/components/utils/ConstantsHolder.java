package com.quanerex.android.mlbusinesscomponents.components.utils;

/**
 * Declares nothing besides its single INSTANCE.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    /**
     * Singleton (don't allow instantiation of this type)
     */
    private ConstantsHolder() {
        super();
    }


}
