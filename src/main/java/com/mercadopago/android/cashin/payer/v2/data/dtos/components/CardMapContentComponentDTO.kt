/*
 * Describes the content card: badge label, title, icon label, an optional ButtonDTO action and a
 * StoreStatus.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v1.map.model.StoreStatus

@Keep
@Model
data class CardMapContentComponentDTO(val badgeLabel: String?,
                                      val title: String?,
                                      val iconLabel: IconLabelComponentDTO,
                                      val action: ButtonDTO?,
                                      val storeStatus: StoreStatus?)
