/*
 * Draws a transition screen with two circular avatars, a three-dot loading indicator between them,
 * and a centered label underneath. TransitionContent reads the from and to images and the label
 * from a TransitionScreen. It hands each image to TransitionAvatar, which shows either a remote
 * picture or initials. The only state lives in LoadingDotsIndicator: a dot index that a coroutine
 * advances. Each LoadingDot receives only a flag saying whether it is the highlighted one and
 * colours itself from that flag.
 */
package com.quanerex.android.portable_widget.compose.ui.transtion

import android.annotation.SuppressLint
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.dtos.Image
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import kotlinx.coroutines.delay

@Composable
private fun LoadingDot(
    enabled: Boolean,
    dotSize: Dp,
    activeColor: Color,
    inactiveColor: Color,
    duration: Int
) {
    val infiniteTransition = rememberInfiniteTransition(label = "color_transition")

    // Both ends of the animation take the same colour, chosen by enabled. The dot therefore shows
    // activeColor while it is the highlighted dot and inactiveColor otherwise, and it switches
    // when the caller flips enabled.
    val color =
        infiniteTransition.animateColor(
            initialValue = if (enabled) activeColor else inactiveColor,
            targetValue = if (enabled) activeColor else inactiveColor,
            animationSpec = infiniteRepeatable(
                animation = tween(duration),
                repeatMode = RepeatMode.Restart),
            label = "dot_color")

    Box(
        modifier = Modifier
            .size(dotSize)
            .clip(CircleShape)
            .background(color.value))
}

@Composable
fun LoadingDotsIndicator(
    modifier: Modifier = Modifier,
    dotSize: Dp = FujiTheme.spacing.spacing200,
    activeColor: Color = FujiTheme.colors.fillAccent,
    inactiveColor: Color = FujiTheme.colors.fillSecondary,
    spacing: Dp = FujiTheme.spacing.spacing200,
    duration: Int = 800
) {
    // Index of the highlighted dot, kept in the range 0 to 2 by the modulo below.
    var activeDot by remember { mutableStateOf(0) }

    // Moves the highlight to the next of the three dots every `duration` ms.
    LaunchedEffect(Unit) {
        // The first move waits a full period, so dot 0 stays lit first. With duration 800 the
        // highlight reaches dot 1 at 800 ms, dot 2 at 1600 ms and dot 0 again at 2400 ms. The
        // effect is keyed on Unit, so the loop starts once on entering composition and is
        // cancelled on leaving it. A later change to duration does not restart the loop.
        delay(duration.toLong())
        while (true) {
            activeDot = (activeDot + 1) % 3
            delay(duration.toLong())
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center) {
        for (i in 0 until 3) {
            LoadingDot(
                enabled = i == activeDot,
                dotSize = dotSize,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                duration = duration)
            // Gaps go only between dots, so three dots get two spacing gaps and no trailing one.
            if(i != 2) Spacer(modifier = Modifier.width(spacing))
        }
    }
}

@Composable
fun TransitionAvatar(
    image: Image?,
    enabled: Boolean,
    thumbnailSize: FujiThumbnailSize,
    modifier: Modifier = Modifier
) {
    // A missing image emits nothing, so that side of the row is simply absent.
    if (image == null) return

    // A non-null urlImage becomes a remote image; otherwise the thumbnail falls back to the
    // initials as text. The modifier clips the thumbnail to a circle and clears its semantics, so
    // accessibility services skip the avatar and its contents.
    FujiThumbnail.Simple(
        properties = FujiThumbnailProperties.Simple(
            content = image.urlImage
                ?.let { url ->
                    FujiThumbnailContent.Image(imageSource = FujiImageSource.Remote(url = url))
                }
                ?: FujiThumbnailContent.Text(text = image.initials.toString()),
            size = thumbnailSize,
            hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
            isEnabled = enabled
        ),
        modifier.clip(CircleShape).clearAndSetSemantics { }.fujiSkeletonable()
    )
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun TransitionContent(transitionScreen: TransitionScreen) {
    // The column fills the screen on a white background and centres its contents both ways inside
    // the spacing400 padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(
                vertical = FujiTheme.spacing.spacing400,
                horizontal = FujiTheme.spacing.spacing400
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
        ) {
            TransitionAvatar(
                image = transitionScreen.imageFrom,
                enabled = true,
                thumbnailSize = FujiThumbnailSize.SIZE_40
            )
            // Inside the Row this Spacer has zero width, and spacedBy puts a spacing200 gap on
            // each side of it. Each avatar therefore sits two spacing200 gaps away from the dots,
            // and the spacing600 height sets a minimum height for the row.
            Spacer(Modifier.height(FujiTheme.spacing.spacing600))
            LoadingDotsIndicator()
            Spacer(Modifier.height(FujiTheme.spacing.spacing600))
            TransitionAvatar(
                image = transitionScreen.imageTo,
                enabled = true,
                thumbnailSize = FujiThumbnailSize.SIZE_40
            )
        }
        Spacer(Modifier.height(FujiTheme.spacing.spacing400))
        // The label sits spacing400 below the row and is centred to match the avatars above it.
        Text(
            text = transitionScreen.label.toString(),
            style = FujiTheme.typography.subheadingMedium,
            textAlign = TextAlign.Center
        )
    }
}
