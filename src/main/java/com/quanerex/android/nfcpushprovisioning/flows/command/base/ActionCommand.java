/*
 * Command contract: execute receives an Action, the LifecycleOwner it runs under, and a nullable
 * Boolean flag.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.base;

import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action;

public interface ActionCommand {
    void execute(Action action, LifecycleOwner owner, Boolean flag);
}
