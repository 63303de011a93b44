package com.quanerex.android.dami_ui_components.dialog.adapter;

/**
 * Keeps one shared LabelDiffCallback instance, created once when the class loads.
 */
public abstract class DialogAdapterHolder {
    public static final LabelDiffCallback labelDiffCallback = new LabelDiffCallback();
}
