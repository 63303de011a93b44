/*
 * Collects the drawable resource ids of the modals-engine module, covering skeleton placeholders
 * and error images, as static int fields for resource lookups.
 */
package com.quanerex.android.modalsengine;

/**
 * Holds the generated R.drawable resources for the modals-engine module.
 */
public final class DrawableResources {

    /**
     * The constructor is private so the class only holds static ids and is never instantiated.
     */
    private DrawableResources() { }

    public static int modals_engine_asset_skeleton = 2131232829;
    public static int modals_engine_generic_error = 2131232830;
    public static int modals_engine_network_error = 2131232831;
    public static int modals_engine_subtitle_skeleton = 2131232832;
    public static int modals_engine_title_skeleton = 2131232833;

}
