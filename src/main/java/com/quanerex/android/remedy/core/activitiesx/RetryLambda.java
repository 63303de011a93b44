/*
 * Kotlin no-argument callback that calls onRetry on the held activity and returns Unit.
 */
package com.quanerex.android.remedy.core.activitiesx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLambda implements Function0 {

    public final int $id;
    public final BaseMvvmActivityX activity;

    public RetryLambda(BaseMvvmActivityX baseMvvmActivityX, int i) {
        this.$id = i;
        this.activity = baseMvvmActivityX;
    }

    @Override
    public final Object invoke() {
        BaseMvvmActivityX baseMvvmActivityX = this.activity;
        // Every id reaches onRetry: 0 and any other value behave the same.
        switch (this.$id) {
            case 0:
                baseMvvmActivityX.onRetry();
                return Unit.INSTANCE;
            default:
                baseMvvmActivityX.onRetry();
                return Unit.INSTANCE;
        }
    }
}
