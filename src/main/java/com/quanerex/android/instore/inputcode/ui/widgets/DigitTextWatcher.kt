/*
 * Runs one digit box in a chain of single-digit code boxes, moving input forward and finishing the
 * code entry. Typing a digit enables and focuses the next box and disables the current one.
 * Starting to type in the first box clears the loading and error state and resets every underline.
 * Filling the last box locks all boxes, may send a tracking event and submits the code. The
 * watcher also registers as its box's delete listener, so InputCodeEditTextKT can move focus back
 * to the previous box.
 */
package com.quanerex.android.instore.inputcode.ui.widgets

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.dtos.GasStationCodeRequest
import com.quanerex.android.instore.inputcode.ui.GasStationCodeActivityKT
import com.quanerex.android.instore.inputcode.ui.InputCodeView
import java.util.regex.Pattern

internal class DigitTextWatcher : TextWatcher, InputCodeValidator {
    companion object {
        /**
         * find() succeeds if any character of the text is a digit, so "7" and "a7" match but ""
         * and "a" do not.
         */
        @JvmField
        val DIGIT_PATTERN: Pattern = Pattern.compile("\\d")
    }

    val previousEditText: InputCodeEditTextKT?
    val currentEditText: InputCodeEditTextKT
    private val nextEditText: InputCodeEditTextKT?
    private var callback: InputCodeCallback? = null

    constructor(
        currentEditText: InputCodeEditTextKT,
        previousEditText: InputCodeEditTextKT?,
        nextEditText: InputCodeEditTextKT?
    ) {
        this.currentEditText = currentEditText
        this.previousEditText = previousEditText
        this.nextEditText = nextEditText
        // InputCodeEditTextKT casts this listener to DigitTextWatcher and reads previousEditText
        // and currentEditText from it when the delete key is pressed.
        currentEditText.onDeleteEventListener = this
    }

    constructor(
        currentEditText: InputCodeEditTextKT,
        previousEditText: InputCodeEditTextKT?,
        nextEditText: InputCodeEditTextKT?,
        textWatcherInterface: InputCodeCallback
    ) : this(currentEditText, previousEditText, nextEditText) {
        // Only watchers built with a callback run the first-box and last-box actions. With the
        // three-argument constructor the callback stays null and those steps are skipped.
        callback = textWatcherInterface
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // After a delete the text is empty, so focus does not move forward. The current box is
        // disabled only when a next box exists. The last box stays enabled until afterTextChanged
        // handles it.
        if (DIGIT_PATTERN.matcher(charSequence).find()) {
            nextEditText?.apply {
                isEnabled = true
                requestFocus()
                currentEditText.isEnabled = false
            }
        }
        // A null previous box marks the first box. The callback must be a GasStationCodeActivityKT
        // because of the casts below.
        if (previousEditText == null && charSequence.isNotEmpty()) {
            callback?.let {
                (it as GasStationCodeActivityKT).run {
                    (it.presenter.view as InputCodeView?)?.let { view ->
                        (view as GasStationCodeActivityKT).run {
                            showLoading(false)
                            displayError(false)
                        }
                    }
                    inputCodeViews?.forEach { editText ->
                        editText.setDefaultUnderlineColor()
                    }
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // A null next box marks the last box, so a digit here means the code is complete. The
        // steps run in this order: lock the box, track, make every box unfocusable, submit, then
        // show loading and hide the error.
        if (nextEditText == null && editable.isNotEmpty()) {
            currentEditText.isEnabled = false
            callback?.let {
                (it as GasStationCodeActivityKT).run {
                    request?.let {
                        // The event is sent only when both request and flowTracker are non-null,
                        // and request must be a GasStationCodeRequest.
                        flowTracker?.let {
                            TrackingHelper2.sendTrack(
                                "/instore/shell/pump_code_check",
                                hashMapOf(
                                    Pair("pump_code", (request as GasStationCodeRequest).code),
                                    Pair("latitude", (request as GasStationCodeRequest).latitude),
                                    Pair("longitude", (request as GasStationCodeRequest).longitude)
                                )
                            )
                        }
                    }
                    inputCodeViews?.forEach {
                        // No box can take focus while the submission is in progress.
                        it.editText.isFocusable = false
                    }
                    (presenter.view as InputCodeView?)?.let { view ->
                        (view as GasStationCodeActivityKT).run {
                            submitCode()
                            showLoading(true)
                            displayError(false)
                        }
                    }
                }
            }
        }
    }
}
