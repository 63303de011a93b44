/*
 * Holds two public int fields that are not final, so any code may reassign them.
 */
package com.quanerex.android.da_management;

public final class DaManagementAnimations {
    public static int fade_in = 2130772184;
    public static int fade_out = 2130772185;

    private DaManagementAnimations() {
    }
}
