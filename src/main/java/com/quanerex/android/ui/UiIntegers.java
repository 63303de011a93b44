package com.quanerex.android.ui;

/** Integer resource ids of the legacy UI kit. */
public final class UiIntegers {
    public static final int ui_fullscreenmodal_anim_time = R.integer.ui_fullscreenmodal_anim_time;

    private UiIntegers() {
    }
}
