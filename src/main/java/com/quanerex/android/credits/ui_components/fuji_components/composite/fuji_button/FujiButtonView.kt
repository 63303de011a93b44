/*
 * Renders a button from a FujiButtonModel with the Compose FujiButton.Simple component, hosted by
 * the FujiComponentView base. RenderFujiComponent reads each model field, adapts the icon and the
 * disabled flag, and sends taps to onActionEvent with the model's onEvent.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * A view for the Fuji Button Component
 * See [FujiComponentView]
 */
class FujiButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiButtonModel,
) : FujiComponentView<FujiButtonModel>(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        val text = model.text
        // A null icon stays null, so the button has no icon; a non-null value is wrapped as a
        // custom icon source.
        val icon = model.icon?.let {
            FujiImageSource.Icon.Custom(it)
        }
        val buttonType = model.buttonHierarchy
        val buttonSize = model.buttonSize
        val buttonWidth = model.buttonWidth
        // A null isDisabled counts as enabled (false).
        val isDisable = model.isDisabled ?: false
        val backgroundType = model.buttonBackgroundType

        // The click lambda reads model.onEvent only when a tap happens, then hands it to
        // onActionEvent.
        FujiButton.Simple(
            properties = FujiButtonProperties.Simple(
                text = text,
                icon = icon,
                buttonHierarchy = buttonType,
                isButtonDisabled = isDisable,
                buttonSize = buttonSize,
                buttonWidth = buttonWidth,
                buttonBackgroundType = backgroundType,
                onClickAction = { onActionEvent(model.onEvent) },
            ),
        )
    }
}
