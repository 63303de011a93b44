/*
 * Draws a pull-to-refresh header whose height, spinner rotation and displayed state all follow the
 * current pull offset. One derived state, REFRESH or PUSH_DEEPLINK, is shared by the indicator
 * crossfade and the label's AnimatedContent, so the icon and the text switch together. Past a
 * small offset the header shows either a progress ring or a remote icon; below it, only the label
 * can appear. Text and icon come from the action model when they are non-blank; otherwise they
 * fall back to string resources or a default icon name.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.home.HomeStringIds
import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshActionModel
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.PullAnimationState

/**
 * Container that renders the pull-to-refresh animation and text.
 * Shows animated states based on the pull offset.
 *
 * @param modifier Modifier to apply to the container
 * @param pullOffset Current pull offset value
 * @param refreshThreshold Progress shown by the refresh indicator
 * @param isVisible Whether the label text is shown
 * @param actionModel Contains the configuration for pull-to-refresh behavior
 * @param deeplinkEnabled Whether deeplink functionality is enabled
 */
@Composable
fun PullToRefreshContainer(
    modifier: Modifier = Modifier,
    pullOffset: Float = 0f,
    refreshThreshold: Float = 0f,
    isVisible: Boolean = false,
    actionModel: PullToRefreshActionModel? = null,
    deeplinkEnabled: Boolean = false
) {
    // The indicator's progress is taken directly from refreshThreshold, the same value that shifts
    // the column upward in its modifier below.
    val progress = refreshThreshold
    // The height is 80% of the offset, floored at zero, so a negative offset collapses the header;
    // for example, an offset of 50 gives a height of 40.dp.
    val heightAnimation = (pullOffset * 0.8f).coerceAtLeast(0f)

    // The rotation targets twice the offset (an offset of 50 aims at 100 degrees). It springs
    // there with a medium bounce, so the ring turns with the pull and overshoots slightly.
    val rotation by animateFloatAsState(
        targetValue = pullOffset * 2f,
        animationSpec =
            spring(
                stiffness = CIRCULAR_LOADING_ANIMATION_STIFFNESS,
                dampingRatio = Spring.DampingRatioMediumBouncy),
        label = "progressRotation")

    // Keying on pullOffset and deeplinkEnabled rebuilds the derived state whenever either changes.
    // The lambda reads plain parameters, not State objects, so it updates only through these keys.
    val pullAnimationState =
        remember(pullOffset, deeplinkEnabled) {
            derivedStateOf {
                // The deeplink state requires both conditions. An offset of 120 with deeplinks
                // disabled stays REFRESH, and an offset of 99.9 with them enabled also stays
                // REFRESH.
                if (pullOffset >= 100f && deeplinkEnabled) {
                    PullAnimationState.PUSH_DEEPLINK
                } else {
                    PullAnimationState.REFRESH
                }
            }
        }

    // graphicsLayer translation is applied at draw time in pixels, so shifting up by
    // refreshThreshold moves the content without changing the measured height.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(heightAnimation.dp)
                .padding(vertical = FujiTheme.spacing.spacing200)
                .graphicsLayer { translationY = -refreshThreshold },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
            // The indicator and its spacer appear only when the offset is strictly above 20; at
            // exactly 20, only the label can be shown.
            if (pullOffset > MIN_REFRESH_THRESHOLD) {
                // Switching between spinner and icon uses the same stiffness as the rotation, but
                // with no bounce, so the fade does not overshoot.
                Crossfade(
                    targetState = pullAnimationState.value,
                    animationSpec =
                        spring(
                            stiffness = CIRCULAR_LOADING_ANIMATION_STIFFNESS,
                            dampingRatio = Spring.DampingRatioNoBouncy)) { targetState ->
                        when (targetState) {
                            PullAnimationState.REFRESH -> {
                                // The progress value is passed as-is without animation, while only
                                // the rotation is spring-animated through the graphics layer.
                                CircularProgressIndicator(
                                    progress = progress,
                                    modifier =
                                        Modifier.size(IND_LOADING_SIZE_DP.dp)
                                            .graphicsLayer {
                                                rotationZ = rotation
                                            },
                                    color = FujiTheme.colors.textPrimary,
                                    strokeWidth = 2.dp)
                            }
                            PullAnimationState.PUSH_DEEPLINK -> {
                                // The icon URL falls back to DEFAULT_REFRESH_ICON when actionModel
                                // is null or its icon is null or blank.
                                FujiImage(
                                    properties =
                                        FujiImageProperties(
                                            source =
                                                FujiImageSource.Remote(
                                                    url =
                                                        actionModel
                                                            ?.icon
                                                            .takeUnless { it.isNullOrBlank() }
                                                            ?: DEFAULT_REFRESH_ICON)),
                                    modifier = Modifier.size(IND_LOADING_SIZE_DP.dp))
                            }
                        }
                    }
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            }
            // A null target lets AnimatedContent fade and scale the label out when isVisible turns
            // false. The label does not depend on the 20 offset threshold.
            val animationState = if (isVisible) pullAnimationState.value else null
            AnimatedContent(
                targetState = animationState,
                transitionSpec = { (fadeIn() + scaleIn()).togetherWith(fadeOut() + scaleOut()) }) { targetState ->
                    if (targetState != null) {
                        FujiText(
                            properties =
                                FujiTextProperties(
                                    text =
                                        when (targetState) {
                                            PullAnimationState.REFRESH -> {
                                                // A custom text is used unless it is null or blank.
                                                // The resource string is still resolved on every
                                                // composition.
                                                val customText = actionModel?.pullToRefreshText
                                                val defaultText =
                                                    stringResource(
                                                        id =
                                                            HomeStringIds
                                                                .mp_home_home_pull_to_refresh_label)
                                                customText.takeUnless { it.isNullOrBlank() }
                                                    ?: defaultText
                                            }
                                            PullAnimationState.PUSH_DEEPLINK -> {
                                                // The long-pull text follows the same null-or-blank
                                                // fallback, using the deeplink label resource.
                                                val customText = actionModel?.longPullText
                                                val defaultText =
                                                    stringResource(
                                                        id =
                                                            HomeStringIds
                                                                .mp_home_home_push_deeplink_label)
                                                customText.takeUnless { it.isNullOrBlank() }
                                                    ?: defaultText
                                            }
                                        },
                                    typographyToken =
                                        FujiTypographyToken.BODY_SMALL_DEFAULT))
                    }
                }
        }
}

/**
 * This size is shared by the progress ring and the deeplink icon, so the crossfade swaps between
 * same-sized content.
 */
private const val IND_LOADING_SIZE_DP = 24
/**
 * This value is in the same units as pullOffset and is compared with a strict greater-than.
 */
private const val MIN_REFRESH_THRESHOLD = 20f
private const val DEFAULT_REFRESH_ICON = "mp3-search-24"
/**
 * This stiffness is shared by the rotation spring and the crossfade spring; only their damping
 * differs.
 */
private const val CIRCULAR_LOADING_ANIMATION_STIFFNESS = 1500f
