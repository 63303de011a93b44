/*
 * Draws the top of a feedback screen in Jetpack Compose: a close button, one visual (a local
 * image, an approval Lottie animation or a round colored icon badge) and a column of texts.
 * FeedbackScreenHeader is the public entry. It wraps the header's close action so that a
 * successful run dispatches an abort event, then hands everything to a private layout composable
 * that stacks button, visual and texts in that order. AnimationState decides which visual wins and
 * whether the button and texts start hidden and then switch to visible through
 * AnimationUtils2.AnimatedElement with staggered delays. Amounts in the title are formatted by the
 * helper at the bottom with dot grouping and a decimal comma.
 */
package com.quanerex.android.congrats.v2.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.CongratsDrawables
import com.quanerex.android.congrats.CongratsPlurals
import com.quanerex.android.congrats.CongratsStrings
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils2
import com.quanerex.android.congrats.v2.viewmodel.AnimationState
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Builds only the close callback here and passes the other inputs through unchanged, so the layout
 * below stays free of dispatcher and context lookups.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun FeedbackScreenHeader(
    screenType: ScreenType,
    header: Header,
    animationState: AnimationState
) {
    // Read during composition so the lambda below captures this composition's dispatcher and
    // context, not values looked up at click time.
    val dispatcher = localEventDispatcher
    val context = LocalContext.current
    // Closing runs the header's close action, as the back button does, and reports the abort with
    // the action's tracking data.
    val onClose = {
        header.closeAction.execute(context) { result ->
            result.onSuccess { dispatcher(FeedbackScreenEvent.AbortEvent(it)) }
        }
    }
    // The close lambda is rebuilt on each recomposition of this function, and each new one
    // captures the current header.
    FeedbackScreenHeaderWithoutBackground(screenType, header, onClose, animationState)
}

@Composable
private fun AnimatedApprovedHeader() {
    Box {
        CanvasAnimation(
            resource = CanvasResource.Local(CongratsStrings.congrats_sdk_approved_lottie_animation),
            modifier = Modifier.size(72.dp)
        )
    }
}

/**
 * Lays out a full-width column with fixed 16dp side and 24dp vertical padding. The gaps are 32dp
 * between the button and the visual and 24dp between the visual and the texts.
 */
@Composable
private fun FeedbackScreenHeaderWithoutBackground(
    screenType: ScreenType,
    header: Header,
    onClose: () -> Unit,
    animationState: AnimationState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        HeaderCloseButton(animationState, onClose = onClose)
        Spacer(modifier = Modifier.height(32.dp))
        // Null when the placeholder is not the Image variant, so any non-image placeholder leads
        // to a null iconRes below.
        val placeholderAsset = (header.thumbnail.placeholder as? Thumbnail.Placeholder.Image)?.asset
        // Only these four exact, case-sensitive asset strings select a resource. Any other string,
        // or null, gives null and leaves the choice to the animation flag or the screen-type
        // badge.
        val iconRes = when (placeholderAsset) {
            "SCHEDULED" -> CongratsPlurals.congrats_sdk_scheduled
            "APPROVED_BADGE" -> CongratsDrawables.congrats_sdk_approved_badge
            "PROCESSING_BADGE" -> CongratsDrawables.congrats_sdk_processing_badge
            "REJECTED_BADGE" -> CongratsDrawables.congrats_sdk_rejected_badge
            else -> null
        }
        
        when {
            // Priority 1: Scheduled asset with icon found
            animationState.shouldShowScheduledAsset && iconRes != null -> {
                // This branch fires for any recognized asset, not only SCHEDULED, whenever
                // shouldShowScheduledAsset is set.
                HeaderThumbnailWithBadge(iconRes, header.thumbnail.placeholder)
            }
            
            // Priority 2: Lottie animations
            animationState.shouldShowLottieAnimations -> {
                // Example: asset "APPROVED_BADGE", shouldShowScheduledAsset false and
                // shouldShowLottieAnimations true gives the animation, and the badge drawable is
                // not shown.
                AnimatedApprovedHeader()
            }
            
            // Priority 3: Specific Thumbnail Resource
            iconRes != null -> {
                HeaderThumbnailWithBadge(iconRes, header.thumbnail.placeholder)
            }
            
            // Priority 4: Default Based on Screen Type (Fallback)
            else -> {
                // Reached only when no asset string matched and the animation flag is off.
                HeaderBadge(screenType)
            }
        }
        
        Spacer(modifier = Modifier.height(24.dp))
        
        // The texts get the same animationState, so they hide and reveal on the same flag as the
        // close button.
        HeaderTexts(
            header = header, 
            screenType = screenType,
            animationState = animationState
        )
    }
}

