package com.quanerex.android.uicomponents.toolbar.initialization;

import android.content.Context;

import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * Interface for toolbar initialization strategies.
 */
public interface ToolbarInitializer {

    /**
     * Initialize the toolbar with the given context
     *
     * @param toolbar The MeliToolbar instance to configure
     * @param context The Android context for resources access
     */
    void initialize(MeliToolbar toolbar, Context context);
}
