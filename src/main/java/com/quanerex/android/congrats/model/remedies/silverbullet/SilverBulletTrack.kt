/*
 * Tracking row for a silver-bullet remedy that carries paymentMethodId and paymentMethod. Unlike
 * the other remedy tracks here, its button may be null.
 */
package com.quanerex.android.congrats.model.remedies.silverbullet

import com.quanerex.android.congrats.model.button.CongratsButtonTrack
import com.quanerex.android.congrats.model.row.TrackRow

data class SilverBulletTrack(
    override val identifier: String,
    val remedyType: String,
    val paymentMethodId: String,
    val paymentMethod: String,
    val button: CongratsButtonTrack?
) : TrackRow
