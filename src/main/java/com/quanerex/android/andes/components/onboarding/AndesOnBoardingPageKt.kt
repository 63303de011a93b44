/*
 * Lays out one onboarding page in Compose: a public composable merges styles, then picks one of
 * three private layouts by the merged content type's type string. The Illustration and Image
 * layouts stack a fixed-aspect media box above a text column, while the full-screen layout draws
 * the content and then lays the text column over it. Each layout hands title, description and the
 * shared ScrollState to TextContent. TextContent picks text colors from the variant value, applies
 * window insets and padding, and provides text styles to its children through LocalAndesTextStyle.
 */
@file:JvmName("AndesOnBoardingPageKt")
package com.quanerex.android.andes.components.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageAlignment
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageConstants
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageVariant
import com.quanerex.android.andes.components.onboarding.page.LocalStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * Public entry point. The ratio argument is written into the content type's maxLines field before
 * merging, and that field later serves as the variant for both the aspect-ratio choice and the
 * text colors.
 */
@Composable
fun AndesOnBoardingPage(
    modifier: Modifier = Modifier,
    style: AndesOnBoardingPageStyle =
        LocalStyle.current,
    contentType: AndesOnBoardingPageContentType =
        AndesOnBoardingPageContentType.Default,
    @AndesOnBoardingPageAlignment
    alignment: Int =
        AndesOnBoardingPageAlignment.Top,
    padding: PaddingValues = PaddingValues(),
    @AndesOnBoardingPageVariant
    ratio: Int = AndesOnBoardingPageVariant.Default,
    state: ScrollState = rememberScrollState(),
    content: @Composable BoxScope.() -> Unit,
    title: @Composable () -> Unit,
    description: (@Composable () -> Unit)? = null,
    actions: (@Composable ColumnScope.() -> Unit)? = null
) {
    // mergeStyles receives LocalStyle, the style built from contentType, and the caller's style,
    // in that order. The layouts read maxLines from the merged result rather than from ratio, so
    // whatever the merge yields for that field decides the variant.
    val mergedStyle =
        mergeStyles(
            LocalStyle,
            AndesOnBoardingPageStyle(
                contentType.copy(
                    maxLines = ratio
                )
            ),
            style
        )

    Box(modifier.fillMaxSize()) {
        // An unrecognised type string hits the empty else branch and leaves the Box blank. The
        // FullImage branch is not given actions, so any actions passed are dropped for that type.
        when (mergedStyle.contentType.type) {
            "Illustration" ->
                AndesOnboardingPageIllustration(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description,
                    actions
                )
            "Image" ->
                AndesOnboardingPageImage(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description,
                    actions
                )
            "FullImage" ->
                AndesOnboardingPageFullScreen(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description
                )
            else -> {
            }
        }
    }
}

/**
 * Hidden overload with no ratio parameter. DeprecationLevel.HIDDEN keeps it out of Kotlin source
 * calls while leaving it in the binary. contentType is merged unchanged, so its own maxLines
 * becomes the variant.
 */
@Deprecated(message = "Use AndesOnBoardingPage with ratio parameter instead", level = DeprecationLevel.HIDDEN)
@Composable
fun AndesOnBoardingPage(
    modifier: Modifier = Modifier,
    style: AndesOnBoardingPageStyle =
        LocalStyle.current,
    contentType: AndesOnBoardingPageContentType =
        AndesOnBoardingPageContentType.Default,
    @AndesOnBoardingPageAlignment
    alignment: Int = AndesOnBoardingPageAlignment.Top,
    padding: PaddingValues = PaddingValues(),
    state: ScrollState = rememberScrollState(),
    content: @Composable BoxScope.() -> Unit,
    title: @Composable () -> Unit,
    description: (@Composable () -> Unit)? = null,
    actions: (@Composable ColumnScope.() -> Unit)? = null
) {
    val mergedStyle =
        mergeStyles(
            LocalStyle,
            AndesOnBoardingPageStyle(contentType),
            style
        )

    Box(modifier.fillMaxSize()) {
        when (mergedStyle.contentType.type) {
            "Illustration" ->
                AndesOnboardingPageIllustration(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description,
                    actions
                )
            "Image" ->
                AndesOnboardingPageImage(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description,
                    actions
                )
            "FullImage" ->
                AndesOnboardingPageFullScreen(
                    alignment,
                    mergedStyle.contentType.maxLines,
                    mergedStyle,
                    padding,
                    state,
                    content,
                    title,
                    description
                )
            else -> {
            }
        }
    }
}

