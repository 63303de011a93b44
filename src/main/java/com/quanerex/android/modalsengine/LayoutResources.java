package com.quanerex.android.modalsengine;

/**
 * Holds the generated R.layout resources for the modals-engine module.
 */
public final class LayoutResources {

    private LayoutResources() { }

    /**
     * EmptyActivityBinding.inflate inflates the layout that has this ID.
     */
    public static int modals_engine_empty_activity = 2131627140;
    public static int modals_engine_error_fragment = 2131627141;
    public static int modals_engine_skeleton_full_fragment = 2131627142;

}
