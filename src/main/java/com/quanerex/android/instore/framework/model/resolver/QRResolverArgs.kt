/*
 * Bundles the arguments for QR resolution; only entryFlowData must be supplied, since every other
 * field defaults to null.
 */
package com.quanerex.android.instore.framework.model.resolver

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData

@Model
data class QRResolverArgs(
    val qrData: String? = null,
    val from: String? = null,
    val resolveParams: Map<String, String>? = null,
    val sourceOfData: String? = null,
    val entryFlowData: EntryFlowData,
)
