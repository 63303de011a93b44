package com.quanerex.android.andes.components.textfield

import androidx.compose.runtime.Composable

/**
 * This class hands the given content to the wrapper composable of the AndesTextField.
 *
 * @param wrapper the composable that wraps the content.
 * @param content the content to wrap.
 */
internal class AndesTextFieldBaseWrapper(
    private val wrapper: @Composable (
        index: @Composable () -> Unit) -> Unit,
    private val content: @Composable () -> Unit
) {

    /**
     * This function invokes the wrapper with the content.
     */
    @Composable
    operator fun invoke() = wrapper(content)

}
