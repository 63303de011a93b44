/*
 * Implements NavigationCommand with an execute that does nothing when called.
 */
package com.quanerex.android.navigation_manager.core.client.command;

public final class NoOpCommand implements NavigationCommand {

    @Override
    public void execute() {

    }
}
