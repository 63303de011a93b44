/*
 * Maps a button API model to ButtonAttrs for the express payer congrats screen, attaching a
 * go_home event whose path depends on the status. Missing text, target and icon become empty
 * strings, and the hierarchy is resolved through ButtonHierarchyMapper.
 */
package com.quanerex.android.cash_rails.express_payer.data.mapper

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.express_payer.data.remote.model.delay.ButtonApiModel
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class ButtonAttrsMapper(
    private val andesButtonHierarchyMapper: ButtonHierarchyMapper
) {
    /**
     * A null model yields null; otherwise the let block's final expression, the ButtonAttrs, is
     * returned.
     */
    fun toButtonAttrs(model: ButtonApiModel?, status: String?) = model?.let {
        var track: TrackAttrs? = null
        // The match is exact and case-sensitive: "SUCCESS" picks the success path, while
        // "success", null or any other status picks the error path.
        if (status == "SUCCESS") {
            track = TrackAttrs(
                type = TrackType.EVENT,
                melidata = MelidataAttrs(
                    path = "/cash-rails/express/payer/congrats/success/go_home"
                )
            )
        } else {
            track = TrackAttrs(
                type = TrackType.EVENT,
                melidata = MelidataAttrs(
                    path = "/cash-rails/express/payer/congrats/error/go_home"
                )
            )
        }

        ButtonAttrs(
            text = it.action ?: "",
            accessibilityText = it.action ?: "",
            target = it.target ?: "",
            hierarchy = andesButtonHierarchyMapper.parseHierarchy(it.type),
            iconName = it.icon ?: "",
            track = track
        )
    }
}
