/*
 * Draws a segmented control with one segment per entry in digitalDocument.segmentedControls, in
 * list order, each with an icon and the entry's title. The caller owns the selection:
 * selectedIndex decides which segment is marked selected and how icons are tinted, and clicks only
 * invoke callbacks, so the caller must update selectedIndex itself. Clicks are routed by position,
 * with index 0 calling onFirstClick and every other index calling onSecondClick. Two previews wrap
 * GlobalTheme in dark and light mode.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegment
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlWidthMode
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.uploadOutlined
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.presentation.compose.icons.digitalDocumentIcon

/**
 * Routing is by position, not by control: with three controls, clicking index 2 also calls
 * onSecondClick. A selectedIndex outside the list leaves every segment unselected.
 */
@Composable
fun PVCameraSegmentedControl(
    modifier: Modifier = Modifier,
    digitalDocument: PVDigitalDocument,
    selectedIndex: Int,
    fillMode: SegmentedFillMode = SegmentedFillMode.ON_FILL,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
) {
    // Variable width mode together with wrapContentWidth sizes the control to its segment
    // contents. The "segmented_control" tag lets UI tests find it.
    AndesSegmentedControl(
        selectedIndex = selectedIndex,
        modifier = modifier
            .wrapContentWidth()
            .testTag("segmented_control"),
        widthMode = SegmentedControlWidthMode.variable,
        fillMode = fillMode,
        content = {
            digitalDocument.segmentedControls.forEachIndexed { index, control ->
                AndesSegment(
                    selected = selectedIndex == index,
                    onClick = { if (index == 0) onFirstClick() else onSecondClick() },
                    content = {
                        val color = if (fillMode == SegmentedFillMode.ON_FILL) {
                            // Only ON_FILL tints by selection. For example, with selectedIndex 1,
                            // segment 1 gets state and segment 0 gets stateUnselected. This color
                            // is passed only to the icon, not to the text.
                            if (selectedIndex == index) {
                                AndesTheme.colors.content.state
                            } else {
                                AndesTheme.colors.content.stateUnselected
                            }
                        } else {
                            // In any other fill mode, every segment's icon uses the same state
                            // color whatever the selection.
                            AndesTheme.colors.content.state
                        }
                        Row(
                            modifier = Modifier.padding(
                                horizontal = AndesTheme.spacing.scale.paddingHorizontal,
                                vertical = AndesTheme.spacing.scale.paddingVertical,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.scale.itemGap),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The second segment shows the upload icon, the others the document icon.
                            AndesIcon(
                                icon = if (index == 1) {
                                    // The choice depends only on position, so whichever control
                                    // sits at index 1 gets this icon.
                                    AndesIcons.Outlined.uploadOutlined
                                } else {
                                    digitalDocumentIcon
                                },
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                color = color,
                            )

                            // No color is passed here, so the title keeps AndesText's own styling
                            // whatever the selection.
                            AndesText(
                                text = control.title,
                            )
                        }
                    },
                )
            }
        },
    )
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVCameraSegmentedControlDarkPreview() {
    // Dark mode variant, with an empty content lambda inside GlobalTheme.
    GlobalTheme(isDarkMode = true, lambda = {})
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun PVCameraSegmentedControlLightPreview() {
    // Light mode counterpart of the dark preview above, also with an empty content lambda.
    GlobalTheme(isDarkMode = false, lambda = {})
}
