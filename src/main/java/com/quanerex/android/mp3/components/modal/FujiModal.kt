/*
 * Shows a modal inside a Compose Dialog and picks either a full-screen container or a compact
 * rounded card for it. Both containers build a ConstraintLayout with a fresh set of constraint
 * references and hand those references to the content lambda, along with whether a close button
 * was placed. Container keeps its own visible flag so that the Dialog stays composed while the
 * fade-out runs: a LaunchedEffect sets the flag when properties.visible turns on, and the
 * animation's finished listener clears it after the alpha reaches 0. The remaining helpers turn
 * headers and buttons into components and pass the pager, button group and first-load effect on to
 * their lambdas.
 */
package com.quanerex.android.mp3.components.modal

import android.annotation.SuppressLint
import android.view.Window
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Card-style container that spans the dialog's width minus horizontal padding and has corners
 * rounded by radius600. A close button is added at the top end only when the modal is dismissible.
 */
@Composable
private fun CompactContainer(
    properties: FujiModalProperties,
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.(
        constraintRefs: ConstraintRefs,
        hasCloseButton: Boolean
    ) -> Unit
) {
    // With dismissible false, onDismissRequest is ignored and a remembered no-op is used instead,
    // so the close button and the Dialog never receive the caller's callback.
    val dismissAction = properties.onDismissRequest.takeIf { properties.dismissible }
        ?: remember {
            {
                // Dialog needs a callback even when the modal can't be dismissed.
            }
        }
    val radius600 = FujiTheme.borders.radius600
    // The shape is rebuilt only when the theme radius changes, not on every recomposition.
    val shape = remember(radius600) { RoundedCornerShape(radius600) }
    // interceptClickable comes before padding, so taps in the horizontal margins are consumed too,
    // while the background and clip cover only the padded inner area.
    val containerModifier = modifier
        .interceptClickable()
        .fillMaxWidth()
        .padding(horizontal = FujiTheme.spacing.spacing400)
        .background(color = FujiTheme.colors.backgroundPrimary, shape = shape)
        .clip(shape)
    ConstraintLayout(
        modifier = containerModifier
    ) {
        val refs = newConstraintRefs()
        // An empty Box with no constraints sits at the parent's top-start, so content can link to
        // parentTop as the card's top edge.
        Box(Modifier.constrainAs(refs.parentTop) {}) // anchor top
        val hasCloseButton = properties.dismissible
        // The close button is emitted after the content, so it is drawn above anything the content
        // places in the same corner.
        content(refs, hasCloseButton)
        if (hasCloseButton) {
            val spacing600 = FujiTheme.spacing.spacing600
            ModalCompactCloseButton(
                modifier = Modifier.constrainAs(refs.closeButton) {
                    // Inset by spacing600 from both the top and end edges of the card.
                    top.linkTo(parent.top, spacing600)
                    end.linkTo(parent.end, spacing600)
                },
                onClick = dismissAction
            )
        }
    }
}

@Composable
internal fun Container(
    properties: FujiModalProperties,
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.(
        constraintRefs: ConstraintRefs,
        hasCloseButton: Boolean,
    ) -> Unit
) {
    // Seeded from properties.visible only on first composition. After that it turns true through
    // the LaunchedEffect below and false only through the animation's finished listener.
    var visible by remember { mutableStateOf(properties.visible) }
    val dismissAction = properties.onDismissRequest.takeIf { properties.dismissible }
        ?: remember {
            {
                // Dialog needs a callback even when the modal can't be dismissed.
            }
        }
    // While the local flag is still true, the Dialog stays on screen through the exit animation
    // even though properties.visible is already false.
    if (visible) {
        Dialog(
            onDismissRequest = dismissAction,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            )
        ) {
            // Targets 1 while the modal should show and 0 while it should hide. For example, when
            // visible flips to false, the alpha fades to 0, and then the listener removes the
            // Dialog if visible is still false.
            val animationState by animateFloatAsState(
                targetValue = if (properties.visible) 1f else 0f,
                finishedListener = {
                    if (!properties.visible) {
                        visible = false
                    }
                }
            )
            // The transition is the outermost modifier, so the fade and slide apply to the
            // container's background and clip as well.
            val containerModifier = modifier.applyTransition(animationState, properties.type)
            if (properties.type is FujiModalType.Full) {
                FullContainer(
                    properties = properties,
                    modifier = containerModifier,
                    content = content
                )
            } else {
                CompactContainer(
                    properties = properties,
                    modifier = containerModifier,
                    content = content
                )
            }
        }
    }
    // This only ever sets the flag to true, because setting it to false here would remove the
    // Dialog before the fade-out could run.
    LaunchedEffect(key1 = properties.visible) {
        if (properties.visible) {
            visible = true
        }
    }
}

