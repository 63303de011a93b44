/*
 * Builds the group of buttons for a modal from the actions in the shared configuration. create
 * receives the modal instance, which is passed to each button's click listener together with the
 * action, the web script bridge and the button itself. The buttons are then wrapped in one group
 * whose distribution also comes from the configuration.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import android.content.Context
import androidx.media3.ui.o
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge

internal class ModalButtonGroupCreator(
    val context: Context,
    val buttonsConfigurator: ModalButtonsConfigurator,
    val webKitJavascriptApi: WebKitScriptBridge
) : AndesButtonGroupCreator {

    override fun create(modalInterface: AndesModal2): AndesModalGroupContent {
        // Each action becomes one button whose hierarchy and size are parsed from the action's
        // strings. When actions is null, the group gets an empty list rather than failing.
        val buttonList = buttonsConfigurator.configuration.actions?.map { action ->
            val button = AndesButton(
                context = context,
                hierarchy = AndesButtonHierarchy.fromString(name = action.hierarchy),
                size = AndesButtonSize.fromString(action.size),
                text = action.title
            )
            button.setOnClickListener(o(1, action, modalInterface, webKitJavascriptApi, button))
            button
        } ?: arrayListOf()
        // Without a configured distribution, the buttons stack vertically.
        val buttonGroupDistribution = buttonsConfigurator.configuration.actionDistribution?.toAndesButtonGroupDistribution()
            ?: AndesButtonGroupDistribution.VERTICAL

        return AndesModalGroupContent(
            AndesButtonGroup(
                context = context,
                buttons = buttonList,
                distribution =  buttonGroupDistribution
            ),

            subtitle = null
        )
    }
}
