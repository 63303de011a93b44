/*
 * A single function object that runs one of several handlers, chosen by a fixed index, on the
 * value it is invoked with. Most handlers cast the input, write it (or a cleaned-up form) into the
 * shared MutableState and then pass it to the callback, so Compose readers of that state and the
 * caller both see the new value. Branches 1 and 3 only read the state, turning a tap position into
 * a character offset using a TextLayoutResult stored earlier by branch 0 or 2 on the same state. A
 * few branches pass callback and state on to other functions instead of handling the value here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.andes.components.text

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.everest_canvas.compose.onRemoteImageError
import com.quanerex.android.everest_canvas.compose.onRemoteImageFailed
import com.quanerex.android.fuji.printer.BdmReader
import com.quanerex.android.mp3.components.tracking.createVisibilityDisposable
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberAction

/**
 * Callback that stores its argument in [state] and forwards it to [callback];
 * [index] selects which of the variants is run.
 */
class AndesTextCallback : (Any?) -> Any? {
    /**
     * Values 0 to 15 have their own branches in invoke; any other value, including the 16 set by
     * the column-scope constructor, runs the else branch, which expects a TextFieldValue.
     */
    @JvmField
    val index: Int

    @JvmField
    val state: MutableState<Any?>

    /**
     * Only branches 0, 12 and else accept null here: 0 falls back to AndesTextStyle.noOpCallback,
     * while 12 and else skip the call. Branches 2, 6, 7, 8, 10, 13, 14 and 15 throw
     * NullPointerException on null, and 1 and 3 throw once a layout is stored.
     */
    @JvmField
    val callback: ((Any?) -> Any?)?

    // The column scope is not used; this variant always runs the text field value handler.
    constructor(instance: ColumnScopeInstance, state: MutableState<Any?>, callback: ((Any?) -> Any?)?) {
        index = 16
        this.state = state
        this.callback = callback
    }

    /**
     * Builds the same object as the next constructor; the two differ only in parameter order.
     */
    constructor(state: MutableState<Any?>, callback: ((Any?) -> Any?)?, index: Int) {
        this.index = index
        this.state = state
        this.callback = callback
    }

    constructor(callback: ((Any?) -> Any?)?, state: MutableState<Any?>, index: Int) {
        this.index = index
        this.callback = callback
        this.state = state
    }

    /**
     * Each branch casts input with `as`, so an input of the wrong type throws ClassCastException.
     * Most branches return Unit, but 4, 5, 9 and 11 return whatever their delegated call returns.
     */
    override fun invoke(input: Any?): Any? {
        val callback = callback
        val state = state
        return when (index) {
            0 -> {
                val result = input as TextLayoutResult
                state.value = result
                if (callback != null) {
                    callback.invoke(result)
                } else {
                    AndesTextStyle.noOpCallback.invoke(result)
                }
                Unit
            }
            1 -> {
                val offset = input as Offset
                // This is null until a layout has been stored, and the tap is then dropped without
                // calling the callback.
                val layoutResult = state.value as TextLayoutResult?
                if (layoutResult != null) {
                    // The callback receives the character offset nearest the tap, for example 2
                    // for a tap on the third character.
                    callback!!.invoke(layoutResult.getOffsetForPosition(offset))
                }
                Unit
            }
            2 -> {
                val result = input as TextLayoutResult
                state.value = result
                callback!!.invoke(result)
                Unit
            }
            3 -> {
                val offset = input as Offset
                val layoutResult = state.value as TextLayoutResult?
                if (layoutResult != null) {
                    callback!!.invoke(layoutResult.getOffsetForPosition(offset))
                }
                Unit
            }
            // Branches 4, 5, 9 and 11 hand callback and state to other functions; branch 9 ignores
            // input entirely.
            4 -> onRemoteImageError(callback, state, input as State.Error)
            5 -> onRemoteImageFailed(callback, state, input as State.Error)
            6 -> {
                val newValue = input as String
                state.value = newValue
                callback!!.invoke(newValue)
                Unit
            }
            7 -> {
                val newValue = input as Float
                // Comparing as Float makes a stored Int 3 equal to an input of 3.0f, so a repeated
                // value neither writes state nor calls back.
                if ((state.value as Number).toFloat() != newValue) {
                    state.value = newValue
                    callback!!.invoke(newValue)
                }
                Unit
            }
            8 -> {
                val newRange = input as ClosedFloatingPointRange<*>
                // Ranges compare by value, so a second 0f..1f matching the stored 0f..1f is
                // dropped as a duplicate.
                if (state.value as ClosedFloatingPointRange<*> != newRange) {
                    state.value = newRange
                    callback!!.invoke(newRange)
                }
                Unit
            }
            9 -> BdmReader(callback, state)
            10 -> {
                val newValue = input as Boolean
                state.value = newValue
                callback!!.invoke(newValue)
                Unit
            }
            11 -> createVisibilityDisposable(callback, state, input as DisposableEffectScope)
            12 -> {
                val newQuery = input as String
                state.value = newQuery
                callback?.invoke(newQuery)
                Unit
            }
            13 -> {
                val errorModal = input as PVErrorModal
                state.value = errorModal
                // The state keeps the modal itself, but the callback gets a tracking event made
                // from the current wall-clock milliseconds and the modal's errorType.
                callback!!.invoke(
                    PVDocumentationNumberAction.Tracking.ErrorModalShown(
                        System.currentTimeMillis(),
                        errorModal.errorType
                    )
                )
                Unit
            }
            14 -> {
                val newValue = input as String
                // Newlines are removed before storing, so "ab\ncd" becomes "abcd", stored with the
                // cursor collapsed at the end, TextRange(4). The earlier selection is not kept.
                val text = newValue.replace("\n", "")
                state.value = TextFieldValue(text, TextRange(text.length))
                callback!!.invoke(text)
                Unit
            }
            15 -> {
                // A null bitmap is stored and forwarded the same way as a real one.
                val bitmap = input as Bitmap?
                state.value = bitmap
                callback!!.invoke(bitmap)
                Unit
            }
            else -> {
                val newValue = input as TextFieldValue
                // The cast above sits outside runCatching, so a wrong input type still throws.
                // Anything thrown by the state write or the callback in here is swallowed. Unlike
                // branch 14, the incoming selection is kept: "a\nb" is stored as "ab" with
                // newValue.selection.
                runCatching {
                    val text = newValue.text.replace("\n", "")
                    state.value = TextFieldValue(text, newValue.selection)
                    callback?.invoke(text)
                }
                Unit
            }
        }
    }
}
