/*
 * Turns each balance-visibility value into one callback: SHOWN runs onShown, while HIDDEN, null or
 * any other value runs onHidden. A throwable from either callback is caught, wrapped as a Kotlin
 * failure result and sent to error tracking with its message, so invoke never throws.
 */
package com.quanerex.android.wallet.home.api.sections.banking;

import androidx.lifecycle.LiveData;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityObserver implements Function1 {
    public final Function0 onShown;
    public final Function0 onHidden;

    public VisibilityObserver(LiveData liveData, Function0 onShown, Function0 onHidden) {
        this.onShown = onShown;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke(Object balanceVisibility) {
        BankingBalanceVisibility balanceVisibility2 = (BankingBalanceVisibility) balanceVisibility;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Maps the value to a case code, for example null gives -1, which reaches the final
            // branch and runs onHidden.
            int i = balanceVisibility2 == null ? -1
                    : balanceVisibility2 == BankingBalanceVisibility.SHOWN ? 1
                    : balanceVisibility2 == BankingBalanceVisibility.HIDDEN ? 2
                    : 0;
            if (i == 1) {
                this.onShown.invoke();
            } else {
                if (i == 2) {
                    this.onHidden.invoke();
                } else {
                    this.onHidden.invoke();
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // Only the catch branch produces a Result.Failure, so a non-null exception here means a
        // callback threw.
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            AppMonitoring.getErrorTracking().trackError("Error in observer from balance visibility state: " + exceptionOrNull.getMessage());
        }
        // Returns Unit even after a failure, so the caller never sees the callback's error.
        return Unit.INSTANCE;
    }
}
