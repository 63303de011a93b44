/*
 * Builds a tap handler for the stories pager that turns a tap position into a navigation action
 * and then runs it. The container size is read from the shared MutableState on every tap, so the
 * handler uses the latest measured width rather than the width at creation.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel

@Suppress("ktlint:standard:function-naming")
internal fun StoriesTapHandler(
    currentIndex: Int,
    stories: List<ScreenModel>,
    isLastStory: Boolean,
    onNavigateTo: (Int) -> Unit,
    onFinish: () -> Unit,
    containerSize: MutableState<IntSize>
): (Offset) -> Unit {
    return { offset ->
        val size = containerSize.value
        val totalStories = stories.size
        val tapX = offset.x
        // If the width is still 0, no tap is left of the midpoint, so every tap counts as a right
        // tap.
        val containerWidth = size.width.toFloat()
        // With zero or one story every tap becomes Back, which does nothing. On the last story a
        // tap on either side calls onFinish.
        val action = if (totalStories <= 1) {
            StoriesNavigationController.NavigationAction.Back
        } else if (isLastStory) {
            StoriesNavigationController.NavigationAction.Forward
        } else {
            // A tap on the left half goes to the previous story, on the right half to the next one
            val tapSide = if (tapX < containerWidth / 2.0f) {
                StoriesNavigationController.TapSide.LEFT
            } else {
                StoriesNavigationController.TapSide.RIGHT
            }
            // The target is clamped to the list bounds. With 5 stories, a left tap at index 0
            // stays at 0 and turns into a no-op Back, while a right tap at index 2 navigates to 3.
            val targetIndex = when (tapSide) {
                StoriesNavigationController.TapSide.LEFT -> (currentIndex - 1).coerceAtLeast(0)
                StoriesNavigationController.TapSide.RIGHT -> (currentIndex + 1).coerceAtMost(totalStories - 1)
            }
            if (targetIndex != currentIndex) {
                StoriesNavigationController.NavigationAction.NavigateTo(targetIndex)
            } else {
                StoriesNavigationController.NavigationAction.Back
            }
        }
        when (action) {
            is StoriesNavigationController.NavigationAction.NavigateTo -> onNavigateTo(action.index)
            StoriesNavigationController.NavigationAction.Forward -> onFinish()
            StoriesNavigationController.NavigationAction.Back -> Unit
        }
    }
}
