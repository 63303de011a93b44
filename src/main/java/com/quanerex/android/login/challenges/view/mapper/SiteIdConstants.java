/*
 * Singleton holding the two site codes as string constants, set in the static initializer, which
 * leaves both State fields at null.
 */
package com.quanerex.android.login.challenges.view.mapper;

import androidx.compose.runtime.State;

public final class SiteIdConstants {
    public static State MLA_STATE;
    public static State MLB_STATE;
    public static final SiteIdConstants INSTANCE;
    public static final String MLA;
    public static final String MLB;

    static {
        SiteIdConstants instance = new SiteIdConstants();
        INSTANCE = instance;
        MLA = "MLA";
        MLB = "MLB";
    }
}
