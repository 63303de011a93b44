/*
 * Renders the error dialog for the camera flow. One flag, derived from the optional image URL,
 * picks both the modal's content variation and the picture drawn in its illustration slot. The
 * caller's strings fill the title, the description and a single full-width button. Dismissal and
 * button presses are only passed on to the caller's callbacks, so whether the modal stays on
 * screen is decided by the caller. Three previews at the end show the fallback icon in light and
 * dark themes, and the remote image in the light theme.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.modal.AndesEventualModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.personvalidation.R

/**
 * Modal component to display error messages with customizable content and actions.
 * Wraps [AndesEventualModal] with specific configurations for the PV Camera module.
 *
 * Displays either:
 * - A custom image from URL with CanvasImage
 * - A fallback icon from local resources (pv_ic_error)
 *
 * @param title The modal title
 * @param description The modal description text
 * @param buttonText The action button text
 * @param onDismiss Callback when the modal is dismissed
 * @param onButtonClick Callback when the action button is clicked
 * @param imageUrl Optional custom image URL. If provided and not empty, displays CanvasImage; otherwise displays fallback icon
 */
@Composable
fun PVCameraErrorModal(
    title: String,
    description: String,
    buttonText: String,
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit,
    imageUrl: String? = null
) {
    // Only null or a zero-length string counts as "no image". For example, "" makes
    // isNullOrEmpty() true, so the flag is false and the bundled icon is drawn; any other string,
    // even spaces, selects the remote image.
    val shouldShowCustomImage = imageUrl.isNullOrEmpty().not()

    // The flag is read twice below, once for the content variation and once in the illustration
    // slot. Because both reads use the same value in a composition, the variation always matches
    // the picture that is drawn.
    AndesEventualModal(
        title = {
            AndesText(
                text = title,
                modifier = Modifier.testTag("error_modal_title"),
                style = AndesTheme.typography.title.headline.textStyle,
                color = AndesTheme.colors.text.primary
            )
        },
        onDismiss = { onDismiss() },
        contentVariation = if (shouldShowCustomImage) {
            // The image variation is paired only with the remote CanvasImage branch below.
            AndesModalContentVariation.image()
        } else {
            // The illustration variation is paired only with the bundled drawable branch below.
            AndesModalContentVariation.illustration()
        },
        illustration = {
            if (shouldShowCustomImage) {
                // Crossfade fades the picture in once it loads. Crop fills the square icon-sized
                // box and trims any overflow. The padding and size match the fallback branch, so
                // the slot keeps the same footprint whichever branch runs.
                CanvasImage(
                    imageUrl = imageUrl,
                    contentDescription = "Error illustration",
                    modifier = Modifier
                        .padding(top = AndesTheme.spacing.scale.large)
                        .size(size = AndesTheme.sizes.icon.large.dimension)
                        .testTag("error_modal_custom_image"),
                    crossfade = true,
                    contentScale = ContentScale.Crop
                )
            } else {
                // This uses the same padding and size as the remote branch; only the test tag
                // differs, which lets UI tests tell which branch rendered.
                AndesImage(
                    painter = painterResource(id = R.drawable.pv_ic_error),
                    contentDescription = "Error icon",
                    modifier = Modifier
                        .padding(top = AndesTheme.spacing.scale.large)
                        .size(size = AndesTheme.sizes.icon.large.dimension)
                        .testTag("error_modal_icon")
                )
            }
        },
        description = {
            AndesText(
                text = description,
                modifier = Modifier.testTag("error_modal_description"),
                style = AndesTheme.typography.body.medium.regular,
                color = AndesTheme.colors.text.secondary
            )
        },
        primaryAction = {
            AndesButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("error_modal_action_button"),
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonSize.large()
            ) {
                // The label has no explicit style or color, unlike the title and description, so
                // it takes whatever defaults the button content provides.
                AndesText(text = buttonText)
            }
        }
    )
}

// ============================================================
// =                          PREVIEW                         =
// ============================================================

@Composable
@Preview(name = "Light - Fallback Icon", showBackground = true)
private fun PVCameraErrorModalLightPreview() = GlobalTheme(isDarkTheme = false) {
    // imageUrl is omitted, so it defaults to null, the flag is false and the fallback icon branch
    // renders.
    PVCameraErrorModal(
        title = "Error de validación",
        description = "Hubo un problema con tu rostro (colocá tu rostro al centro e intenta de nuevo).",
        buttonText = "Reintentar",
        onDismiss = {},
        onButtonClick = {}
    )
}

@Composable
@Preview(name = "Dark - Fallback Icon", showBackground = true)
private fun PVCameraErrorModalDarkPreview() = GlobalTheme(isDarkTheme = true) {
    // These inputs match the light preview, so the only difference is the dark theme. It shows how
    // the primary and secondary text colors resolve there.
    PVCameraErrorModal(
        title = "Error de validación",
        description = "Hubo un problema con tu rostro (colocá tu rostro al centro e intenta de nuevo).",
        buttonText = "Reintentar",
        onDismiss = {},
        onButtonClick = {}
    )
}

@Composable
@Preview(name = "Light - With Remote Image", showBackground = true)
private fun PVCameraErrorModalWithImagePreview() = GlobalTheme(isDarkTheme = false) {
    // A non-empty URL makes the flag true, so this preview exercises the image variation together
    // with the CanvasImage branch.
    PVCameraErrorModal(
        title = "Error de validación",
        description = "Hubo un problema con tu rostro (colocá tu rostro al centro e intenta de nuevo).",
        buttonText = "Reintentar",
        onDismiss = {},
        onButtonClick = {},
        imageUrl = "https://images.unsplash.com/photo-1535090467336-9501f96eb1f5?w=400"
    )
}
