/*
 * Sends a geolocation through the interactor's REST client and logs once the upload completes; the
 * result is null whenever reportLocation itself returns null.
 */
package com.quanerex.android.wallet.home.metadata

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import io.reactivex.Completable

internal class ReportMetadataInteractorReport2(
    private val interactor: ReportMetadataInteractor
) : (GeoLocation) -> Completable? {
    override fun invoke(geoLocation: GeoLocation): Completable? {
        return interactor.restClient.reportLocation(geoLocation)
            ?.doOnComplete { Log.i(interactor, "Metadata reported") }
    }
}
