package com.quanerex.android.liveness_detection.liveness.compose.feedback;

import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The specific feedback action callback
 */
public final class FeedbackActionCallback implements Function0 {

    /**
     * Variant selector; every variant passes the action value the same way.
     */
    public final int type;

    /**
     * The specific action function
     */
    public final Function1 function;

    /**
     * The action model
     */
    public final LDFeedbackAction action;

    /**
     * @param function the specific action function
     * @param action   the action model
     * @param type     the specific action
     */
    public FeedbackActionCallback(
            Function1 function,
            LDFeedbackAction action,
            int type
    ) {
        this.type = type;
        this.function = function;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action string is read when the callback runs, not when it is built. The function's
        // return value is dropped.
        String actionValue;
        // All three branches do the same thing, so any type value behaves alike.
        switch (type) {
            case 0:
                actionValue = action.getAction();
                function.invoke(actionValue);
                break;
            case 1:
                actionValue = action.getAction();
                function.invoke(actionValue);
                break;
            default:
                actionValue = action.getAction();
                function.invoke(actionValue);
                break;
        }
        // Unit is returned so Kotlin callers see a Unit-returning function.
        return Unit.INSTANCE;
    }
}
