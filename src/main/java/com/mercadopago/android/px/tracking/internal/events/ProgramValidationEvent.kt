/*
 * Tracks a program validation result at a fixed path, sending the optional message through
 * ProgramValidationData's map.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.ProgramValidationData

internal class ProgramValidationEvent(message: String?) : TrackEvent2() {

    private val path: String = "/px_checkout/program_validation"
    /**
     * The message may be null and is passed through to ProgramValidationData unchanged.
     */
    private val programValidationData = ProgramValidationData(message)

    override val track: Track
        get() = TrackFactory.eventBuilder(path).addData(programValidationData.toMap()).build()

}
