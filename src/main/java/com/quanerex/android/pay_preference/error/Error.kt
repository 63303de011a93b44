/*
 * Sealed base for pay-preference failures. Each subclass states whether it is recoverable and
 * which error UX code it carries. track() picks a path and id per subclass, lets
 * TrackingEvents.addErrorData add the error details to that map, and sends the map as a
 * "/friction" event under application context "pp".
 */
package com.quanerex.android.pay_preference.error

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.pay_preference.tracking.TrackingEvents
import com.mercadopago.android.px.core.data.model.errorux.DisplayErrorDM

sealed class Error(
    open val message: String = "",
    open val error: String = "",
    open val status: Int = 0,
    val displayError: DisplayErrorDM? = null
) {
    abstract fun isRecoverable(): Boolean
    abstract fun errorUxCode(): Int?
    fun track() {
        // The when needs no else branch because the class is sealed; adding a subclass makes this
        // fail to compile until it gets its own branch.
        val data: HashMap<String, Any> = when (this) {
            is GenericError -> hashMapOf<String, Any>(
                "path" to "/preference/generic_error",
                "id" to "preference_generic_error"
            ).also { TrackingEvents.addErrorData(this, it) }
            is ServiceError -> hashMapOf<String, Any>(
                "path" to "/preference/service_error",
                "id" to "preference_service_error"
            ).also { TrackingEvents.addErrorData(this, it) }
            is InvalidPreferenceError -> hashMapOf<String, Any>(
                "path" to "/preference/invalid_error",
                "id" to "preference_invalid_error"
            ).also { TrackingEvents.addErrorData(this, it) }
        }
        MeliDataTracker.trackEvent(null)
            .withApplicationContext("pp")
            .setPath("/friction")
            .withData(data)
            .send()
    }


}
