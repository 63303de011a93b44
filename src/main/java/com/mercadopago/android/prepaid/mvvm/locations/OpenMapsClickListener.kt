/*
 * Opens a map app at a point when clicked, after tracking a want_to_go event with the point's
 * extra data. It sends a geo: intent and, if no app handles it, falls back to a Google Maps
 * directions URL. Nothing happens unless both the reference and the point are non-null.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.util.StringUtils2
import java.util.Locale

class OpenMapsClickListener internal constructor(
    private val activityRef: LocationsAction?,
    private val point: PrepaidMapPoint?
) : ThrottledClickListener() {

    override fun onThrottledClick(view: View) {
        activityRef?.let { ref->
            point?.let{point->
                val activity = activityRef as LocationsActivity
                activity.trackEvent("want_to_go", point.extraData)

                val posLat = point.latitude
                val posLng = point.longitude
                val label = StringUtils2.nullToEmpty(point.description)
                val coordinates = "$posLat,$posLng"
                // Locale.US keeps a dot as decimal separator and %f prints six decimals, so a
                // point at -34.6,-58.38 labelled Shop gives Shop@-34.600000,-58.380000; a null
                // description leaves @-34.600000,-58.380000.
                val geoLocation: String = String.format(Locale.US, "%s@%f,%f", label, posLat, posLng)
                val uri = Uri.parse("geo:$coordinates").buildUpon()
                    .appendQueryParameter("q", geoLocation)
                    .build()
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    activity.startActivity(mapIntent)
                } catch (ex: ActivityNotFoundException) {
                    val latLongText = "${point.latitude},${point.longitude}"
                    val uriNoPackage: Uri =
                        Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
                            .appendQueryParameter("destination", latLongText)
                            .build()
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uriNoPackage))
                }
            }
        }

    }
}