@Deprecated(
    message = "This component is deprecated. Please migrate to AndesModal from AndesX Design System."
)
@Composable
fun FujiModal(
    properties: FujiModalProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("FujiModal", properties) {
        // FujiModalContent wraps itself in Container and lays the pager, the page indicator and
        // the buttons out around the close button.
        FujiModalContent(
            properties = properties,
            modifier = modifier
        ).invoke()
    }
}

/**
 * Fills the whole dialog with the primary background and turns off the window dim. When the modal
 * is dismissible, the parentTop anchor sits spacing200 below an icon close button, so content
 * starts under the button. Otherwise the anchor sits at the top edge.
 */
@Composable
private fun FullContainer(
    properties: FujiModalProperties,
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.(
        constraintRefs: ConstraintRefs,
        hasCloseButton: Boolean,
    ) -> Unit
) {
    // The window is read during composition, but the dim change is applied in a SideEffect, which
    // runs after each successful composition.
    val dialogWindow = getDialogWindow()
    SideEffect {
        dialogWindow?.setDimAmount(0f)
    }
    // The tap interceptor follows fillMaxSize, so taps anywhere on the screen-sized container are
    // consumed.
    val containerModifier = modifier
        .fillMaxSize()
        .interceptClickable()
        .background(color = FujiTheme.colors.backgroundPrimary)
    ConstraintLayout(
        modifier = containerModifier
    ) {
        val refs = newConstraintRefs()
        val hasCloseButton = properties.dismissible
        if (hasCloseButton) {
            val spacing200 = FujiTheme.spacing.spacing200
            val spacing600 = FujiTheme.spacing.spacing600
            FujiButton.Action(
                modifier = Modifier
                    .constrainAs(refs.closeButton) {
                        top.linkTo(parent.top, spacing600)
                        end.linkTo(parent.end, spacing600)
                    }
                    .printableSubcomponent(
                        subcomponent = FujiModalSubcomponent.DismissButton,
                    ),
                properties = FujiButtonProperties.Action(
                    type = FujiButtonType.Icon(
                        icon = FujiImageSource.Icon.Close(),
                        accessibilityText = stringResource(
                            id = R.string.mp3_components_close
                        )
                    ),
                    onClick = properties.onDismissRequest,
                ),
            )
            // Anchors the content's top spacing200 below the close button's bottom edge instead of
            // at the container's top.
            Box(
                Modifier.constrainAs(refs.parentTop) {
                    top.linkTo(refs.closeButton.bottom, spacing200)
                }
            ) // anchor top
        } else {
            Box(Modifier.constrainAs(refs.parentTop) {}) // anchor top
        }
        content(refs, hasCloseButton)
    }
}

/**
 * The parent of a Dialog's composed view provides its window. Any other parent yields null, and
 * the dim SideEffect then does nothing.
 */
@Composable
@ReadOnlyComposable
private fun getDialogWindow(): Window? = (LocalView.current.parent as? DialogWindowProvider)?.window

// Consumes clicks so they don't reach what lies behind the container.
@SuppressLint("ComposableModifierFactory")
@Composable
private fun Modifier.interceptClickable(): Modifier = this.clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = {}
)


/**
 * Adds spacing600 above every header except Image, which sits flush at the top. A null header
 * leaves only that spacer. Image headers in a Full modal get spacing400 below them.
 */
