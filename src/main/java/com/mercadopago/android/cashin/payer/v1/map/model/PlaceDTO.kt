/*
 * Describes one place, where name, address, location and icons are required and the id, type,
 * address label, store status, business hours, maximum allowed amount and report message may be
 * null. It builds on LocationDTO, Icons and BusinessHours from this package and on components from
 * the v2 package.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.CashinAndesMessageDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.IconLabelComponentDTO

@Keep
@Model
data class PlaceDTO(val id: String?,
                    val name: String,
                    val placeType: String?,
                    val address: String,
                    val addressLabel : IconLabelComponentDTO?,
                    val location: LocationDTO,
                    val icons: Icons,
                    val storeStatus: StoreStatus?,
                    val businessHours: List<BusinessHours>?,
                    val maxAllowed: Double?,
                    val reportMessage: CashinAndesMessageDTO?)
