package com.quanerex.android.navigationcp

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the description into the destination view on the main thread,
 * prefixing the accessibility text with the location label.
 */
internal suspend fun setLocationDescription(container: View, locationDescription: String?) {
    // View writes must happen on the main thread, and callers arrive here from IO coroutines.
    withContext(Dispatchers.Main) {
        container.findViewById<TextView>(NavigationIds.destination).let {
            it.text = locationDescription
            val labelDescription = container.context.resources.getString(NavigationStrings.navigationcp_location)
            // Example: label "Location" and "Main St" give "Location, Main St".
            it.contentDescription = "$labelDescription, $locationDescription"
        }
    }
}
