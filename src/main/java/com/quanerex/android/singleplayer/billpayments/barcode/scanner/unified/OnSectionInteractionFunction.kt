/*
 * Callable that forwards each section interaction unchanged to the view model, so it can be passed
 * wherever a (SectionInteraction) -> Unit is expected.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionInteraction

internal class OnSectionInteractionFunction(private val receiver: UnifiedScannerViewModel) :
    (SectionInteraction) -> Unit {

    override fun invoke(sectionInteraction: SectionInteraction) = receiver.onSectionInteraction(sectionInteraction)
}
