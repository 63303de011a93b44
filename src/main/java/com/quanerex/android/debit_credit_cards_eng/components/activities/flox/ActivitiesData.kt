/*
 * Gson-mapped model of the activities component that also serves as an ActivitiesModel and can be
 * refreshed in place from a newer instance. The title stays private and is exposed only as header.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Two JSON keys differ from their property names: title fills headerTitle, and context_info fills
 * empty.
 */
@Model
data class ActivitiesData(
    @SerializedName("tab")
    override var tab: TabHeaderData?,
    @SerializedName("title")
    private var headerTitle: String?,
    @SerializedName("context_info")
    override var empty: ActivitiesEmptyData?,
    @SerializedName("spending_item")
    override var spending: ActivitiesSpendingItemData?,
    @SerializedName("footer")
    override var footer: ActivitiesFooterData?,
    @SerializedName("activities")
    override var activities: List<ActivitiesItemData>,
) : ActivitiesModel, Serializable, Updatable<ActivitiesData> {

    companion object {
        const val TYPE = "activities"
    }

    /**
     * A null title gives a null header, and a new ActivitiesHeaderData is built on every access.
     */
    override val header
        get() = headerTitle?.let(::ActivitiesHeaderData)

    /**
     * A null argument leaves every field unchanged. Otherwise every field is overwritten, nulls
     * included, so an update with no footer clears the current footer.
     */
    override fun update(data: ActivitiesData?) {
        data?.apply {
            // Inside apply, bare names refer to the incoming data, so the receiver label is what
            // directs each assignment at this instance.
            this@ActivitiesData.tab = tab
            this@ActivitiesData.headerTitle = headerTitle
            this@ActivitiesData.empty = empty
            this@ActivitiesData.spending = spending
            this@ActivitiesData.footer = footer
            this@ActivitiesData.activities = activities ?: emptyList()
        }
    }
}
