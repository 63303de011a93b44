/*
 * Holds integer identifiers for the container's view ids in public static fields that are not
 * final; no instances can be made.
 */
package com.quanerex.android.pendingscontainer;

public final class IdResources {
    public static int pendings_section_container = 2131437279;
    public static int pendings_title = 2131437281;
    public static int pendings_title_container = 2131437282;
    public static int pendings_view_more = 2131437283;
    public static int pendings_view_more_container = 2131437284;
    public static int viewPager = 2131441651;

    private IdResources() {
    }
}
