/*
 * Builds a set of three switch-related account type strings once, when the class loads.
 */
package com.quanerex.android.login.challenges.network.extension;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SwitchAccountTypes {
    public static final Set<String> switchAccountTypes = SetsKt.setOf(new String[]{"switch_account", "add_switch_account", "switch_collaborator"});
}
