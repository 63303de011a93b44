/*
 * Value pair of an optional flow id and an optional QR id.
 */
package com.quanerex.android.instore.core.tracking

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackAdditionalInfoWrapper(val flowId: String?, val qrId: String?)
