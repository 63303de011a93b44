/*
 * Makes push commands NavigationCommands without adding any methods of their own.
 */
package com.quanerex.android.navigation_manager.core.client.command.push;

import com.quanerex.android.navigation_manager.core.client.command.NavigationCommand;

public interface PushCommand extends NavigationCommand {
}
