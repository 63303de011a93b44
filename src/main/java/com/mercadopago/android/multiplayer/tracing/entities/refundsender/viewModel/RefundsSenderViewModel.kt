/*
 * Drives the refund sender flow: it loads refund info for a payment, sends a refund request, and
 * wires validation onto a text field. Both network calls run in viewModelScope and go straight to
 * the repository held by each use case. Each success is posted as a RunOnce-wrapped
 * RefundSenderAction on one LiveData, and each failure goes to showApiErrorView with a fixed code.
 * Text field setup reports validity to the caller through a callback and updates the field's
 * helper text, placeholder and state.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.extensions.addTextWatcher
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.utils.hideKeyboard
import com.mercadopago.android.multiplayer.tracing.dto.refunds.EditField
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Reason
import com.mercadopago.android.multiplayer.tracing.dto.refunds.RequestRefund
import com.mercadopago.android.multiplayer.tracing.usecases.RefundFormUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.RefundRequestUseCase
import kotlinx.coroutines.launch

internal class RefundsSenderViewModel(
    private val getInfoSenderUseCase: RefundFormUseCase,
    internal val createRequestUseCase: RefundRequestUseCase
) : BaseViewModel() {

    /**
     * Mutable only so tests can reach it; observers use eventLiveData, which returns this same
     * instance typed as read-only.
     */
    @VisibleForTesting
    internal val eventMutableLiveData = MutableLiveData<RunOnce<RefundSenderAction>>()

    val eventLiveData: LiveData<RunOnce<RefundSenderAction>>
        get() = eventMutableLiveData

    /**
     * Returns the launched Job. A success with a non-null interactionScreen becomes
     * ShowInteractionScreen and any other success becomes ShowInfo; both carry the whole response.
     */
    fun getInfoRefunds(paymentId: Long) = viewModelScope.launch {
        when (val result = getInfoSenderUseCase.repository.getInfoSender(paymentId)) {
            is ApiResult.Success -> {
                eventMutableLiveData.value = if (result.data.interactionScreen != null) {
                    RunOnce(RefundSenderAction.ShowInteractionScreen(result.data))
                } else {
                    RunOnce(RefundSenderAction.ShowInfo(result.data))
                }
            }
            is ApiResult.Error -> showApiErrorView(
                "61", result.status, message = result.message,
                exception = result.exception
            )
        }
    }

    /**
     * amount is sent as partialAmount, so the default null sends no partial amount. Unlike
     * getInfoRefunds, this returns Unit rather than the Job.
     */
    fun createRequestRefund(paymentId: Long, reason: Reason, amount: Double? = null) {
        viewModelScope.launch {
            val input = RequestRefund(
                paymentId = paymentId,
                reason = reason,
                partialAmount = amount
            )
            when (val result = createRequestUseCase.repository.createRequestRefund(input)) {
                is ApiResult.Success -> eventMutableLiveData.value = RunOnce(RefundSenderAction.ShowCongrats(result.data))
                is ApiResult.Error -> showApiErrorView(
                    "62", result.status, message = result.message,
                    exception = result.exception
                )
            }
        }
    }

    /**
     * Returns the same field it was given. result gets the validity each time validation fires:
     * once at once when no regex is set, otherwise on every text change.
     */
    fun setupTextField(
        textField: AndesTextfield,
        editFieldDto: EditField,
        result: (Boolean) -> Unit
    ): AndesTextfield {
        textField.hideKeyboard()
        // The helper shows errorMessage only in ERROR state and helperText otherwise; the
        // placeholder and state are set again on every callback.
        enableRegexValidation(textField, editFieldDto) { isValid, state ->
            textField.setHelper(if (state == AndesTextfieldState.ERROR) editFieldDto.errorMessage else editFieldDto.helperText)
            textField.setPlaceholder(editFieldDto.placeHolder)
            textField.setState(state)
            result(isValid)
        }
        return textField
    }

    // With a regex the text is validated on every change; without one the field only has to be non-required.
    private fun enableRegexValidation(
        textField: AndesTextfield,
        editFieldDto: EditField,
        result: (Boolean, AndesTextfieldState) -> Unit
    ) {
        val regex = editFieldDto.regex
        if (!regex.isNullOrEmpty()) {
            textField.addTextWatcher { onTextChanged: CharSequence ->
                if (onTextChanged.isEmpty()) {
                    // Empty text never shows an error: it counts as valid unless required is true,
                    // so a null required is treated as optional.
                    result(editFieldDto.required != true, AndesTextfieldState.IDLE)
                } else {
                    // A non-matching text yields false and ERROR, which switches the helper to
                    // errorMessage; a match yields true and IDLE.
                    val matches = TextUtils2.matchesRegex(onTextChanged, editFieldDto.regex)
                    result(matches, if (matches) AndesTextfieldState.IDLE else AndesTextfieldState.ERROR)
                }
            }
            // Leaving here skips the no-regex path below, so the watcher just added stays the only
            // validation.
            return
        }
        textField.setTextWatcher(null)
        // This is reported once, right away: without a regex the field is valid exactly when
        // required is not true, whatever text it holds.
        result(editFieldDto.required != true, AndesTextfieldState.IDLE)
    }
}
