/*
 * A ConstraintLayout that inflates the footer layout into itself. It passes delegate and inset
 * settings to both the discount and the legacy child footers, and it reports tracking through an
 * optional trackingLayout.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterFooterBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable

public open class LevelBoosterFooterView @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LevelBoosterTrackable {

  public var binding: LevelBoosterFooterBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_level_booster_container_footer, this)
    // Must follow the inflate call, since bind looks up the child views that were just attached to
    // this layout.
    binding = LevelBoosterFooterBinding.bind(this)
  }

  /**
   * With no trackingLayout, no data is reported. Any layout that is set must implement
   * LevelBoosterTrackable, or the cast throws.
   */
  override fun getTrackingData(): Map<String, Any>? =
    trackingLayout?.let { (it as LevelBoosterTrackable).getTrackingData() }

  /**
   * Falls back to the fixed id footer when no trackingLayout is set.
   */
  override fun getTrackingId(): String =
    trackingLayout?.let { (it as LevelBoosterTrackable).getTrackingId() } ?: "footer"

  public var trackingLayout: ConstraintLayout? = null

  public open fun setDelegate(delegate: LevelBoosterMarker) {
    binding.discountFooterView.setDelegate(delegate)
    binding.legacyFooterView.setDelegate(delegate)
  }

  public open fun setExternalInsets(left: Int, top: Int, right: Int, bottom: Int) {
    binding.discountFooterView.setExternalInsets(left, top, right, bottom)
    binding.legacyFooterView.setExternalInsets(left, top, right, bottom)
  }

  public companion object
}
