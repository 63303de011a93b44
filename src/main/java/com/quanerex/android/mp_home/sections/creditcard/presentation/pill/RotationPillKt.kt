/*
 * Renders "pill" rows, each an optional remote icon followed by an optional text label, either
 * cycling one at a time in a rolling container or stacked statically in a column. In the rotating
 * path, RollingContainer reports the shown index through onTickListener into activeIndex. That
 * index then picks the current item for the animated background, the click target and the tracking
 * data. The static path gives each item its own fixed background, click and tracking modifiers.
 * Both paths end in PillItemRow, where null padding or spacing falls back to spacing0.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.pill

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.composition.LocalRetryDelay
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.ContentPadding
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItem
import com.quanerex.android.mp_home.sections.creditcard.fake.pill.PillPreviewProvider
import com.quanerex.android.mp_home.sections.util.rememberIsTalkBackEnabled
import com.quanerex.android.mp_home.ui.container.RollingContainer
import com.quanerex.android.mp_home.ui.container.model.ContainerItems
import com.quanerex.android.mp_home.ui.toDp

/**
 * Preview shows one row per item from PillPreviewProvider, padded by a default ContentPadding and
 * spaced by the item's own spacing.
 */
@Preview(name = "PillRow", showBackground = true)
@Composable
fun PillItemRowPreview(
    @PreviewParameter(PillPreviewProvider::class) item: PillItem
) {
    val contentPadding = ContentPadding()
    FujiView {
        PillItemRow(
            item = item,
            vPadding = contentPadding.vertical.toDp(),
            hPadding = contentPadding.horizontal.toDp(),
            spacing = item.spacing.toDp(),
            modifier = Modifier
        )
    }
}

/**
 * animationDurationInMillis drives both the scroll animation and the background color tween. The
 * interval and effect duration go straight to RollingContainer. When customWidth is set, it is
 * used as a width in dp instead of filling the available width.
 */
@Composable
fun RotatingPillContainer(
    collection: ContainerItems<PillItem>,
    modifier: Modifier = Modifier,
    contentPadding: ContentPadding? = null,
    animationDurationInMillis: Int = 900,
    animationIntervalInMillis: Long = 1300L,
    effectDurationInMillis: Long = 5000L,
    easing: Easing = FastOutSlowInEasing,
    cornerRadius: FujiRadiusToken = FujiRadiusToken.RADIUS_0,
    customWidth: Int? = null
) {
    val items = collection.items
    val colors = FujiTheme.colors
    // Only onTickListener writes this value, starting at 0; reading it below recomposes on each
    // tick so click, navigation and tracking follow the item being shown.
    val activeIndex = remember { mutableStateOf(0) }
    // When the token yields no Dp, the theme's radiusNone is used.
    val shape = RoundedCornerShape(cornerRadius.toDp() ?: FujiTheme.borders.radiusNone)
    val colorModifier = if (customWidth != null) {
        Modifier.width(customWidth.dp)
    } else {
        Modifier.fillMaxWidth()
    }
    // getOrNull turns an empty list or an out-of-range index into null. The container then gets no
    // click or tracking modifier and a transparent background.
    val currentItem = items.getOrNull(activeIndex.value)
    val navigator = rememberNavigator(onTap = currentItem?.onTap)

    // The target is recomputed only when the index or the theme colors change, and
    // animateColorAsState tweens from the previous color. For example, a tick from index 0 to 1
    // with the default 900 ms fades item 0's color into item 1's over 900 ms.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = remember(activeIndex.value, colors) {
            val collectionItem = items.getOrNull(activeIndex.value)
            (
                collectionItem?.backgroundColor?.value?.invoke(colors)
                    ?: Color.Transparent
            )
        },
        animationSpec = tween(animationDurationInMillis, easing = easing),
        label = "background_color"
    )

    // Items without onTap get no clickable modifier, so they expose no click semantics.
    val clickModifier = currentItem?.onTap?.let {
        Modifier.clickable { navigator.navigate() }
    } ?: Modifier

    // Tracking is attached whenever an item exists, even with null eventData. In that case
    // Kotlin's nullable hashCode gives 0, so trackId becomes "0" and data is empty.
    val homePrintableModifier = currentItem?.let {
        Modifier.homePrintable(
            trackId = currentItem.eventData.hashCode().toString(),
            data = currentItem.eventData.orEmpty()
        )
    } ?: Modifier

    // Because clip comes before drawBehind in the chain, the background rectangle is cut to the
    // rounded shape.
    RollingContainer(
        modifier = modifier
            .clip(shape)
            .then(colorModifier)
            .then(homePrintableModifier)
            .then(clickModifier)
            .drawBehind {
                // The animated state is read inside the draw lambda, so each animation frame only
                // redraws rather than recomposing.
                drawRect(animatedBackgroundColor)
            },
        collection = collection,
        onTickListener = { index -> activeIndex.value = index },
        scrollAnimationDurationInMillis = animationDurationInMillis,
        scrollAnimationIntervalInMillis = animationIntervalInMillis,
        effectDurationInMillis = effectDurationInMillis,
        easing = easing,
        item = { item: PillItem, itemModifier: Modifier ->
            PillItemRow(
                item = item,
                vPadding = contentPadding?.vertical.toDp(),
                hPadding = contentPadding?.horizontal.toDp(),
                spacing = item.spacing.toDp(),
                modifier = itemModifier
            )
        }
    )
}

