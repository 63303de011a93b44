/*
 * Describes one place on a map, with its identity, address, status, hours, limit and coordinates.
 * It passes lat, long and name to the MapPoint constructor and can be bundled as a Parcelable.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.maps.MapPoint
import com.mercadopago.android.cashin.payer.v1.map.model.BusinessHours
import com.mercadopago.android.cashin.payer.v1.map.model.StoreStatus
import kotlinx.parcelize.Parcelize

/**
 * The bitmaps and reportMessage default to null, so points can be built without them.
 */
@Keep
@Model
@Parcelize
data class PlaceMapPoint(
    val id: String,
    val name: String,
    val placeType: String?,
    val address: String,
    val addressLabel: IconLabelComponent?,
    val storeStatus: StoreStatus?,
    val businessHours: List<BusinessHours>?,
    val maxAllowed: Int?,
    val lat: Double,
    val long: Double,
    val selectedBitmap: Bitmap? = null,
    val defaultBitMap: Bitmap? = null,
    val reportMessage: CashinAndesMessage? = null
) : MapPoint(lat, long, name), Parcelable
