package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Composable

/**
 * Wrapper which renders the box content.
 *
 * @property boxContent it's the content of the box which will be responsible of the background and the click area.
 */
internal class TextFieldBoxWrapper(
    private val boxContent: @Composable () -> Unit,
) {

    /**
     * Adds no layout or modifiers of its own; the caller's lambda alone draws the background and
     * click area.
     */
    @Composable
    operator fun invoke() {
        boxContent()
    }
}
