/*
 * Receives the map-points API response, decodes its data field as a MapResponse and publishes the
 * points to LiveData. A non-empty list is flat-mapped per point on the io scheduler through
 * CaseDispatchFunction. The results are collected into one list and handed on the main thread to
 * MapPointsAction kind 0. loadBitmap supplies the pin bitmaps for MapPointsAction's other branch.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.MapResponse
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.util.BitmapUtils
import com.mercadopago.android.prepaid.common.util.CollectionUtils
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MapPointsCallback(val mapPointsModel: MutableLiveData<List<PrepaidMapPoint>>) : ApiCallback() {
    private val bitmapCache: MutableMap<String, Bitmap> =
        LinkedHashMap()

    /**
     * Shows a short toast using the coordinator's context. LiveData is left unchanged, so
     * observers keep their last list.
     */
    override fun onError(errorResponse: ErrorResponse) {
            Toast.makeText(
                PrepaidCoordinator.getInstance().context,
                "No fue posible obtener los puntos del mapa",
                Toast.LENGTH_SHORT
            ).show()
        }

    override fun onSuccess(response: Response<*>?) {
        response?.body()?.let{ it as MapResponse}?.also{
                    PrepaidDataCodec.deserialize(MapResponse::class.java, StringUtils2.nullToEmpty(it.data))?.also{
                        // Null or empty points publish an empty list rather than nothing, so
                        // observers still receive a result.
                        if(CollectionUtils.isNullOrEmpty(it.interestPoints)){
                            val emptyArray = kotlin.collections.ArrayList<PrepaidMapPoint>()
                            mapPointsModel.postValue(emptyArray)
                        } else{
                            // toList waits for every inner observable to complete, so a single
                            // list is emitted after all points are processed. Its order follows
                            // flatMap's emissions, not necessarily the input order.
                            Observable.fromIterable(
                                it.interestPoints
                            )
                                .subscribeOn(Schedulers.io())
                                .flatMap(MapPointFlatMapFunction<Any, Any>(CaseDispatchFunction(this, it, 7)))
                                .toList()
                                .toObservable()
                                .doOnComplete(ClearAction(this))
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                )
                                .subscribe(FunctionConsumer<Any>(MapPointsAction<Any>(this, 0), 1))
                        }
                    }
        }
    }

    fun loadBitmap(pinId: String?, selected: Boolean): Bitmap? {
        // Keys join pinId and state, e.g. "abc/SELECTED"; a null pinId formats as "null/SELECTED".
        val key = String.format(
            "%s%s",
            pinId,
            if (selected) "/SELECTED" else "/DEFAULT"
        )
        if (bitmapCache.containsKey(key)) {
            return bitmapCache[key]
        }
        // On a cache miss the default pin is scaled from its own width. For a 40px pin the value
        // passed to scaleBitmap is 60 when selected (1.5x) and 50 when not (1.25x), with toInt
        // truncating fractions.
        return if (selected) {
            val context = PrepaidCoordinator.getInstance().context
            BitmapUtils.scaleBitmap(
                BitmapUtils.createDefaultPin(context), (BitmapUtils.createDefaultPin(context).width *
                        1.5f).toInt()
            )
        } else {
            val context = PrepaidCoordinator.getInstance().context
            BitmapUtils.scaleBitmap(BitmapUtils.createDefaultPin(context), (BitmapUtils.createDefaultPin(context).width * 1.25f).toInt())
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
