/*
 * Describes a cross-selling body row built from an icon URL, text, a button title and an action.
 * mapToView adapts those fields to the model that a business cross-selling box reads, and places
 * the box inside a linear layout. Tapping the box's button runs the action and tracks it as a
 * cross-selling element. trackingData reports the same fields for analytics.
 */
package com.quanerex.android.congrats.model.row.crossseling

import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.ccapcommons.extensions.createLinearLayout
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.congrats.model.action.Action as CongratsAction
import com.quanerex.android.congrats.model.action.mapToSDUIAction
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.mlbusinesscomponents.components.crossselling.CrossSellingModel
import com.quanerex.android.mlbusinesscomponents.components.crossselling.MLBusinessCrossSellingBoxView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossSellingRow(
    override val accessibility: String? = null,
    val iconUrl: String,
    val text: String,
    val buttonTitle: String,
    val action: Action
) : BodyRow {

    /**
     * The type is fixed for this class, so it is left out of the parcel and comes back from this
     * initializer when the row is recreated.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.CROSS_SELLING

    /**
     * This map is rebuilt on every read. The identifier is the type name in lowercase, and the
     * action's own tracking map is nested under the action key.
     */
    override val trackingData
        get() = mapOf(
            "identifier" to type.typeName.lowercase(),
            "image_url" to iconUrl,
            "text" to text,
            "button_title" to buttonTitle,
            "action" to action.trackingData
        )

    override fun mapToView(fragment: Fragment): View = this.mapToViewWithSpan(fragment, null, null) {
        fragment.requireContext().run {
            createLinearLayout().apply {
                // This adapter exposes the row's fields through the CrossSellingModel interface
                // that the box view binds to.
                val mlBusinessCrossSellingBoxData = object : CrossSellingModel {
                    override fun getIconUrl(): String? = this@CrossSellingRow.iconUrl
                    override fun getText(): String? = this@CrossSellingRow.text
                    override fun getButtonTitle(): String? = this@CrossSellingRow.buttonTitle
                    override fun getButtonDeepLink(): String? = this@CrossSellingRow.buttonTitle
                }
                addView(
                    MLBusinessCrossSellingBoxView(this@run).apply {
                        // The click callback runs the action with the fragment's context and tags
                        // it as a cross-selling element.
                        bind(mlBusinessCrossSellingBoxData) {
                            action.executeAndTrack(this@run, element = TrackableElementType.CROSS_SELLING)
                        }
                    }
                )
            }
        }
    }

    /**
     * Lets callers keep passing a congrats action, which is converted into the SDUI action that
     * the primary constructor takes.
     */
    @Deprecated("Use the constructor without the analyticsData parameter")
    constructor(
        accessibility: String? = null,
        analyticsData: Map<String, Any>? = null,
        iconUrl: String,
        text: String,
        buttonTitle: String,
        action: CongratsAction
    ) : this(accessibility, iconUrl, text, buttonTitle, action.mapToSDUIAction())
}
