package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.text.AndesText

/**
 * A composable function that represents the content of description text.
 *
 * @param text The main text to be displayed.
 */
internal class DescriptionTextContent(private val text: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Built only when description is non-null, so text is always a real string.
        AndesText(text)
    }
}
