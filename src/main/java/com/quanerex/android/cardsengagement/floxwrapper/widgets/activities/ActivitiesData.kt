/*
 * Holds the activities widget content read from JSON and exposes it through ActivitiesData2. When
 * update receives newer data, it overwrites its own fields in place.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.activities.ActivitiesData2
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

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
    override var activities: List<ActivitiesItemData>
) : ActivitiesData2, Serializable, Updatable {

    companion object {
        /**
         * Type key that identifies this widget's data.
         */
        const val TYPE = "activities"
    }

    /**
     * Builds a new header from the stored title on each call, and returns null when no title was
     * sent.
     */
    override fun getHeader(): ActivitiesHeaderData? = headerTitle?.let {
        ActivitiesHeaderData(it)
    }

    /**
     * Casting entry point: null is ignored, and a non-null value of any other type throws
     * ClassCastException.
     */
    override fun update(data: Any?) {
        update(data as ActivitiesData?)
    }

    fun update(data: ActivitiesData?) {
        // Null data leaves the state untouched; otherwise, inside apply, bare names read the
        // incoming object's fields.
        data?.apply {
            this@ActivitiesData.tab = tab
            this@ActivitiesData.headerTitle = headerTitle
            this@ActivitiesData.empty = empty
            this@ActivitiesData.spending = spending
            this@ActivitiesData.footer = footer
            // Deserialized data may still carry a null list
            this@ActivitiesData.activities = activities ?: emptyList()
        }
    }
}
