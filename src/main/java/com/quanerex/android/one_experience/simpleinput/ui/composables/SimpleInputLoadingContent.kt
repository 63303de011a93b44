/*
 * Draws a loading layout for a column: a page title, a subtitle, a simple text field and a
 * full-width large button, with spacers between them, and every element marked with
 * fujiSkeletonable. The texts are fixed dummy strings and the button's click does nothing, so
 * nothing here depends on screen data.
 */
package com.quanerex.android.one_experience.simpleinput.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties

/**
 * As a ColumnScope extension it can only be called inside a Column, which the weighted spacer
 * below relies on.
 */
@Composable
fun ColumnScope.SimpleInputRestyledViewLoadingContent() {
    Spacer(modifier = Modifier.fujiSkeletonable().height(8.dp))

    FujiTitle(
        properties = FujiTitleProperties(
            content = "Dummy title",
            hierarchy = FujiTitleHierarchy.PAGE_TITLE,
        ),
        modifier = Modifier.fujiSkeletonable()
    )

    Spacer(modifier = Modifier.fujiSkeletonable().height(8.dp))

    FujiText(
        properties = FujiTextProperties(
            text = "Dummy subtitle",
        ),
        modifier = Modifier.fujiSkeletonable()
    )

    // The gaps run 8 dp before the title, 8 dp before the subtitle, 24 dp before the field and 16
    // dp after the button.
    Spacer(modifier = Modifier.fujiSkeletonable().height(24.dp))

    FujiTextField.Simple(
        properties = FujiTextFieldProperties.Simple(
            placeholder = "Dummy placeholder",
        ),
        modifier = Modifier.fujiSkeletonable()
    )

    // The weighted spacer takes whatever height is left in the column, which pushes the button to
    // the bottom.
    Spacer(modifier = Modifier.fujiSkeletonable().weight(1f))

    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            label = "Dummy button",
            size = FujiButtonSimpleSize.LARGE,
            width = FujiButtonSimpleWidth.FULL,
            onClick = {},
        ),
        modifier = Modifier.fujiSkeletonable()
    )

    Spacer(modifier = Modifier.fujiSkeletonable().height(16.dp))
}
