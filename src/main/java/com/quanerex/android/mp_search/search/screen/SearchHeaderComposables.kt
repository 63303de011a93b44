/*
 * Draws the search header row: a back arrow button, a spacer and a Fuji search box, all inside one
 * FujiView. A remembered focus requester and an animation state drive the back button's motion,
 * the spacer width and the search box's progress fill, so the header follows the animation on each
 * recomposition. Text edits go out through onQueryChanged, and the caller owns the query, as the
 * preview does with local state.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.searchbox.FujiSearchBox
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxProperties
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxSize
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp_search.search.animations.searchheader.SearchHeaderBackButtonAnimation
import com.quanerex.android.mp_search.search.animations.searchheader.SearchHeaderAnimationState
import com.quanerex.android.mp_search.search.animations.searchheader.rememberSearchHeaderAnimation
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar

@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    searchBar: SearchBar? = null,
    label: String? = null,
    query: String,
    onQueryChanged: (String) -> Unit,
    placeholder: String? = null,
    visible: Boolean = false,
    enabled: Boolean = false,
    animate: Boolean = false,
    onBackPressed: () -> Unit
) {
    // Remembered so the same requester survives recomposition; the one instance goes to the
    // animation and is attached to the search box, which links the two.
    val focusRequester = remember { FocusRequester() }

    // The arguments cross over: the animation's visible comes from enabled, and isImmersiveScreen
    // comes from visible.
    val animationState: SearchHeaderAnimationState = rememberSearchHeaderAnimation(
        visible = enabled,
        isImmersiveScreen = visible,
        animate = animate,
        focusRequester = focusRequester
    )

    // An explicit placeholder wins, even an empty one; otherwise the search bar's hint is used, or
    // empty text when the bar or its hint is null.
    val placeholderText = placeholder ?: searchBar?.hint.orEmpty()

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer after the button is 12dp unless visible is set and the offset is negative.
        // For example, an offset of -8 gives (-8/16 + 1) * 12 = 6dp, and -16 or below gives 0dp.
        FujiView {
            // The accessibility text falls back to empty when the search bar or its button is
            // absent.
            FujiButton.Action(
                properties = FujiButtonProperties.Action(
                    type = FujiButtonType.Icon(
                        image = FujiImageSource.Icon.ArrowLeft(),
                        accessibilityText = searchBar?.button?.accessibilityText.orEmpty()
                    ),
                    background = FujiButtonBackgroundType.DEFAULT,
                    onClick = onBackPressed
                ),
                modifier = Modifier
                    .testTag("search_bar_button")
                    .composed(factory = SearchHeaderBackButtonAnimation(visible, animationState))
            )

            // While the back button slides out (negative offset) the gap shrinks with it.
            Spacer(
                modifier = if (visible) Modifier.padding(start = animationState.backButtonOffsetX.value.takeIf { it < 0 }?.let { (it / 16f + 1).coerceAtLeast(0f) * 12 }?.dp ?: 12.dp)
                else Modifier.padding(start = 12.dp)
            )

            // The loader fill is the inverse of the animated offset: an offset of 0.25 gives a
            // fill of 0.75. The box stays enabled whatever the enabled flag is, and it fills the
            // width only when visible.
            FujiSearchBox(
                properties = FujiSearchBoxProperties(
                    placeholder = placeholderText,
                    text = query,
                    size = FujiSearchBoxSize.MEDIUM,
                    isEnable = true,
                    state = FujiSearchBoxState.Progress(
                        loaderFillPercentage = 1 - animationState.animatedOffset.value,
                    ),
                    onTextChanged = { onQueryChanged(it) },
                ),
                modifier = (if (visible) Modifier.fillMaxWidth() else Modifier)
                    .focusRequester(focusRequester)
                    .testTag("search_bar_box"),
            )
        }
    }
}

/**
 * The preview keeps the query in local state so typing updates the header, while visible, enabled
 * and animate stay at their false defaults.
 */
@Preview
@Composable
private fun Preview() {
    var query by remember { mutableStateOf("") }
    val searchBar = SearchBar()

    SearchHeader(
        searchBar = searchBar,
        query = query,
        onQueryChanged = { query = it },
        placeholder = "Busque ajuda e mais",
        onBackPressed = {}
    )
}
