package com.quanerex.android.navigation_manager.core.client.command.push.builder;

import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand;

/**
 * setDefaults, replaceScreen and setScreensGroup return the builder for chaining, but setUrl
 * returns nothing.
 */
public interface PushCommandBuilder {

    PushCommandBuilder setDefaults();

    void setUrl(String url);

    /**
     * The pushed screen replaces the one on top of the selected tab.
     */
    PushCommandBuilder replaceScreen();

    /**
     * Names the group of screens the pushed screen belongs to.
     */
    PushCommandBuilder setScreensGroup(String screensGroup);

    NavigationCommand build();
}
