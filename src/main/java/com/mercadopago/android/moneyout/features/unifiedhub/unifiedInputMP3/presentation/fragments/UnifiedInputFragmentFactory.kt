/*
 * Builds the unified dashboard's fragments from alias names, picking the MLM or MLB variant by
 * site and handing any other class name to the default FragmentFactory. Home and search fragments
 * take their arguments from the constructor's uri, query, message and back-button values. Error
 * screens need two steps: recordError must store a model before the error alias is instantiated,
 * and building the fragment consumes that model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.gms.internal.mlkit_vision_face.f0
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.RetryAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.model.UnifiedInputErrorModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm.UDMP3TransferFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm.USMP3TransferFragment

internal class UnifiedInputFragmentFactory(
    var query: String?,
    var message: String?,
    val siteId: SiteId?,
    val showBackButton: Boolean?,
    val uri: Uri?,
) : FragmentFactory() {

    /**
     * The repository is created on the first recordError call only.
     */
    private val transferJourneyLazy = lazy { TransferSessionRepository() }
    /**
     * Set by recordError and cleared once an error fragment is built; null means no error is
     * pending.
     */
    private var errorModel: UnifiedInputErrorModel? = null

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            "unified.dashboard.mp3.HOME" -> {
                val showBackButtonInternal = showBackButton ?: false
                when (siteId) {
                    SiteId.MLM -> {
                        UDMP3TransferFragment().apply {
                            // With a null uri the arguments stay null and the back-button flag is
                            // lost; for the MLB fragment below, PixFragmentSupplier then reads
                            // false.
                            arguments = uri?.let { f0.b(it) }?.also { bundle ->
                                bundle.putBoolean("SHOW_BACK_BUTTON", showBackButtonInternal)
                            }
                        }
                    }

                    SiteId.MLB -> {
                        UDMP3TransferPixFragment().apply {
                            arguments = uri?.let { f0.b(it) }?.also { bundle ->
                                bundle.putBoolean("SHOW_BACK_BUTTON", showBackButtonInternal)
                            }
                        }
                    }

                    else -> throw IllegalArgumentException("Unsupported site: $siteId for alias $className")
                }
            }

            "unified.dashboard.mp3.HOME.SEARCH" -> {
                // query and message are vars that are read each time a search fragment is built,
                // so values changed before the next instantiate call are used.
                when (siteId) {
                    SiteId.MLM -> {
                        USMP3TransferFragment().apply {
                            // Unlike the MLB branch, this builds a fresh Bundle, so query and
                            // message are set even without a uri.
                            arguments = Bundle().apply {
                                putString("query", query)
                                putString("message", message)
                            }
                        }
                    }

                    SiteId.MLB -> {
                        USMP3TransferPixFragment().apply {
                            arguments = uri?.let { f0.b(it) }?.also { bundle ->
                                bundle.putString("query", searchQuery)
                            }
                        }
                    }

                    else -> throw IllegalArgumentException("Unsupported site: $siteId for alias $className")
                }
            }

            "unified.dashboard.mp3.HOME.ERROR" -> {
                // A local val lets the nullable var be smart-cast; instantiating this alias
                // without an earlier recordError throws IllegalArgumentException.
                val localErrorModel = errorModel
                requireNotNull(localErrorModel) {
                    "Error model cannot be null"
                }
                UDMP3ErrorFragment().apply {
                    model = localErrorModel.copy()
                }.also {
                    // Each error fragment therefore needs its own recordError call.
                    errorModel = null
                }
            }

            else -> super.instantiate(classLoader, className)
        }
    }

    /**
     * Stores the error model used by the next "unified.dashboard.mp3.HOME.ERROR" fragment.
     */
    fun recordError(
        exception: Exception,
        channel: String?,
        screen: String,
        customData: HashMap<String, String>,
        onRetry: RetryAction?,
    ) {
        // A non-traceable exception leaves every traceable field null, so the model keeps the
        // original exception and the generic error code, with no request id or stack trace.
        val traceableError = exception as? TraceableError
        // Uses the wrapped exception's cause when that cause is an Exception, and otherwise the
        // wrapped exception itself.
        val throwable = traceableError?.exception?.cause as? Exception ?: traceableError?.exception
        val journeyId = transferJourneyLazy.value.getJourneyId()
        // Writes into the caller's map, which the model then keeps as its customData.
        customData["journey_id"] = journeyId ?: "Unknown"
        customData["x_request_id"] = traceableError?.requestId.orEmpty()
        customData["screen"] = screen
        customData["restyling"] = "true"

        val errorCode = traceableError?.apiErrorCode ?: ErrorCodes.GENERIC_ERROR.value.toInt()
        errorModel = UnifiedInputErrorModel(
            channel = channel,
            errorCode = errorCode,
            exception = throwable ?: exception,
            requestId = traceableError?.requestId,
            statusCode = traceableError?.statusCode,
            stackTrace = traceableError?.exception?.stackTraceToString(),
            customData = customData,
            onRetry = onRetry,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
