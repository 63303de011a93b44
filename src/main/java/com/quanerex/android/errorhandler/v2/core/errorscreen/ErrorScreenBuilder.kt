package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenButton
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.configure.RedirectionProvider
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.utils.ErrorActionsFactory

/**
 * Helpers that build the actions, buttons and retry labels used by the error screens.
 *
 * It is marked with @KeepName so its name is kept through obfuscation.
 */
@KeepName
internal object ErrorScreenBuilder {

    /**
     * Builds AndesFeedbackScreenActions with primary and optional secondary buttons.
     *
     * @param context Android context.
     * @param action Primary action (required).
     * @param secondaryAction Optional secondary action.
     * @param isStacked Whether the buttons are stacked.
     * @param secondaryActionText Optional custom text for the secondary action. When absent,
     *                            the loud button hierarchy is used.
     * @return AndesFeedbackScreenActions with configured buttons, or null if no primary action.
     */
    fun createActionsWithSecondary(
        context: Context,
        action: ScreenAction?,
        secondaryAction: ScreenAction?,
        isStacked: Boolean,
        secondaryActionText: String? = null
    ): AndesFeedbackScreenActions? {
        if (action == null) return null
        // With custom secondary text no hierarchy is passed, so the factory's default applies;
        // LOUD is forced only in the branch without custom text.
        return if (secondaryActionText != null) {
            ErrorActionsFactory.buildActions(
                context = context,
                primaryAction = action,
                secondaryAction = secondaryAction,
                isStackedButton = isStacked,
                secondaryActionText = secondaryActionText
            )
        } else {
            ErrorActionsFactory.buildActions(
                context = context,
                primaryAction = action,
                secondaryAction = secondaryAction,
                buttonHierarchy = AndesButtonHierarchy.LOUD,
                isStackedButton = isStacked
            )
        }
    }

    /**
     * Resolves the effective retry label: the action's text, or the retry string resource
     * when the action is missing or its text is blank.
     *
     * @param context Android context.
     * @param action Screen action holding the retry button label.
     * @return Pair: first = label, second = true if it's the fallback
     */
    fun getRetryLabel(
        context: Context,
        action: ScreenAction?
    ): Pair<String, Boolean> {
        // A present action with blank text falls back too, so the flag is true whenever the
        // resource string is used.
        return if (action == null || action.isTextBlank()) {
            Pair(context.getString(StringResources.error_handler_core_retry_button), true)
        } else {
            Pair(action.text, false)
        }
    }

    /**
     * Opens the deeplink from RedirectionProvider.
     *
     * @param context Android context.
     * @param provider Redirection provider containing the deeplink URL.
     */
    fun openRedirect(context: Context, provider: RedirectionProvider?) {
        // A null provider opens nothing.
        provider ?: return
        val intent = SafeIntent(context).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(provider.deeplinkUrl)
            // Needed because startActivity from a non-Activity context requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Only ActivityNotFoundException is caught; any other failure from startActivity reaches
        // the caller.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the deeplink; ignore it
        }
    }

    /**
     * Builds AndesFeedbackScreenActions from a primary ScreenAction with an optional hierarchy.
     *
     * @param context Android context.
     * @param buttonHierarchy Optional visual hierarchy for the button.
     * @param action Primary action configuration.
     * @param hasActionInputs When false, no actions are built.
     * @param isStacked Whether the buttons are stacked.
     * @return AndesFeedbackScreenActions with configured button, or null if action is null
     *         or hasActionInputs is false.
     */
    fun createActions(
        context: Context,
        buttonHierarchy: AndesButtonHierarchy?,
        action: ScreenAction?,
        hasActionInputs: Boolean,
        isStacked: Boolean
    ): AndesFeedbackScreenActions? {
        if (action == null) return null
        // Both checks must pass: a non-null action alone builds nothing when hasActionInputs is
        // false.
        if (!hasActionInputs) return null
        return ErrorActionsFactory.buildActions(
            context,
            action,
            buttonHierarchy = buttonHierarchy,
            isStackedButton = isStacked
        )
    }

    /**
     * Builds AndesFeedbackScreenActions from a ScreenConfig.
     *
     * @param context Android context.
     * @param screenConfig Screen configuration.
     * @param stackButtons Whether to stack buttons vertically.
     * @param isFullWidth Whether the button should span the full width of the container.
     * @return AndesFeedbackScreenActions with configured button, or null if action is null.
     */
    fun createActionsFromConfig(
        context: Context,
        screenConfig: ScreenConfig,
        stackButtons: Boolean,
        isFullWidth: Boolean = false
    ): AndesFeedbackScreenActions? {
        val action = screenConfig.action ?: return null
        // The fallback flag is dropped, and the label goes into a copy, so the action held by
        // screenConfig keeps its own text.
        val (label, _) = getRetryLabel(context, action) // Resolve the retry label for the action
        return ErrorActionsFactory.buildActions(
            context = context,
            primaryAction = action.copy(text = label),
            isStackedButton = stackButtons,
            isFullWidth = isFullWidth,
        )
    }

    /**
     * Creates a retry button for error screens using the configured retry listener.
     *
     * @param context Android context.
     * @param errorScreenConfig Configuration containing the retry listener.
     * @return AndesFeedbackScreenButton configured with the retry label and the retry listener,
     *         or null if no retry listener is available.
     */
    fun createRetryButton(context: Context, errorScreenConfig: ErrorScreenConfig): AndesFeedbackScreenButton? {
        // The label here is always the retry string resource, never a ScreenAction's text.
        if (errorScreenConfig.retryListener != null) {
            return AndesFeedbackScreenButton(
                context.getString(StringResources.error_handler_core_retry_button),
                errorScreenConfig.retryListener
            )
        }
        return null
    }
}
