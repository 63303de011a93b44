/*
 * Renders one frustration page as an onboarding page with an image illustration, a title, a
 * description and a close button. Null page fields become empty strings up front, and each text or
 * image slot is left out when its value is blank, so a page with only some fields still draws. The
 * close button is drawn whatever the page holds, and its only action is calling onDismiss, so the
 * caller decides what dismissing does.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.onboarding.page.OnBoardingPageDefaults
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdFrustrationPage

/**
 * The modifier goes only to the outer onboarding page; the inner slots build their own modifiers.
 */
@Composable
internal fun LDFrustrationPageItem(
    page: LdFrustrationPage,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // orEmpty turns a null field into an empty string, so the isNotBlank checks below treat null,
    // empty and whitespace-only values alike; for example, a title of "  " shows no text.
    val imageUrl = page.image.orEmpty()
    val title = page.title.orEmpty()
    val message = page.message.orEmpty()
    // The style, content type and close-button description are fixed here, and only the three
    // slots change with the page.
    AndesOnBoardingPage(
        modifier = modifier,
        style = AndesOnBoardingPageStyle.default(),
        contentType = AndesOnBoardingPageContentType.image(),
        closeButtonDescription = OnBoardingPageDefaults.CloseButtonDescription,
        titleContent = {
            if (title.isNotBlank()) {
                AndesText(
                    text = title,
                    style = AndesTheme.typography.flagged.large.regular,
                    color = AndesTheme.colors.text.state,
                    textAlign = TextAlign.Left,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        illustrationContent = {
            if (imageUrl.isNotBlank()) {
                // The image fills the illustration slot, and the close button composed after it is
                // drawn on top of it.
                CanvasImage(
                    url = imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "Image"
                )
            }
            // Close button drawn over the illustration, kept clear of the status bar
            AndesIconButton(
                onClick = onDismiss,
                contentDescription = "Close",
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.quiet(),
                color = AndesButtonDefaults.Neutral,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = AndesTheme.spacing.sizes.large, end = AndesTheme.spacing.sizes.extraLarge)
                    .align(Alignment.TopEnd)
            ) {
                // The icon has no description of its own because the enclosing button already
                // carries the "Close" description.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null
                )
            }
        },
        descriptionContent = {
            if (message.isNotBlank()) {
                // Unlike the title, the description gets start and end padding before filling the
                // width, so the message is inset from both edges.
                AndesText(
                    text = message,
                    style = AndesTheme.typography.descriptor.medium.regular,
                    color = AndesTheme.colors.text.state,
                    textAlign = TextAlign.Left,
                    modifier = Modifier
                        .padding(start = AndesTheme.spacing.sizes.extraLarge, end = AndesTheme.spacing.sizes.extraLarge)
                        .fillMaxWidth()
                )
            }
        }
    )
}
