/*
 * A Kotlin no-argument callback that publishes the stored bundle on the home finish-animation
 * topic through DataDispatcher, then returns Unit.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishAnimationAction implements Function0 {
    public final BalanceRowView fragment;
    public final Bundle bundle;
    public final int index;

    public FinishAnimationAction(final BalanceRowView balanceRowView, final Bundle bundle, final int index) {
        this.index = index;
        fragment = balanceRowView;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        // Any index reaches the default branch, so the bundle is published on every invocation.
        switch (index) {
        default:
            DataDispatcher.Companion.publish("topic_finish_animation_in_home", bundle);
            return Unit.INSTANCE;
        }
    }
}