/**
 * Draws a 72dp circle filled with a feedback color, with a status icon on top.
 */
@Composable
private fun HeaderBadge(
    screenType: ScreenType,
    modifier: Modifier = Modifier
) {
    // A when used as an expression with no else must cover every ScreenType, so adding a type
    // fails compilation here until it gets a color. Simple maps its own color field onto the same
    // three tones.
    val backgroundColor = when (screenType) {
        is ScreenType.Approved,
        is ScreenType.OfflinePayment -> FujiTheme.colors.feedbackFillPositiveLoud
        is ScreenType.Rejected -> FujiTheme.colors.feedbackFillNegativeLoud
        is ScreenType.Processing,
        is ScreenType.Remedy -> FujiTheme.colors.feedbackFillCautionLoud
        is ScreenType.Simple -> when (screenType.color) {
            AndesFeedbackScreenColor.GREEN -> FujiTheme.colors.feedbackFillPositiveLoud
            AndesFeedbackScreenColor.ORANGE -> FujiTheme.colors.feedbackFillCautionLoud
            AndesFeedbackScreenColor.RED -> FujiTheme.colors.feedbackFillNegativeLoud
        }
    }

    // The icon is chosen from the screen type alone. Approved and OfflinePayment share one icon,
    // as do Processing and Remedy.
    val icon = when (screenType) {
        is ScreenType.Approved,
        is ScreenType.OfflinePayment -> FujiImageSource.Icon.FeedbackPositive()
        is ScreenType.Rejected -> FujiImageSource.Icon.FeedbackNegative()
        is ScreenType.Processing,
        is ScreenType.Remedy -> FujiImageSource.Icon.FeedbackCaution()
        else -> FujiImageSource.Icon.FeedbackPositive()
    }

    // radiusFull on a square 72dp box yields a circle. The skeleton uses the same shape, so the
    // loading placeholder matches the badge outline.
    val shape = RoundedCornerShape(FujiTheme.borders.radiusFull)
    
    // The modifier chain applies the skeleton first, then the background, then the 72dp size.
    FujiImage(
        properties = FujiImageProperties(
            source = icon,
            colorFilter = ColorFilter.tint(FujiTheme.colors.feedbackIconPositiveLoudOnFill)
        ),
        modifier = modifier
            .fujiSkeletonable(shape = shape)
            .background(backgroundColor, shape)
            .size(72.dp)
    )
}

@Composable
private fun HeaderCloseButton(
    animationState: AnimationState,
    backgroundType: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
    onClose: () -> Unit
) {
    // The remember has no key, so the initial value is computed once from the first
    // animationState. After that, only the effect below changes it.
    val isVisible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }
    
    // The effect runs on first composition and again whenever the flag changes. With animations
    // on, the flag starts false and is set true right away, so AnimatedElement sees hidden then
    // visible. With animations off it starts visible. Nothing here ever sets it back to false.
    LaunchedEffect(animationState.shouldShowLottieAnimations) {
        if (animationState.shouldShowLottieAnimations) {
            isVisible.value = true
        }
    }
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        with(AnimationUtils2) {
            // The 316ms delay is longer than every text delay (200 to 232ms), so the close button
            // is the last element to appear.
            AnimatedElement(
                isVisible = isVisible.value,
                duration = 288,
                delay = 316,
                offset = 30
            ) {
                FujiButton.Action(
                    properties = FujiButtonProperties.Action(
                        type = FujiButtonType.Icon(
                            icon = FujiImageSource.Icon.Close(),
                            accessibilityText = "Close"
                        ),
                        backgroundType = backgroundType,
                        onClick = onClose
                    )
                )
            }
        }
    }
}

/**
 * Stacks overline, title, highlight caption and description with 8dp gaps. Only the title is
 * always present.
 */
