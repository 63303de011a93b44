package com.quanerex.android.ui;

/** Layout resource ids of the legacy UI kit. */
public final class UiLayouts {
    public static final int ui_layout_fullscreenmodal = R.layout.ui_layout_fullscreenmodal;
    public static final int ui_layout_melidialog = R.layout.ui_layout_melidialog;

    private UiLayouts() {
    }
}
