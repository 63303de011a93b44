/*
 * Cleanup run from the screen. When a transfer assistant is set, it first asks the hosting
 * activity to handle back navigation. It then runs every job in JobRegistry's shared pending set
 * and empties that set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment;

import com.mercadopago.android.moneyout.commons.workers.JobRegistry;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen.ManagerAccountV2Activity;
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantStep;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCleanupAction implements Function0 {

    public final AccountManagerV2Fragment fragment;

    public FragmentCleanupAction(AccountManagerV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TransferAssistantStep transferAssistant = fragment.transferAssistant;
        // The null check skips navigation; a non-null value is cast to ManagerAccountV2Activity,
        // so any other implementation throws ClassCastException.
        if (transferAssistant != null) {
            ((ManagerAccountV2Activity) transferAssistant).handleBackNavigation();
        }
        JobRegistry.INSTANCE.getClass();

        LinkedHashSet jobs = JobRegistry.pendingJobs;

        // Run every pending job, then drop them all
        Iterator iterator = jobs.iterator();
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
        // Clearing comes after the loop. If a job throws, the set keeps every job, and a job that
        // adds to the set mid-loop trips the fail-fast iterator.
        jobs.clear();

        return Unit.INSTANCE;
    }
}
