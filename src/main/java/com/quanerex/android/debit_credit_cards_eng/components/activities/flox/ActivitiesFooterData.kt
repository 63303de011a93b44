/*
 * Exposes a serialized footer entry as ActivitiesFooter. The text and optional color become a
 * ToggleProperty title, while the event and accessibility strings pass straight through from their
 * JSON keys.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.android.gms.internal.mlkit_vision_common.h3
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesFooter
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class ActivitiesFooterData(
    @SerializedName("text")
    private val footerText: String,
    @SerializedName("footer_color")
    private val footerColor: String?,
    @SerializedName("event")
    val event: FloxEvent<*>?,
    @SerializedName("accessibility_text")
    override val accessibilityText: String?,
    @SerializedName("role_description")
    override val roleDescription: String?
) : ActivitiesFooter, Serializable {

    /**
     * This is not part of the payload, so it stays null until a caller assigns an icon.
     */
    override var icon: String? = null

    /**
     * There is no backing field, so each read calls parseColorOrNull and h3.c again.
     */
    override val title: ToggleProperty
        get() = h3.c(this, footerText, ViewUtils.parseColorOrNull(footerColor), 4)
}
