/*
 * Shows a full-screen, story-style intro carousel. Each ScreenModel supplies a background image,
 * heading, subheading and up to two buttons, and a segmented stepper across the top shows how far
 * through the stories the user is. StoriesIntroScreenCompose holds all mutable state (index,
 * pause, progress, loading, auto-advance) and passes plain values and callbacks to
 * StoriesUIOverlay, which turns taps and long presses into index changes or pause toggles. Three
 * effects run alongside the layout: one unlocks auto-advance once every screen's image is ready,
 * one fills the progress and steps to the next story, and one reports a print for each shown
 * story. Button taps are routed through dispatchLoginRegistrationAction.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinear
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ActionModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener
import com.quanerex.android.mercadopago_login.login.widgets.adapters.ScreenLoader
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener
import kotlinx.coroutines.delay

/**
 * Shared height for stepper segments, the shimmer placeholder and the loading overlay, so all of
 * them occupy the same strip; the overlay's Spacer and the logo offset repeat the same 2.8.dp
 * literal.
 */
private val StoriesCardHeight = 2.8.dp

/**
 * Half of StoriesCardHeight (2.8 / 2 = 1.4), so every bar gets fully rounded ends.
 */
private val StoriesCardRadius = 1.4.dp

/**
 * Shimmer bar drawn over the stepper strip while isLoadingState is true. One infinite transition
 * drives two values: a middle-stop alpha that pulses between 0.3 and 0.7 every 1200 ms, and a
 * horizontal offset that sweeps in pixels from -1000 to 1000 every 1500 ms and then jumps back.
 */
@Composable
private fun LoadingOverlay(modifier: Modifier = Modifier) {
        val infiniteTransition = rememberInfiniteTransition(label = "loading_shimmer")

        // Reverse mode makes the brightness go up and back down smoothly instead of snapping from
        // 0.7 to 0.3 at the end of each cycle.
        val alpha by infiniteTransition.animateFloat(
                initialValue = 0.3f,
                targetValue = 0.7f,
                animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1200, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                ),
                label = "shimmer_alpha"
        )

        // The offset is in pixels because gradient coordinates are pixels. Restart makes the band
        // reappear at the left after each pass rather than bouncing back.
        val shimmerOffset by infiniteTransition.animateFloat(
                initialValue = -1000f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1500, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                ),
                label = "shimmer_translate"
        )

        // The gradient spans only 200 px from the offset. With the default clamp tile mode,
        // everything outside that band takes the 0.2-alpha edge colour. Example: at offset 0 the
        // bright stop sits at x = 100, and pixels past x = 200 are plain 0.2 white.
        val shimmerBrush =
                Brush.linearGradient(
                        colors =
                                listOf(
                                        Color.White.copy(alpha = 0.2f),
                                        Color.White.copy(alpha = alpha),
                                        Color.White.copy(alpha = 0.2f)
                                ),
                        start = Offset(shimmerOffset, 0f),
                        end = Offset(shimmerOffset + 200f, 0f)
                )

        // The clip comes before the background so the moving gradient is cut to the rounded shape.
        Box(
                modifier =
                        modifier.fillMaxWidth()
                                .height(StoriesCardHeight)
                                .clip(RoundedCornerShape(StoriesCardRadius))
                                .background(shimmerBrush)
        )
}

/**
 * Placeholder for the stepper when StoriesStepperCompose is told the screen is loading. The whole
 * bar fades with an alpha between 0.3 and 0.8 over 1000 ms, reversing each time.
 */
@Composable
private fun ShimmerStepper(modifier: Modifier = Modifier) {
        val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
        val alpha by
                infiniteTransition.animateFloat(
                        initialValue = 0.3f,
                        targetValue = 0.8f,
                        animationSpec =
                                infiniteRepeatable(
                                        animation = tween(1000),
                                        repeatMode = RepeatMode.Reverse
                                ),
                        label = "shimmer_alpha"
                )

        // The alpha modifier comes before the background, so it multiplies the 0.3-alpha fill. The
        // visible opacity therefore ranges from about 0.09 (0.3 × 0.3) to 0.24 (0.3 × 0.8).
        Box(
                modifier =
                        modifier.fillMaxWidth()
                                .height(StoriesCardHeight)
                                .alpha(alpha)
                                .background(
                                        Color.White.copy(alpha = 0.3f),
                                        RoundedCornerShape(StoriesCardRadius)
                                )
        )
}

