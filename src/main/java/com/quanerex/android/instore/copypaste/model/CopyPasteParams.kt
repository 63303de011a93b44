package com.quanerex.android.instore.copypaste.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData

/**
 * Data related to the copy paste screen shown on the app.
 *
 * @property from the identifier of the origin of the screen.
 * @property qrData the qr Pix data, as a String, to validate on the flow.
 * @property data the copy paste data to configure the screen.
 * @property behaviour the behaviour of the screen.
 * @property resolveParams a [Map] of parameters for resolving a flow.
 * @property helpLink the **optional** link to help the user.
 * @property entryFlowData the data to track the entry flow related to the screen.
 */
@Model
data class CopyPasteParams(
    val from: String?,
    val qrData: String?,
    val data: CopyPasteInfo?,
    val behaviour: String?,
    val resolveParams: Map<String, String>?,
    val helpLink: String?,
    val entryFlowData: EntryFlowData
)
