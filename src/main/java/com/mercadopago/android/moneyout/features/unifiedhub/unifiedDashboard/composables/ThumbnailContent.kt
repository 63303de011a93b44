/*
 * Calls Thumbnail with the value, initials and stroke color it captured, using the Composer it is
 * given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

internal class ThumbnailContent(private val value: String, private val nameInitials: String, private val colorStroke: Long, private val changed: Int, private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * defaultFlags is forwarded unchanged, while changed has its lowest bit set first.
     */
    override fun invoke(composer: Composer, flags: Int) { Thumbnail(value, nameInitials, colorStroke, composer, updateChangedFlags(changed or 1), defaultFlags) }
}
