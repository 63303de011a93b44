/*
 * Packs two no-argument callbacks into one Function0 object. With caseIndex 0 it reports a
 * CUSTOM_FULL_SCREEN_V2 error view for an ErrorScreenModel. Otherwise it runs the optional
 * callback held by a ScreenAction. The untyped source is cast on every call, so its runtime type
 * must match the index given at construction.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen;

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack;
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker;
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomFullScreenTrackAction implements Function0<Unit> {
    // Selects which of the two actions this instance runs.
    public final int caseIndex;
    /**
     * Must be an ErrorScreenModel when caseIndex is 0 and a ScreenAction for any other index. A
     * mismatch throws ClassCastException in invoke, not in the constructor.
     */
    public final Object source;

    @Override
    public final Unit invoke() {
        Object source = this.source;
        switch (this.caseIndex) {
            case 0: {
                ErrorScreenModel.Companion companion = ErrorScreenModel.Companion;
                ErrorScreenModel model = (ErrorScreenModel) source;
                ErrorContext errorContext = model.errorContext;
                ErrorVisualType type = ErrorVisualType.CUSTOM_FULL_SCREEN_V2;
                ScreenTrack screenTrack = model.screenTrack;
                // The error context, context and screen track all come from the model, and the
                // fourth argument is null.
                ErrorTracker.INSTANCE.trackError(errorContext, type, model.context, null, screenTrack);
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = ((ScreenAction) source).getAction();
                // A ScreenAction with no callback is a no-op, and Unit is still returned.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CustomFullScreenTrackAction(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }
}
