/*
 * Groups a screen title, view tracking data, a list of DelAccountApiModel entries and one button
 * from a remote response.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.deleteaccount

import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * The accounts list can be null as well as empty.
 */
data class DeletableAccountsApiModel(
    val viewTrack: TrackApiModel?,
    val title: AndesTextApiModel?,
    val accounts: List<DelAccountApiModel>?,
    val button: ButtonApiModel?
)
