/*
 * Takes one incoming value and writes it into two Compose states, and kind chooses how the value
 * is read. The casts to T are unchecked, so a wrong T fails only where a state is later read. Some
 * branches write only once, and later calls then change nothing.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.mp_search.search.tracking.ui.boundsInWindow

@Suppress("MagicNumber")
@JvmSuppressWildcards
class ModalStateUpdater<T>(private val valueState: MutableState<T>, private val flagState: MutableState<T?>, private val kind: Int) :
    Function1<T, Unit> {
    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(value: T) {
        when (kind) {
            0 -> {
                // Writes only while the value state is still null, and marks the flag false the
                // first time.
                if (valueState.value == null) {
                    valueState.value = value
                    flagState.value = false as T?
                }
            }

            // The Pair's first element goes to the value state and its second to the flag.
            1, 2 -> {
                val (attachWeb, hasKeyboard) = value as Pair<Boolean, Boolean>
                valueState.value = (attachWeb as T)
                flagState.value = (hasKeyboard as T)
            }

            3 -> {
                val keyboardModalDetection = value as Pair<Boolean, Boolean>
                valueState.value = keyboardModalDetection.first as T

                flagState.value = keyboardModalDetection.second as T?
            }

            4 -> {
                valueState.value = ((value as LayoutCoordinates).size as T)
                // The size is refreshed on every call, but the flag is set only once, to half the
                // height: a height of 800 gives 400f.
                if (flagState.value == null) {
                    val availableHeight = (value as LayoutCoordinates).size.height.toFloat()
                    flagState.value = (availableHeight * 0.5f) as T?
                }
            }

            5 -> {
                // Writes only while the value state is still 0f. IntSize(300, 640) puts 640f in
                // both states, and later calls do nothing unless the height was 0.
                if ((valueState.value as Float) == 0f) {
                    val height = (value as IntSize).height.toFloat()
                    valueState.value = (height as T)
                    flagState.value = (height as T?)
                }
            }

            6 -> {
                var coordinates = value as LayoutCoordinates
                valueState.value = (coordinates.boundsInWindow() as T)
                var rect = valueState.value as Rect
                // Clips the window bounds by each ancestor's bounds, so the flag holds the visible
                // part. For example, a child spanning 0..500 inside a parent spanning 0..300 gives
                // 0..300.
                while (coordinates.parentLayoutCoordinates != null) {
                    coordinates = coordinates.parentLayoutCoordinates!!
                    rect = rect.intersect(coordinates.boundsInWindow())
                }
                flagState.value = rect as T?
            }

            else -> {
                (value as String)
                valueState.value = value as T
                flagState.value = null
            }
        }
    }
}
