/*
 * Builds the nested child buttons that fan out above a parent floating action button, and
 * sequences their expand and collapse. andesFabChildrenRecipes reads the item list once, derives
 * the slide offset and hands everything to generateChildren, which returns a composable lambda for
 * the caller to place. Each item becomes a clickable row with a fading label and a sliding button,
 * using ChildTextAnimation and ChildFabAnimation unless the caller supplies its own wrappers.
 * AndesFabNestedLaunch separately drives the visible, parent-expanded and open-child flags in a
 * timed order whenever expanded changes.
 */
package com.quanerex.android.andes.components.fabnested.recipe

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
internal fun AndesFabNestedLaunch(
    expanded: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    onParentExpandedChange: (Boolean) -> Unit,
    onOpenChildChange: (Boolean) -> Unit,
    fabDurationOut: Int,
    textDurationOut: Int,
) {

    // Keyed on expanded, so toggling again while the collapse delay is still running cancels that
    // coroutine and onVisibleChange(false) from the earlier collapse never fires.
    LaunchedEffect(expanded) {
        runLaunchSequence(
            expanded = expanded,
            onVisibleChange = onVisibleChange,
            onParentExpandedChange = onParentExpandedChange,
            onOpenChildChange = onOpenChildChange,
            fabDurationOut = fabDurationOut,
            textDurationOut = textDurationOut
        )
    }
}

@Composable
private fun RowScope.ChildFabAnimation(
    visible: Boolean,
    startOffset: Int,
    spaceIndex: Int,
    numberOfChild: Int,
    fabDurationIn: Int,
    fabDurationOut: Int,
    transitionCompensation: Int,
    child:@Composable () -> Unit,
) {
        // With startOffset = 48 + spaceIndex, the offset reduces to 48 * numberOfChild pixels, so
        // all rows start and end the same distance below, e.g. 3 children slide 144 px. The exit
        // waits transitionCompensation milliseconds so the label can fade out before the button
        // moves.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                initialOffsetY = { (startOffset - spaceIndex) * numberOfChild },
                animationSpec = tween(durationMillis = fabDurationIn, easing = EaseOut),
            ),
            exit = slideOutVertically(
                targetOffsetY = { (startOffset - spaceIndex) * numberOfChild },
                animationSpec = tween(
                    durationMillis = fabDurationOut,
                    delayMillis = transitionCompensation,
                    easing = EaseIn
                ),
            )
        ) {
            child.invoke()
        }
}

@Composable
private fun RowScope.ChildTextAnimation(
    visible: Boolean,
    textDurationIn: Int,
    textDurationDelay: Int,
    textDurationOut: Int,
    child:@Composable () -> Unit,
    ) {
        // The enter delay is fabDurationIn as passed by generateChildren, so a label only starts
        // fading in once its button has finished sliding. The exit has no delay, which lets the
        // label disappear first.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = textDurationIn,
                    delayMillis = textDurationDelay,
                    easing = LinearEasing
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = textDurationOut,
                    easing = LinearEasing
                )
            )
        ) {
            child.invoke()
        }
}


@Suppress("LongParameterList")
@Composable
internal fun andesFabChildrenRecipes(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    visible: Boolean,
    spaceIndex: Int,
    fabDurationIn: Int,
    fabDurationOut: Int,
    textDurationIn: Int,
    textDurationOut: Int,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    textAnimation: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    fabAnimation: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    fabChildren: () -> List<RecipeItem>
): (@Composable () -> Unit) {

    // Invoked once on every composition of this function, and the resulting list is used both for
    // the rows and for the count that scales the slide distance.
    val recipeContent = fabChildren.invoke()

    // Zero items gives no rows and a zero slide offset.
    val numberOfChild = recipeContent.size

    // Each child slides in from the parent FAB: one FAB height (48) plus the gap between children.
    val animationStartOffset = FabSize.value.toInt() + spaceIndex

    return generateChildren(
        spaceIndex,
        recipeContent,
        interactionSource,
        onExpandedChange,
        expanded,
        textAnimation,
        visible,
        textDurationIn,
        fabDurationIn,
        textDurationOut,
        fabAnimation,
        animationStartOffset,
        numberOfChild,
        fabDurationOut
    )
}

