/*
 * Defines a command as one execute action that takes no arguments and returns nothing.
 */
package com.quanerex.android.navigation_manager.core.navigation.command;

public interface Command {

    void execute();
}
