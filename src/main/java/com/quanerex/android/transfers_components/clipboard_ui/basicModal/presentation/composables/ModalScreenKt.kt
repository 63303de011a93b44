/*
 * Renders a modal from a ModalState as a header thumbnail and title, a list of body sections, and
 * a column of footer buttons, then reveals them in a staggered slide-up sequence. ModalScreen owns
 * three visibility flags that one LaunchedEffect flips in order. HeaderSection, BodySections and
 * FooterButtons each wrap their content in AnimatedVisibility driven by those flags. A button
 * click passes the section's action and track to onButtonClick only when both exist. Remote images
 * go through CanvasAsyncImage, which builds one image loader on first use, stores it on
 * BasicModalImageHolder and reuses it afterwards.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSlot
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.compose.imageLoaderOf
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.basicModal.BasicModalImageHolder
import kotlinx.coroutines.delay

/**
 * Shared by every slide-in here; the control points (0.05, 0.7) and (0.1, 1) make the motion rise
 * steeply at first and settle slowly at the end.
 */
private val enterEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun ModalScreen(
    modifier: Modifier = Modifier,
    state: ModalState,
    onButtonClick: (String, Track) -> Unit,
    onTrack: ((Track) -> Unit)? = null,
    enableAnimations: Boolean = true,
) {
    // With animations disabled all three flags start true, so everything shows on the first frame
    // and the effect returns before touching them; with animations enabled they start false and
    // the content enters through AnimatedVisibility.
    var showAsset by remember { mutableStateOf(!enableAnimations) }
    var showTitleAndTitle by remember { mutableStateOf(!enableAnimations) }
    var showButtons by remember { mutableStateOf(!enableAnimations) }

    // Keyed on Unit, so it runs once each time ModalScreen enters composition; later changes to
    // state or enableAnimations do not re-send tracking or replay the reveal. The track is sent
    // before the early return, so it fires whether or not animations are enabled.
    LaunchedEffect(Unit) {
        state.track?.let { onTrack?.invoke(it) }

        if (!enableAnimations) {
            return@LaunchedEffect
        }
        // Reveal header, texts and buttons one after another
        delay(0)
        showAsset = true
        // Titles and body start 35 ms after the asset and buttons 35 ms after that, about 70 ms in
        // all; the flags never go back to false, so only enter transitions ever run.
        delay(35)
        showTitleAndTitle = true
        delay(35)
        showButtons = true
    }

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The caller's modifier is applied to this inner column, not the outer one. weight(1f,
        // fill = false) lets it shrink to leave room for the footer but never stretch past its own
        // content.
        Column(
            modifier = modifier.weight(1f, fill = false),
        ) {
            // The thumbnail follows showAsset while the header title follows showTitleAndTitle, so
            // the title appears together with the body sections.
            HeaderSection(
                headerSection = state.headerSection,
                visible = showAsset,
                textVisible = showTitleAndTitle,
            )
            Spacer(modifier = Modifier.height(AndesTheme.spacing.base.xLarge))
            BodySections(
                sections = state.bodySections,
                visible = showTitleAndTitle,
            )
        }
        // This spacer is emitted even when there are no footer buttons.
        Spacer(modifier = Modifier.height(AndesTheme.spacing.base.xxLarge))
        FooterButtons(
            footerSections = state.footerSection,
            onButtonClick = onButtonClick,
            onTrack = onTrack,
            visible = showButtons,
        )
    }
}

