/*
 * Displays one summary row: descriptor texts, an optional helper icon, joined amount texts, a
 * RecyclerView of sub-items and an optional fee detail line. bind() fills every part from a model
 * and a behaviour, and it must run before showSubItems(), appendItemCount() or clearSubItems(),
 * which read the lateinit descriptor list. subItemsList keeps all of the model's sub-items, while
 * the adapter's list holds only the rows shown now. Expanding and collapsing animate bounds over
 * 250 ms and rewrite the first descriptor to drop or add a "(count)" suffix.
 * updateFeeDetailSpace() shows or hides a spacer from measured width ratios.
 */
package com.mercadopago.android.px.internal.view.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.mercadopago.android.px.AnimRes
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.core.presentation.extensions.bindJoinedTexts
import com.mercadopago.android.px.core.presentation.extensions.bindText
import com.mercadopago.android.px.core.presentation.extensions.bindTexts
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.invisible
import com.mercadopago.android.px.core.presentation.extensions.loadImage
import com.mercadopago.android.px.core.presentation.extensions.visible
import com.mercadopago.android.px.internal.accessibility.SummaryAccessibilityDelegate
import com.mercadopago.android.px.internal.callbacks.FactoryDispatcher
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.view.topsheet.summary.SummaryItemAnimator
import com.mercadopago.android.px.internal.viewmodel.TextVM
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import kotlin.ranges.g

class SummaryItemView : ConstraintLayout, ByteUtils {

    /**
     * Mutable copy of the model's descriptors, so the first entry can be swapped for a version
     * with or without the count suffix.
     */
    private lateinit var amountTextDescriptors: MutableList<TextVM>
    private lateinit var amountDescriptorContainer: View
    private lateinit var amountDescriptor: TextView
    private lateinit var iconDescriptor: ImageView
    private lateinit var amount: TextView
    private lateinit var subItems: RecyclerView
    private lateinit var subItemsAdapter: SummaryItemAdapter
    /**
     * Every sub-item from the last bind, kept even while HIDE_CHILDREN leaves the adapter empty,
     * so showSubItems() can restore them and appendItemCount() can count them.
     */
    private var subItemsList: List<SummaryVM.SummaryItemModel> = emptyList()
    private lateinit var feeDetail: TextView
    private lateinit var feeDetailSpace: TextView
    /**
     * The four slide and fade animations are vars because the injecting constructor replaces them;
     * the spacer fades below are vals and always use the inflated resources.
     */
    private var slideRightIn: Animation = AnimationUtils.loadAnimation(context, AnimRes.px_summary_slide_left_in)
    private var slideLeftIn: Animation = AnimationUtils.loadAnimation(context, AnimRes.px_summary_slide_right_in)
    private var fadeInFeeDetail: Animation = AnimationUtils.loadAnimation(context, AnimRes.px_fade_in_dissolve)
    private var fadeOutFeeDetail: Animation = AnimationUtils.loadAnimation(context, AnimRes.px_fade_out_dissolve)
    private val fadeInFeeDetailSpace: Animation =
        AnimationUtils.loadAnimation(context, AnimRes.px_fade_in_dissolve)
    private val fadeOutFeeDetailSpace: Animation =
        AnimationUtils.loadAnimation(context, AnimRes.px_fade_out_dissolve)
    /**
     * Copied into the adapter only inside bind(), so a listener set after bind() reaches the
     * sub-items on the next bind.
     */
    private var onHelperListener: (SummaryVM.SummaryItemModel.Helper.HelperInfo) -> Unit = FactoryDispatcher(11)

    /**
     * Two spaces placed between the joined amount texts.
     */
    private val amountSeparator: String = "  "
    /**
     * Read once at construction, so later changes to the display width are not seen here.
     */
    private val screenWidth: Float = context.resources.displayMetrics.widthPixels.toFloat()
    private val feeDetailSpaceRange: ClosedFloatingPointRange<Double> = g()

