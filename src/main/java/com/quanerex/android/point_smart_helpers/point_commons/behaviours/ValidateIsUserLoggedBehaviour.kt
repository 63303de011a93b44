package com.quanerex.android.point_smart_helpers.point_commons.behaviours

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.crashtracking.CrashReporter

/**
 * Behaviour that validates when the user is not logged in.
 *
 * On resume, if the user is not logged in, the home screen is opened.
 */
internal class ValidateIsUserLoggedBehaviour : Behaviour() {

    /**
     * Intent that opens the internal home uri.
     */
    private val intent: Intent by lazy {
        val uri = Uri.parse(INTERNAL_URI_HOME)
        // Built on first use and then reused; activity must be non-null at that point or this cast
        // throws. The package name comes from that first activity.
        val context = activity as Context
        // CLEAR_TOP removes activities above an existing home instance; NO_ANIMATION together with
        // overridePendingTransition(0, 0) removes the transition.
        Intent(Intent.ACTION_VIEW)
            .setPackage(context.packageName)
            .putExtra("INTERNAL", true)
            .setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    /**
     * Opens the home screen without a transition animation.
     */
    private fun goToHome() {
        activity?.startActivity(intent)
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Checks whether the user has no site.
     */
    private fun hasUserSite(): Boolean {
        // Returns true when the site id is null or blank.
        return AuthenticationFacade.getSiteId()?.isBlank() ?: true
    }

    /**
     * check if the user is logged in the system.
     */
    private fun isNotUserLogged() = !AuthenticationFacade.isUserLogged()

    /**
     * Function that validates if the user is logged in.
     */
    private fun validateUser() {
        // The site check runs only for logged-in users, since the first matching branch wins.
        when {
            isNotUserLogged() -> {
                // goToHome is reached only with a non-null activity, so the lazy intent is never
                // built from null here.
                if (activity != null) {
                    CrashReporter.log("$TAG: user not logged in, forced to login.")
                    goToHome()
                } else {
                    CrashReporter.log("$TAG: activity is null.")
                }
            }
            hasUserSite() -> u.y("$TAG: the user does not have site.")
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()

        validateUser()
    }

    /**
     * Writes only a version number; createFromParcel reads and discards it, so both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val version = 1

        dest.writeInt(version)
    }

    companion object {

        /**
         * Tag for debug.
         */
        private const val TAG = "ValidateIsUserLoggedBehaviour"

        /**
         * Internal uri home.
         */
        private const val INTERNAL_URI_HOME = "mercadopago://home"

        @JvmField
        val CREATOR: Parcelable.Creator<ValidateIsUserLoggedBehaviour> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ValidateIsUserLoggedBehaviour> {
        override fun createFromParcel(parcel: Parcel): ValidateIsUserLoggedBehaviour {
            // Discards the version written by writeToParcel; no state is restored.
            parcel.readInt()

            return ValidateIsUserLoggedBehaviour()
        }

        override fun newArray(size: Int): Array<ValidateIsUserLoggedBehaviour?> =
            arrayOfNulls(size)
    }
}
