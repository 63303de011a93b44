/*
 * Holds one shared module instance and a mutable service reference that stays null until assigned.
 */
package com.quanerex.android.portable_widget.core.networking

import com.quanerex.android.portable_widget.data.services.WidgetService

internal class NetworkingModule {

    // Companion object to hold singleton instance
    companion object {
        val instance = NetworkingModule()
        var service: WidgetService? = null
            get() = field
    }
}
