/*
 * Makes the level booster body layout an actionable component. It stores section and component ids
 * and reports the layout's tracking data as its event data.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.view.LevelBoosterBodyLayout
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent

class LoyaltyLevelBoosterBodySection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LevelBoosterBodyLayout(context, attrs, defStyleAttr), ActionableComponent {

    /**
     * Set only through setSectionId and returned unchanged.
     */
    private var sectionId: String? = null
    private var componentId: String? = null

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getSectionId(): String? = sectionId

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    override fun getComponentId(): String? {
        // A non-null tracking id replaces the stored id and is kept even if a later tracking id is
        // null. A value from setComponentId is returned only while no tracking id has appeared.
        componentId = getTrackingId() ?: componentId

        return componentId
    }

    /**
     * Incoming data is ignored because event data always comes from the layout's tracking data.
     */
    override fun setEventData(data: MutableMap<String, Any>?) {
        // no needed
    }

    /**
     * Copies the tracking data into a new mutable map on each call, or returns null when there is
     * none.
     */
    override fun getEventData(): MutableMap<String, Any>? = getTrackingData()?.toMutableMap()
}
