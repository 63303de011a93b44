/*
 * Draws the camera screen's overlay as layers stacked in one full-size Box: a dark-to-transparent
 * band along the top, a top-centred column with the header and an optional animated title pill,
 * and an optional 64 dp box in the centre. The header and pill appear only when stepView is
 * non-null, and the pill also needs a non-null title. Callbacks, flags and animationPhase go
 * unchanged to PVCameraHeader, which this overlay does not otherwise read. Three previews render
 * it under both theme values and in the Success phase.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView

/**
 * Height of the top gradient band; the header column has no height limit, so taller content can
 * run past the gradient.
 */
private val GradientHeight = 160.dp

/**
 * Side length of the square centred target box.
 */
private val TargetViewSize = 64.dp

/**
 * This composable displays all of the information needed for the presentation of camera modes.
 */
@Composable
fun PVCameraOverlay(
    modifier: Modifier = Modifier,
    stepView: PVCameraStepView?,
    onBackPressed: () -> Unit,
    showBackButton: Boolean,
    onHelpMenuOpen: () -> Unit,
    onHelpMenuClose: () -> Unit,
    onHelpDeeplinkClick: (deeplink: String, closeAction: String) -> Unit,
    animationPhase: PVCameraAnimationPhase,
    showHelp: Boolean = false,
    showProgress: Boolean = false,
    showTargetView: Boolean = true,
    showTitle: Boolean = true,
) {
    // Box draws its children in declaration order, so the gradient lies beneath the header column
    // and the target box is drawn last; fillMaxSize makes TopCenter and Center refer to the whole
    // overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("camera_gradient_overlay")
    ) {
        // Gradiente superior
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(GradientHeight)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.6f),
                            Color.Transparent
                        )
                    )
                )
                .align(Alignment.TopCenter)
        )

        // Conteúdo do topo: header + espaçamento + pill
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(vertical = a.spacing.a.h),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null stepView the column still takes its vertical padding but shows nothing.
            if (stepView != null) {
                // The header receives every callback and flag; only showTitle and showTargetView
                // are handled in this function.
                PVCameraHeader(
                    modifier = Modifier.testTag("camera_header"),
                    stepView = stepView,
                    onBackPressed = onBackPressed,
                    showBackButton = showBackButton,
                    onHelpMenuOpen = onHelpMenuOpen,
                    onHelpMenuClose = onHelpMenuClose,
                    onHelpDeeplinkClick = onHelpDeeplinkClick,
                    animationPhase = animationPhase,
                    showHelp = showHelp,
                    showProgress = showProgress
                )
                // A null title skips both the spacer and the pill, so showTitle then has no
                // visible effect.
                stepView.title?.let { title ->
                    Spacer(modifier = Modifier.height(a.spacing.b.j))
                    // Enter and exit each combine a fade and a scale that run together over 300
                    // ms. For example, when showTitle turns false the pill fades while shrinking
                    // from full size to 0.8, and is then removed.
                    AnimatedVisibility(
                        visible = showTitle,
                        enter = fadeIn(animationSpec = tween(300)) +
                                scaleIn(animationSpec = tween(300), initialScale = 0.8f),
                        exit = fadeOut(animationSpec = tween(300)) +
                                scaleOut(animationSpec = tween(300), targetScale = 0.8f)
                    ) {
                        // Full width plus Center arrangement keeps the pill horizontally centred,
                        // and the horizontal padding keeps it off the screen edges.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = a.spacing.a.g),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // titleIconUrl is nullable and is passed as is; the previews use null.
                            PVCameraPill(title = title, titleIconUrl = stepView.titleIconUrl)
                        }
                    }
                }
            }
        }

        // The target box sets only size, alignment and a test tag, and is centred on the full
        // overlay independent of the header.
        if (showTargetView) {
            // Target centralizado
            Box(
                modifier = Modifier
                    .size(TargetViewSize)
                    .align(Alignment.Center)
                    .testTag("camera_target_view")
            )
        }
    }
}

/**
 * Relies on the defaults, so help and progress are hidden while the title and target box are
 * shown.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun PVCameraOverlayLightPreview() {
    // GlobalTheme gets false here and true in the preview named Dark.
    GlobalTheme(false) {
        // Preview data: only title and subtitle are set, so the pill renders without an icon.
        PVCameraOverlay(
            stepView = PVCameraStepView(
                title = "Title",
                subtitle = "Subtitle",
                titleIconUrl = null,
                titleIconLabel = null,
                body = null,
                disclaimerText = null,
                helpSection = null
            ),
            animationPhase = PVCameraAnimationPhase.Ready,
            onBackPressed = {},
            showBackButton = true,
            onHelpMenuOpen = {},
            onHelpMenuClose = {},
            onHelpDeeplinkClick = { _, _ -> },
        )
    }
}

/**
 * Same input as the Light preview, differing only in the theme flag.
 */
@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVCameraOverlayDarkPreview() {
    GlobalTheme(true) {
        // Ready phase, matching the Light preview, so the two differ only in theme.
        PVCameraOverlay(
            stepView = PVCameraStepView(
                title = "Title",
                subtitle = "Subtitle",
                titleIconUrl = null,
                titleIconLabel = null,
                body = null,
                disclaimerText = null,
                helpSection = null
            ),
            animationPhase = PVCameraAnimationPhase.Ready,
            onBackPressed = {},
            showBackButton = true,
            onHelpMenuOpen = {},
            onHelpMenuClose = {},
            onHelpDeeplinkClick = { _, _ -> },
        )
    }
}

/**
 * Shares the name Light with the first preview and differs from it only in animationPhase.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun PVCameraOverlayLightPreviewWithIsAnimationPhaseSuccess() {
    GlobalTheme(false) {
        // Success reaches PVCameraHeader alone, so any difference from the Ready preview comes
        // from the header.
        PVCameraOverlay(
            stepView = PVCameraStepView(
                title = "Title",
                subtitle = "Subtitle",
                titleIconUrl = null,
                titleIconLabel = null,
                body = null,
                disclaimerText = null,
                helpSection = null
            ),
            animationPhase = PVCameraAnimationPhase.Success,
            onBackPressed = {},
            showBackButton = true,
            onHelpMenuOpen = {},
            onHelpMenuClose = {},
            onHelpDeeplinkClick = { _, _ -> },
        )
    }
}
