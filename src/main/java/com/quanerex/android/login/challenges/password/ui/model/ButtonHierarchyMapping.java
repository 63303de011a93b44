/*
 * Builds a table that maps AndesButtonHierarchyType ordinals to the case numbers 1, 2 and 3 for
 * TRANSPARENT, QUIET and DEFAULT, so a switch can branch on them. Any other constant keeps 0, and
 * a constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package com.quanerex.android.login.challenges.password.ui.model;

public abstract class ButtonHierarchyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AndesButtonHierarchyType.values().length];
        try {
            mapping[AndesButtonHierarchyType.TRANSPARENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesButtonHierarchyType.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesButtonHierarchyType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