/**
 * Items are stacked vertically with a spacing200 gap, and the nullable cornerRadius falls back to
 * radiusNone like the rotating version.
 */
@Composable
fun StaticPillsContainer(
    items: List<PillItem>,
    modifier: Modifier = Modifier,
    cornerRadius: FujiRadiusToken? = null,
    contentPadding: ContentPadding? = null,
    customWidth: Int? = null
) {
    val shape = RoundedCornerShape(cornerRadius.toDp() ?: FujiTheme.borders.radiusNone)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
    ) {
        items.forEach { pillItem ->
            StaticPillItem(
                item = pillItem,
                shape = shape,
                contentPadding = contentPadding,
                customWidth = customWidth
            )
        }
    }
}

/**
 * Each static item owns its navigator and resolves its background color once per composition, with
 * no animation.
 */
@Composable
private fun StaticPillItem(
    item: PillItem,
    shape: RoundedCornerShape,
    contentPadding: ContentPadding?,
    customWidth: Int?
) {
    val navigator = rememberNavigator(onTap = item.onTap)
    val backgroundColor = item.backgroundColor?.value?.invoke(FujiTheme.colors) ?: Color.Transparent

    val clickModifier = item.onTap?.let {
        Modifier.clickable { navigator.navigate() }
    } ?: Modifier

    // Unlike the rotating container, tracking is skipped when eventData is null or empty.
    val homePrintableModifier = if (item.eventData.orEmpty().isNotEmpty()) {
        Modifier.homePrintable(
            trackId = item.eventData.hashCode().toString(),
            data = item.eventData.orEmpty()
        )
    } else {
        Modifier
    }

    val colorModifier = if (customWidth != null) {
        Modifier.width(customWidth.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    // The modifier order mirrors the rotating container, so clipping and background drawing behave
    // the same way.
    Row(
        modifier = Modifier
            .clip(shape)
            .then(colorModifier)
            .then(homePrintableModifier)
            .then(clickModifier)
            .drawBehind {
                drawRect(backgroundColor)
            }
    ) {
        // Whatever Dp? values result from contentPadding are resolved inside PillItemRow, where
        // null means spacing0.
        PillItemRow(
            item = item,
            vPadding = contentPadding?.vertical.toDp(),
            hPadding = contentPadding?.horizontal.toDp(),
            spacing = item.spacing.toDp(),
            modifier = Modifier
        )
    }
}

@Composable
private fun rememberShouldUseStaticPill(): Boolean {
    val isAccessibilityMode = rememberIsTalkBackEnabled()
    val isTest = LocalRetryDelay.current
    return isAccessibilityMode && isTest
}

/**
 * The end padding from spacing goes on the icon, so it separates the icon from the label only when
 * an icon is shown.
 */
@Composable
private fun PillItemRow(
    item: PillItem,
    vPadding: Dp?,
    hPadding: Dp?,
    spacing: Dp?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(
            vertical = vPadding ?: FujiTheme.spacing.spacing0,
            horizontal = hPadding ?: FujiTheme.spacing.spacing0
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copying to a local lets icon.key smart-cast to non-null for the call below.
        val icon = item.icon
        if (icon?.key != null) {
            PillIconCircle(
                width = icon.size.width,
                height = icon.size.height,
                key = icon.key,
                modifier = Modifier.padding(end = spacing ?: FujiTheme.spacing.spacing0)
            )
        }

        val label = item.label
        // The label is skipped entirely when its text is null, leaving a row with just the icon or
        // nothing.
        if (label?.text != null) {
            FujiText(
                FujiTextProperties(
                    label.text,
                    label.style,
                    label.color,
                    label.maxLines
                )
            )
        }
    }
}

/**
 * key is passed as a remote image URL, and width and height are taken as dp.
 */
@Composable
private fun PillIconCircle(
    width: Int,
    height: Int,
    key: String,
    modifier: Modifier = Modifier
) {
    // This flag is remembered across recompositions and is set only by the onLoadingSuccess
    // callback; it decides whether FujiImage is composed.
    var imageIsLoaded by remember {
        mutableStateOf(false)
    }

    if (!imageIsLoaded) {
        FujiImage(
            properties = FujiImageProperties(
                source = FujiImageSource.Remote(
                    url = key
                ),
                onLoadingSuccess = {
                    imageIsLoaded = true
                }
            ),
            modifier = modifier.size(
                width = width.dp,
                height = height.dp
            )
        )
    }
}
