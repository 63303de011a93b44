/*
 * Holds the decoded header-account section: colours, icons, title and subtitle texts, click
 * actions and event data, and exposes that event data as the section's tracking payload. Every
 * field is nullable, so readers must handle any missing value.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.SectionContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import com.quanerex.android.wallet.home.sections.commons.domain.ButtonStyle
import com.quanerex.android.wallet.home.sections.commons.domain.Text

@Model
data class HeaderAccountResponse(

    val backgroundColor: String?,
    val buttonStyle: ButtonStyle?,
    val accessibilityText : String?,
    val icon: String?,
    val secondaryIcon: String?,
    val title: Text?,
    val subtitle: Text?,
    val actions: List<Action>?,
    val eventData: Map<String, Any>?

) : SectionContent, TrackingPayload {
    override val tracks: List<TrackType2>? get() = null
    /**
     * Each read builds a new mutable copy of eventData, or yields null when there is none.
     */
    override val data: MutableMap<String, Any>? get() = eventData?.toMutableMap()
    override val experiments: Map<String, Any> get() = hashMapOf()

    companion object {
        const val VERSION = 1
    }
}