/**
 * Bottom button stack for one screen. Each button is shown only when its label is non-empty, and
 * both buttons pass the same model.primaryAction to dispatchLoginRegistrationAction; only the
 * isPrimary flag differs. The incoming margin is in pixels and becomes bottom padding in dp.
 */
@Composable
private fun StoriesButtonsCompose(
        model: ScreenModel,
        listener: LoginActionListener?,
        bottomControlsTopMargin: Int,
        modifier: Modifier = Modifier
) {
        val density = LocalDensity.current.density
        // Converts pixels to dp by dividing by the density. Example: 96 px at density 3.0 gives
        // 32.dp of bottom padding.
        val bottomMargin = (bottomControlsTopMargin / density).dp
        AndesButtonGroup(
                modifier =
                        modifier.fillMaxWidth()
                                .padding(
                                        bottom = bottomMargin
                                ),
                size = AndesButtonGroupSize.large(),
                arrangement =
                        ButtonGroupArrangement.StackedArrangement,
        ) {
                // The loud button sends isPrimary = true. remember keyed on model and listener
                // keeps the same lambda across recompositions until either of them changes.
                if (model.firstButton.isNotEmpty()) {
                        AndesButton(
                                onClick =
                                        remember(model, listener) {
                                                { dispatchLoginRegistrationAction(model.primaryAction, listener, true) }
                                        },
                                modifier = Modifier.fillMaxWidth(),
                                hierarchy = AndesButtonHierarchy2.loud(),
                                content = { AndesText(text = model.firstButton) }
                        )
                }
                if (model.secondButton.isNotEmpty()) {
                        // The quiet button sends isPrimary = false with the same action string, so
                        // dispatchLoginRegistrationAction always sends it to the other listener
                        // method than the loud button.
                        AndesButton(
                                onClick =
                                        remember(model, listener) {
                                                { dispatchLoginRegistrationAction(model.primaryAction, listener, false) }
                                        },
                                modifier = Modifier.fillMaxWidth(),
                                hierarchy = AndesButtonHierarchy2.quiet(),
                                variant = AndesButtonDefaults.QUIET_VARIANT,
                                content = { AndesText(text = model.secondButton) }
                        )
                }
        }
}

/**
 * Background image for a screen. A loaded bitmap wins. Otherwise a non-empty image key is looked
 * up in ScreenLoader.ImageResource.map, and an unknown key falls back to the default welcome
 * drawable. When there is neither a bitmap nor a key, nothing is drawn. Crop scaling fills the box
 * and trims overflow.
 */
@Composable
private fun StoriesImageCompose(model: ScreenModel, modifier: Modifier = Modifier) {
        if (model.hasBitmap()) {
                // If hasBitmap() is true but bitmap is null, nothing is drawn and the resource
                // branch is not tried.
                model.bitmap?.let { bitmap ->
                        AndesImage(
                                image = bitmap.asImageBitmap(),
                                contentDescription = model.image,
                                modifier = modifier,
                                contentScale = ContentScale.Crop
                        )
                }
        } else if (model.image.isNotEmpty()) {
                // An image key with no map entry still shows a picture: the default drawable.
                val resId =
                        ScreenLoader.ImageResource.map[model.image]?.resId
                                ?: R.drawable.mercadopago_login_login_welcome_image_default_oo
                AndesImage(
                        painter = painterResource(resId),
                        contentDescription = model.image,
                        modifier = modifier,
                        contentScale = ContentScale.Crop
                )
        }
}

/**
 * Public entry point for the carousel. All margins arrive in pixels and are converted to dp
 * further down. onPageChanged fires for timer advances and for taps, but not for the initial index
 * 0. With an empty screens list, only the top spacer and the logo are drawn.
 */
