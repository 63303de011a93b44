/*
 * Converts one MapResult into an observable of PrepaidMapPoint. It collects the response's image
 * entries into a lookup map, then sets up a new point from the result and that map. PointEmitter
 * emits the point, and PointBitmapAssigner gives each emitted point its pin bitmaps.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.MapResponse
import com.mercadopago.android.prepaid.common.dto.MapResult
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import io.reactivex.Observable
import io.reactivex.ObservableSource

class PointObservableFactory(
    private val owner: MapResponseBaseCallback,
    private val mapResponse: MapResponse
) : (MapResult) -> ObservableSource<out PrepaidMapPoint> {

    override fun invoke(mapResult: MapResult): ObservableSource<out PrepaidMapPoint> {
        val point = PrepaidMapPoint()
        val images: MutableMap<String, String> = HashMap()
        // A null or empty images list leaves the map empty. Null entries are skipped, and an entry
        // with an empty key adds no detail entry.
        val list = mapResponse.images?.takeIf { it.isNotEmpty() }
        list?.forEach { image ->
            if (image != null) {
                if (!image.key.isNullOrEmpty()) {
                    images[image.key] = image.detail
                }
                if (!image.pin.isNullOrEmpty()) {
                    // An entry with key A, detail d and pin p adds A to d and A_PIN to p. A later
                    // entry with the same key overwrites the earlier values.
                    images["${image.key}_PIN"] = image.pin
                }
            }
        }
        point.setup(mapResult, images)
        // doOnNext assigns bitmaps to every point that PointEmitter emits, before downstream
        // observers receive it.
        return Observable.create(
            PointEmitter(
                owner,
                point,
                0
            )
        )
            .doOnNext(
                PointBitmapAssigner(
                    owner
                )
            )
    }
}
