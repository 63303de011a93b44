/*
 * Holds process-wide toolbar settings as constants: one shared instance, an always-true enabled
 * flag, and one ToolbarUtils object created when the class initializes.
 */
package com.quanerex.android.uicomponents.toolbar.provider;

import com.quanerex.android.uicomponents.toolbar.ToolbarUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the global toolbar configuration.
 */
public final class ToolbarProvider {

    @NotNull
    public static final ToolbarProvider INSTANCE = new ToolbarProvider();

    public static final boolean enabled = true;

    public static final ToolbarUtils configuration = new ToolbarUtils();

    private ToolbarProvider() {}
}
