/*
 * Exposes view ids from R.id as static int fields for lookup through this class.
 */
package com.quanerex.android.navigationcp;

/**
 * Maps view ids with R.id.{id_name}.
 */
public final class NavigationIds {
    /**
     * These fields are not final, so each read returns whatever was last assigned, starting from
     * the R.id value at class load.
     */
    public static int destination = R.id.destination;
    public static int navigationcp_bar = R.id.navigationcp_bar;
    public static int navigationcp_bar_chevron = R.id.navigationcp_bar_chevron;
    public static int navigationcp_bar_icon = R.id.navigationcp_bar_icon;
    public static int navigationcp_container = R.id.navigationcp_container;

    private NavigationIds() { }
}
