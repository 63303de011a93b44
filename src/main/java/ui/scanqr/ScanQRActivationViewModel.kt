/*
 * Drives a QR-based activation screen. It fetches the screen text when its lifecycle owner is
 * created, sends a code together with a stored input, and validates a code, each through a
 * repository callback. Every request publishes Loading.Hide to the status stream before calling
 * the repository and Loading.Completed after the callback has routed the result to its own success
 * stream or to the shared error stream. A companion factory builds the repository from the product
 * spec, and setInput must run before sendCode.
 */
package ui.scanqr

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.quanerex.android.commons.core.data.result.Result
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ProductSpec
import com.quanerex.android.commons.util.mutableLiveData

import core.domain.scanqr.ScanQRTextResponse
import core.domain.scanqr.SendCodeResponse
import core.domain.scanqr.ValidateCodeRequest
import core.service.repository.scanqr.ScanQRRepository

class ScanQRActivationViewModel(
    private val productSpec: ProductSpec,
    private val repository: ScanQRRepository
) : AbstractViewModel() {

    /**
     * Set only through setInput. sendCode reads it, so calling sendCode before setInput throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var input: String
    lateinit var code: String

    private val statusLiveData: MutableLiveData<ScanQRState.Loading> = mutableLiveData()
    private val textLiveData: MutableLiveData<ScanQRState.ContentState> = mutableLiveData()
    private val codeSentLiveData: MutableLiveData<ScanQRState.CodeSent> = mutableLiveData()
    private val validatedLiveData: MutableLiveData<ScanQRState.CodeValidated> = mutableLiveData()
    /**
     * Shared by all three requests. The ErrorState subtype tells which request failed.
     */
    private val errorLiveData: MutableLiveData<ScanQRState.ErrorState> = mutableLiveData()

    fun getStatus() = statusLiveData
    fun getTextLiveDataProperty() = textLiveData
    fun getCodeSent() = codeSentLiveData
    fun getValidated() = validatedLiveData
    fun getError() = errorLiveData

    companion object {
        /**
         * Hand the result to ViewModelProvider so that each model it creates gets its own
         * repository for the given spec.
         */
        fun createFactory(productSpec: ProductSpec): ViewModelProvider.Factory {
            return ViewModelFactory(productSpec)
        }

        private class ViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val repository = ScanQRRepository(productSpec)
                @Suppress("UNCHECKED_CAST")
                return ScanQRActivationViewModel(productSpec, repository) as T
            }
        }
    }

    fun setInput(input: String) {
        this.input = input
    }

    /**
     * Runs only when this model is added as an observer of a lifecycle. fetchInformation can also
     * be called directly, for example to retry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        fetchInformation()
    }

    fun fetchInformation() {
        statusLiveData.value = ScanQRState.Loading.Hide

        // A result that is neither Success nor Error leaves the content unchanged, yet the status
        // still moves to Completed.
        repository.getInformation { it: Result<ScanQRTextResponse> ->
            if (it is Result.Success) {
                textLiveData.value = ScanQRState.ContentState(it.value)
            } else if (it is Result.Error) {
                errorLiveData.value = ScanQRState.ErrorState.ConnectionError(it.value)
            }
            statusLiveData.value = ScanQRState.Loading.Completed
        }
    }

    fun sendCode(value: String) {
        statusLiveData.value = ScanQRState.Loading.Hide
        // The request body is a map with keys "code" and "input", for example {"code": "1234",
        // "input": the value from setInput}.
        val data = HashMap<String, String>()
        data["code"] = value
        data["input"] = input
        repository.sendCode(data) { it: Result<SendCodeResponse> ->
            if (it is Result.Success) {
                codeSentLiveData.value = ScanQRState.CodeSent(it.value)
            } else if (it is Result.Error) {
                errorLiveData.value = ScanQRState.ErrorState.SendCodeError(it.value)
            }
            statusLiveData.value = ScanQRState.Loading.Completed
        }
    }

    fun validateCode(code: String) {
        statusLiveData.value = ScanQRState.Loading.Hide
        // The success payload is Unit, so CodeValidated only signals that validation succeeded.
        repository.validateCode(ValidateCodeRequest(code)) { it: Result<Unit> ->
            if (it is Result.Success) {
                validatedLiveData.value = ScanQRState.CodeValidated(it.value)
            } else if (it is Result.Error) {
                errorLiveData.value = ScanQRState.ErrorState.ValidationError(it.value)
            }
            statusLiveData.value = ScanQRState.Loading.Completed
        }
    }

    fun getInvalidQrMessage(): String {
        // Asks the product spec for the invalid-QR text on every call; this class keeps no cached
        // copy.
        return productSpec.build("cards-acquisition", "congrats", mapOf(Pair("type", "invalid_qr")))
    }
}
