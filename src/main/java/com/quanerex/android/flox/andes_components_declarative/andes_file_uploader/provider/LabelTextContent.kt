package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.text.AndesText

/**
 * A composable function that represents the content of label text.
 *
 * @param text The main text to be displayed.
 */
internal class LabelTextContent(private val text: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Built only when label is non-null, so text is always present.
        AndesText(text)
    }
}
