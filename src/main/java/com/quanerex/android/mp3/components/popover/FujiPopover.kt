package com.quanerex.android.mp3.components.popover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.popover.AndesPopover
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Component created to give users the possibility to view additional, relevant information about a
 * UI element using a contextual UI. They can be used to describe a feature or display information
 * related to an existing element. They can display title, text and action buttons.
 *
 * This component is deprecated. It is needed to migrate to
 * AndesPopover from AndesX Design System.
 *
 * This component list all the available parameters and describe their usage to assemble
 * the Popover as expected.
 *
 * @param open if true, popover will be open.
 * @param anchor the under the hood parameter accept other compose function to decorate the anchor,
 * where the [FujiPopover] is rendered on the target element.
 * @param properties an instance of [FujiPopoverProperties] with the desired setup.
 * @param modifier this is a property that is used to add additional properties to the element in
 * the declarative world. This is the [Modifier] of the content at the popover.
 */

@Deprecated(
  message = "This component is deprecated. Please migrate to AndesPopover from AndesX Design System."
)
@Composable
fun FujiPopover(
  open: Boolean,
  properties: FujiPopoverProperties,
  modifier: Modifier = Modifier,
  anchor: @Composable () -> Unit
) {
  FujiComposePerformance.Trace("FujiPopover", properties) {
    // A null title or null actions becomes a null slot rather than an empty composable, while the
    // message is always supplied.
    AndesPopover(
      open = open,
      direction = properties.position.andesTipDirection,
      modifier = modifier,
      title = properties.title?.let {
        {
          // DEFAULT is the only style, so the title always uses BODY_LARGE_STRONG. A new
          // FujiPopoverStyle value needs a branch here and in the text slot.
          when (properties.style) {
            FujiPopoverStyle.DEFAULT -> {
              FujiText(
                FujiTextProperties(
                  text = it,
                  style = FujiTypographyToken.BODY_LARGE_STRONG,
                  color = FujiColorToken.TEXT_PRIMARY
                )
              )
            }
          }
        }
      },
      text = {
        when (properties.style) {
          // The message keeps the title's TEXT_PRIMARY color but uses the BODY_MEDIUM_DEFAULT
          // token.
          FujiPopoverStyle.DEFAULT -> {
            FujiText(
              FujiTextProperties(
                text = properties.message,
                style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                color = FujiColorToken.TEXT_PRIMARY
              )
            )
          }
        }
      },
      actions = properties.actions?.let {
        {
          // Both buttons share this size so the pair always renders at the same size.
          val spaceAction = FujiButtonSimpleSize.SMALL

          // The primary button comes first in the row, separated from the secondary one by
          // spacing100.
          Row(
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100)
          ) {
            // The primary action is always the LOUD button and the secondary one is always QUIET;
            // callers cannot swap them.
            FujiButton.Simple(
              properties = FujiButtonProperties.Simple(
                text = it.primary.text,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                size = spaceAction,
                onClick = it.primary.onClick
              )
            )

            FujiButton.Simple(
              properties = FujiButtonProperties.Simple(
                text = it.secondary.text,
                hierarchy = FujiButtonSimpleHierarchy.QUIET,
                size = spaceAction,
                onClick = it.secondary.onClick
              )
            )
          }
        }
      },
      anchor = anchor,
      onDismissRequest = properties.onDismissRequest.takeIf {
        // When showDismiss is false, null is passed even if onDismissRequest holds a callback, so
        // AndesPopover never receives it.
        properties.showDismiss
      }
    )
  }
}
