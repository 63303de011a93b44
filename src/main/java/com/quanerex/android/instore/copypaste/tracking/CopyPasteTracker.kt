/*
 * Builds event property maps for copy-paste tracking on top of EventDispatcher. getBaseProperties
 * starts from the entries of the screen's tracking info and adds the origin and the regex.
 * withQrData starts from those same properties and adds the masked QR text.
 */
package com.quanerex.android.instore.copypaste.tracking

import com.quanerex.android.instore.commons.mask.MaskRuleSet
import com.quanerex.android.instore.commons.mask.RuleMasker
import com.quanerex.android.instore.copypaste.model.CopyPasteInfo
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.session.SessionInfo

public class CopyPasteTracker(private val origin: String?,
    private val copyPasteInfo: CopyPasteInfo,
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo,
    private val maskHelper: MaskRuleSet
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo), TrackingMarker {

    fun getBaseProperties(): MutableMap<String, Any?> {
        // Writes into the map returned by unknownEntries, and a null origin or regex is replaced
        // by whatever valueOrUndefined yields.
        return TrackingInfo.getOrDefault(copyPasteInfo.trackingInfo).unknownEntries.also { properties ->
            properties["from"] = EventDispatcher.valueOrUndefined(origin)
            properties["regex"] = EventDispatcher.valueOrUndefined(copyPasteInfo.regex?.pattern)
        }
    }

    fun withQrData(qrData: String?): MutableMap<String, Any?> {
        val properties = getBaseProperties()
        // QR text is masked before it is stored, and a null input leaves qr_data null.
        properties["qr_data"] = qrData?.let { (maskHelper as RuleMasker).mask(it) }
        return properties
    }

    companion object
}
