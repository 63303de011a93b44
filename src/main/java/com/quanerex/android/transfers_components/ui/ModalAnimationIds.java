package com.quanerex.android.transfers_components.ui;

/**
 * Identifies the animations used by modals.
 */
public final class ModalAnimationIds {

    /**
     * Fade In animation resource ID.
     */
    public static int transfers_components_ui_modal_fade_in = 2130772446;

    /**
     * Fade Out animation resource ID.
     */
    public static int transfers_components_ui_modal_fade_out = 2130772447;

    /**
     * Static transition animation resource ID.
     */
    public static int transfers_components_ui_modal_static_transition = 2130772448;

    /**
     * The private constructor keeps this a holder of ids. The fields are not final, so they are
     * not compile-time constants.
     */
    private ModalAnimationIds() {
    }
}
