/*
 * Keeps a buyer QR configuration and its key pair together as one serializable session value.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISQrSession(val configuration: ISBuyerQrConfiguration, val keyPair: ISKeyPair) : Serializable
