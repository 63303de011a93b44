/*
 * Builds a NavigationCommand; only setDefaults returns the builder, so setUrl cannot be chained.
 */
package com.quanerex.android.navigation_manager.core.client.command.push.builder;

import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand;

public interface PushCommandBuilder {

    PushCommandBuilder setDefaults();

    void setUrl(String url);

    NavigationCommand build();
}
