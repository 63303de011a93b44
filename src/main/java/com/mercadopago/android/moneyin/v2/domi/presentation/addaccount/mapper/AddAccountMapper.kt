/*
 * Bundles the button, track and action mappers into one object, so the factory hands the
 * add-account view model a single mapper dependency.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class AddAccountMapper(
    val buttonMapper: ButtonMapper2,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper
)
