package com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton.model

import java.io.Serializable

/**
 * This class carries no fields; only TYPE identifies this brick data.
 */
class DashboardSkeletonData : Serializable {

    /**
     * Companion static properties.
     */
    companion object {

        /**
         * Type of model data
         */
        const val TYPE = "cards_dashboard_skeleton"
    }
}
