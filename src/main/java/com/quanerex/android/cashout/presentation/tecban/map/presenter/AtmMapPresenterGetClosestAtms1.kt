package com.quanerex.android.cashout.presentation.tecban.map.presenter

import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.cashout.presentation.tecban.map.model.AtmMapApi
import com.quanerex.android.cashout.presentation.tecban.map.view.AtmMapActivity
import com.quanerex.android.restclient.e

// Requests the ATMs closest to the given point and hands the response to the presenter;
// any failure shows a connection error on the map screen.
internal suspend fun AtmMapPresenter.loadClosestAtms(
    latitude: Double,
    longitude: Double
) {
    // Any exception, including one thrown inside handleClosestAtms, ends in the same connection
    // error.
    try {
        // A new API service is built on every call.
        val service = e.a(o0.n()).l(AtmMapApi::class.java)
        val response = service.getClosestAtms(latitude, longitude)

        handleClosestAtms(response)
    } catch (exception: Exception) {
        (view as AtmMapActivity?)?.showConnectionError()
    }
}
