/*
 * Renders the camera screen's top bar on the design system header, and supplies sample data and
 * previews for it. PVCameraHeader keeps no state of its own: the caller owns the help menu's open
 * flag and receives every click through callbacks, while the header only decides which controls
 * appear. The back button and the help entry share one gate. Both appear only while the animation
 * phase is SCANNING and help is not hidden, so any other phase leaves an empty bar. The previews
 * build a step with mockStepView and hold the menu flag in local remembered state in place of a
 * real caller.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVBottomSheetConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView

object PVCameraHeaderComponents {

    /**
     * Builds a fixed step for previews. Its help button carries a tutorial with no steps, a FAQ
     * option and a contact option, so the trailing help slot is present whenever this data is
     * used.
     */
    fun mockStepView() =
        PVCameraStepView(
            title = "Title mock",
            animationSuccessUrl = "https://cdn.example/storage/iv-fronts-middle-end/assets/images/mobile/commons/spinner-check.json",
            uploadingDocumentTitle = "Uploading title",
            bottomSheetConfiguration = PVBottomSheetConfiguration(
                "Bottom sheet configuration title",
                "Primary action text",
                "Secondary action text"
            ),
            helpButton = PVHelpButton(
                "Ayuda",
                listOf(
                    PVHelpOption.PVHelpTutorial(steps = emptyList()),
                    PVHelpOption.PVHelpFaq(deeplink = "https://example.com/faq"),
                    PVHelpOption.PVHelpContactCx(deeplink = "https://example.com/contact")
                )
            ),
            swapAnimationTitle = "Swap animation title"
        )

    /**
     * The isHelpHidden flag also removes the back button, because the same condition gates both
     * slots. The isInverse flag switches the header to its inverse background. Deeplink clicks
     * from the help menu are forwarded as a URL and an event id.
     */
    @Composable
    fun PVCameraHeader(
        modifier: Modifier = Modifier,
        cameraStepView: PVCameraStepView,
        onBackPressed: () -> Unit,
        isHelpMenuOpen: Boolean,
        onHelpMenuOpen: () -> Unit,
        onHelpMenuClose: () -> Unit,
        onHelpDeeplinkClick: (url: String, eventId: String) -> Unit,
        animationPhase: PVCameraAnimationPhase,
        isHelpHidden: Boolean = false,
        isInverse: Boolean = false
    ) {
        AndesHeader(
            modifier = modifier.testTag(
                tag = "camera_header"
            ),
            scroll = rememberScrollState(),
            navigationLevel = HeaderNavigationLevel.LEVEL_1,
            backgroundType =
                if (isInverse) HeaderBackgroundType.TYPE_INVERSE else HeaderBackgroundType.TYPE_DEFAULT,
            leading = {
                if (animationPhase == PVCameraAnimationPhase.SCANNING && !isHelpHidden) {
                    // Shown only in the SCANNING phase. In SUCCESS, for example, the leading
                    // lambda still exists but composes nothing.
                    AndesIconButton(
                        label = "Back",
                        onClick = onBackPressed,
                        size = AndesIconButtonSize.large(),
                        hierarchy = AndesButtonHierarchy2.quiet(),
                        modifier = Modifier.testTag("camera_back_icon_button")
                    )
                }
            },
            // The trailing slot only exists when the step defines a help button
            trailing = cameraStepView.helpButton?.let { helpButton ->
                {
                    // The let yields a composable lambda rather than running it, and this check
                    // runs inside that lambda. So with a help button but phase SUCCESS, the slot
                    // exists yet stays empty.
                    if (animationPhase == PVCameraAnimationPhase.SCANNING && !isHelpHidden) {
                        // PVCameraHelp receives the hoisted open flag plus the open and close
                        // callbacks. The menu therefore changes only when the caller updates
                        // isHelpMenuOpen.
                        PVCameraHelp(
                            helpButton = helpButton,
                            isMenuOpen = isHelpMenuOpen,
                            onHelpMenuOpen = onHelpMenuOpen,
                            onHelpMenuClose = onHelpMenuClose,
                            onDeeplinkClickAction = onHelpDeeplinkClick
                        )
                    }
                }
            }
        )
    }

    @Composable
    @Preview(
        name = "Dark",
        showBackground = true,
        showSystemUi = true
    )
    private fun PVCameraHeaderDarkPreview() {
        val cameraStepView = mockStepView()
        GlobalTheme(
            isDark = true
        ) {
            // This remembered flag plays the caller's role. The open and close callbacks write it,
            // and the new value flows back into isHelpMenuOpen on recomposition.
            val isHelpMenuOpen = remember { mutableStateOf(false) }
            PVCameraHeader(
                cameraStepView = cameraStepView,
                onBackPressed = { },
                isHelpMenuOpen = isHelpMenuOpen.value,
                onHelpMenuOpen = { isHelpMenuOpen.value = true },
                onHelpMenuClose = { isHelpMenuOpen.value = false },
                onHelpDeeplinkClick = { _, _ -> },
                animationPhase = PVCameraAnimationPhase.SCANNING,
                isInverse = true
            )
        }
    }

    @Composable
    @Preview(
        name = "Light",
        showBackground = true,
        showSystemUi = true
    )
    private fun PVCameraHeaderLightPreview() {
        val cameraStepView = mockStepView()
        GlobalTheme(
            isDark = false
        ) {
            val isHelpMenuOpen = remember { mutableStateOf(false) }
            PVCameraHeader(
                cameraStepView = cameraStepView,
                onBackPressed = { },
                isHelpMenuOpen = isHelpMenuOpen.value,
                onHelpMenuOpen = { isHelpMenuOpen.value = true },
                onHelpMenuClose = { isHelpMenuOpen.value = false },
                onHelpDeeplinkClick = { _, _ -> },
                animationPhase = PVCameraAnimationPhase.SCANNING,
                isInverse = true
            )
        }
    }

    @Composable
    @Preview(
        name = "Light",
        showBackground = true,
        showSystemUi = true
    )
    /**
     * Passes the SUCCESS phase, so this preview shows the header with neither the back button nor
     * the help entry.
     */
    private fun PVCameraHeaderAnimationPhaseSuccessPreview() {
        val cameraStepView = mockStepView()
        GlobalTheme(
            isDark = false
        ) {
            val isHelpMenuOpen = remember { mutableStateOf(false) }
            PVCameraHeader(
                cameraStepView = cameraStepView,
                onBackPressed = { },
                isHelpMenuOpen = isHelpMenuOpen.value,
                onHelpMenuOpen = { isHelpMenuOpen.value = true },
                onHelpMenuClose = { isHelpMenuOpen.value = false },
                onHelpDeeplinkClick = { _, _ -> },
                animationPhase = PVCameraAnimationPhase.SUCCESS,
                isInverse = true
            )
        }
    }
}
