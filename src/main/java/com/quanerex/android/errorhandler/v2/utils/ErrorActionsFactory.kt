package com.quanerex.android.errorhandler.v2.utils

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.isActionable

/**
 * Builds the button group of an error screen from its screen actions.
 */
internal object ErrorActionsFactory {

    /**
     * The primary button uses [buttonHierarchy] (LOUD when null) and the optional secondary button
     * is QUIET, labelled [secondaryActionText] when given, else with the secondary action's text.
     * Stacked buttons are laid out vertically; [isFullWidth] stretches them across the screen.
     * A click runs the action's callback, if it has one.
     */
    fun buildActions(
        context: Context,
        primaryAction: ScreenAction,
        secondaryAction: ScreenAction? = null,
        buttonHierarchy: AndesButtonHierarchy? = null,
        isStackedButton: Boolean,
        secondaryActionText: String? = null,
        isFullWidth: Boolean = false,
    ): AndesFeedbackScreenActions {
        val buttons = mutableListOf(
            createButton(context, primaryAction.text, buttonHierarchy ?: AndesButtonHierarchy.LOUD, primaryAction)
        )
        secondaryAction?.let {
            buttons.add(createButton(context, secondaryActionText ?: it.text, AndesButtonHierarchy.QUIET, it))
        }
        val group = AndesButtonGroup(
            context,
            buttons,
            if (isFullWidth) AndesButtonGroupType.FullWidth else AndesButtonGroupType.Responsive(),
            if (isStackedButton) AndesButtonGroupDistribution.VERTICAL else AndesButtonGroupDistribution.HORIZONTAL
        )
        return AndesFeedbackScreenActions(group)
    }

    /**
     * Two-button form: the primary button with [primaryHierarchy], unless [hidePrimaryButton], and
     * the secondary button with [secondaryHierarchy] when its action is actionable; stacked
     * vertically. On a dark screen a QUIET secondary button is drawn TRANSPARENT, the hierarchy
     * buttonHierarchyFor gives dark screens.
     */
    fun create(
        context: Context,
        primaryAction: ScreenAction,
        secondaryAction: ScreenAction?,
        primaryHierarchy: AndesButtonHierarchy,
        secondaryHierarchy: AndesButtonHierarchy,
        isDarkMode: Boolean,
        hidePrimaryButton: Boolean = false,
    ): AndesFeedbackScreenActions {
        val buttons = mutableListOf<AndesButton>()
        if (!hidePrimaryButton) {
            buttons.add(createButton(context, primaryAction.text, primaryHierarchy, primaryAction))
        }
        if (secondaryAction.isActionable()) {
            val hierarchy = if (isDarkMode && secondaryHierarchy == AndesButtonHierarchy.QUIET) {
                AndesButtonHierarchy.TRANSPARENT
            } else {
                secondaryHierarchy
            }
            buttons.add(createButton(context, secondaryAction.text, hierarchy, secondaryAction))
        }
        val group = AndesButtonGroup(
            context,
            buttons,
            AndesButtonGroupType.FullWidth,
            AndesButtonGroupDistribution.VERTICAL
        )
        return AndesFeedbackScreenActions(group)
    }

    /**
     * The primary button (LOUD) and, when [hasReloadButton], a QUIET button under it labelled with
     * the retry text that runs the same action again.
     */
    fun createActions(
        context: Context,
        primaryAction: ScreenAction,
        hasReloadButton: Boolean,
    ): AndesFeedbackScreenActions {
        val reloadAction = if (hasReloadButton) {
            primaryAction.copy(text = context.getString(StringResources.error_handler_core_retry_button))
        } else {
            null
        }
        return buildActions(
            context = context,
            primaryAction = primaryAction,
            secondaryAction = reloadAction,
            isStackedButton = true,
        )
    }

    private fun createButton(
        context: Context,
        text: String,
        hierarchy: AndesButtonHierarchy,
        action: ScreenAction
    ): AndesButton = AndesButton(context, hierarchy = hierarchy, text = text).apply {
        setOnClickListener { action.action?.invoke() }
    }
}
