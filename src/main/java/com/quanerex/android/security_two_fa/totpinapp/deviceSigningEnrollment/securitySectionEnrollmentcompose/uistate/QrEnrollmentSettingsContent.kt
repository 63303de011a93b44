/*
 * Builds the Compose UI for a QR enrollment screen. The public QrEnrollmentScreen passes its two
 * callbacks straight to a private content composable, which draws a one-page onboarding layout.
 * Its back action calls onFinish, and its footer button calls onEnrollmentClick. No state is held
 * here; callers own all behavior through those callbacks.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageConstants
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.topactions.AndesTopActions
import com.quanerex.android.andes.components.topactions.TopActionsBehavior

/**
 * Groups the screen's composables so that only the screen entry point and the loading indicator
 * are reachable from outside.
 */
object QrEnrollmentSettingsContent {

    /**
     * The page-related lambda parameters are ignored with underscores, since pageCount is fixed at
     * 1 and every slot renders the same way.
     */
    @Composable
    private fun QrEnrollmentContent(
        onEnrollmentClick: () -> Unit,
        onFinish: () -> Unit,
    ) {
        // Single-page onboarding with an illustration, a back action and a fixed footer button.
        AndesOnBoarding(
            pageCount = 1,
            style = AndesOnBoardingStyle.default(),
            contentType = AndesOnBoardingPageContentType.illustration().copy(
                alignment = AndesOnBoardingPageConstants.Center,
            ),
            topAction = { _ ->
                AndesTopActions(
                    behavior = TopActionsBehavior.BACK,
                    onBehaviorAction = { onFinish() },
                )
            },
            bottomActions = { _, _ ->
                AndesFixedFooter(
                    onScroll = null,
                    content = {
                        AndesButtonGroup(
                            buttonGroupArrangement = ButtonGroupArrangement.StackedArrangement,
                        ) {
                            // The only footer button, placed in a stacked group and wired directly
                            // to onEnrollmentClick with no extra handling.
                            AndesButton(
                                onClick = onEnrollmentClick,
                                hierarchy = AndesButtonHierarchy2.loud(),
                                size = AndesButtonSize.large(),
                            ) {
                            }
                        }
                    },
                )
            },
            assets = { _, _ -> },
        )
    }

    /**
     * Takes no parameters and holds no state; QrEnrollmentScreen does not compose it, so callers
     * decide where and when it appears.
     */
    @Composable
    fun LoadingOverlay() {
        AndesProgressIndicatorCircular()
    }

    @Composable
    fun QrEnrollmentScreen(
        onEnrollmentClick: () -> Unit,
        onFinish: () -> Unit,
    ) {
        // Forwards both callbacks unchanged, keeping the private layout as the single place where
        // they are bound to UI actions.
        QrEnrollmentContent(
            onEnrollmentClick = onEnrollmentClick,
            onFinish = onFinish,
        )
    }
}