@Composable
fun StoriesIntroScreenCompose(
        screens: List<ScreenModel> = emptyList(),
        containerInfoTopMargin: Int = 0,
        loginBottomMargin: Int = 0,
        containerHeadingBottomMargin: Int = 0,
        isLoadingState: Boolean = false,
        actionListener: LoginActionListener? = null,
        onPrintCallback: TrackingListener? = null,
        onPageChanged: (Int) -> Unit = {},
        modifier: Modifier = Modifier
) {
        // Stays false until the loading effect finds every screen ready. While false, the progress
        // timer never starts.
        val isAutoAdvanceEnabled = remember { mutableStateOf(false) }
        // Index of the visible story. It can go beyond the list if screens shrinks, so every read
        // in layout is clamped.
        val currentScreenIndex = remember { mutableStateOf(0) }
        // Toggled by long press or by a tap while paused. Each toggle also resets the progress to
        // zero.
        val isPaused = remember { mutableStateOf(false) }
        // When true, the timer effect exits before filling, and the overlay passes zero progress
        // to the stepper.
        val userInteracted = remember { mutableStateOf(false) }
        // Fraction from 0 to 1 of the current story's bar. It is written only by the timer loop
        // and reset by taps and pause toggles.
        val autoAdvanceProgress = remember { mutableStateOf(0f) }
        // Starts true. While true and screens is non-empty, the overlay shows a linear indicator
        // instead of the stepper. Only the loading effect sets it to false, and nothing sets it
        // back.
        val isImagesLoading = remember { mutableStateOf(true) }

        // Handle Loading State
        LaunchedEffect(screens) {
                // A screen counts as ready when it is local or already has a bitmap. The effect is
                // keyed on screens, so it runs again when a different list is passed in, for
                // example once bitmaps have been filled in.
                val allVisualized =
                        screens.isEmpty() || screens.all { it.isLocal || it.hasBitmap() }
                // An empty list passes the all-ready check but is still excluded here, so loading
                // stays true for it and auto-advance stays off.
                if (allVisualized && screens.isNotEmpty()) {
                        isImagesLoading.value = false
                        isAutoAdvanceEnabled.value = true
                }
        }

        // Fills the progress of the current story and moves to the next one once it is complete
        LaunchedEffect(
                isAutoAdvanceEnabled.value,
                userInteracted.value,
                isPaused.value,
                currentScreenIndex.value,
                screens.size
        ) {
                // Every flag here except the loading flag is an effect key, so any change cancels
                // the running loop at its delay and restarts it. The loading flag turns off in the
                // same step that enables auto-advance, which restarts the effect. A single story
                // never gets a timer.
                if (!isAutoAdvanceEnabled.value ||
                        isImagesLoading.value ||
                        userInteracted.value ||
                        isPaused.value ||
                        screens.size <= 1
                )
                        return@LaunchedEffect
                // Each restart fills the bar from empty, so a resumed or newly chosen story gets
                // its full duration.
                autoAdvanceProgress.value = 0f
                // 140 steps × 50 ms = 7000 ms, about seven seconds per story, not counting
                // scheduling overhead.
                val steps = 140
                val delayPerStep = 50L
                for (i in 0 until steps) {
                        // Reads the live state before each tick, so the fill stops at the next
                        // step if auto-advance is turned off, the story is paused or the list
                        // drops to one screen.
                        if (!isAutoAdvanceEnabled.value ||
                                isPaused.value ||
                                screens.size <= 1
                        )
                                return@LaunchedEffect
                        // Step i sets (i + 1) / 140. Example: i = 69 gives 0.5, and the last step
                        // (i = 139) gives exactly 1.0.
                        autoAdvanceProgress.value = (i + 1) * (1f / steps)
                        delay(delayPerStep)
                }
                // The same conditions are checked again after the last delay before moving on.
                if (isAutoAdvanceEnabled.value &&
                        !isPaused.value &&
                        screens.size > 1
                ) {
                        // On the last story the bar stays full and nothing wraps around.
                        // Incrementing the index is itself a key change, which restarts this
                        // effect for the next story and keeps the chain going.
                        if (currentScreenIndex.value < screens.size - 1) {
                                currentScreenIndex.value++
                                onPageChanged(currentScreenIndex.value)
                        }
                }
        }

        // Reports the print of the visible screen with its position and button order
        LaunchedEffect(currentScreenIndex.value, screens.size) {
                if (screens.isNotEmpty()) {
                        val currentIdx = currentScreenIndex.value
                        val currentScreen = screens.getOrNull(currentIdx)

                        // "registration" gives "registration,login". Any other value, including
                        // "login", null or an out-of-range screen, gives "login,registration".
                        val order =
                                if (currentScreen?.primaryAction == "login") {
                                        "login,registration"
                                } else if (currentScreen?.primaryAction == "registration") {
                                        "registration,login"
                                } else {
                                        "login,registration"
                                }

                        // Copies the screen's tracking map and adds or overwrites three keys. If
                        // the screen has no tracking map or the index is out of range, an empty
                        // map is sent without the extra keys. Example: index 2, primaryAction
                        // "registration", no imageSource gives component_order = 2, button_order =
                        // "registration,login", source = "none".
                        val trackingData =
                                screens
                                        .getOrNull(currentIdx)
                                        ?.tracking
                                        ?.toMutableMap()
                                        ?.apply {
                                                put("component_order", currentIdx)
                                                put("button_order", order)
                                                put("source", screens.getOrNull(currentIdx)?.imageSource ?: "none")
                                        }
                                        ?: emptyMap()
                        // Fires once for index 0 on first composition and again for each index or
                        // size change. Setting the index to its current value does not change the
                        // key, so no new print is sent.
                        onPrintCallback?.track(trackingData)
                }
        }

        GlobalTheme {
                Box(modifier = modifier.fillMaxSize()) {
                        if (screens.isNotEmpty()) {
                                // Clamping only affects what is displayed; the stored index is
                                // left as is. Example: a stored 4 with 3 screens shows screens[2].
                                val currentIdx = currentScreenIndex.value.coerceIn(0, screens.size - 1)
                                val screenInstance = screens[currentIdx]
                                StoriesImageCompose(
                                        model = screenInstance,
                                        modifier = Modifier.fillMaxSize()
                                )
                        }

                        // Receives snapshots of the state plus two callbacks that write it.
                        // onPageClick sets the index, which restarts the timer, zeroes the
                        // progress and notifies the caller. onPauseToggle flips the pause flag;
                        // because pause is a timer key, resuming starts the story's bar again from
                        // zero.
                        StoriesUIOverlay(
                                screens = screens,
                                currentScreenIndex = currentScreenIndex.value,
                                isImagesLoading = isImagesLoading.value,
                                isAutoAdvanceEnabled = isAutoAdvanceEnabled.value,
                                userInteracted = userInteracted.value,
                                isPaused = isPaused.value,
                                progress = autoAdvanceProgress.value,
                                containerHeadingBottomMargin = containerHeadingBottomMargin,
                                containerInfoTopMargin = containerInfoTopMargin,
                                loginBottomMargin = loginBottomMargin,
                                isLoadingState = isLoadingState,
                                actionListener = actionListener,
                                onPageClick = { index ->
                                        currentScreenIndex.value = index
                                        autoAdvanceProgress.value = 0f
                                        onPageChanged(index)
                                },
                                onPauseToggle = { 
                                        isPaused.value = !isPaused.value 
                                        autoAdvanceProgress.value = 0f
                                }
                        )
                }
        }
}