/**
 * Collapsing closes the children and reports the parent as expanded first, then waits for the
 * button slide plus the text fade to finish before hiding everything. Expanding shows the
 * container first and waits 50 ms before flipping the flags, so the children are composed before
 * their enter animation is triggered.
 */
private suspend fun runLaunchSequence(
    expanded: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    onParentExpandedChange: (Boolean) -> Unit,
    onOpenChildChange: (Boolean) -> Unit,
    fabDurationOut: Int,
    textDurationOut: Int,
) {
    if (!expanded) {
        onOpenChildChange(false)
        onParentExpandedChange(true)
        // Waits the full button-out plus text-out time, matching the text-out delay that
        // ChildFabAnimation adds before its exit slide.
        delay(fabDurationOut.toLong() + textDurationOut)
        onVisibleChange(false)
    } else {
        onVisibleChange(true)
        delay(50)
        onParentExpandedChange(false)
        onOpenChildChange(true)
    }
}

@Suppress("LongParameterList")
@Composable
private fun generateChildren(
    spaceIndex: Int,
    recipeItems: List<RecipeItem>,
    interactionSource: MutableInteractionSource?,
    onExpandedChange: (Boolean) -> Unit,
    expanded: Boolean,
    textAnimation: (@Composable (@Composable () -> Unit) -> Unit)?,
    visible: Boolean,
    textDurationIn: Int,
    fabDurationIn: Int,
    textDurationOut: Int,
    fabAnimation: (@Composable (@Composable () -> Unit) -> Unit)?,
    animationStartOffset: Int,
    numberOfChild: Int,
    fabDurationOut: Int,
): @Composable () -> Unit = {

    Box(
        modifier = Modifier
            .clipToBounds()
            .padding(
                bottom = spaceIndex.dp + (FabSize - FabSpace),
                start = SpacingOffset,
                end = SpacingOffset
            )
    ) {

        // Items are right-aligned and separated by spaceIndex dp, which is the same gap folded
        // into the slide offset.
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(spaceIndex.dp)
        ) {
            // Every row receives the same interactionSource, so its press state is shared by all
            // children.
            recipeItems.forEachIndexed { currentIndex, _ ->
                Row(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                onExpandedChange(!expanded)
                                recipeItems[currentIndex].action()
                            }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(SpacingOffset),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // A caller-supplied textAnimation fully replaces the default fade and receives
                    // the label as its content.
                    val textAnimationWithDefaultBehavior: @Composable (@Composable () -> Unit) -> Unit = textAnimation
                        ?: { content ->
                            ChildTextAnimation(
                                visible = visible,
                                textDurationIn = textDurationIn,
                                textDurationDelay = fabDurationIn,
                                textDurationOut = textDurationOut,
                                child = content
                            )
                        }

                    // The label is placed before the button, so in the Row it sits to the left.
                    textAnimationWithDefaultBehavior.invoke { recipeItems[currentIndex].text() }

                    // A caller-supplied fabAnimation replaces the default slide, and the delay and
                    // offset values below are then unused.
                    val fabAnimationWithDefaultBehavior: @Composable (@Composable () -> Unit) -> Unit = fabAnimation
                        ?: { content ->
                            ChildFabAnimation(
                                visible = visible,
                                startOffset = animationStartOffset,
                                spaceIndex = spaceIndex,
                                numberOfChild = numberOfChild,
                                fabDurationIn = fabDurationIn,
                                fabDurationOut = fabDurationOut,
                                transitionCompensation = textDurationOut,
                                child = content
                            )
                        }

                    fabAnimationWithDefaultBehavior.invoke {
                        // Clears the button's own semantics so that the merged row is announced
                        // through its label only, not twice.
                        Box(modifier = Modifier.clearAndSetSemantics {}) {
                            recipeItems[currentIndex].content()
                        }
                    }
                }
            }
        }
    }
}


/**
 * Subtracted from FabSize for the container's bottom padding, e.g. spaceIndex 16 gives 16 + (48 -
 * 8) = 56 dp.
 */
private val FabSpace = 8.dp
/**
 * Also the per-child slide distance in pixels via FabSize.value.
 */
private val FabSize = 48.dp
/**
 * Used both as the horizontal padding of the container and as the gap between label and button.
 */
private val SpacingOffset = 8.dp
