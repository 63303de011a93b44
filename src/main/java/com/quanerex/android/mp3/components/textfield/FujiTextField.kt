package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.textfield.code.FujiTextFieldCodeProperties
import com.quanerex.android.mp3.components.textfield.code.TextFieldCode
import com.quanerex.android.mp3.components.textfield.simple.TextFieldSimple
import com.quanerex.android.mp3.components.textfield.split.TextFieldSplit

/**
 * This component is deprecated. Please migrate to AndesTextField from AndesX Design System.
 */
@Deprecated("This component is deprecated. Please migrate to AndesTextField from AndesX Design System.")
object FujiTextField {

    /**
     * This component is deprecated. Please migrate to AndesTextFieldCode from AndesX Design System.
     */
    @Deprecated(
        message = "This component is deprecated. Please migrate to AndesTextFieldCode from AndesX Design System.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Each entry forwards its properties and modifier unchanged to the internal composable, so
     * behaviour lives there and this object only picks the variant.
     */
    @Composable
    fun Code(
        properties: FujiTextFieldCodeProperties,
        modifier: Modifier = Modifier,
    ) {
        TextFieldCode(properties, modifier)
    }

    /**
     * This component is deprecated. Please migrate to AndesTextField from AndesX Design System.
     */
    @Deprecated(
        message = "This component is deprecated. Please migrate to AndesTextField from AndesX Design System.",
    )
    /**
     * Takes only the Simple subtype, so Split properties cannot reach this variant by mistake.
     */
    @Composable
    fun Simple(
        properties: FujiTextFieldProperties.Simple,
        modifier: Modifier = Modifier,
    ) {
        TextFieldSimple(properties, modifier)
    }

    /**
     * This component is deprecated. Please migrate to AndesTextFieldSplit from AndesX Design System.
     */
    @Deprecated(
        message = "This component is deprecated. Please migrate to AndesTextFieldSplit from AndesX Design System.",
    )
    /**
     * Only the Split subtype is accepted here; the default modifier adds nothing to the field.
     */
    @Composable
    fun Split(
        properties: FujiTextFieldProperties.Split,
        modifier: Modifier = Modifier,
    ) {
        TextFieldSplit(properties, modifier)
    }
}
