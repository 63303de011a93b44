/*
 * Turns a place-prediction API response into SearchResultMapPoint entries published through
 * LiveData, storing any returned session token in CurrentState along the way. Errors and absent
 * results publish null rather than an empty list. Values are assigned with LiveData's setValue, so
 * these callbacks must run on the main thread.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.maps.SearchResultMapPoint
import com.mercadopago.android.prepaid.common.dto.InputResponse
import com.mercadopago.android.prepaid.common.util.CurrentState
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import retrofit2.Response

class InputPredictionsCallback(private val inputPredictions: MutableLiveData<List<SearchResultMapPoint>?>) :
    ApiCallback() {

    override fun onError(errorResponse: ErrorResponse) {
        inputPredictions.value = null
    }

    override fun onSuccess(response: Response<*>?) {
        // The body's data field holds an encoded InputResponse; a null body or null data is
        // decoded from an empty string instead.
        val predictionsResponse = PrepaidDataCodec.deserialize(
            InputResponse::class.java,
            StringUtils2.nullToEmpty(response?.body().let { it as InputResponse? }?.data)
        )

        val inputPredictionsValue = predictionsResponse?.results
        if(inputPredictionsValue == null){
            inputPredictions.value = null
            return
        }

        predictionsResponse?.sessionToken?.let { CurrentState.sessionToken = it }

        val searchStringsList : MutableList<SearchResultMapPoint> = ArrayList()
        inputPredictionsValue.forEach {
            // Missing fields default to empty strings, so every result yields an entry.
            val name = it.inputText?.mainText ?: ""
            val id = it.placeId ?: ""
            val subtitle = it.description ?: ""

            val entry =
                SearchResultMapPoint().setTitle(name).setMapPointId(id).setSubtitle(subtitle)
            searchStringsList.add(entry)
        }

        inputPredictions.value = searchStringsList
    }
}