/**
 * Content and text share one Box, and TextContent is composed second so it draws on top of the
 * content. showSpacer is false, which makes TextContent pad for every system bar side and skip
 * actions. fillMaxSize lets the text column span the whole page.
 */
@Composable
private fun AndesOnboardingPageFullScreen(
    alignment: Int,
    variant: Int,
    style: AndesOnBoardingPageStyle,
    padding: PaddingValues,
    state: ScrollState,
    content: @Composable BoxScope.() -> Unit,
    title: @Composable () -> Unit,
    description: @Composable (() -> Unit)? = null
) {
    Box {
        content()

        TextContent(
            alignment = alignment,
            variant = variant,
            style = style,
            padding = padding,
            state = state,
            showSpacer = false,
            title = title,
            description = description,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun AndesOnboardingPageIllustration(
    alignment: Int,
    variant: Int,
    style: AndesOnBoardingPageStyle,
    padding: PaddingValues,
    state: ScrollState,
    content: @Composable BoxScope.() -> Unit,
    title: @Composable () -> Unit,
    description: @Composable (() -> Unit)? = null,
    actions: @Composable (ColumnScope.() -> Unit)? = null
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // Aspect ratio is width over height, with width resolved first because
        // matchHeightConstraintsFirst is false. For example, a 360dp-wide page gives a 180dp-tall
        // box when maxLines equals Contrast and a 360dp square otherwise. The horizontal padding
        // then insets the illustration from the sides.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        ratio =
                            if (style.contentType.maxLines == AndesOnBoardingPageVariant.Contrast) {
                                2f
                            } else {
                                1f
                            },
                        matchHeightConstraintsFirst = false
                    )
                    .padding(
                        start = style.contentType.paddingStart,
                        end = style.contentType.paddingEnd
                    ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The inner box has the fixed imageHeight and is pinned to the bottom of the ratio
            // box. The content is anchored bottom-start inside it, so any spare height sits above
            // the illustration.
            Box(
                modifier = Modifier.fillMaxWidth().height(style.contentType.imageHeight),
                contentAlignment = Alignment.BottomStart
            ) {
                content()
            }
        }

        // Top padding is zeroed because the media box already occupies the top of the page.
        // TextContent still adds textSpacing above the title, while the caller's bottom padding is
        // kept.
        TextContent(
            alignment = alignment,
            variant = variant,
            style = style,
            padding =
                copyPaddingValues(padding, LocalLayoutDirection.current, top = 0.dp),
            state = state,
            showSpacer = true,
            title = title,
            description = description,
            actions = actions
        )
    }
}

@Composable
private fun AndesOnboardingPageImage(
    @AndesOnBoardingPageAlignment alignment: Int,
    variant: Int,
    style: AndesOnBoardingPageStyle,
    padding: PaddingValues,
    state: ScrollState,
    content: @Composable BoxScope.() -> Unit,
    title: @Composable () -> Unit,
    description: @Composable (() -> Unit)? = null,
    actions: (@Composable ColumnScope.() -> Unit)? = null
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // Same ratio rule as the illustration layout, but with no horizontal padding, so the image
        // spans the full width. Only the two bottom corners are rounded, using borderWidth as the
        // corner radius.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        ratio =
                            when {
                                style.contentType.maxLines == AndesOnBoardingPageVariant.Contrast -> 2f
                                else -> 1f
                            },
                        matchHeightConstraintsFirst = false
                    )
                    .clip(
                        shape =
                            RoundedCornerShape(
                                bottomEnd = style.contentType.borderWidth,
                                bottomStart = style.contentType.borderWidth
                            )
                    )
        ) {
            content()
        }

        TextContent(
            alignment = alignment,
            variant = variant,
            style = style,
            padding =
                copyPaddingValues(
                    padding,
                    LocalLayoutDirection.current,
                    top = 0.dp
                ),
            state = state,
            showSpacer = true,
            title = title,
            description = description,
            actions = actions,
            modifier = Modifier
        )
    }
}

/**
 * Builds the scrolling text column shared by every layout. showSpacer does two jobs: it limits
 * insets to the bottom system bar, and it allows actions to render.
 */
