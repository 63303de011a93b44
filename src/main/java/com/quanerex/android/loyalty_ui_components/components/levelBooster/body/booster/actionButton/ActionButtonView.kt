/*
 * A custom action button view that inflates its layout into itself and binds the generated view
 * binding to the result. It implements BoosterActionButtonView, so callers set the label through
 * setText.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterActionButtonBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackingListener

class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BoosterActionButtonView {

    val binding: LevelBoosterActionButtonBinding
    private val helper: ActionButtonHelper
    var delegate: LevelBoosterTrackingListener? = null

    init {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout. The bind call below depends on that, so it must come after this line.
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_action_button, this)
        binding = LevelBoosterActionButtonBinding.bind(this)
        helper = ActionButtonHelper()
    }

    /**
     * Writes straight to the bound child, which only works once init has run.
     */
    override fun setText(text: String) {
        binding.actionButton.text = text
    }
}
