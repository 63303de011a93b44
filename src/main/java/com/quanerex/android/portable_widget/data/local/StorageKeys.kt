package com.quanerex.android.portable_widget.data.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId

/**
 * The property and team under which the portable widget keeps its local data as JSON text (the
 * seen hints and the widget X response read and write through these same objects; storage matches
 * them by identity). [PortableWidgetCatalog] declares the property.
 */
internal object StorageKeys {
    val propertyId = PropertyId<String>("portable_widget_data")
    val teamId = TeamId("portable_widget")
}
