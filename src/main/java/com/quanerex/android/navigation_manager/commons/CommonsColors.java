package com.quanerex.android.navigation_manager.commons;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class CommonsColors {
    private CommonsColors() {}

    /**
     * Generated value. The field is not final, so callers read it at run time.
     */
    public static int navigation_manager_commons_black = 0x7f0604c3;
}
