/*
 * Turns server-driven button group params into an Andes button group and renders each listed
 * button inside it as a child ButtonComponent. Render first maps the three optional group enums
 * onto their Andes values, using a fallback when a value is null. It then passes a buttons lambda
 * that builds one child per entry in params.buttons, in list order. Each child gets a test tag
 * made from the group id and its index, plus a tracking subcomponent picked by its position.
 */
package com.quanerex.android.fuji.sdui.components.button.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupLayout
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupWidthBehaviour
import com.quanerex.android.fuji.fintechui.tracking.FirstButtonSubcomponent
import com.quanerex.android.fuji.fintechui.tracking.RemainingButtonSubcomponent
import com.quanerex.android.fuji.fintechui.tracking.SecondButtonSubcomponent
import com.quanerex.android.fuji.printer.trackWithNewTrackEvent
import com.quanerex.android.fuji.sdui.components.button.ButtonComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * Button Group component implementation.
 * Renders a group of buttons using Andes Button Group component.
 */
@FujiSDUIComponentType("button_group")
@Serializable
data class ButtonGroupComponent(
    override val id: String,
    override val params: ButtonGroupParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ButtonGroupParams> {

    @Composable
    override fun Render(modifier: Modifier) {

        // A missing size falls back to the Andes DEFAULT size.
        val buttonSize: AndesButtonGroupSize = when (params.size) {
            ButtonGroupSize.SMALL -> AndesButtonGroupSize.SMALL
            ButtonGroupSize.MEDIUM -> AndesButtonGroupSize.MEDIUM
            ButtonGroupSize.LARGE -> AndesButtonGroupSize.LARGE
            null -> AndesButtonGroupSize.DEFAULT
        }
        // A missing layout falls back to the Andes DEFAULT layout.
        val buttonLayout: AndesButtonGroupLayout = when (params.layout) {
            ButtonGroupLayout.ROW -> AndesButtonGroupLayout.ROW
            ButtonGroupLayout.COLUMN -> AndesButtonGroupLayout.COLUMN
            null -> AndesButtonGroupLayout.DEFAULT
        }
        // Unlike size and layout, a missing width behaviour resolves explicitly to PROPORTIONAL
        // rather than to an Andes default.
        val buttonWidthBehaviour: AndesButtonGroupWidthBehaviour = when (params.width_behaviour) {
            ButtonGroupWidthBehaviour.PROPORTIONAL -> AndesButtonGroupWidthBehaviour.PROPORTIONAL
            ButtonGroupWidthBehaviour.VARIABLE -> AndesButtonGroupWidthBehaviour.VARIABLE
            null -> AndesButtonGroupWidthBehaviour.PROPORTIONAL
        }

        AndesButtonGroup(
            modifier = modifier,
            size = buttonSize,
            groupLayout = buttonLayout,
            widthBehaviour = buttonWidthBehaviour,
            buttons = {
                params.buttons.forEachIndexed { index, buttonParams ->
                    val testTag = "${id}-button-$index"

                    // The first two buttons get their own subcomponent, the rest share one
                    val tracking = when (index) {
                        0 -> FirstButtonSubcomponent
                        1 -> SecondButtonSubcomponent
                        else -> RemainingButtonSubcomponent
                    }

                    // The test tag doubles as the child's id; for a group with id "pay", the third
                    // button gets "pay-button-2". Each child is given a fresh FujiCommonParams, so
                    // the group's own commonParams are not passed down.
                    val buttonComponent = ButtonComponent(
                        id = testTag,
                        params = buttonParams,
                        commonParams = FujiCommonParams()
                    )

                    // Each child reuses the group's modifier with its positional tracking event
                    // appended, for example RemainingButtonSubcomponent for index 2 and beyond.
                    buttonComponent.Render(
                        modifier = modifier.trackWithNewTrackEvent(tracking)
                    )
                }
            }
        )
    }
}
