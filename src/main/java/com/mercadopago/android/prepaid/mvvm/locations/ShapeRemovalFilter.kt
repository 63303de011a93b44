/*
 * Predicate that is true only for a non-null map shape that is not the initial area. A null shape
 * or the initial area gives false.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.MapShape

object ShapeRemovalFilter : (MapShape?) -> Boolean {

    override fun invoke(mapShape: MapShape?): Boolean {
        return mapShape != null && !mapShape.isInitialArea
    }
}