@Composable
private fun HeaderSection(
    headerSection: ModalState.HeaderSection2?,
    visible: Boolean,
    textVisible: Boolean,
) {
    // A missing resource also hides the title, because this return happens before the title block
    // is reached.
    headerSection ?: return
    val resource = headerSection.resource ?: return

    // initialOffsetY = { it } starts the content one full height below its place and slides it up.
    // The asset takes 150 ms, while the text transitions take 300 ms.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 150,
                easing = enterEasing,
            ),
            initialOffsetY = { it },
        ),
    ) {
        Box(
            modifier = Modifier.clearAndSetSemantics { },
        ) {
            AndesThumbnail(
                modifier = Modifier
                    .padding(
                        start = AndesTheme.spacing.base.medium,
                        bottom = AndesTheme.spacing.base.xSmall,
                    )
                    .testTag(ANDES_IMG_TEST_TAG),
                size = AndesThumbnailSize.mega(),
                shape = AndesThumbnailShape.ROUNDED,
                colors = AndesThumbnailHierarchy.mute(),
                contentType = AndesThumbnailContentType.IMAGE,
                content = {
                    HeaderImageContent(resource)
                },
            )
        }
    }
    // Skipped only when the text is null; an empty string still produces an empty title row.
    headerSection.title?.text?.let { title ->
        AnimatedVisibility(
            visible = textVisible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = enterEasing,
                ),
                initialOffsetY = { it },
            ),
        ) {
            AndesText(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = AndesTheme.spacing.base.medium,
                    )
                    .semantics {
                        // Sets the description explicitly and marks the node as a heading, so
                        // screen readers announce it as a heading.
                        contentDescription = title
                        heading()
                    },
                style = AndesTheme.typography.title.textStyle,
                color = AndesTheme.colors.primary.value,
            )
        }
    }
}

@Composable
private fun BodySections(
    sections: List<ModalState.BodySection>?,
    visible: Boolean,
) {
    // A null list renders nothing. The index is passed on only to stagger each row's animation.
    sections?.forEachIndexed { index, section ->
        BodySectionItem(
            section = section,
            visible = visible,
            index = index,
        )
    }
}

@Composable
private fun BodySectionItem(
    section: ModalState.BodySection,
    visible: Boolean,
    index: Int,
) {
    // Every row shares the same flag but is delayed by index * 100 ms; for example, the third
    // section (index 2) starts 200 ms after visible turns true and finishes at 500 ms.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = index * 100,
                easing = enterEasing,
            ),
            initialOffsetY = { it },
        ),
    ) {
        // The row's own paddings are set to none, and the horizontal medium padding on the
        // modifier replaces them.
        AndesListRowSlot(
            content = {
                Column {
                    // Title
                    section.title?.text?.let { title ->
                        AndesText(
                            text = title,
                            style = AndesTheme.typography.title.textStyle,
                            color = AndesTheme.colors.primary.value,
                        )
                    }

                    // Description
                    section.description?.text?.let { description ->
                        AndesText(
                            text = description,
                            style = AndesTheme.typography.base.body.textStyle,
                            color = AndesTheme.colors.secondary.value,
                        )
                    }

                    // Entity
                    EntityContent(section.entity)
                }
            },
            modifier = Modifier
                .padding(
                    horizontal = AndesTheme.spacing.base.medium,
                )
                .fillMaxWidth(),
            paddings = AndesListRowPaddingHorizontal.none(),
        )
    }
}

@Composable
private fun FooterButtons(
    footerSections: List<ModalState.FooterSection2>?,
    onButtonClick: (String, Track) -> Unit,
    onTrack: ((Track) -> Unit)?,
    visible: Boolean,
) {
    // A null or empty list emits no AnimatedVisibility at all; otherwise the whole column of
    // buttons slides in as one unit.
    footerSections?.takeIf { it.isNotEmpty() }?.let { sections ->
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = enterEasing,
                ),
                initialOffsetY = { it },
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AndesTheme.spacing.base.medium,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                sections.forEachIndexed { index, buttonSection ->
                    FooterButton(
                        section = buttonSection,
                        onButtonClick = onButtonClick,
                        onTrack = onTrack,
                    )
                    // Spacers go only between buttons, so three buttons get two spacers and the
                    // last button has none below it.
                    if (index < sections.lastIndex) {
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.base.large))
                    }
                }
            }
        }
    }
}

@Composable
private fun FooterButton(
    section: ModalState.FooterSection2,
    onButtonClick: (String, Track) -> Unit,
    @Suppress("UNUSED_PARAMETER") onTrack: ((Track) -> Unit)?,
) {
    // The title only selects the style and is matched case-insensitively, so "Loud" gives loud;
    // null or any other value falls back to mute. The visible label comes from accessibility.text.
    val hierarchy = when (section.title?.lowercase()) {
        "loud" -> AndesButtonHierarchy2.loud()
        "quiet" -> AndesButtonHierarchy2.quiet()
        else -> AndesButtonHierarchy2.mute()
    }

    // The click lambda is remembered against onButtonClick and section, so its identity stays
    // stable across recompositions unless one of them changes.
    AndesButton(
        modifier = Modifier.fillMaxWidth(),
        hierarchy = hierarchy,
        size = AndesButtonSize.large(),
        onClick = remember(onButtonClick, section) {
            {
                val action = section.action
                val track = section.track
                // If either action or track is null, the click does nothing.
                if (action != null && track != null) {
                    onButtonClick(action, track)
                }
            }
        },
        content = {
            section.accessibility?.text?.let { text ->
                AndesText(text = text)
            }
        },
    )
}

