/*
 * Defines a command as one execute action that takes no arguments and returns nothing.
 */
package com.quanerex.android.navigation_manager.core.client.command;

public interface NavigationCommand {

    void execute();
}
