/*
 * A section showing up to three pills for a DiscountGroup: a main discount, a secondary discount
 * and classes. Tapping the group pushes the group's sections into a bottom sheet. updateOverlay
 * fills the pills from techProps and classes, keeps the sections and tracking in state, and builds
 * the DiscountGroupBottomSheetView. A tap calls refresh, which hands the stored items to that
 * sheet and notifies the listener set by setBottomSheetListener. While the end pill overflows the
 * view's width, a layout-change listener removes pill content to make room.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.commons.listener.BottomSheetListenerSetter
import com.quanerex.android.discounts.payers.commons.listener.ContentBinderListener
import com.quanerex.android.discounts.payers.databinding.DetailDiscountGroupBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.discountGroup.DiscountGroup
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.bottomSheet.DiscountGroupBottomSheetView
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable2
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill

class DiscountGroupView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2(context, attrs, defStyleAttr), DiscountGroupView, BottomSheetListenerSetter, Trackable2 {

    private var listener: ContentBinderListener? = null

    /**
     * Null until updateOverlay sees a non-empty sections list.
     */
    private var bottomSheetView: DiscountGroupBottomSheetView? = null

    private val state: DiscountGroupModel = DiscountGroupModel()

    private val binding: DetailDiscountGroupBinding

    /**
     * Set from the content's exploding value in updateOverlay.
     */
    override val tracking: Tracking?
        get() = state.tracking

    init {
        binding = DetailDiscountGroupBinding.bind(
            LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_detail_discount_group, this, false)
                .apply { addView(this) }
        )
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_discount_group, this)
        // Each layout pass checks the end pill's right edge against this view's width. For
        // example, with width 300 and the edge at 340, the classes text is blanked first if it is
        // visible and not empty. On a later pass that still overflows, the secondary pill is
        // hidden instead.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // Collapses the trailing pills while they overflow the row
            if (binding.discountGroupEndPill.right > width) {
                if (isPillVisible(CLASSES_PILL_ORIENTATION) && !isPillEmpty(CLASSES_PILL_ORIENTATION)) {
                    hidePill(CLASSES_PILL_ORIENTATION)
                } else if (isPillVisible(SECONDARY_DISCOUNT_PILL_ORIENTATION)) {
                    hidePill(SECONDARY_DISCOUNT_PILL_ORIENTATION)
                }
            }
        }
    }

    override fun updateOverlay(content: SectionContent?) {
        (content as DiscountGroup?)?.apply {
            // Empty or null techProps skips everything below, including the classes pill, the
            // bottom sheet and the tracking value.
            if (!techProps.isNullOrEmpty()) {
                // Discounts
                techProps!![DEFAULT_INDEX]?.let {
                    setPill(DISCOUNT_PILL_ORIENTATION, it)
                }
                if (techProps!!.size > 1) {
                    techProps!![1]?.let {
                        // The second entry is drawn with the end flip icon, the secondary style
                        // and start padding.
                        setPill(SECONDARY_DISCOUNT_PILL_ORIENTATION, it, true, true, true)
                    }
                }
                // Classes
                classes?.run {
                    // Start padding applies only with exactly one tech prop. With size 1 it is
                    // true, and with size 2 it is false.
                    setPill(CLASSES_PILL_ORIENTATION, this, isSingleWithStartPadding = techProps!!.size == 1)
                }
                // Bottom Sheet
                if (!sections.isNullOrEmpty()) {
                    state.items = sections
                    val printListener = getPrintListener()
                    val tapListener = getTapListener()
                    // The print and tap listeners are captured now, when the sheet is built.
                    bottomSheetView = DiscountGroupBottomSheetView().also { sheet ->
                        sheet.viewDelegate = this@DiscountGroupView2
                        sheet.printListener = printListener
                        sheet.tapListener = tapListener
                    }
                    binding.groupContainer.setOnClickListener { refresh() }
                }
                state.tracking = exploding
            }
        }
    }

    /**
     * Does nothing until both the items and the sheet exist. A non-null listener must be a
     * StoreActivity, or the cast throws.
     */
    override fun refresh() {
        state.items?.let { items ->
            bottomSheetView?.let {
                it.sections = items
                listener?.apply {
                    (this as StoreActivity).onBottomSheetContentUpdated()
                }
            }
        }
    }

    override fun setBottomSheetListener(listener: ContentBinderListener?) {
        this.listener = listener
    }

    /**
     * Only the secondary and classes positions are checked. Any other key reports false.
     */
    fun isPillVisible(position: String): Boolean {
        with(binding) {
            return when (position) {
                SECONDARY_DISCOUNT_PILL_ORIENTATION -> discountGroupSecondaryPill.visibility == View.VISIBLE
                CLASSES_PILL_ORIENTATION -> discountGroupEndPill.visibility == View.VISIBLE
                else -> false
            }
        }
    }

    /**
     * The secondary pill is removed from layout, and the end pill gets start padding in its place.
     * The classes pill stays visible and only loses its text.
     */
    fun hidePill(position: String) {
        with(binding) {
            when (position) {
                SECONDARY_DISCOUNT_PILL_ORIENTATION -> {
                    discountGroupSecondaryPill.visibility = View.GONE
                    discountGroupEndPill.addStartPadding()
                }
                CLASSES_PILL_ORIENTATION -> discountGroupEndPill.textView.text = ""
            }
        }
    }

    /**
     * The classes pill counts as empty when its text is blank but its icon is still showing. The
     * secondary pill counts as empty once it is GONE.
     */
    fun isPillEmpty(position: String): Boolean {
        with(binding) {
            return when (position) {
                SECONDARY_DISCOUNT_PILL_ORIENTATION -> discountGroupSecondaryPill.visibility == View.GONE
                CLASSES_PILL_ORIENTATION -> {
                    with(discountGroupEndPill) {
                        textView.text == "" && iconView.visibility == View.VISIBLE
                    }
                }
                else -> false
            }
        }
    }

    /**
     * The position key picks the pill view. An unknown key yields null, so nothing is bound or
     * shown.
     */
    override fun setPill(
        position: String,
        pill: DiscountGroupPill,
        hasEndFlipIcon: Boolean?,
        isSecondary: Boolean?,
        isSingleWithStartPadding: Boolean?
    ) {
        with(binding) {
            when (position) {
                DISCOUNT_PILL_ORIENTATION -> discountGroupStartPill
                SECONDARY_DISCOUNT_PILL_ORIENTATION -> discountGroupSecondaryPill
                CLASSES_PILL_ORIENTATION -> discountGroupEndPill
                else -> null
            }
        }?.run {
            bindPill(pill, hasEndFlipIcon, isSecondary, isSingleWithStartPadding)
            visibility = View.VISIBLE
        }
    }

    /**
     * Position keys shared by setPill, isPillVisible, hidePill and isPillEmpty.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
        private const val DISCOUNT_PILL_ORIENTATION = "FIRST_PILL"
        private const val SECONDARY_DISCOUNT_PILL_ORIENTATION = "SECOND_PILL"
        private const val CLASSES_PILL_ORIENTATION = "THIRD_PILL"
    }
}
