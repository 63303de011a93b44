package com.quanerex.android.uicomponents.toolbar;

/** Dimension resource ids of the toolbar: title text size and shadow (elevation) height. */
public final class ToolbarDimenIds {

    public static final int ui_components_toolbar_shadow_height = R.dimen.ui_components_toolbar_shadow_height;

    public static final int ui_components_toolbar_text_size = R.dimen.ui_components_toolbar_text_size;

    private ToolbarDimenIds() {
    }
}
