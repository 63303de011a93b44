/*
 * Declares an empty internal PlaceItem implementation that has only a bare companion object.
 */
package com.quanerex.android.in_app_report.configure.deeplink

import com.quanerex.android.place.PlaceItem

internal class DeeplinkHandler : PlaceItem {
    companion object
}
