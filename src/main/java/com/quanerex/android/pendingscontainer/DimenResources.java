/*
 * Holds integer identifiers for the container's dimension resources in public static fields; the
 * private constructor blocks instances.
 */
package com.quanerex.android.pendingscontainer;

public final class DimenResources {
    /**
     * These fields are not final, so any code can reassign them while the app runs.
     */
    public static int pendingscontainer_list_padding = 2131169632;
    public static int pendingscontainer_margin_04 = 2131169633;
    public static int pendingscontainer_margin_12 = 2131169634;
    public static int pendingscontainer_margin_16 = 2131169635;
    public static int pendingscontainer_margin_20 = 2131169636;
    public static int pendingscontainer_margin_56 = 2131169637;
    public static int pendingscontainer_pager_margin_bottom = 2131169638;
    public static int pendingscontainer_pager_separator = 2131169639;
    public static int pendingscontainer_section_container_height = 2131169640;

    private DimenResources() {
    }
}
