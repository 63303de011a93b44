package com.quanerex.android.flox.engine.performers.error.type

import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData
import com.quanerex.android.flox.engine.performers.error.display.ErrorDisplayConfigurationFactory

/**
 * Adapter that maps show-error event data to a display type.
 */
internal object ErrorTypeAdapter {

    /**
     * Converts the type of the given ShowErrorEventData to a DisplayType.
     */
    fun toDisplayType(data: ShowErrorEventData): ErrorDisplayConfigurationFactory.DisplayType {
        // Any fallback for a null or unrecognized type string is left entirely to
        // DisplayType.fromString.
        return ErrorDisplayConfigurationFactory.DisplayType.fromString(data.type)
    }

}