    /**
     * Delegates to this(context) first, so the layout is inflated and every view is looked up, and
     * then the passed views and animations replace them; feeDetailSpace keeps the inflated view.
     */
    constructor(context: Context, amountDescriptor: TextView, amount: TextView, iconDescriptor: ImageView,
                subItems: RecyclerView, summaryItemAdapter: SummaryItemAdapter, feeDetail: TextView,
                leftAnimation: Animation, rightAnimation: Animation, amountDescriptorContainer: View,
                fadeInFeeDetail: Animation, fadeOutFeeDetail: Animation) : this(context) {
        this.amountDescriptorContainer = amountDescriptorContainer
        this.amountDescriptor = amountDescriptor
        this.amount = amount
        this.iconDescriptor = iconDescriptor
        this.subItems = subItems
        this.subItemsAdapter = summaryItemAdapter
        this.feeDetail = feeDetail
        this.slideRightIn = leftAnimation
        this.slideLeftIn = rightAnimation
        this.fadeInFeeDetail = fadeInFeeDetail
        this.fadeOutFeeDetail = fadeOutFeeDetail
        if (summaryItemAdapter == null) {
            this.subItemsAdapter = SummaryItemAdapter()
        }
        this.subItems.adapter = this.subItemsAdapter
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isFocusable = false
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, 0) {
        val view = LayoutInflater.from(context).inflate(LayoutResources.px_summary_item_view, this, true)

        // inflate() with attachToRoot true returns this view, so the row itself gets MATCH_PARENT
        // width and WRAP_CONTENT height.
        view.layoutParams = LayoutParams(-1, -2)

        amountDescriptorContainer = view.findViewById(IdResources.amount_descriptor_container)
        amountDescriptor = view.findViewById(IdResources.amount_descriptor)
        iconDescriptor = view.findViewById(IdResources.icon_descriptor)
        amount = view.findViewById(IdResources.amount)
        subItems = (view.findViewById<RecyclerView>(IdResources.sub_items)).apply {
            // Inserted and removed sub-item rows are animated by SummaryItemAnimator.
            itemAnimator = SummaryItemAnimator()
        }
        feeDetail = view.findViewById(IdResources.fee_detail)
        feeDetailSpace = view.findViewById(IdResources.fee_detail_space)

        if (!this::subItemsAdapter.isInitialized) {
            subItemsAdapter = SummaryItemAdapter()
        }

        subItems.adapter = subItemsAdapter

        clipChildren = false
        clipToPadding = false
        isClickable = false
        isFocusable = false
    }

    /**
     * Expands the sub-items. notifyItemRangeInserted(0, n) expects the adapter list to be empty
     * beforehand, as HIDE_CHILDREN binding or clearSubItems() leaves it.
     */
    fun showSubItems() {
        TransitionManager.beginDelayedTransition(this, ChangeBounds().apply { duration = 250L })

        // will show sub - items
        val newCount = subItemsList.size

        subItemsAdapter.list = subItemsList
        subItemsAdapter.notifyItemRangeInserted(0, newCount)

        if (newCount > 0) {
            val firstDescriptor = amountTextDescriptors.first()
            // The non-greedy regex removes every parenthesised group, not only the count:
            // "Products (3)" becomes "Products (" + ")" stripped to "Products". The text must be
            // non-null, and the descriptor list must not be empty.
            val text = firstDescriptor.text!!.replace("\\(.*?\\)".toRegex(), "").trim()
            amountTextDescriptors[0] = firstDescriptor.copy(text = text)
            amountDescriptor.bindTexts(amountTextDescriptors)
            // The amount is shown on the expanded sub-items, so the parent amount is hidden.
            amount.gone()
        }
    }

    /**
     * With 3 sub-items and a first descriptor "Products", the descriptor becomes "Products (3)"
     * and the amount is shown again; nothing changes when there are no sub-items.
     */
    fun appendItemCount() {
        val itemCount = subItemsList.size
        if (itemCount > 0) {
            val firstDescriptor = amountTextDescriptors.first()
            val inBraces = "($itemCount)"
            val text =
                StringBuilder(firstDescriptor.text!!).append(" ").append(inBraces).toString()
            amountTextDescriptors[0] = firstDescriptor.copy(text = text)
            amountDescriptor.bindTexts(amountTextDescriptors)
            amount.visible()
        }
    }

