/*
 * Turns a coordinates API reply into a LiveData value: on success the body's data string is
 * decoded into a second InputResponseCoordinates whose location, address and okay values are
 * posted, while a failed decode or any API error posts null so observers can fall back.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.prepaid.common.dto.InputResponseCoordinates
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import retrofit2.Response

class CoordinatesResponseCallback(val mutableInputCoordinates: MutableLiveData<InputResponseCoordinates?>) :
        ApiCallback<InputResponseCoordinates?>() {

    override fun onSuccess(response: Response<*>?) {
        // The body only wraps the payload; its data field holds the serialized coordinates that
        // are decoded below.
        val responseCoordinates = response?.body() as InputResponseCoordinates?
        val data = responseCoordinates?.data

        val inputLocation = PrepaidDataCodec.deserialize(InputResponseCoordinates::class.java,
                StringUtils2.nullToEmpty(data)) as InputResponseCoordinates?

        if (inputLocation == null) {
            mutableInputCoordinates.value = null
            return
        }
        mutableInputCoordinates.value = InputResponseCoordinates(inputLocation = inputLocation.inputLocation,
                address = inputLocation.address, okay = inputLocation.okay)
    }

    override fun onError(errorResponse: ErrorResponse) {
        mutableInputCoordinates.value = null
    }
}
