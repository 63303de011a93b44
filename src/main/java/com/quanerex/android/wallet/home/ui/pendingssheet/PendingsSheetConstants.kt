/*
 * Holds the string keys used to track the pendings sheet: page path, event types, component and
 * action ids, and the extra "from"/"sheet" pair. PendingsViewModel combines them into
 * TrackingContext events.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

class PendingsSheetConstants {
    companion object {
        const val PAGE_TRACKING = "/wallet_home"
        const val TYPE = "event"
        const val BALANCE_PENDINGS = "WALLET_HOME_PENDINGS_SHEET"
        const val ACTION_DISMISS = "SHEET_DISMISS"
        const val ACTION_EXPANDED = "SHEET_EXPANDED"
        const val PATH_DISMISSED = "pendings_sheet/dismissed"
        const val PATH_EXPANDED = "pendings_sheet/expanded"
        const val CLICK = "CLICK"
        const val PATH_SHOW = "pendings_sheet"
        const val TYPE_VIEW = "view"
        const val CHANNEL = "from"
        const val TRACK_CHANNEL = "sheet"
    }
}