/**
 * Maps the action string and the button position to a listener method. For the primary button,
 * "login" calls onSecondaryAction and anything else calls onPrimaryAction. For the other button
 * the results are reversed. For any actionUrl, the two buttons therefore call different methods. A
 * null listener makes this a no-op.
 */
fun dispatchLoginRegistrationAction(actionUrl: String, listener: LoginActionListener?, isPrimary: Boolean) {
    if (isPrimary) {
        when (actionUrl) {
            "login" -> listener?.onSecondaryAction()
            "registration" -> listener?.onPrimaryAction()
            else -> listener?.onPrimaryAction()
        }
    } else {
        when (actionUrl) {
            "login" -> listener?.onPrimaryAction()
            "registration" -> listener?.onSecondaryAction()
            else -> listener?.onSecondaryAction()
        }
    }
}

/**
 * Row of equal-weight segments, one per screen, 4 dp apart. Segments before current are solid
 * white, the current one is a 0.7-white layer with a white fill of width progress on top, and
 * later ones keep only the 0.3 track. Example: total 4, current 2 shows segments 0 and 1 full,
 * segment 2 partly filled, segment 3 bare. Tapping segment i calls onPageClick(i).
 */
@Composable
private fun StoriesStepperCompose(
        total: Int,
        current: Int,
        isLoading: Boolean,
        progress: Float = 0f,
        onPageClick: ((Int) -> Unit)? = null,
        modifier: Modifier = Modifier
) {
        if (isLoading) {
                ShimmerStepper(modifier = modifier)
        } else {
                Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                        for (i in 0 until total) {
                                val isCurrent = i == current
                                val isCompleted = i < current
                                // Zero progress, which the overlay also sends while paused or
                                // while the timer is off, skips the fill layer entirely.
                                val showProgress = isCurrent && progress > 0f

                                Box(
                                        modifier =
                                                Modifier.weight(1f)
                                                        .height(StoriesCardHeight)
                                                        .background(
                                                                Color.White.copy(alpha = 0.3f),
                                                                RoundedCornerShape(
                                                                        StoriesCardRadius
                                                                )
                                                        )
                                                        .clickable { onPageClick?.invoke(i) }
                                ) {
                                        when {
                                                isCompleted ->
                                                        Box(
                                                                modifier =
                                                                        Modifier.fillMaxSize()
                                                                                .background(
                                                                                        Color.White,
                                                                                        RoundedCornerShape(
                                                                                                StoriesCardRadius
                                                                                        )
                                                                                )
                                                        )
                                                isCurrent -> {
                                                        Box(
                                                                modifier =
                                                                        Modifier.fillMaxSize()
                                                                                .background(
                                                                                        Color.White
                                                                                                .copy(
                                                                                                        alpha =
                                                                                                                0.7f
                                                                                                ),
                                                                                        RoundedCornerShape(
                                                                                                StoriesCardRadius
                                                                                        )
                                                                                )
                                                        )
                                                        if (showProgress) {
                                                                // fillMaxWidth takes a fraction of the segment's
                                                                // width. Example: progress 0.5 fills the left half.
                                                                // It is stacked over the 0.7 layer inside the same
                                                                // Box.
                                                                Box(
                                                                        modifier =
                                                                                Modifier.fillMaxWidth(
                                                                                                progress
                                                                                        )
                                                                                        .height(
                                                                                                StoriesCardHeight
                                                                                        )
                                                                                        .background(
                                                                                                Color.White,
                                                                                                RoundedCornerShape(
                                                                                                        StoriesCardRadius
                                                                                                )
                                                                                        )
                                                                )
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
}

/**
 * Heading (at most 2 lines) and optional subheading (at most 4 lines) anchored near the bottom.
 * Subheading actions whose highlight words appear in the text become semibold clickable spans that
 * open their link.
 */
@Composable
private fun StoriesTextContainerCompose(
        model: ScreenModel,
        containerInfoTopMargin: Int,
        bottomSpacer: Int,
        modifier: Modifier = Modifier
) {
        val density = LocalDensity.current.density
        // The bottom padding reserves 128 dp above loginBottomMargin for the button stack.
        // Example: 150 px at density 2.5 is 60.dp, so the text column ends 188 dp above the
        // bottom.
        val bottomSpacerDp = (bottomSpacer / density).dp

        Column(
                modifier =
                        modifier.fillMaxWidth()
                                .padding(
                                        start = dimensionResource(R.dimen.mercadopago_login_login_safety_spacing),
                                        end = 24.dp,
                                        bottom = 128.dp + bottomSpacerDp
                                ),
                horizontalAlignment = Alignment.Start
        ) {
                val headingText = model.heading
                if (headingText.isNotEmpty()) {
                        AndesText(
                                text = headingText,
                                modifier = Modifier.fillMaxWidth(),
                                style = AndesTheme.typography.title.large.semibold,
                                color = Color.White,
                                textAlign = TextAlign.Left,
                                softWrap = true,
                                maxLines = 2
                        )
                }

                if (model.hasSubheadingText()) {
                        val subheading = model.subheading
                        val text = subheading?.text
                        // Needs both hasSubheadingText() and a non-null, non-empty text before
                        // anything is drawn, including the 8 dp gap above it.
                        if (subheading != null && text != null && text.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(8.dp))
                                val context = LocalContext.current
                                val actions = subheading.actions
                                // With no actions the text is drawn plain, without building spans
                                // or a click handler.
                                if (actions.isEmpty()) {
                                        AndesText(
                                                text = text,
                                                modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                                                style = AndesTheme.typography.body.medium.regular,
                                                color = Color.White,
                                                textAlign = TextAlign.Left,
                                                maxLines = 4
                                        )
                                } else {
                                        // For each action, only the first case-insensitive match
                                        // of its highlight words is used. An action is skipped
                                        // when its words do not appear or its link is empty. An
                                        // empty highlightWords matches at 0 and gives a
                                        // zero-length span. Example: "Read our Terms here" with
                                        // "terms" gives start 9, end 14.
                                        val links = mutableListOf<LinkSpan>()
                                        val spanRanges = mutableListOf<Pair<Int, Int>>()
                                        actions.forEach { action: ActionModel ->
                                                 val highlightText = action.highlightWords
                                                val start = text.indexOf(highlightText, ignoreCase = true)
                                                if (start != -1 && action.link.isNotEmpty()) {
                                                        val end = start + highlightText.length
                                                        spanRanges.add(start to end)
                                                        links.add(LinkSpan(start = start, end = end))
                                                }
                                        }

                                        // Applies the semibold 14 sp style to exactly the ranges
                                        // that became links, so styled words and clickable words
                                        // match.
                                        val annotatedText = buildAnnotatedString {
                                                append(text)
                                                spanRanges.forEach { (start, end) ->
                                                        addStyle(
                                                                style = SpanStyle(
                                                                        fontSize = 14.sp,
                                                                        fontWeight = FontWeight.SemiBold
                                                                ),
                                                                start = start,
                                                                end = end
                                                        )
                                                }
                                        }
                                        // The URL callback opens the first action whose link
                                        // equals the clicked URL with ACTION_VIEW; a URL that
                                        // matches no action is ignored. It is remembered on
                                        // actions and context so a fresh lambda is built only when
                                        // one of them changes.
                                        AndesText(
                                                text = annotatedText,
                                                modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                                                style = AndesTheme.typography.body.medium.regular,
                                                color = Color.White,
                                                textAlign = TextAlign.Left,
                                                maxLines = 4,
                                                clickableLinks = ClickableLinks(
                                                        links = links,
                                                        onUrlClicked = remember(actions, context) {
                                                                { url ->
                                                                        actions.firstOrNull { it.link == url }?.let { action ->
                                                                                context.startActivity(
                                                                                        Intent(Intent.ACTION_VIEW, Uri.parse(action.link))
                                                                                )
                                                                        }
                                                                }
                                                        }
                                                ),
                                                linkColor = Color.White
                                        )
                                }
                        }
                }
        }
}

/**
 * Stateless overlay above the background image. It handles gestures for the whole screen and
 * stacks, in this order, the top stepper or indicator, the logo, the text and buttons, and the
 * loading shimmer. Because the shimmer is drawn last, it covers the stepper strip.
 */
@Composable
private fun StoriesUIOverlay(
        screens: List<ScreenModel>,
        currentScreenIndex: Int,
        isImagesLoading: Boolean,
        isAutoAdvanceEnabled: Boolean,
        userInteracted: Boolean,
        isPaused: Boolean,
        progress: Float,
        containerHeadingBottomMargin: Int,
        containerInfoTopMargin: Int,
        loginBottomMargin: Int,
        isLoadingState: Boolean,
        actionListener: LoginActionListener?,
        onPageClick: (Int) -> Unit,
        onPauseToggle: () -> Unit
) {
        // Holds the laid-out size in pixels so a tap can be tested against half the width. It is
        // read through state, so the latest size is used at tap time.
        val viewSize = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current.density

        // The gesture block captures currentScreenIndex and isPaused as plain values. Keying
        // pointerInput on them and on the list size restarts the detector with fresh values;
        // without the keys, taps would act on a stale index or pause flag.
        Box(
                modifier =
                        Modifier.fillMaxSize().onSizeChanged { viewSize.value = it }.pointerInput(
                            screens.size,
                            currentScreenIndex,
                            isPaused
                        ) {
                                // A long press toggles pause in either direction. After a long
                                // press the tap handler is not called, so releasing does not
                                // resume. The empty onPress does nothing extra.
                                detectTapGestures(
                                        onLongPress = { onPauseToggle() },
                                        onPress = { },
                                        onTap = { offset ->
                                                // Tapping while paused resumes; otherwise the left half goes back and the right half forward
                                                if (isPaused) {
                                                        onPauseToggle()
                                                } else if (offset.x < viewSize.value.width / 2f) {
                                                        if (currentScreenIndex > 0) onPageClick(currentScreenIndex - 1)
                                                } else if (currentScreenIndex < screens.size - 1) {
                                                        onPageClick(currentScreenIndex + 1)
                                                }
                                        }
                        )
                }
        ) {
                // Top strip for the indicator or stepper. The heading margin arrives in pixels and
                // is divided by the density.
                Box(
                        modifier =
                                Modifier.align(Alignment.TopCenter)
                                        .padding(
                                                start = 24.dp,
                                                end = 24.dp,
                                                top = (containerHeadingBottomMargin / density).dp
                                        )
                ) {
                        // While images are still loading, the indicator takes the stepper's place.
                        if (isImagesLoading && screens.isNotEmpty()) {
                                AndesProgressIndicatorLinear(
                                        { 0f },
                                        modifier = Modifier.fillMaxWidth(),
                                        size = AndesProgressIndicatorSize.small(),
                                        colors = AndesProgressIndicatorColor.accent()
                                )
                        } else if (screens.size > 1) {
                                StoriesStepperCompose(
                                        total = screens.size,
                                        current = currentScreenIndex,
                                        isLoading = isLoadingState,
                                        progress = if (isAutoAdvanceEnabled && !userInteracted && !isPaused) progress else 0f,
                                        onPageClick = onPageClick,
                                        modifier = Modifier.fillMaxWidth()
                                )
                        } else {
                                // With one or no screens, a spacer of the stepper's height keeps
                                // the logo's offset unchanged.
                                Spacer(modifier = Modifier.height(2.8.dp))
                        }
                }

                val currentScreen =
                        if (screens.isNotEmpty()) {
                                // Same clamp as the background, so the text and buttons always
                                // match the image being shown.
                                val idx = currentScreenIndex.coerceIn(0, screens.size - 1)
                                screens[idx]
                        } else null

                // The logo sits below the stepper: 21 dp + 2.8 dp strip + heading margin. Example:
                // 120 px at density 3.0 gives 21 + 2.8 + 40 = 63.8 dp from the top.
                StoriesLogoCompose(
                        currentScreen?.logoBitmap,
                        Modifier.align(Alignment.TopStart)
                                .padding(
                                        start = 24.dp,
                                        top = 21.dp + (2.8.dp + (containerHeadingBottomMargin / density).dp)
                                )
                )

                // Text and buttons share bottom-center alignment. The text column's extra 128 dp
                // of bottom padding keeps it above the button stack.
                currentScreen?.let { screen ->
                        StoriesTextContainerCompose(
                                model = screen,
                                containerInfoTopMargin = containerInfoTopMargin,
                                bottomSpacer = loginBottomMargin,
                                modifier = Modifier.align(Alignment.BottomCenter)
                        )

                        // Gets the same pixel margin as the text column, so both are measured from
                        // the same baseline.
                        StoriesButtonsCompose(
                                model = screen,
                                listener = actionListener,
                                bottomControlsTopMargin = loginBottomMargin,
                                modifier =
                                        Modifier.align(Alignment.BottomCenter)
                                                .padding(start = 24.dp, end = 24.dp)
                        )
                }

                // Uses the stepper container's alignment, side padding and top offset, so the
                // shimmer lines up on top of the stepper.
                if (isLoadingState) {
                        LoadingOverlay(
                                modifier =
                                        Modifier.align(Alignment.TopCenter)
                                                .padding(
                                                        start = 24.dp,
                                                        top = (containerHeadingBottomMargin / density).dp,
                                                        end = 24.dp
                                                )
                        )
                }
        }
}

/**
 * A supplied logo bitmap is drawn at 212 × 50 dp. Without one, the bundled yellow logo is drawn at
 * 132 × 50 dp.
 */
@Composable
private fun StoriesLogoCompose(logoBitmap: Bitmap?, modifier: Modifier = Modifier) {
        if (logoBitmap != null) {
                AndesImage(
                        image = logoBitmap.asImageBitmap(),
                        contentDescription = "Brand Logo",
                        modifier = modifier.size(width = 212.dp, height = 50.dp),
                )
        } else {
                AndesImage(
                        painter = painterResource(R.drawable.mercadopago_login_login_mp_logo_yellow),
                        contentDescription = "MercadoPago Logo",
                        modifier = modifier.size(width = 132.dp, height = 50.dp),
                )
        }
}

/**
 * Preview fed by PreviewScreenProvider states. Arguments bind to the entry point's parameters by
 * position, and a listener with empty methods makes button taps do nothing.
 */
@Preview(name = "StoriesIntroScreenCompose", showBackground = true)
@Composable
private fun StoriesIntroScreenComposePreview(
        @PreviewParameter(PreviewScreenProvider::class) state: IntroScreenPreviewState
) {
        GlobalTheme {
                StoriesIntroScreenCompose(
                        state.screens,
                        state.currentScreenIndex,
                        state.containerHeadingBottomMargin,
                        state.loginBottomMargin,
                        state.shouldAutoAdvance,
                        object : LoginActionListener {
                                override fun onPrimaryAction() {}

                                override fun onSecondaryAction() {}
                        }
                )
        }
}
