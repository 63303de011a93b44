/*
 * Backs the QR activation screen by loading its texts, sending a scanned or typed code, and
 * validating a code. Each of these goes through an enqueued call on the repository's ScanQrApi
 * that is answered on a callback. Results go out on separate LiveData streams for texts, send,
 * validate and errors. loadingLiveData is set to progress before each request and back to idle
 * once the response, success or failure, is handled. Texts are fetched when the lifecycle reaches
 * ON_CREATE, and the stored text response also drives the local code check. setInput must run
 * before sendQRCode because input is a lateinit property.
 */
package com.quanerex.android.activation.ui.scanqr

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bbpos.bbdevice.Y2
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse
import com.quanerex.android.activation.core.dto.scanqr.SendCodeResponse
import com.quanerex.android.activation.core.dto.scanqr.ValidateCodeCard
import com.quanerex.android.activation.core.service.repository.scanqr.ScanQrApi
import com.quanerex.android.activation.core.service.repository.scanqr.ScanQrService
import com.quanerex.android.activation.core.service.repository.scanqr.ScanQrTextCallback
import com.quanerex.android.activation.core.service.repository.scanqr.SendCodeCallback
import com.quanerex.android.activation.core.service.repository.scanqr.ScanQrUnitCallback
import retrofit2.HttpException

