/*
 * Renders the full-width, large, loud-hierarchy button for the digital document bottom sheet, with
 * an optional leading text and a fixed test tag that UI tests can use to find it.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText

@Composable
fun PVDigitalDocumentActionButtonSection(
    buttonText: String,
    enabled: Boolean,
    buttonElevation: Float,
    leadingText: String?,
    onClick: () -> Unit
) {
    // buttonElevation is passed by position after named arguments, which Kotlin allows only in its
    // own slot, so it must stay the third argument here.
    AndesButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("digital_document_bottom_sheet_button"),
        buttonElevation, leadingContent = if (leadingText != null) {
            {
                // When leadingText is null an empty lambda is passed instead, so the leading slot
                // is always filled but draws nothing.
                AndesText(leadingText)
            }
        } else {
            {}
        },
        size = AndesButtonSize.large(),
        hierarchy = AndesButtonHierarchy2.loud(),
        enabled = enabled
    ) {
        // The button label; clicks reach onClick only while enabled is true.
        AndesText(text = buttonText)
    }
}
