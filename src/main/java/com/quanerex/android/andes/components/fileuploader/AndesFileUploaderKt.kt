@file:JvmName("AndesFileUploaderKt")
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.textfield.AndesField
import kotlin.Unit

/**
 * @param onClick that's triggered the uploader is clicked or the icon.
 * @param modifier the modifier applied to the field.
 * @param header (optional) header content handed to the field.
 * @param footer (optional) footer content shown inside the dropzone.
 * @param emptyContent (optional) content shown inside the dropzone.
 * @param interactionSource an observable [MutableInteractionSource] used to observe [Interaction]s when this item is clickable.
 * @param style the style merged over the local composition's style and the defaults.
 * @param itemContent (optional) content shown below the grid.
 * @param enabled a boolean that controls the actions and styling of the component.
 * @param error a boolean that controls the actions and styling of the component.
 * @param state (optional) the state object to be used to control or observe the grid's state & style.
 * @param contentPadding a padding around the whole content. This will add padding for the content after it has been clipped, which is not possible via modifier param.
 * @param reverseLayout set to true to reverse the direction of scrolling and layout.
 * @param flingBehavior logic describing fling behavior.
 * @param userScrollEnabled whether the scrolling via the user gestures is allowed.
 * @param cells to specify the arrangement for fixed/adaptive number of columns within grid.
 * @param gridContent to [LazyGridScope] which allows adding the content.
 */
@Composable
fun AndesFileUploader(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? =null,
    emptyContent: (@Composable () -> Unit)? =null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    itemContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    error: Boolean = false,
    readOnly: Boolean = false,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    cells: GridCells = FixedSizeGridCells(),
    gridContent: (LazyGridScope.() -> Unit)? = null,
) {
  // Resolves the style from the composition local, the default style and the given one.
  val localStyle =
      mergeStyles(LocalAndesFileUploaderStyle, AndesFileUploaderStyle(), style)

  val sizeStyle = localStyle.size
  val colorStyle = localStyle.color

  // Disabling drops gridContent entirely, so the grid and its leading spacer are not shown at all
  // while disabled, rather than shown greyed out.
  val onParamsCallback: (LazyGridScope.() -> Unit)? = if (enabled) gridContent else null
  // When disabled, the label keeps its size style but takes dropzoneIconColor as its text color;
  // when enabled it is used unchanged.
  val labelStyle = if (enabled) sizeStyle.labelTextStyle else sizeStyle.labelTextStyle
      .copy(
          textColor = colorStyle.dropzoneIconColor
      )

  // The footer is handed to Dropzone instead of the field, so it appears inside the dropzone; the
  // field itself always gets a null footer.
  AndesField(
      modifier = modifier.semantics {  },
      textStyle = labelStyle,
      enabled = enabled,
      header = header,
      footer = null,
      content = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // Dropzone gets weight(1f), so it takes all the width the row has left.
          Row(
              horizontalArrangement = Arrangement.Start,
          ) {
            // The style has one dropzone border colour, enabled or not; the text and icon take
            // dropzoneTextColor when enabled and dropzoneIconColor (the disabled label colour above)
            // when disabled.
            val borderColor = colorStyle.dropzoneBorderColor
            val iconColor =
                if (enabled) colorStyle.dropzoneTextColor else colorStyle.dropzoneIconColor
            // The same interactionSource is also passed to Dropzone, so the background reacts to
            // that dropzone's interactions as well as to enabled.
            val backgroundColor =
                colorStyle.dropzoneBackgroundColor.getColorByState(enabled, interactionSource)
            // The footer is drawn inside the dropzone, beside its icon.
            Dropzone(
                width = sizeStyle.dropzoneIconWidth,
                height = sizeStyle.dropzoneIconHeight,
                spacingBetweenIconAndText = sizeStyle.dropzoneTitleSpacing,
                cornerRadius = sizeStyle.dropzoneCornerRadius,
                verticalPadding = sizeStyle.dropzoneVerticalPadding,
                horizontalPadding = sizeStyle.dropzoneHorizontalPadding,
                fillColor = backgroundColor,
                trackColor = borderColor,
                textColor = iconColor,
                borderWidth = sizeStyle.dropzoneBorderWidth,
                dashWidth = sizeStyle.dropzoneDashLength,
                dashGap = sizeStyle.dropzoneDashGap,
                modifier = Modifier.weight(1f),
                icon = emptyContent,
                label = footer,
                inputHorizontalPadding = sizeStyle.dropzoneDescriptionHorizontalPadding,
                interactionSource = interactionSource,
                enabled = enabled,
                // A read-only uploader only shows its files: no dropzone to add more.
                hasFiles = readOnly,
                iconButtonSize = sizeStyle.dropzoneIconButtonSize,
                iconButtonHierarchy = colorStyle.dropzoneIconButtonHierarchy,
                iconButtonStyle = localStyle.dropzoneIconButtonStyle,
                onClick = onClick,
            )
          }
          // labelIconSize sets both the gap above the grid and the grid's row and column spacing,
          // so changing it changes all of them at once.
          val spacing = sizeStyle.labelIconSize
          // The spacer is added only with the grid, so no empty gap is left when there is no grid
          // content.
          if (onParamsCallback != null) {
            Spacer(modifier = Modifier.height(spacing))
            LazyVerticalGrid(
                columns = cells,
                state = state,
                contentPadding = contentPadding,
                userScrollEnabled = userScrollEnabled,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                flingBehavior = flingBehavior,
                reverseLayout = reverseLayout,
                content = {
                  onParamsCallback.invoke(this)
                },
            )
          }
          // Unlike the grid, itemContent is still shown when the component is disabled.
          if (itemContent != null) {
            Spacer(modifier = Modifier.height(spacing))
            itemContent.invoke()
          }
        }
      },
  )
}

/**
 * AndesFileUploader as the server-driven screens declare it: [label] above, [description] inside
 * the dropzone, and the uploaded files as [filePreviews] in a grid of [columns] kept in
 * [filePreviewState]. A [readOnly] uploader shows its files without the dropzone.
 */
@Composable
fun AndesFileUploader(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    description: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    filePreviewState: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    columns: GridCells = FixedSizeGridCells(),
    filePreviews: (LazyGridScope.() -> Unit)? = null,
) {
  AndesFileUploader(
      onClick = onClick,
      modifier = modifier,
      header = label,
      footer = description,
      interactionSource = interactionSource,
      style = style,
      enabled = enabled,
      readOnly = readOnly,
      state = filePreviewState,
      contentPadding = contentPadding,
      reverseLayout = reverseLayout,
      flingBehavior = flingBehavior,
      userScrollEnabled = userScrollEnabled,
      cells = columns,
      gridContent = filePreviews,
  )
}
