/*
 * Serves as the callback for MapPointsCallback's Rx stages and picks its branch by kind. Each
 * branch casts the value without a type check, so callers must pass the type that kind expects.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint

// kind 0 publishes the loaded list; any other kind assigns the pin bitmaps of a single point
class MapPointsAction<in T: Any>(private val owner: MapPointsCallback, private val kind: Int) : (T) -> Unit {

    override fun invoke(value: T) {
        when (kind) {
            0 ->
            {
                val list = value as List<PrepaidMapPoint>
                // postValue may be called from any thread.
                owner.mapPointsModel.postValue(list)
            }
            else -> {
                val point = value as PrepaidMapPoint
                // Selected slots get the pin scaled 1.5x and the others 1.25x;
                // disabledSelectedIcon takes the default size.
                point.selectedBitmap = owner.loadBitmap(point.pinId, true)
                point.defaultBitmap = owner.loadBitmap(point.pinId, false)
                point.defaultIcon = owner.loadBitmap(point.pinId, false)
                point.selectedIcon = owner.loadBitmap(point.pinId, true)
                point.disabledSelectedIcon = owner.loadBitmap(point.pinId, false)
            }
        }
    }
}