@Composable
private fun EntityContent(entity: ModalState.Entity2?) {
    // A null entity emits nothing, not even the top spacer.
    if (entity != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // mergeDescendants makes the icon and text a single accessibility node. Its
                    // description is set only when the entity text exists.
                    entity.text?.text?.let { contentDescription = it }
                },
        ) {
            // The section-level spacing separates the entity from the title and description above
            // it.
            Spacer(modifier = Modifier.height(AndesTheme.spacing.section.xxLarge))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                EntityIcon(entity.icon?.value)

                // Null text falls back to an empty string, so the row and its icon still render.
                AndesText(
                    text = entity.text?.text ?: "",
                    style = AndesTheme.typography.base.body.textStyle,
                    color = AndesTheme.colors.primary.value,
                )
            }
        }
    }
}

@Composable
private fun EntityIcon(icon: String?) {
    // When there is no icon, the thumbnail is left out and the text starts at the row's edge.
    icon?.let {
        AndesThumbnail(
            modifier = Modifier
                .padding(end = AndesTheme.spacing.base.small)
                .testTag(ANDES_IMG_TEST_TAG),
            size = AndesThumbnailSize.xTiny(),
            shape = AndesThumbnailShape.SQUARE,
            colors = AndesThumbnailHierarchy.mute(),
            contentType = AndesThumbnailContentType.IMAGE,
            content = {
                CanvasAsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    url = it,
                    contentScale = ContentScale.Inside,
                )
            },
        )
    }
}

@Composable
private fun HeaderImageContent(resource: ModalState.Resource2) {
    // A null value leaves the header thumbnail with no content.
    val value = resource.value ?: return
    // The type match is exact and case-sensitive; any other type, including null, loads the value
    // as an image URL instead of a CanvasResource.Odr animation.
    if (resource.type == "lottie") {
        CanvasAnimation(CanvasResource.Odr(value))
    } else {
        CanvasAsyncImage(
            url = value,
            contentScale = ContentScale.Inside,
        )
    }
}

@Composable
private fun CanvasAsyncImage(
    modifier: Modifier = Modifier,
    url: String,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Inside,
) {
    val context = LocalContext.current

    // One image loader shared by all modal images, built with hardware bitmaps disabled
    val imageLoader = remember {
        // The first read checks the holder without a lock. The second read inside synchronized
        // stops two concurrent callers from each building a loader. remember has no keys, so each
        // call site looks up the loader once per composition.
        BasicModalImageHolder.imageLoader ?: synchronized(BasicModalImageHolder) {
            // The loader is built from the application context, so the stored instance holds no
            // reference to the composing activity.
            BasicModalImageHolder.imageLoader ?: imageLoaderOf(context.applicationContext)
                .allowHardware(false)
                .build()
                .also {
                    BasicModalImageHolder.imageLoader = it
                }
        }
    }

    // The description is applied only when non-null; no caller in this file passes one, so it
    // stays at the default null.
    val semanticsModifier = modifier.semantics {
        contentDescription?.let { description ->
            this.contentDescription = description
        }
    }

    Box(modifier = semanticsModifier) {
        // The URL serves as the tracking context under a fixed project name. The image is composed
        // only inside onSuccess, so if the build fails the Box stays empty.
        CanvasContext.Builder()
            .withContext(url)
            .withProject("transfers_components")
            .build()
            .onSuccess { canvasContext ->
                CanvasImage(
                    url = url,
                    modifier = Modifier.fillMaxSize(),
                    canvasContext = canvasContext,
                    contentDescription = contentDescription,
                    imageLoader = imageLoader,
                    contentScale = contentScale,
                )
            }
    }
}

/**
 * Used by both the header thumbnail and the entity icon, so a test that looks up this tag can
 * match either one.
 */
private const val ANDES_IMG_TEST_TAG = "TAG_THUMBNAIL_SQUARE_IMAGE"
