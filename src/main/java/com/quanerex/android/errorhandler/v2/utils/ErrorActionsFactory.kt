package com.quanerex.android.errorhandler.v2.utils

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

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

    private fun createButton(
        context: Context,
        text: String,
        hierarchy: AndesButtonHierarchy,
        action: ScreenAction
    ): AndesButton = AndesButton(context, hierarchy = hierarchy, text = text).apply {
        setOnClickListener { action.action?.invoke() }
    }
}
