/*
 * Picks the string resource IDs for an SSL handshake error's title, description and action text
 * from the site reported by SiteProvider. MLA and MLB each map to their own strings, and any other
 * site falls back to a generic one, with all three getters applying that same mapping
 * independently.
 */
package com.mercadopago.android.moneyout.commons.model

import androidx.annotation.Keep
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.moneyout.StringResources

/**
 * Keep tells code shrinking not to remove or rename this object.
 */
@Keep
@Model
internal object SSLHandShakeErrorUXUtils {
    /**
     * The getter reads the site on every access instead of storing it, so a later site change
     * shows up on the next read.
     */
    val titleResId: Int
        get() =
            when (SiteProvider.getInstance().getSiteId()) {
                SiteId.MLA -> StringResources.moneyout_mla_sslhandshake_error_title
                SiteId.MLB -> StringResources.moneyout_mlb_sslhandshake_error_title
                else -> StringResources.moneyout_sslhandshake_error_title
            }

    val descriptionResId: Int
        get() = when (SiteProvider.getInstance().getSiteId()) {
            SiteId.MLA -> StringResources.moneyout_mla_sslhandshake_error_description
            SiteId.MLB -> StringResources.moneyout_mlb_sslhandshake_error_description
            else -> StringResources.moneyout_sslhandshake_error_description
        }

    val actionTextResId: Int
        get() =
            when (SiteProvider.getInstance().getSiteId()) {
                SiteId.MLA -> StringResources.moneyout_mla_sslhandshake_error_action_text
                SiteId.MLB -> StringResources.moneyout_mlb_sslhandshake_error_action_text
                else -> StringResources.moneyout_sslhandshake_error_action_text
            }
}
