/*
 * Implements Command with an execute that does nothing when called.
 */
package com.quanerex.android.navigation_manager.core.navigation.command;

public final class EmptyNavigationCommand implements Command {

    @Override
    public void execute() {

    }
}
