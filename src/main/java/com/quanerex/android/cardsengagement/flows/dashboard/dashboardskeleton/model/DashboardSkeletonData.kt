/*
 * Holds only the brick type key used to register the dashboard skeleton brick.
 */
package com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton.model

import java.io.Serializable

class DashboardSkeletonData : Serializable {
    companion object {
        const val TYPE = "cards_dashboard_skeleton"
    }
}
