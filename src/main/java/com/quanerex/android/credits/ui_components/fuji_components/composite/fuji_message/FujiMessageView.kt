/*
 * Renders a FujiMessageModel as a FujiMessage composable. On each render, the color name picks the
 * message type and the type string picks inline or multiline content. Only multiline content gets
 * an action. The action comes from the buttons when the list is non-empty, and from the text link
 * otherwise. Each click calls onActionClicked with a fixed index: 0 and 1 for the first two
 * buttons, and 2 for the text link.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import java.util.Locale

class FujiMessageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiMessageModel,
) : FujiComponentView<FujiMessageModel>(context, attributeSet, defStyleAttr, model) {

    /**
     * Only the first two buttons are used, and any later entries are ignored. A list with one
     * button gives a Button whose secondary is null.
     */
    private fun getButtonAction(): FujiMessageAction.Button? = model.buttons?.run {
        val firstButton = firstOrNull() ?: return@run null
        val preselectedButton = FujiMessageAction.Button.Data(
            label = firstButton.text,
            onClick = { onActionClicked(0) },
        )
        val secondaryButton = this.takeIf { it.size > 1 }?.getOrNull(1)?.let {
            FujiMessageAction.Button.Data(
                label = it.text,
                onClick = { onActionClicked(1) },
            )
        }
        FujiMessageAction.Button(preselectedButton, secondaryButton)
    }

    /**
     * When both buttons and a text link are set, the buttons win.
     */
    private fun getMessageAction() = when {
        model.buttons.isNullOrEmpty().not() -> getButtonAction()
        model.textLink != null -> getTextLinkAction()
        else -> null
    }

    // A missing type is treated as multiline.
    private fun getMessageContent(): FujiMessageContent = when (model.type?.lowercase(Locale.ROOT) ?: "multiline") {
        "multiline" -> FujiMessageContent.Multiline(
            title = model.title,
            text = model.text.orEmpty(),
            action = getMessageAction(),
        )
        else -> FujiMessageContent.Inline(model.text.orEmpty())
    }

    /**
     * A link whose text is null gives no action.
     */
    private fun getTextLinkAction() = model.textLink?.text?.let {
        FujiMessageAction.TextLink(text = it) { onActionClicked(2) }
    }

    @Composable
    override fun RenderFujiComponent() {
        FujiMessage(
            properties = FujiMessageProperties(
                type = model.colorType,
                content = getMessageContent(),
            ),
        )
    }
}