@Composable
private fun HeaderTexts(
    header: Header,
    screenType: ScreenType,
    animationState: AnimationState,
    modifier: Modifier = Modifier
) {
    // One flag per text, each following the same start-hidden-then-reveal rule as the close
    // button, so each AnimatedElement gets its own transition.
    val overlineVisible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }
    val titleVisible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }
    val highlightCaptionVisible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }
    val descriptionVisible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }

    // Sets all four flags in one effect run, so their order on screen comes only from the delays
    // passed to each AnimatedElement.
    LaunchedEffect(animationState.shouldShowLottieAnimations) {
        if (animationState.shouldShowLottieAnimations) {
            overlineVisible.value = true
            titleVisible.value = true
            highlightCaptionVisible.value = true
            descriptionVisible.value = true
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null overline emits nothing, and spacedBy only places gaps between children that are
        // emitted.
        header.overline?.let { overline ->
            with(AnimationUtils2) {
                AnimatedElement(
                    isVisible = overlineVisible.value,
                    duration = 355,
                    delay = 200,
                    offset = 30
                ) {
                    FujiText(
                        properties = FujiTextProperties(
                            text = overline,
                            style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        
        // Example: title "Paid" with 1234.5 BRL gives "Paid R$ 1.234,50", and 1500 EUR falls to
        // the else branch as "Paid EUR 1.500". In these strings \$ is an escaped literal dollar
        // sign.
        val amount = header.amount
        val titleText = if (amount != null) {
            // Currency symbol by currency code, followed by the formatted amount
            val formattedAmount = when (amount.currency.name) {
                "ARS" -> "\$ " + formatAmount(amount.amount)
                "BRL" -> "R\$ " + formatAmount(amount.amount)
                "CLP" -> "\$ " + formatAmount(amount.amount)
                "COP" -> "\$ " + formatAmount(amount.amount)
                "MXN" -> "\$ " + formatAmount(amount.amount)
                "PEN" -> "S/ " + formatAmount(amount.amount)
                "USD" -> "US\$ " + formatAmount(amount.amount)
                "UYU" -> "\$ " + formatAmount(amount.amount)
                else -> amount.currency.name + " " + formatAmount(amount.amount)
            }
            "${header.title} $formattedAmount"
        } else {
            header.title
        }
        
        // The title's 216ms delay places it between the overline (200ms) and the caption (224ms).
        with(AnimationUtils2) {
            AnimatedElement(
                isVisible = titleVisible.value,
                duration = 355,
                delay = 216,
                offset = 30
            ) {
                FujiText(
                    properties = FujiTextProperties(
                        text = titleText,
                        style = FujiTypographyToken.HEADING_MEDIUM,
                        color = FujiColorToken.TEXT_PRIMARY
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The caption color follows the screen type with the same groupings as the badge. Any
        // other type gets the primary text color.
        header.highlightCaption?.let { highlightCaption ->
            with(AnimationUtils2) {
                AnimatedElement(
                    isVisible = highlightCaptionVisible.value,
                    duration = 355,
                    delay = 224,
                    offset = 30
                ) {
                    FujiText(
                        properties = FujiTextProperties(
                            text = highlightCaption,
                            style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                            color = when (screenType) {
                                is ScreenType.Approved,
                                is ScreenType.OfflinePayment -> FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD
                                is ScreenType.Rejected -> FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
                                is ScreenType.Remedy,
                                is ScreenType.Processing -> FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD
                                else -> FujiColorToken.TEXT_PRIMARY
                            }
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        // The description has the longest text delay, 232ms, so it appears last among the texts.
        header.description?.let { description ->
            with(AnimationUtils2) {
                AnimatedElement(
                    isVisible = descriptionVisible.value,
                    duration = 355,
                    delay = 232,
                    offset = 30
                ) {
                    FujiText(
                        properties = FujiTextProperties(
                            text = description,
                            style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                            color = FujiColorToken.TEXT_PRIMARY
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Shows the chosen local resource by itself at a size picked from the placeholder.
 */
@Composable
private fun HeaderThumbnailWithBadge(
    iconRes: Int,
    placeholder: Thumbnail.Placeholder
) {
    // The size is derived again from the placeholder, not from iconRes, so only the SCHEDULED
    // asset string gives the larger 135dp. Every other placeholder gets 72dp.
    val placeholderAsset = (placeholder as? Thumbnail.Placeholder.Image)?.asset
    val thumbnailSize = if (placeholderAsset == "SCHEDULED") 135.dp else 72.dp
    
    // Show requested resource without background/badge container
    Box {
        FujiImage(
            properties = FujiImageProperties(
                source = FujiImageSource.Local(iconRes)
            ),
            modifier = Modifier.size(thumbnailSize)
        )
    }
}

/**
 * The amount with dots between thousands and a decimal comma, decimals only when it has cents
 * (1234.5 -> "1.234,50", 1500 -> "1.500").
 */
private fun formatAmount(amount: BigDecimal): String {
    // Uses symbols for the default locale with only the two separators replaced, so other symbols
    // such as the minus sign still come from that locale.
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }
    // stripTrailingZeros drops zero decimals before the scale test. 1500.00 becomes 1.5E+3 with
    // scale -3 and takes the whole-number pattern. 0.10 becomes 0.1 with scale 1 and takes the
    // two-decimal pattern, giving "0,10".
    val pattern = if (amount.stripTrailingZeros().scale() > 0) "#,##0.00" else "#,##0"
    // Extra decimals are rounded with DecimalFormat's default HALF_EVEN mode, so 1234.567 gives
    // "1.234,57".
    return DecimalFormat(pattern, symbols).format(amount)
}
