/*
 * Serializable data for the credits:reauth_banner brick: one optional vertical padding, which
 * update merges in place from newer data.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.reauthBanner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class ReauthBannerBrickData(
    var paddingVertical: Int? = null
) : Serializable, Updatable<ReauthBannerBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "credits:reauth_banner"
    }

    override fun update(updateData: ReauthBannerBrickData?) {
        updateData ?: return
        // A null incoming padding keeps the current value, so updates can set padding but never
        // clear it.
        updateData.paddingVertical?.let { this.paddingVertical = it }
    }
}
