/*
 * Immutable value for one buyer QR action; only label, target and style are required.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction
import java.io.Serializable

/**
 * Java serialization also needs each runtime value in trackInfo and mobileAction to be
 * serializable.
 */
@Model
data class ISBuyerQrAction(
    val label: String,
    val target: String,
    val style: String,
    val requiredActions: List<String>? = null,
    val trackInfo: Map<String, Any>? = null,
    val mobileAction: ISMobileAction? = null,
) : Serializable
