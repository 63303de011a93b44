/*
 * Wraps an inflated card layout that shows either a RecyclerView of debt items with a footer
 * button or an empty-state block, along with an optional title and divider and a tooltip icon. The
 * view lookups are lazy and resolve against the layout inflated in init. setEmptyState switches
 * between the two modes. setTitle, setFooter, setTooltip and setupRecyclerView each fill one area,
 * and none of them hides what an earlier call showed.
 */
package com.quanerex.android.singleplayer.billpayments.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.android.gms.internal.mlkit_vision_common.o
import com.quanerex.android.advertising.adn.presentation.dca.TooltipClickListener
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Tooltip
import com.quanerex.android.singleplayer.billpayments.common.ui.TooltipBuilder
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeEmptyState

class GenericContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  /**
   * Each lookup runs findViewById once, on first access, and caches the view it finds; this one is
   * internal rather than private, so other module code can reach the title view.
   */
  internal val emptyStateTitle by lazy { findViewById<TextView>(R.id.generic_container_empty_state_title) }
  private val titleDebts by lazy { findViewById<TextView>(R.id.generic_container_title_debts) }
  private val itemDebtsContainer by lazy { findViewById<RecyclerView>(R.id.generic_container_item_debts_container) }

  private val tooltipDebts by lazy { findViewById<CanvasImageView>(R.id.generic_container_tooltip_debts) }
  private val buttonFooterEmptyState by lazy { findViewById<Button>(R.id.generic_container_button_footer) }
  private val buttonFooterEmptyStateDivider by lazy { findViewById<View>(R.id.generic_container_button_footer_divider) }
  private val cardDivider by lazy { findViewById<View>(R.id.generic_container_divider) }
  private val debsEmptyState by lazy { findViewById<LinearLayout>(R.id.generic_container_debs_empty_state) }
  private val emptyStateButton by lazy { findViewById<AndesButton>(R.id.generic_container_empty_state_button) }
  private val emptyStateDescription by lazy { findViewById<TextView>(R.id.generic_container_empty_state_description) }
  private val emptyStateImg by lazy { findViewById<ImageView>(R.id.generic_container_empty_state_img) }

  /**
   * The lazy lookups above search the children added by this inflation, which attaches the layout
   * directly to this card.
   */
  init {
    inflate(context, LayoutIds.billpayments_generic_container, this)
  }

  /**
   * A non-null state shows the empty block and hides the list and footer, while null does the
   * reverse; title, image and button are written only for non-null input.
   */
  fun setEmptyState(emptyState: HomeEmptyState?, listener: OnClickListener?) {
    if (null != emptyState) {
      emptyStateTitle.text = emptyState.title
      // A null or empty description leaves the description view's text and visibility as an
      // earlier call left them.
      emptyState.description?.let { description ->
        if (description.isNotEmpty()) {
          emptyStateDescription.visibility = VISIBLE
          emptyStateDescription.text = emptyState.description
        }
      }
      // This runs even when description is null, and a null value clears the image's accessibility
      // text.
      emptyStateImg.contentDescription = emptyState.description

      emptyState.image?.let { o.f(emptyStateImg, it) }
      emptyState.button?.let { button ->
        emptyStateButton.visibility = VISIBLE
        emptyStateButton.text = button.label
        // A button without andesStyle falls back to the LOUD hierarchy.
        emptyStateButton.hierarchy = button.andesStyle ?: AndesButtonHierarchy.LOUD

        // A null listener keeps whatever click listener an earlier call set on the button.
        listener?.let {
          emptyStateButton.setOnClickListener(it)
        }
      }
      debsEmptyState.visibility = VISIBLE
      itemDebtsContainer.visibility = GONE
      buttonFooterEmptyState.visibility = GONE
    } else {
      debsEmptyState.visibility = GONE
      itemDebtsContainer.visibility = VISIBLE
      buttonFooterEmptyState.visibility = VISIBLE
    }
  }

  /**
   * Only fills the footer; whether it is visible is decided by setEmptyState, which hides it when
   * an empty state is given.
   */
  fun setFooter(footer: com.quanerex.android.singleplayer.billpayments.common.dto.Button, listener: OnClickListener) {
    buttonFooterEmptyState.text = footer.label
    buttonFooterEmptyStateDivider.visibility = VISIBLE
    buttonFooterEmptyState.setOnClickListener(listener)
  }

  fun setTitle(title: String) {
    titleDebts.text = title
    cardDivider.visibility = VISIBLE
    titleDebts.visibility = VISIBLE
  }

  fun setTooltip(tooltip: Tooltip) {
    tooltipDebts.visibility = VISIBLE
    // A new tooltip and click listener are built on each call, replacing those from any earlier
    // call.
    val andesTooltip = TooltipBuilder(context).buildTooltip(tooltip)
    loadImageInto(tooltip.image, tooltipDebts)
    tooltipDebts.setOnClickListener(TooltipClickListener(andesTooltip, 6))
  }

  @JvmOverloads
  fun <T : RecyclerView.ViewHolder> setupRecyclerView(
      adapter: RecyclerView.Adapter<T>, layoutManager: RecyclerView.LayoutManager, itemDecoration: RecyclerView.ItemDecoration? = null
  ) {
    itemDebtsContainer.layoutManager = layoutManager
    // Each call adds its decoration on top of any added before, while the layout manager and
    // adapter are replaced.
    itemDecoration?.let { itemDebtsContainer.addItemDecoration(it) }
    itemDebtsContainer.adapter = adapter
  }
}
