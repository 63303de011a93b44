/*
 * Builds the onboarding step's level-1 header and lets the step model decide which navigation
 * icons appear. A back button is shown only when backButton is non-null. An FAQ button is shown
 * only when faqButton is non-null and has a deeplink. The model supplies only the accessibility
 * descriptions, and clicks go to the caller's callbacks. isInverse selects the inverse background
 * type instead of the default one.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.personvalidation.R
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel

@Composable
fun PVOnboardingHeader(
    modifier: Modifier = Modifier,
    onboarding: PVOnboardingStepViewModel,
    onBackPressed: () -> Unit,
    onFaqClicked: () -> Unit,
    isInverse: Boolean = false
) {
    // The scroll state is created and remembered here, so it is local to the header and not linked
    // to any scroll state the caller holds.
    AndesHeader(
        modifier = modifier.testTag("onboarding_header"),
        scrollState = rememberScrollState(),
        hierarchy = HeaderNavigationLevel.LEVEL_1,
        backgroundType = if (isInverse) HeaderBackgroundType.TYPE_INVERSE else HeaderBackgroundType.TYPE_DEFAULT,
        leadingContent = onboarding.backButton?.let {
            {
                AndesIconButton(
                    onClick = onBackPressed,
                    contentDescription = it.contentDescription,
                    modifier = modifier.testTag("onboarding_back_icon_button"),
                    icon = { _ ->
                        Image(painter = painterResource(id = R.drawable.pv_ic_andes_arrow_left), contentDescription = "Back icon")
                    },
                    size = AndesIconButtonSize.large(),
                    hierarchy = AndesButtonHierarchy2.quiet()
                )
            }
        },
        trailingContent = onboarding.faqButton?.let {
            // A null faqButton or a null deeplink both leave trailing content null, so no FAQ icon
            // is shown. onFaqClicked takes no arguments, so the deeplink is not passed to it here.
            if (it.deeplink != null) {
                {
                    // The icon lambda ignores its parameter and draws a fixed question-mark
                    // drawable.
                    AndesIconButton(
                        onClick = onFaqClicked,
                        contentDescription = it.contentDescription,
                        modifier = modifier.testTag("onboarding_faq_icon_button"),
                        icon = { _ ->
                            Image(painter = painterResource(id = R.drawable.pv_ic_andes_question), contentDescription = "FAQ icon")
                        },
                        size = AndesIconButtonSize.large(),
                        hierarchy = AndesButtonHierarchy2.quiet()
                    )
                }
            } else null
        }
    )
}