    /**
     * Safe to call again on a reused view, because descriptors, icon, amount, sub-items and fee
     * detail are all rebound from the new model.
     */
    fun bind(model: SummaryVM.SummaryItemModel, behaviour: SummaryItemAdapter.Behaviour) {
        amountTextDescriptors = model.amountDescriptors.toMutableList()
        amountDescriptor.bindTexts(amountTextDescriptors)

        val helper = model.helper

        if (helper != null) {
            iconDescriptor.loadImage(helper.icon, null)
            iconDescriptor.setOnClickListener(ActionClickListener(this, helper, 28))
            iconDescriptor.visible()
        } else {
            iconDescriptor.gone()
        }

        amount.bindJoinedTexts(model.amountTexts, amountSeparator)

        model.subItems.also{
            subItemsList = it ?: emptyList()
            // The adapter always gets DEFAULT; the behaviour passed in only decides what this row
            // shows.
            subItemsAdapter.behaviour = SummaryItemAdapter.Behaviour.DEFAULT
            subItemsAdapter.list =
                if (behaviour == SummaryItemAdapter.Behaviour.HIDE_CHILDREN) {
                    emptyList()
                } else {
                    subItemsList
                }
            // A full refresh here, unlike the range notifications used when expanding or
            // collapsing.
            subItemsAdapter.notifyDataSetChanged()
        }

        subItemsAdapter.helperDisplay = onHelperListener

        when (behaviour) {
            SummaryItemAdapter.Behaviour.HIDE_CHILDREN -> appendItemCount()
            // invisible() keeps the amount's layout space, so the row does not reflow when
            // sub-items are listed.
            SummaryItemAdapter.Behaviour.HIDE_AMOUNT -> if (subItemsAdapter.list.isNotEmpty()) {
                amount.invisible()
            }
            else -> Unit
        }

        val feeDetailText = model.feeDetail
        // Read before binding, so the fade-in runs only when the line goes from hidden to shown
        // and not on each rebind.
        val wasPreviouslyVisible = feeDetail.isVisible

        if (feeDetailText != null) {
            feeDetail.bindText(feeDetailText)

            if(!wasPreviouslyVisible) {
                feeDetail.startAnimation(fadeInFeeDetail)
            }

            // Runs the posted action on this view 100 ms after the text is bound.
            postDelayed(ViewActionRunnable(this, 7), 100)
        } else {
            // The fade-out starts even when the line is already gone.
            feeDetail.startAnimation(fadeOutFeeDetail)
            feeDetail.gone()
        }

        // Click and accessibility delegate are set only when UiUtils.isAccessibilityEnabled(context) is true, and the click
        // only for models with a helper.
        if (UiUtils.isAccessibilityEnabled(context)) {
            amountDescriptorContainer.apply {
                model.helper?.also {
                    setOnClickListener(ActionClickListener(this@SummaryItemView, model, 29))
                }
                accessibilityDelegate = SummaryAccessibilityDelegate(context, model)
            }
        }
    }

    /**
     * One listener receives callbacks from both slide animations, so it is called twice per
     * slideAmountIn().
     */
    fun setAnimationListener(listener: Animation.AnimationListener) {
        slideLeftIn.animationListener = listener
        slideRightIn.animationListener = listener
    }

    fun setOnHelperListener(onHelperListener: (SummaryVM.SummaryItemModel.Helper.HelperInfo) -> Unit) {
        this.onHelperListener = onHelperListener
    }

    /**
     * The descriptor container and the amount animate at once, each with its own slide animation.
     */
    fun slideAmountIn() {
        amountDescriptorContainer.startAnimation(slideLeftIn)
        amount.startAnimation(slideRightIn)
    }

    /**
     * Collapses the rows shown now and then restores the "(count)" suffix from subItemsList, so
     * showSubItems() can expand them again later.
     */
    fun clearSubItems() {
        TransitionManager.beginDelayedTransition(this, ChangeBounds().apply { duration = 250L })
        val oldCount = subItemsAdapter.list.size
        subItemsAdapter.list = emptyList()

        subItemsAdapter.notifyItemRangeRemoved(0, oldCount)
        appendItemCount()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Shows or hides the fee detail spacer depending on the share of the screen width
        // taken by the fee detail and the amount
        @JvmStatic
        fun updateFeeDetailSpace(view: SummaryItemView) {
            // Uses measured widths, so this gives meaningful results only after the views have
            // been measured. Example: screen 1080 px, fee detail 324 px and amount 432 px give 0.3
            // + 0.4 = 0.7; if 0.7 lies in feeDetailSpaceRange the spacer fades out and is gone,
            // otherwise it fades in and is shown.
            val feeDetailWidth = view.feeDetail.measuredWidth.toFloat()
            val screenWidth = view.screenWidth
            val amountRatio = view.amount.measuredWidth / screenWidth
            val feeDetailSpace = view.feeDetailSpace
            if (feeDetailWidth / screenWidth + amountRatio in view.feeDetailSpaceRange) {
                feeDetailSpace.startAnimation(view.fadeOutFeeDetailSpace)
                feeDetailSpace.gone()
            } else {
                feeDetailSpace.startAnimation(view.fadeInFeeDetailSpace)
                feeDetailSpace.visible()
            }
        }
    }
}