internal class ScanQRActivationViewModel(
    private val productSpec: ProductSpec,
    private val repository: ScanQrService
) : AbstractViewModel() {
    /**
     * Receives ScanQRProgressState when a request starts and ScanQRIdleState after each of the
     * three response handlers finishes.
     */
    val loadingLiveData: MutableLiveData<ScanQRState> = registeredLiveData(this)
    val textInformationLiveData: MutableLiveData<ScanQRState> = registeredLiveData(this)
    val sendCodeLiveData: MutableLiveData<ScanQRState> = registeredLiveData(this)
    val validateCodeLiveData: MutableLiveData<ScanQRState> = registeredLiveData(this)
    /**
     * Shared error stream; the posted ScanQRErrorState subtype tells which request failed or that
     * the local check rejected the code.
     */
    val errorLiveData: MutableLiveData<ScanQRState> = registeredLiveData(this)
    /**
     * Set by the manual-entry click handler from the text field just before sendQRCode is called
     * with it.
     */
    lateinit var code: String
    /**
     * Sent as the "input" field of the send request; reading it in sendQRCode before setInput has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var input: String

    @Suppress("UNCHECKED_CAST")
    private fun localValidatedCode(code: String): Boolean {
        // Reads the validation block of the last text response; it is null when texts have not
        // arrived yet or carry no validation, and then the method returns true so the code goes to
        // the service unchecked.
        val list = (textInformationLiveData.value as ScanQRState.ScanQRTextInformationState?)?.textResponse?.run {
            this.validation
        }

        // The code is only checked locally when the screen declares invalid characters
        return list?.validationInvalidCharacters
            ?.let { Y2.z(VALID_CODE_PATTERN, code) }
            ?: true
    }

    /**
     * Runs when the observing lifecycle reaches ON_CREATE, so texts are requested once per
     * creation; getInformationForScreen can also be called directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("UNUSED_PRIVATE_MEMBER", "UnusedPrivateMember", "kotlin:S1144")
    private fun onCreate() {
        getInformationForScreen()
    }

    fun getInformationForScreen() {
        loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRProgressState)
        // Product and flow come from the repository's own productSpec, not the one passed to this
        // ViewModel, and all three requests pass the same "unlock" and "qr_code_input" values.
        val api = repository.api as ScanQrApi
        val spec = repository.productSpec
        api.getTextInformation(spec.product, spec.flow, "unlock", "qr_code_input")
            .enqueue(ScanQrTextCallback(::onInformationResponse))
    }

    fun getInvalidQrLink(): String {
        val params = mapOf("type" to "invalid_qr")
        val builder = Uri.Builder()
            .scheme("mercadopago")
            .authority("cards-acquisition")
            .appendPath(productSpec.product)
            .appendPath("congrats")
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    fun sendQRCode(value: String) {
        loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRProgressState)
        // Maps "code" to the given value and "input" to what setInput stored, for example "manual"
        // from the click handler.
        val body = HashMap<String, String>()
        body["code"] = value
        body["input"] = input
        val api = repository.api as ScanQrApi
        val spec = repository.productSpec
        api.sendCode(body, spec.product, spec.flow, "unlock", "qr_code_input")
            .enqueue(SendCodeCallback(::onSendCodeResponse))
    }

    fun setInput(input: String) {
        this.input = input
    }

    fun validateQRCode(code: String) {
        // Only codes that pass the local check reach the service; otherwise no request is made,
        // loading is left untouched, and the error carries 600.
        if (localValidatedCode(code)) {
            loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRProgressState)
            val body = ValidateCodeCard(code)
            val api = repository.api as ScanQrApi
            val spec = repository.productSpec
            // Passes only the code string plus an extra "validate" value; a success body is Unit,
            // so observers learn only that validation passed.
            api.validateCode(body.code, spec.product, spec.flow, "unlock", "qr_code_input", "validate")
                .enqueue(ScanQrUnitCallback(::onValidateResponse))
        } else {
            errorLiveData.postValue(
                ScanQRState.ScanQRErrorState.ScanQRValidateCodeErrorState(
                    QRValidationException(
                        INVALID_CHARACTERS_ERROR_CODE
                    )
                )
            )
        }
    }

    /**
     * Casts a success value to ScanQRTextResponse, which later feeds the local check and the
     * helper text; loading returns to idle after either branch.
     */
    private fun onInformationResponse(result: ApiClient.Result<*>) {
        when (result) {
            is ApiClient.Result.Success ->
                textInformationLiveData.postValue(
                    ScanQRState.ScanQRTextInformationState(
                        result.value as ScanQRTextResponse
                    )
                )
            is ApiClient.Result.Failure ->
                errorLiveData.postValue(
                    ScanQRState.ScanQRErrorState.ScanQRInformationErrorState(
                        result.exception
                    )
                )
        }
        loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRIdleState)
    }

    /**
     * Casts a success value to SendCodeResponse; a failure posts ScanQRSendCodeErrorState with the
     * raw exception rather than a status code.
     */
    private fun onSendCodeResponse(result: ApiClient.Result<*>) {
        when (result) {
            is ApiClient.Result.Success ->
                sendCodeLiveData.postValue(
                    ScanQRState.ScanQRSendCodeState(
                        result.value as SendCodeResponse
                    )
                )
            is ApiClient.Result.Failure ->
                errorLiveData.postValue(
                    ScanQRState.ScanQRErrorState.ScanQRSendCodeErrorState(
                        result.exception
                    )
                )
        }
        loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRIdleState)
    }

    private fun onValidateResponse(result: ApiClient.Result<*>) {
        when (result) {
            is ApiClient.Result.Success ->
                validateCodeLiveData.postValue(
                    ScanQRState.ScanQRValidateCodeState(result.value as Unit)
                )
            is ApiClient.Result.Failure -> {
                val exception = result.exception
                // Only HTTP failures carry a status, so a 400 response yields
                // QRValidationException(400) while network or parsing failures yield null; the
                // local 600 stays apart from real HTTP codes, which end at 599.
                val error: Int? = if (exception is HttpException) exception.code() else null
                errorLiveData.postValue(
                    ScanQRState.ScanQRErrorState.ScanQRValidateCodeErrorState(
                        QRValidationException(error)
                    )
                )
            }
        }
        loadingLiveData.postValue(ScanQRState.ScanQRLoadingState.ScanQRIdleState)
    }

    companion object {
        // Letters and digits except "o"/"O", from 1 to 10 characters
        private const val VALID_CODE_PATTERN = "([a-np-zA-NP-Z0-9]){1,10}"

        // Error code reported when the code is rejected before calling the service
        private const val INVALID_CHARACTERS_ERROR_CODE = 600
    }
}
