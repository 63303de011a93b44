/*
 * Holds, as one immutable value, what is needed to show the in-situ map for a set of stores around
 * the user's position, with the timer snackbar callback optional and null by default.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng

data class InSituMapBuilder(
    val fragmentActivity: FragmentActivity,
    val parentFragmentManager: FragmentManager,
    val storeIds: List<String>,
    val userLocation: LatLng,
    val onTimerSnackbarListener: (() -> Unit)? = null
) {
    // Keeps the "Builder" label in the printed form.
    override fun toString(): String {
        // Fields print in constructor order, so only the class name differs from the generated
        // data class text.
        return "Builder(" +
            "fragmentActivity=$fragmentActivity, " +
            "parentFragmentManager=$parentFragmentManager, " +
            "storeIds=$storeIds, " +
            "userLocation=$userLocation, " +
            "onTimerSnackbarListener=$onTimerSnackbarListener" +
            ")"
    }
}
