/*
 * Lists the three tracker kinds a caller can pick from.
 */
package com.quanerex.android.flow_page.core.commons.melidata

internal enum class MeliTrackerType {
    MELIDATA_EVENT,
    MELIDATA_VIEW,
    MELIDATA_APP
}