@Suppress("LongMethod")
@Composable
internal fun ColumnScope.FujiModalHeader(
    header: FujiModalHeader?,
    type: FujiModalType
) {
    if (header !is FujiModalHeader.Image) {
        Spacer(Modifier.height(FujiTheme.spacing.spacing600))
    }
    when (header) {
        is FujiModalHeader.Illustration, is FujiModalHeader.Image -> {
            // Both header types in this branch are cast to BaseImage, which supplies the source,
            // the contentScale and a modifier that depends on the modal type.
            val image = header as BaseImage
            FujiImage(
                properties = FujiImageProperties(
                    source = image.source,
                    contentScale = image.contentScale
                ),
                modifier = Modifier
                    .then(image.getModifier(type))
                    .align(Alignment.CenterHorizontally)
            )
            if (type is FujiModalType.Full) {
                Spacer(Modifier.height(FujiTheme.spacing.spacing400))
            }
        }
        is FujiModalHeader.ThumbnailImage -> {
            // Thumbnail headers always use the fixed 80 size, centred horizontally.
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    content = FujiThumbnailContent.Image(header.source),
                    size = FujiThumbnailSize.SIZE_80,
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            if (type is FujiModalType.Full) {
                Spacer(Modifier.height(FujiTheme.spacing.spacing400))
            }
        }
        null -> Unit
    }
}

/**
 * Copies the text and onClick as they are. The hierarchy defaults to null when the caller gives
 * none.
 */
internal fun FujiModalButton.toFujiButtonGroup(
    hierarchy: FujiButtonSimpleHierarchy? = null,
): FujiButtonGroupButton {
    return FujiButtonGroupButton(
        text = this.text,
        onClick = this.onClick,
        hierarchy = hierarchy
    )
}

/**
 * Creates five new references in this layout's scope, passed by position in the order of
 * ConstraintRefs' constructor parameters. Each container calls this once per composition of its
 * ConstraintLayout.
 */
private fun ConstraintLayoutScope.newConstraintRefs(): ConstraintRefs {
    return ConstraintRefs(
        createRef(),
        createRef(),
        createRef(),
        createRef(),
        createRef()
    )
}

/**
 * Uses the graphicsLayer block, so size.height is the measured size of the layer itself.
 */
private fun Modifier.applyTransition(
    animationState: Float,
    type: FujiModalType
): Modifier {
    return this.graphicsLayer {
        alpha = animationState
        // For a Full modal 800px tall, a state of 0 gives 400px, a state of 0.5 gives 800*0.5*0.5
        // = 200px, and a state of 1 gives 0. Compact modals only fade.
        translationY = if (type is FujiModalType.Full) {
            // Full modals float up from half of their own height.
            size.height * (1 - animationState) * .5f
        } else {
            0f
        }
    }
}

/**
 * The pager of FujiModalContent: every page side by side in one horizontal list driven by
 * scrollState. applyElevationOnTitle is the container's close button flag, which the page uses to
 * give its title room beside the button.
 */
@Composable
internal fun BoxWithConstraintsScope.BoxWithConstraintsContent(
    scrollState: LazyListState,
    properties: FujiModalProperties,
    isFullScreen: Boolean,
    applyElevationOnTitle: Boolean,
) {
    // invoke(this) passes the BoxWithConstraintsScope receiver on, so the lambda can read the
    // measured constraints.
    FujiModalBoxLambda(
        contentScrollState = scrollState,
        properties = properties,
        isFull = isFullScreen,
        isDismissible = applyElevationOnTitle,
    ).invoke(this)
}

/**
 * The stacked primary and secondary buttons at the bottom of the modal. Only called when
 * properties.buttonPrimary is set.
 */
@Composable
internal fun ButtonGroupSubcomponentsContent(
    modifier: Modifier,
    properties: FujiModalProperties,
) {
    // The caller's modifier arrives as buttonGroupConstraints, which places the group inside the
    // parent layout.
    FujiModalButtonGroupLambda(
        buttonGroupConstraints = modifier,
        properties = properties,
    ).invoke()
}

/**
 * Reports page changes to properties.onPageChanged while the modal is visible. The first run
 * after the modal shows only clears isFirstLoad, and hiding the modal sets it again.
 */
internal suspend fun FujiModalVisibilityEffect(
    properties: FujiModalProperties,
    isFirstLoad: MutableState<Boolean>,
    currentPage: State<Int>,
) {
    // The same isFirstLoad state must be passed on every call for the first-run check to hold
    // across runs.
    FirstLoadPageEffect(properties, isFirstLoad, currentPage).invoke()
}
