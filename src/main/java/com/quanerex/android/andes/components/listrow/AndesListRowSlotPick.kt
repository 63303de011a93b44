package com.quanerex.android.andes.components.listrow

import com.quanerex.android.andes.components.icon.AndesIconStyle
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.andes.components.R as AndesR
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Function to create a list row slot pick component.
 *
 * @param checked The initial checked state of the slot independent of the container state.
 * @param onClick Instructions for when the component is clicked.
 * @param modifier Modifier to be applied to the list row.
 * @param paddingHorizontal Horizontal leading and trailing padding values.
 * @param paddingVertical Vertical leading and trailing padding values.
 * @param style To apply a style over the default style of the slot.
 * @param indication [Indication] for the Slot.
 * @param interactionSource [MutableInteractionSource] for the Slot.
 * @param enabled Controls the [enabled] state of the component, when true, this [enabled] will handle
 * click events and will invoke [onClick].
 * @param selected Boolean, if true, the component is highlighted in the list but it does not imply the [enabled] behavior.
 * @param content The content to be displayed inside the row.
 *
 */
@Composable
public fun AndesListRowSlotPick(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.Default,
    paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.Default,
    style: AndesListRowSlotStyle? = LocalListRowSlotStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = false,
    divider: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Defaults for this slot: the default size and color, plus the padding arguments. mergeStyles
    // combines them with the composition-local style and the style argument.
    val slotPickStyle =
        AndesListRowSlotStyle(
            size = AndesListRowSize.defaultSize,
            paddingHorizontal = paddingHorizontal,
            paddingVertical = paddingVertical,
            color = AndesListRowColor.default(),
        )

    val listRowSlotStyle = mergeStyles(LocalListRowSlotStyle, slotPickStyle, style ?: LocalListRowSlotStyle.current)

    // Resolved here because stringResource is composable and the semantics block below is not.
    val switchSelectedText = stringResource(AndesR.string.andes_components_string_pick_selected)

    val size = listRowSlotStyle.size
    val color = listRowSlotStyle.color
    // The divider bar uses titleSelectedColor when checked and enabled, subtitleSelectedColor when
    // checked but disabled, and dividerSelectedColor when unchecked.
    val dividerColor =
        when {
            checked ->
                when {
                    enabled -> color.titleSelectedColor
                    else -> color.subtitleSelectedColor
                }
            else -> color.dividerSelectedColor
        }

    // Intrinsic sizing bounds the Box to its content. This lets the Spacer's fillMaxHeight match
    // the row height instead of taking the parent's full height constraint.
    Box(
        modifier =
            modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Max),
    ) {
        // The base fills the Box width, so the bar below is laid over the row rather than beside
        // it.
        AndesListRowSlotBase(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // A checked slot announces the pick-selected text. An unchecked one sets
                        // an empty state description.
                        this.stateDescription =
                            if (checked) {
                                switchSelectedText
                            } else {
                                ""
                            }
                    },
            onClick = onClick,
            size =
                AndesListRowSize(
                    borderWidth = size.borderWidth,
                ),
            paddingHorizontal =
                AndesListRowPaddingHorizontal(
                    start = listRowSlotStyle.paddingHorizontal.start,
                    end = listRowSlotStyle.paddingHorizontal.end,
                ),
            paddingVertical =
                AndesListRowPaddingVertical(
                    top = listRowSlotStyle.paddingVertical.top,
                    bottom = listRowSlotStyle.paddingVertical.bottom,
                ),
            style =
                AndesListRowSlotStyle(
                    color =
                        AndesListRowColor(
                            backgroundColor =
                                when {
                                    // The row background switches to the selected color only while
                                    // checked, independent of selected.
                                    checked -> color.backgroundSelectedColor
                                    else -> color.backgroundColor
                                },
                        ),
                    chevronIconStyle = AndesIconStyle(color = color.titleColor),
                ),
            indication = indication,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            enabled = enabled,
            selected = selected,
            divider = divider,
            content = content,
        )
        // Box draws later children on top, so this bar is painted over the base. Its height
        // follows the Box, its width comes from iconBottomSpacing, and its shape comes from
        // cornerPick.
        Spacer(
            Modifier
                .padding(
                    start = size.contentStartSpacing,
                    top = size.contentEndSpacing,
                    end = size.contentBottomSpacing,
                    bottom = size.contentTopSpacing,
                ).width(size.iconBottomSpacing)
                .fillMaxHeight()
                .background(dividerColor, size.cornerPick),
        )
    }
}
