/*
 * Turns a map-points API reply into a LiveData value. On success the body's data string is decoded
 * into another NewMapResponse, and any error posts null.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.prepaid.common.dto.NewMapResponse
import com.mercadopago.android.prepaid.common.util.CollectionUtils
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import retrofit2.Response

/**
 * With no LiveData given, every post does nothing.
 */
internal class MapPointsResponseCallback(private val resultLiveData: MutableLiveData<Any>? = null) : ApiCallback() {

    override fun onSuccess(response: Response<*>?) {
        val mapResponse = response?.body() as NewMapResponse?
        val mapsDataString = mapResponse?.data
        // A null body or null data becomes an empty string before it is decoded.
        val mapsResponse =
            PrepaidDataCodec.deserialize(NewMapResponse::class.java, StringUtils2.nullToEmpty(mapsDataString))
        // Posts null when decoding yields nothing, the results when there are any, and an empty
        // list otherwise, so observers can tell a failure from a reply with no results.
        when {
            mapsResponse == null -> resultLiveData?.postValue(null)
            !CollectionUtils.isNullOrEmpty(mapsResponse.results) -> resultLiveData?.postValue(mapsResponse.results)
            else -> resultLiveData?.postValue(ArrayList<Any>())
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        resultLiveData?.postValue(null)
    }
}
