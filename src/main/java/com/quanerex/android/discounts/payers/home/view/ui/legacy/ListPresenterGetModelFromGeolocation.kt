/*
 * Stores the geolocation, derives selectedAddress from it and saves that address in the session
 * under addressKey. It then requests the first page of 30 items at offset 0 for that geolocation.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.google.android.gms.internal.mlkit_common.p
import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

suspend fun ListPresenter.getModelFromGeolocation(geolocation: Geolocation): Response<Throwable, HomeModel> {
    currentGeolocation = geolocation

    selectedAddress = p.K(geolocation)

    sessionStore.setAddress(addressKey, selectedAddress)

    return interactor.loadFirstPage(0, 30, geolocation, null, queryParams + sessionStore.params())
}
