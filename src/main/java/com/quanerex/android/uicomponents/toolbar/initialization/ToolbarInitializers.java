package com.quanerex.android.uicomponents.toolbar.initialization;

/**
 * Provides the toolbar initialization strategies.
 */
public final class ToolbarInitializers {

    /**
     * All fields are static, so every toolbar shares the same two strategy instances.
     */
    public static final ToolbarInitializers INSTANCE = new ToolbarInitializers();

    private ToolbarInitializers() {
        // Prevent instantiation
    }

    /**
     * Deferred setup strategy.
     */
    public static final FeatureFlagToolbarInitializer deferredSetup = new FeatureFlagToolbarInitializer();

    /**
     * Standard setup strategy.
     */
    public static final DefaultToolbarInitializer layoutInitializer = new DefaultToolbarInitializer();
}
