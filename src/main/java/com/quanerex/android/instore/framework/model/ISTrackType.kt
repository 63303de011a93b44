/*
 * Enumerates exactly three track kinds: VIEW, EVENT and APP.
 */
package com.quanerex.android.instore.framework.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ISTrackType {
    VIEW,
    EVENT,
    APP
}
