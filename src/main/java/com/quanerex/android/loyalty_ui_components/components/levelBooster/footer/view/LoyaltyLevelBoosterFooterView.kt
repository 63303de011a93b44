/*
 * Footer view for the level booster container that inflates its layout into itself and binds it.
 * It passes the delegate and external insets on to a primary and a secondary footer, and takes its
 * tracking values from an optional container view.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyLevelBoosterFooterBinding2
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterDelegate
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterView

/**
 * View do footer do contêiner do level booster, que repassa delegate e insets aos footers internos.
 */
open class LoyaltyLevelBoosterFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LevelBoosterView {

    /**
     * Assigned in init right after inflation, so both inner footers are available before any
     * setter runs.
     */
    var binding: LoyaltyLevelBoosterFooterBinding2
    private var container: ConstraintLayout? = null

    init {
        // Inflating with this as root attaches the layout's views here, which the bind call below
        // needs in order to find them.
        LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_level_booster_container_footer, this)
        binding = LoyaltyLevelBoosterFooterBinding2.bind(this)
    }

    /**
     * With no container the id is the fixed "footer"; otherwise the container, cast to
     * LevelBoosterView, supplies it.
     */
    override fun getTrackingId(): String =
        container?.let { (it as LevelBoosterView).getTrackingId() } ?: "footer"

    /**
     * Null when there is no container.
     */
    override fun getTrackingData(): Map<String, Any?>? =
        container?.let { (it as LevelBoosterView).getTrackingData() }

    /**
     * Both footers get the same delegate, so either one reports to it.
     */
    open fun setDelegate(delegate: LevelBoosterDelegate) {
        binding.primaryFooter.setDelegate(delegate)
        binding.secondaryFooter.setDelegate(delegate)
    }

    /**
     * Encaminha os insets externos para os dois footers internos.
     */
    open fun setExternalInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.primaryFooter.setExternalInsets(left, top, right, bottom)
        binding.secondaryFooter.setExternalInsets(left, top, right, bottom)
    }

    companion object
}
