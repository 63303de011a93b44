package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * The frame shared by the Andes input components (amount field, file uploader): an optional header
 * (the label) drawn with [textStyle], the component's own [content], and an optional footer (the
 * helper) below it, stacked from the start edge. A disabled field is marked disabled for
 * accessibility services.
 */
@Composable
fun AndesField(
    modifier: Modifier = Modifier,
    textStyle: AndesTextStyle,
    enabled: Boolean = true,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.semantics { if (!enabled) disabled() }) {
        if (header != null) {
            CompositionLocalProvider(LocalAndesTextStyle provides textStyle) {
                header()
            }
        }
        content()
        footer?.invoke()
    }
}
