/*
 * Sealed event with two cases, a fragment or a nullable list of views, so a when over it must
 * handle both.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto

import android.view.View
import androidx.fragment.app.Fragment

sealed class HubEvent {
  data class ShowFragment(val fragment: Fragment) : HubEvent()

  data class ShowsViews(val view: List<View>?) : HubEvent()
}
