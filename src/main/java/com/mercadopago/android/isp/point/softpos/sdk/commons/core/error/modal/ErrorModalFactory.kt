/*
 * Builds the content and button configurations of an error modal dialog, resolving string resource
 * ids through the root view's context. The two builders share only that context and can be called
 * in any order.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.modal

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorScreenData
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent

class ErrorModalFactory(val root: ViewGroup) {

    /**
     * Read once from root at construction; every getString below resolves through it.
     */
    val context: Context = root.context

    fun buildButtons(dialogData: ModalErrorDialogData): List<ButtonModalDialogConfig> {

        val buttonData = dialogData.data
        val secondaryButton = buttonData.secondaryButton
        // A null secondary label yields one LOUD button; otherwise the list holds two, primary
        // first then QUIET secondary, each paired with its action from dialogData.
        return if (secondaryButton == null) {
            listOf(
                ButtonModalDialogConfig(
                    AndesButtonHierarchy.LOUD,
                    context.getString(buttonData.primaryButton),
                    dialogData.primaryButtonAction,
                    PRIMARY_BUTTON
                )
            )
        } else {
            listOf(
                ButtonModalDialogConfig(
                    AndesButtonHierarchy.LOUD,
                    context.getString(buttonData.primaryButton),
                    dialogData.primaryButtonAction,
                    PRIMARY_BUTTON
                ),
                ButtonModalDialogConfig(
                    AndesButtonHierarchy.QUIET,
                    context.getString(secondaryButton),
                    dialogData.secondaryButtonAction,
                    SECONDARY_BUTTON
                )
            )
        }
    }

    /**
     * Returns a one-item list; the image passes through unresolved.
     */
    fun buildContent(errorScreenData: ErrorScreenData): List<DialogConfigContent> =
        listOf(
            DialogConfigContent(
                context.getString(errorScreenData.title),
                context.getString(errorScreenData.subtitle),
                errorScreenData.image
            )
        )

    companion object {
        // Tags passed with each button config, telling the primary and secondary buttons apart.
        private const val PRIMARY_BUTTON = "primary_button"
        private const val SECONDARY_BUTTON = "secondary_button"
    }
}
