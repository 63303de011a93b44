/*
 * Binds two callbacks to one ErrorScreenPresenter, which they read from at call time. Both
 * callbacks take the error context from the presenter's CustomErrorRetryFlowManager, so they see
 * whatever that manager holds when invoked, not when built. The relaunch path formats that context
 * into an error id, builds a deeplink URI and wraps it in a SafeIntent. It then clears the
 * manager's retry count before starting the activity from the presenter's context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen;

import android.content.Context;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack;
import com.quanerex.android.errorhandler.v2.retrymanager.CustomErrorRetryFlowManager;
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker;
import com.quanerex.android.errorhandler.v2.utils.DeeplinkUtils;
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter;
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorSubscriptionAction implements Function0 {
    // 0 tracks the subscription error, anything else restarts the flow through a deeplink.
    public final int caseIndex;
    /**
     * Provides the context used for tracking and launching, plus the retry flow manager whose
     * error context is read and whose retry count is reset.
     */
    public final ErrorScreenPresenter flow;

    @Override
    public final Object invoke() {
        ErrorScreenPresenter presenter = this.flow;
        switch (this.caseIndex) {
            case 0: {
                ErrorContext errorContext = presenter.retryFlowManager.errorContext;
                // Without an error context nothing is tracked. The screen track is the default one.
                if (errorContext != null) {
                    ErrorTracker.INSTANCE.trackError(
                            errorContext, ErrorVisualType.CUSTOM_FULL_SCREEN, presenter.context, "error-subscription", new ScreenTrack());
                }
                return Unit.INSTANCE;
            }
            default: {
                ErrorScreenPresenter.Companion companion = ErrorScreenPresenter.Companion;
                Context context = presenter.context;
                CustomErrorRetryFlowManager retryFlowManager = presenter.retryFlowManager;
                ErrorContext errorContext = retryFlowManager.errorContext;
                // With no error context the id is null, and that null is still passed to buildUri.
                String errorId = errorContext != null ? ErrorCodeFormatter.format(errorContext) : null;
                Uri uri = DeeplinkUtils.buildUri(context, errorId, false, false);
                SafeIntent intent = new SafeIntent(context, uri);
                // The count is cleared before startActivity, so it is already 0 when the new flow
                // begins, even if launching throws.
                retryFlowManager.retryCount = 0;
                presenter.context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }

    public ErrorSubscriptionAction(ErrorScreenPresenter flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flow = flow;
    }
}
