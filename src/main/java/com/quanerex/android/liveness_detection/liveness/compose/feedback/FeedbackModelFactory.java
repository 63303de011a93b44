/*
 * Turns a compatibility page into feedback screen data. The title and action code of each page
 * button are copied into LDFeedbackAction objects. The page's title and message become the screen
 * text, together with the icon type the caller passes in. The class has one shared INSTANCE, but
 * both builders are static and keep no state.
 */
package com.quanerex.android.liveness_detection.liveness.compose.feedback;

import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPage;
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPageAction;
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackAction;
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackData;
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackIconType;

/**
 * Builds feedback models from compatibility pages
 */
public final class FeedbackModelFactory {

    public static final FeedbackModelFactory INSTANCE = new FeedbackModelFactory();

    /**
     * Singleton constructor
     */
    private FeedbackModelFactory() {
    }

    /**
     * Builds the feedback model
     *
     * @param compatibilityModel compatibility model
     * @param feedbackIconType   the specific feedback icon
     * @return feedback model
     */
    public static LDFeedbackData createFeedbackModel(
            LdCompatibilityPage compatibilityModel,
            LDFeedbackIconType feedbackIconType
    ) {
        LDFeedbackAction newAction;
        LDFeedbackAction newSecondAction = null;
        // With a retry action, retry becomes the primary action and go-out the secondary one.
        // Without one, go-out is the only action and the second stays null.
        if (compatibilityModel.getRetryAction() != null) {
            newAction = createActionModel(compatibilityModel.getRetryAction());
            newSecondAction = createActionModel(compatibilityModel.getGoOutAction());
        } else {
            // On both paths the go-out action goes into createActionModel, which dereferences it,
            // so it must not be null.
            newAction = createActionModel(compatibilityModel.getGoOutAction());
        }

        // A null title or message becomes an empty string, so the feedback data never receives
        // null text from either of them.
        return new LDFeedbackData(
                compatibilityModel.getTitle() == null
                        ? ""
                        : compatibilityModel.getTitle(),
                compatibilityModel.getMessage() == null
                        ? ""
                        : compatibilityModel.getMessage(),
                "",
                newAction,
                newSecondAction,
                null,
                feedbackIconType
        );
    }

    /**
     * Builds the feedback action model
     *
     * @param action compatibility page action
     * @return feedback action model
     */
    public static LDFeedbackAction createActionModel(LdCompatibilityPageAction action) {
        // The title and action code are copied as they are; a null from either getter is passed
        // through.
        return new LDFeedbackAction(
                action.getTitle(),
                action.getAction()
        );
    }
}
