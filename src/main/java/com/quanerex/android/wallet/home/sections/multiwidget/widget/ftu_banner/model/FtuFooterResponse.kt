/*
 * Groups a banner footer's optional background gradient, rotation pill and button, each left null
 * when absent.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.RotationPillResponse
import com.quanerex.android.wallet.home.sections.commons.domain.BackgroundGradient

@Model
data class FtuFooterResponse(
    val backgroundGradientColor: BackgroundGradient? = null,
    val rotationPill: RotationPillResponse? = null,
    val button: FtuButtonResponse? = null
) {
    /**
     * Reads only the footer passed in, never the receiver, so a.isEmpty(b) reports on b; true just
     * when all three parts are null.
     */
    fun isEmpty(footer: FtuFooterResponse) = footer.rotationPill == null && footer.button == null && footer.backgroundGradientColor == null
}
