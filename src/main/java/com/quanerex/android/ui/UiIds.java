/*
 * Gathers view ids from this module and from the Material components library in one class, so code
 * finds those views through these constants.
 */
package com.quanerex.android.ui;

/** View ids of the legacy UI kit: the snackbar's own views and the dialogs' containers. */
public final class UiIds {
    /**
     * The snackbar ids come from Material's R class, because those views belong to the layout that
     * Material's Snackbar inflates, not to this module.
     */
    public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
    public static final int snackbar_action = com.google.android.material.R.id.snackbar_action;
    /**
     * Views of the full screen modal: its content container, secondary exit button and toolbar.
     */
    public static final int ui_fullscreenmodal_content_container = R.id.ui_fullscreenmodal_content_container;
    public static final int ui_fullscreenmodal_secondary_exit_button = R.id.ui_fullscreenmodal_secondary_exit_button;
    public static final int ui_fullscreenmodal_toolbar = R.id.ui_fullscreenmodal_toolbar;
    public static final int ui_melidialog_close_button = R.id.ui_melidialog_close_button;
    public static final int ui_melidialog_container = R.id.ui_melidialog_container;
    public static final int ui_melidialog_content_container = R.id.ui_melidialog_content_container;
    public static final int ui_melidialog_dialog_container = R.id.ui_melidialog_dialog_container;
    public static final int ui_melidialog_rounded_container = R.id.ui_melidialog_rounded_container;
    public static final int ui_melidialog_secondary_exit_button = R.id.ui_melidialog_secondary_exit_button;
    public static final int ui_melidialog_title = R.id.ui_melidialog_title;
    public static final int ui_melidialog_title_container = R.id.ui_melidialog_title_container;

    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private UiIds() {
    }
}
