/*
 * Gathers a tracking helper, a modal data object, a Context and a view-action callback, and
 * converts a set of dimension resources to whole pixels once, at construction. All pixel values
 * pass through toPixels against that Context, so they stay fixed for its configuration and
 * density.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.modal

import android.content.Context
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsModalDto
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

class ModalLayoutConfig(
    val analytics: TrackingUtils,
    val params: LimitsModalDto,
    val context: Context,
    val viewAction: (ViewAction) -> Unit
) {
    /**
     * Initializers and init blocks run top to bottom during construction, so any dimension missing
     * from resources makes the constructor throw.
     */
    val fontSize14 = toPixels(R.dimen.da_management_font_size_14)
    val fontSize16 = toPixels(R.dimen.da_management_font_size_16)

    init {
        // Resolved without being stored.
        toPixels(R.dimen.da_management_font_size_22)
    }

    val dimension0 = toPixels(R.dimen.da_management_dimen_0)
    val dimension1 = toPixels(R.dimen.da_management_dimen_1)
    val dimension2 = toPixels(R.dimen.da_management_dimen_2)
    val dimension8 = toPixels(R.dimen.da_management_dimen_8)
    val dimension12 = toPixels(R.dimen.da_management_dimen_12)
    val dimension14 = toPixels(R.dimen.da_management_dimen_14)
    val dimension16 = toPixels(R.dimen.da_management_dimen_16)
    val dimension20 = toPixels(R.dimen.da_management_dimen_20)
    val dimension24 = toPixels(R.dimen.da_management_dimen_24)

    init {
        // Resolved without being stored.
        toPixels(R.dimen.da_management_dimen_26)
    }

    val dimension128 = toPixels(R.dimen.da_management_dimen_128)

    val ready: Int = 1

    /**
     * getDimension gives pixels as a Float scaled for the display; toInt truncates, so 10.5f
     * becomes 10.
     */
    fun toPixels(resId: Int): Int = context.resources.getDimension(resId).toInt()
}
