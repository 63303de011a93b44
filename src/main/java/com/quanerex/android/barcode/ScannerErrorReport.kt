/*
 * Reports barcode scanner failures to app monitoring, attaching the Play services APK version and
 * a readable availability result. The constructor defaults are prebuilt Throwables that act as the
 * error sent to the tracker. report uses mlKitContextException, and the others are exposed as
 * public properties.
 */
package com.quanerex.android.barcode

import android.content.Context
import com.google.android.gms.common.ConnectionResult.SERVICE_DISABLED
import com.google.android.gms.common.ConnectionResult.SERVICE_INVALID
import com.google.android.gms.common.ConnectionResult.SERVICE_MISSING
import com.google.android.gms.common.ConnectionResult.SERVICE_UPDATING
import com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.mlkit.common.MlKitException
import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.util.HashMap

class ScannerErrorReport(
    val googleApiAvailabilityInstance: GoogleApiAvailability = GoogleApiAvailability.getInstance(),
    val fallBackException: Throwable = Throwable(
        "com.example.scanner.error.provider",
        MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14)
    ),
    val mlKitContextException: Throwable = Throwable(
        "com.example.scanner.error.MLKitContext",
        IllegalStateException("MLKitContext init error.")
    ),
    val mlKitContextNPEException: Throwable = Throwable(
        "com.example.scanner.error.MLKitContext",
        NullPointerException(
            "Attempt to invoke virtual method 'java.lang.Class java.lang.Object.getClass()' on a null object reference"
        )
    ),
    val pdfShareException: Throwable = Throwable("Billpayments PDF share error"),
    val mlKitTimeoutException: Throwable = Throwable("MLKitAvailability request timeout")
) {

    /**
     * Checks Play services against the client library's version code and maps the result to a
     * short label; unlisted codes, success included, come back as their number, for example
     * SUCCESS as "0".
     */
    fun describeAvailability(context: Context): String {
        return when (val availabilityResult = googleApiAvailabilityInstance.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)) {
            SERVICE_DISABLED -> "service disabled"
            SERVICE_VERSION_UPDATE_REQUIRED -> "service version update required"
            SERVICE_MISSING -> "service missing"
            SERVICE_INVALID -> "service invalid"
            SERVICE_UPDATING -> "service updating"
            else -> availabilityResult.toString()
        }
    }

    /**
     * Always sends mlKitContextException as the error, so the caught failure shows only through
     * the errorMessage attribute.
     */
    fun report(context: Context, errorMessage: String?) {
        with(this) {
            val message = errorMessage
            val attributes: HashMap<String, Any> = hashMapOf<String, Any>().apply {
                put("googlePlayServicesVersion", GooglePlayServicesUtilLight.getApkVersion(context))
                put("GMSAvailabilityResult", describeAvailability(context))
                // A null message leaves the errorMessage key out rather than storing null, which
                // the non-null map value type would not accept.
                message?.let {
                    put("errorMessage", it)
                }
            }
            AppMonitoring.errorTracking.addCustomError(
                mlKitContextException,
                attributes
            )
        }
    }

    companion object
}