@Composable
private fun TextContent(
    alignment: Int,
    variant: Int,
    style: AndesOnBoardingPageStyle,
    padding: PaddingValues,
    state: ScrollState,
    showSpacer: Boolean = false,
    title: @Composable () -> Unit,
    description: @Composable (() -> Unit)?,
    actions: (@Composable ColumnScope.() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Title color depends on variant. When variant equals AndesOnBoardingPageConstants.Primary it
    // uses colors.color, and any other value falls back to colors.backgroundColor.
    val titleTextStyle =
        style.contentType.titleTextStyle.copy(
            color =
                when (variant) {
                    AndesOnBoardingPageConstants.Primary -> style.colors.color
                    else -> style.colors.backgroundColor
                }
        )
    // Description color follows the same variant test. Primary selects accentColor and any other
    // value selects accentBackground.
    val descriptionTextStyle =
        style.contentType.descriptionTextStyle.copy(
            color =
                when (variant) {
                    AndesOnBoardingPageConstants.Primary -> style.colors.accentColor
                    else -> style.colors.accentBackground
                }
        )

    // With showSpacer true, only the bottom system bar inset is applied, since the media box sits
    // above the text. With it false, every system bar side is padded. Only the top and bottom of
    // padding are used here; for example, 16dp top plus 8dp textSpacing gives 24dp. Horizontal
    // spacing comes from the children's paddingStart and paddingEnd. verticalScroll comes after
    // the padding, so the padding stays outside the scrolled region.
    Column(
        modifier =
            modifier
                .applyWindowInsets(!showSpacer)
                .padding(
                    top =
                        padding.calculateTopPadding() + style.contentType.textSpacing,
                    bottom = padding.calculateBottomPadding()
                )
                .fillMaxWidth()
                .verticalScroll(state),
        verticalArrangement =
            when (alignment) {
                // Any alignment value other than these three constants falls back to
                // Arrangement.Bottom.
                AndesOnBoardingPageAlignment.Center -> Arrangement.Center
                AndesOnBoardingPageAlignment.Bottom -> Arrangement.Bottom
                AndesOnBoardingPageAlignment.Top -> Arrangement.Top
                else -> Arrangement.Bottom
            },
        horizontalAlignment = Alignment.Start
    ) {
        // The title style is provided only inside this block, so the title composable reads it
        // from LocalAndesTextStyle without receiving it as a parameter.
        CompositionLocalProvider(LocalAndesTextStyle provides titleTextStyle) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = style.contentType.paddingStart,
                            end = style.contentType.paddingEnd
                        ),
                contentAlignment = Alignment.Center
            ) {
                title()
            }
        }
        CompositionLocalProvider(LocalAndesTextStyle provides descriptionTextStyle) {
            // When description is null, neither the contentSpacing gap nor the wrapper Box is
            // composed, so the title is followed directly by any actions.
            description?.let {
                Spacer(
                    modifier = Modifier.height(style.contentType.contentSpacing)
                )
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = style.contentType.paddingStart,
                                end = style.contentType.paddingEnd
                            ),
                    contentAlignment = Alignment.Center
                ) {
                    description.invoke()
                }
            }
        }

        // Actions need both a non-null lambda and showSpacer true. The full-screen layout passes
        // false, so actions never appear there. bottomSpacing separates the actions from the text
        // above.
        if (actions != null && showSpacer) {
            Spacer(modifier = Modifier.height(style.contentType.bottomSpacing))
            actions()
        }
    }
}

/**
 * Public inset helper. Passing true pads the receiver for every system bar side, and passing false
 * pads only for the bottom system bar.
 */
@Composable
fun Modifier.applyWindowInsets(
    fullWidth: Boolean
): Modifier =
    if (fullWidth) {
        windowInsetsPadding(WindowInsets.systemBars)
    } else {
        windowInsetsPadding(
            WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
        )
    }

// Copies the padding values, replacing only the top padding.
private fun copyPaddingValues(
    paddingValues: PaddingValues,
    layoutDirection: LayoutDirection,
    top: Dp
): PaddingValues =
    with(paddingValues) {
        // Start and end are resolved for the given layout direction and then passed back in as
        // relative start and end. The visual insets therefore match the original only when the
        // result is laid out in that same direction.
        androidx.compose.foundation.layout.PaddingValues(
            start = calculateStartPadding(layoutDirection),
            top = top,
            end = calculateEndPadding(layoutDirection),
            bottom = calculateBottomPadding()
        )
    }
