/*
 * Adapts a View.OnClickListener into a Kotlin Function0, so code that expects a no-argument
 * callback can fire that click with the container view of an ErrorScreenConfig and get Unit back.
 */
package com.quanerex.android.meliuser.registration.ui.activity.errorhandling;

import android.view.View;

import com.quanerex.android.meliuser.common.data.model.ErrorScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorClickHandler implements Function0 {
    public final int $variant;
    public final View.OnClickListener $listener;
    public final ErrorScreenConfig $model;

    /**
     * Nothing is checked here; a null listener or model throws NullPointerException only when
     * invoke runs.
     */
    public ErrorClickHandler(View.OnClickListener listener, ErrorScreenConfig model, int variant) {
        this.$variant = variant;
        this.$listener = listener;
        this.$model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The container is fetched on each call, so whatever getContainer returns at call time is
        // passed, not a value captured at construction.
        View.OnClickListener onClickListener = this.$listener;
        ErrorScreenConfig errorScreenConfig = this.$model;

        // Every variant forwards the click to the error container view.
        switch (this.$variant) {
            case 0: {
                int stable = RMUErrorScreenHandler.stable;
                onClickListener.onClick(errorScreenConfig.getContainer());
                return Unit.INSTANCE;
            }
            default: {
                int stable = RMUErrorScreenHandler.stable;
                onClickListener.onClick(errorScreenConfig.getContainer());
                return Unit.INSTANCE;
            }
        }
    }
}
