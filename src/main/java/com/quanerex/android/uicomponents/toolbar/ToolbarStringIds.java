package com.quanerex.android.uicomponents.toolbar;

/** String resource ids of the toolbar. */
public final class ToolbarStringIds {

    public static final int ui_components_action_back_description = R.string.ui_components_action_back_description;

    private ToolbarStringIds() {
    }
}
