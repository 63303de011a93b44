/*
 * Groups three callbacks for a DynamicServerFailureScreen, chosen by an index fixed at
 * construction. One relaunches the flow: it formats the error id, builds a deeplink intent, resets
 * the retry count, records the retry tap, then starts the activity. The other two report that the
 * failure screen was shown, sending the same visual type first to ErrorTracker and then to the
 * screen's trackErrorVisual. All three read the error context from the screen's
 * FailureRetryFlowManager and use the screen's ScreenTrack.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen;

import android.content.Context;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack;
import com.quanerex.android.errorhandler.v2.retrymanager.FailureRetryFlowManager;
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker;
import com.quanerex.android.errorhandler.v2.utils.DeeplinkUtils;
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter;
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FailureScreenAction implements Function0<Unit> {
    // 0 retries through a deeplink, 1 tracks the screen, anything else tracks the fallback screen.
    public final int caseIndex;
    /**
     * Supplies the context, retry flow manager, screen track and suppressEmpty flag read by the
     * three cases.
     */
    public final DynamicServerFailureScreen flow;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0: {
                DynamicServerFailureScreen screen = this.flow;
                Context context = screen.context;
                FailureRetryFlowManager retryFlowManager = screen.retryFlowManager;
                String errorId = ErrorCodeFormatter.format(retryFlowManager.errorContext);
                Uri uri = DeeplinkUtils.buildUri(context, errorId, false, false);
                SafeIntent intent = new SafeIntent(context, uri);
                // Reset before tracking and launching, so the flow opened by the intent starts
                // from a retry count of 0.
                retryFlowManager.retryCount = 0;
                // The tap is tracked the way ErrorScreenConfig tracks retry button taps.
                ErrorScreenConfig.Companion.trackScreen(retryFlowManager.errorContext,
                        ErrorVisualType.FAILURE_SCREEN, screen.screenTrack, "/error_retry_button_screen");
                // Launching comes last, after the tap has already been recorded.
                screen.context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                DynamicServerFailureScreen screen = this.flow;
                ErrorVisualType type;
                // For example, suppressEmpty true reports FAILURE_SCREEN_FALLBACK, the same type
                // as the default case, while false reports FAILURE_SCREEN.
                if (screen.suppressEmpty) {
                    type = ErrorVisualType.FAILURE_SCREEN_FALLBACK;
                } else {
                    type = ErrorVisualType.FAILURE_SCREEN;
                }
                ErrorContext errorContext = screen.retryFlowManager.errorContext;
                ScreenTrack screenTrack = screen.screenTrack;
                // The one chosen type feeds both reports, so ErrorTracker and trackErrorVisual
                // never disagree.
                ErrorTracker.INSTANCE.trackError(errorContext, type, screen.context, null, screenTrack);
                screen.trackErrorVisual(type);
                return Unit.INSTANCE;
            }
            default: {
                DynamicServerFailureScreen screen = this.flow;
                ErrorContext errorContext = screen.retryFlowManager.errorContext;
                // Always the fallback type, whatever suppressEmpty holds.
                ErrorVisualType type = ErrorVisualType.FAILURE_SCREEN_FALLBACK;
                ScreenTrack screenTrack = screen.screenTrack;
                ErrorTracker.INSTANCE.trackError(errorContext, type, screen.context, null, screenTrack);
                screen.trackErrorVisual(type);
                return Unit.INSTANCE;
            }
        }
    }

    public FailureScreenAction(DynamicServerFailureScreen flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flow = flow;
    }
}
