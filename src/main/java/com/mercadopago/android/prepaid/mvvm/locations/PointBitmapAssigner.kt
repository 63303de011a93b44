/*
 * Fills each map point's bitmap and icon fields from the owner's loadPinBitmap, keyed by the
 * point's pinId. It passes true for the selected fields and false for the default ones.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint

class PointBitmapAssigner(
    private val owner: MapResponseBaseCallback
) : (PrepaidMapPoint) -> Unit {

    /**
     * PointObservableFactory runs this as a doOnNext step, so it acts on each point before
     * subscribers see it. It calls loadPinBitmap five times per point.
     */
    override fun invoke(prepaidMapPoint: PrepaidMapPoint) {
        prepaidMapPoint.selectedBitmap =
            owner.loadPinBitmap(prepaidMapPoint.pinId, true)
        prepaidMapPoint.defaultBitmap =
            owner.loadPinBitmap(prepaidMapPoint.pinId, false)
        prepaidMapPoint.defaultIcon =
            owner.loadPinBitmap(prepaidMapPoint.pinId, false)
        prepaidMapPoint.selectedIcon =
            owner.loadPinBitmap(prepaidMapPoint.pinId, true)
        prepaidMapPoint.disabledSelectedIcon =
            owner.loadPinBitmap(prepaidMapPoint.pinId, false)
    }
}
