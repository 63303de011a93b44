/*
 * Lists the three track types: view, event and app.
 */
package com.quanerex.android.instore.commons.models.melidata

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ISTrackType {
    VIEW,
    EVENT,
    APP
}
