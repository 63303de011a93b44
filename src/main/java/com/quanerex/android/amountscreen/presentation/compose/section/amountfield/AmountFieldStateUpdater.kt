/*
 * Routes one callback through an integer kind to one of many fixed handlers, each casting the
 * incoming value to the type that handler expects and writing a derived result into the shared
 * Compose state. Because the handler is picked by kind on every call, the same class can serve as
 * a size, text-layout, focus, semantics or plain-value callback. A value of the wrong type for its
 * kind throws ClassCastException at the cast. Each accepted write goes straight into state, where
 * Compose readers of that state pick it up.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.quanerex.android.andes.components.textfield.pxToDp
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view.AndesFabNestedXBrickBuilder
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX

/**
 * Writes callback values (sizes, text layouts, focus changes, semantics and plain values) into [state];
 * [kind] selects how the value is read and whether it is stored.
 */
class AmountFieldStateUpdater(
    val kind: Int,
    val state: MutableState<*>?
) : (Any?) -> Unit {

    /**
     * Every read and write of the state goes through this unchecked cast, so a stored value of the
     * wrong type only fails when a handler later reads it as Number, TextFieldValue or String.
     */
    @Suppress("UNCHECKED_CAST")
    private val target: MutableState<Any?>
        get() = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val width = (value as IntSize).width
                // Writes only when the measured width differs from the stored number.
                if (width != (target.value as Number).toInt()) {
                    target.value = width
                }
            }
            1 -> {
                val width = (value as IntSize).width
                // Keeps the widest width seen, with 0 meaning unset: stored 0 then 120 stores 120,
                // and a later 80 leaves 120.
                if ((target.value as Number).toInt() == 0 || (target.value as Number).toInt() < width) {
                    target.value = width
                }
            }
            2 -> {
                target.value = value as TextFieldValue
            }
            3 -> {
                val newValue = value as Int
                // Only the first non-zero value is kept: stored 0 then 40 stores 40, and a later
                // 55 leaves 40.
                if ((target.value as Number).toInt() == 0) {
                    target.value = newValue
                }
            }
            4 -> {
                val newValue = value as Int
                // Same running maximum as kind 1, but taking an Int directly instead of an
                // IntSize.
                if ((target.value as Number).toInt() == 0 || (target.value as Number).toInt() < newValue) {
                    target.value = newValue
                }
            }
            5 -> target.value = (value as IntSize).width
            6 -> target.value = (value as IntSize).width
            7 -> {
                val result = value as TextLayoutResult
                // A layout with zero lines leaves the flag unchanged; one line stores false, two
                // or more store true.
                if (result.lineCount > 0) {
                    target.value = result.lineCount > 1
                }
            }
            8 -> {
                val result = value as TextLayoutResult
                if (result.lineCount > 0) {
                    target.value = result.lineCount > 1
                }
            }
            9 -> {
                val newValue = value as Int?
                if (newValue != null && newValue > 0) {
                    target.value = newValue
                }
            }
            // Kinds 10 and 11 store the width as Float, while 5 and 6 store it as Int, so the
            // target state must hold the matching type.
            10 -> target.value = (value as IntSize).width.toFloat()
            11 -> target.value = (value as IntSize).width.toFloat()
            12 -> {
                val receiver = value as SemanticsPropertyReceiver
                // A polite live region lets accessibility services announce description changes
                // without interrupting; a null stored string becomes an empty description.
                receiver.liveRegion = LiveRegionMode.Polite
                receiver.contentDescription = (target.value as String?) ?: ""
            }
            13 -> {
                val focusState = value as FocusState
                // Losing focus leaves the stored selection as it was.
                if (focusState.isFocused) {
                    // Moves the cursor to the end of the text when the field gains focus.
                    target.value = (target.value as TextFieldValue).copy(
                        selection = TextRange((target.value as TextFieldValue).text.length)
                    )
                }
            }
            14 -> {
                val size = value as IntSize
                // Stores the result of pxToDp for the pixel height, and only when a state was
                // supplied.
                if (state != null) {
                    target.value = pxToDp(size.height)
                }
            }
            15 -> target.value = value as Int
            16 -> target.value = (value as IntSize).height
            17 -> target.value = (value as IntSize).height
            18 -> {
                val flag = value as Boolean
                @Suppress("UNUSED_VARIABLE")
                val marker = AndesFabNestedXBrickBuilder.initMarker
                target.value = flag
            }
            19 -> {
                val flag = value as Boolean
                @Suppress("UNUSED_VARIABLE")
                val marker = AndesFabNestedXBrickBuilder.initMarker
                target.value = flag
            }
            20 -> {
                val flag = value as Boolean
                @Suppress("UNUSED_VARIABLE")
                val marker = AndesFabNestedXBrickBuilder.initMarker
                target.value = flag
            }
            21 -> target.value = value as IntSize
            22 -> {
                val flag = value as Boolean
                @Suppress("UNUSED_VARIABLE")
                val marker = BasePermissionModalActivityX.initMarker
                target.value = flag
            }
            23 -> target.value = value as Dp
            24 -> target.value = value as Dp
            25 -> target.value = value as Size
            26 -> target.value = value as Boolean
            27 -> target.value = value as Boolean
            28 -> {
                val coordinates = value as LayoutCoordinates
                // Reads the width from the coordinates' size and stores it as a Float.
                target.value = coordinates.size.width.toFloat()
            }
            else -> {
                // Any kind not listed above expects a List and stores it unchanged.
                val list = value as List<*>
                target.value = list
            }
        }
    }
}
