/*
 * Shows a vertical list of configurable rows on a payment congrats screen and turns taps on them
 * into a published callback that then closes the host activity. The presenter is built from the
 * fragment arguments and holds the row list and a padding flag. After the view exists,
 * onActivityCreated walks the rows in order, inflates one layout for each supported type, fills it
 * from the row data and appends it to the container. Every click path ends in finishWithResult,
 * which publishes the action's target and tracking and then finishes the activity. Lifecycle order
 * matters: containerView is set in onViewCreated and must be set before any row is inflated.
 */
package com.quanerex.android.discounts.payers.checkout.ui

import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.checkout.models.Action
import com.quanerex.android.discounts.payers.checkout.models.BannerItem
import com.quanerex.android.discounts.payers.checkout.models.CongratsRowState
import com.quanerex.android.discounts.payers.checkout.models.CustomCongratsRow
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.rcm.components.utils.setMargins
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

/**
 * The fragment is its own MVP view, so once attached the presenter's view is this fragment.
 */
internal class CustomCongratsRowFragment :
    MvpAbstractFragment<CheckoutStatusView?, CustomCongratsRowPresenter?>(), CheckoutStatusView {
    /**
     * Receives every inflated row. It is assigned in onViewCreated, so reading it before then
     * throws an uninitialized property error.
     */
    lateinit var containerView: ViewGroup
    /**
     * Holds only the most recently inflated row, not a list of rows. Each row type reassigns it
     * before filling it and adding it.
     */
    lateinit var rowView: View

    /**
     * Reads the row list as a serialized list and the padding flag from the arguments. Missing
     * arguments give a state with null rows and no padding, so onActivityCreated adds nothing.
     */
    public override fun createPresenter(): CustomCongratsRowPresenter {
        return CustomCongratsRowPresenter(
            CongratsRowState(arguments?.getSerializable(ROW_LIST) as List<CustomCongratsRow>?),
            arguments?.getBoolean(WITH_PADDING) ?: false
        )
    }

    /**
     * Builds the visible rows after the view has been created, because inflateRow and addView both
     * rely on containerView from onViewCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = savedInstanceState
        // Only a saved instance that has a "state" parcelable replaces the presenter state. On a
        // first start the state from createPresenter is kept.
        if (args != null) {
            val presenterState =
                args.getParcelable<Parcelable>("state")
            if (presenterState != null) {
                // Restores the saved rows and the padding flag into the presenter
                val state = presenterState as CongratsRowState
                // The padding flag is read from the fragment arguments again, not from the saved
                // bundle.
                val withPadding = arguments?.getBoolean(WITH_PADDING) ?: false
                presenter!!.congratsRowState = state
                presenter!!.withPadding = withPadding
            }
        }
        // Rows are rendered in list order and each supported type appends one view, so the list
        // order is the on-screen order. Rows with any other type string add nothing.
        val rows = presenter!!.congratsRowState.rows
        if (rows != null) {
            for (row in rows) {
                when (row.type) {
                    "order" -> {
                        // If the presenter has no view attached, this row is skipped instead of
                        // failing.
                        val fragment = presenter!!.view as CustomCongratsRowFragment? ?: continue
                        fragment.rowView = fragment.inflateRow(R.layout.discounts_payers_congrats_receipt_view)
                        val title = row.title
                        if (title != null) {
                            setRowText(R.id.rowTitle, title, fragment.rowView)
                        }
                        val subtitle = row.subtitle
                        if (subtitle != null) {
                            setRowText(R.id.rowSubtitle, subtitle, fragment.rowView)
                        }
                        if (row.imageUrl != null) {
                            val canvasImage =
                                fragment.rowView.findViewById<CanvasImageView>(R.id.rowImageView)
                            val imageBackground =
                                fragment.rowView.findViewById<ImageView>(R.id.rowImageBackground)
                            // A square of ui_6m on each side. It is applied only when a URL image
                            // is loaded.
                            val layoutParams =
                                ConstraintLayout.LayoutParams(
                                    fragment.resources
                                        .getDimensionPixelSize(R.dimen.ui_6m),
                                    fragment.resources.getDimensionPixelSize(R.dimen.ui_6m)
                                )
                            val imageUrl: String? = row.imageUrl
                            // An empty URL leaves the image and its background hidden, so the row
                            // shows only text.
                            if (imageUrl != null && imageUrl.length > 0) {
                                val imageLoader = ImageLoader.Builder()
                                imageLoader.into(canvasImage)
                                imageLoader.imageSource = imageUrl
                                imageLoader.options = CanvasImageOptions()
                                    .withCircle(true)
                                imageLoader.load()
                                canvasImage.setVisibility(View.VISIBLE)
                                canvasImage.setLayoutParams(layoutParams)
                                imageBackground.setVisibility(View.VISIBLE)
                            }
                        }
                        // Loads into the same image view as the URL branch, but without circle
                        // cropping or the fixed size. When a row has both fields, this load runs
                        // after the URL load.
                        if (row.imageName != null) {
                            val canvasImage =
                                fragment.rowView.findViewById<CanvasImageView>(R.id.rowImageView)
                            val imageBackground: ImageView =
                                fragment.rowView.findViewById(R.id.rowImageBackground)
                            val imageName: String? = row.imageName
                            if (imageName != null) {
                                val imageLoader = ImageLoader.Builder()
                                imageLoader.into(canvasImage)
                                imageLoader.imageSource = imageName
                                imageLoader.load()
                                canvasImage.setVisibility(View.VISIBLE)
                                imageBackground.setVisibility(View.VISIBLE)
                            }
                        }
                        // The action text appears only when the row has an action. Tapping it ends
                        // the screen through finishWithResult with that action's target and
                        // tracking.
                        val action: Action? = row.action
                        if (action != null) {
                            val actionText: AndesTextView =
                                fragment.rowView.findViewById(R.id.rowActionText)
                            actionText.setVisibility(View.VISIBLE)
                            actionText.setText(action.label)
                            S3.c(actionText, null)
                            actionText.setOnClickListener {
                                fragment.finishWithResult(action.target, action.tracking)
                            }
                        }
                        // The row is added even when its title, subtitle, image and action are all
                        // null, which gives an empty receipt row.
                        fragment.containerView.addView(fragment.rowView)
                    }

                    "button" -> {
                        val fragment = presenter!!.view as CustomCongratsRowFragment? ?: continue
                        fragment.rowView = fragment.inflateRow(R.layout.discounts_payers_congrats_button_view)
                        // With padding, the button row gets ui_4m left and right and ui_2m top and
                        // bottom. Without padding, every side is reset to zero.
                        if (fragment.presenter!!.withPadding) fragment.rowView.setPadding(
                            fragment.resources.getDimension(
                                R.dimen.ui_4m
                            ).toInt(),
                            fragment.resources.getDimension(R.dimen.ui_2m).toInt(),
                            fragment.resources.getDimension(R.dimen.ui_4m).toInt(),
                            fragment.resources.getDimension(R.dimen.ui_2m).toInt()
                        ) else {
                            fragment.rowView.setPadding(0, 0, 0, 0)
                        }
                        val action: Action? = row.action
                        // The button stays hidden unless both the action and its label are
                        // present, so an action without a label gives a row with no visible
                        // button.
                        if (action != null) {
                            val label = action.label
                            if (label != null) {
                                val button: MeliButton = fragment.rowView.findViewById(R.id.rowButton)
                                button.setText(label)
                                button.setVisibility(View.VISIBLE)
                                button.setOnClickListener {
                                    fragment.finishWithResult(action.target, action.tracking)
                                }
                            }
                        }
                        fragment.containerView.addView(fragment.rowView)
                    }

                    "banner" -> {
                        val fragment = presenter!!.view as CustomCongratsRowFragment? ?: continue
                        fragment.rowView = fragment.inflateRow(R.layout.discount_payers_congrats_slide_view)
                        // Only the first banner item is used; any later items in the list are
                        // ignored.
                        val item: BannerItem? = row.bannerItems?.firstOrNull()
                        // A missing item or image URL skips the row entirely, so the inflated
                        // banner view is never added to the container.
                        if (item == null || !item.imageUrl.isNotNullOrEmpty()) continue
                        val canvasImage =
                            fragment.rowView.findViewById<CanvasImageView>(R.id.discounts_payers_congrats_slide_card_image)
                        val cardImage =
                            fragment.rowView.findViewById<CardView>(R.id.discounts_payers_congrats_slide_card)
                        // Padding mode gives a rounded card with ui_4m side margins, ui_2m top and
                        // bottom margins, and the legacy press animation. Otherwise the card sits
                        // flush with square corners and uses the other animation.
                        if (fragment.presenter!!.withPadding) {
                            cardImage.setRadius(fragment.resources.getDimension(R.dimen.ui_1m))
                            fragment.rowView.setMargins(
                                fragment.resources.getDimension(R.dimen.ui_4m).toInt(),
                                fragment.resources.getDimension(R.dimen.ui_2m).toInt(),
                                fragment.resources.getDimension(R.dimen.ui_4m).toInt(),
                                fragment.resources.getDimension(R.dimen.ui_2m).toInt()
                            )
                            cardImage.setStateListAnimator(
                                AnimatorInflater
                                    .loadStateListAnimator(
                                        fragment.context,
                                        R.animator
                                            .discounts_payers_legacy_congrats_banner_click_animation
                                    )
                            )
                        } else {
                            cardImage.setRadius(0.0f)
                            fragment.rowView.setMargins(0, 0, 0, 0)
                            cardImage.setStateListAnimator(
                                AnimatorInflater
                                    .loadStateListAnimator(
                                        fragment.context,
                                        R.animator
                                            .discounts_payers_congrats_banner_click_animation
                                    )
                            )
                        }
                        val imageUrl: String? = item.imageUrl
                        if (imageUrl != null && imageUrl.length > 0) {
                            canvasImage.canvasLoadImage(imageUrl)
                        }
                        // Tapping a card whose item has no action does nothing and leaves the
                        // screen open.
                        cardImage.setOnClickListener {
                            item.action?.let { action ->
                                fragment.finishWithResult(action.target, action.tracking)
                            }
                        }
                        val accessibilityLabel: String? = item
                            .accessibilityLabel
                        // The content description is set only when the label is non-null and
                        // isNotNullOrEmpty accepts it.
                        var result: Any? = null
                        if (accessibilityLabel != null) result = if (accessibilityLabel.isNotNullOrEmpty()) accessibilityLabel else null
                        if (result != null) {
                            fragment.rowView.findViewById<CanvasImageView>(R.id.discounts_payers_congrats_slide_card_image)
                                .setContentDescription((result as String?)!!)
                        }
                        fragment.containerView.addView(fragment.rowView)
                    }

                    "stack" -> {
                        // Stack rows use only title and subtitle text; no image or action is read
                        // for them.
                        val fragment = presenter!!.view as CustomCongratsRowFragment? ?: continue
                        fragment.rowView = fragment.inflateRow(R.layout.discounts_payers_congrats_stack_view)
                        val title = row.title
                        if (title != null) {
                            setRowText(
                                R.id.rowTitle,
                                title,
                                fragment.rowView
                            )
                        }
                        val subtitle = row.subtitle
                        if (subtitle != null) {
                            setRowText(
                                R.id.rowSubtitle,
                                subtitle,
                                fragment.rowView
                            )
                        }
                        fragment.containerView.addView(fragment.rowView)
                    }
                }
            }
        }
    }

    /**
     * Inflates the root layout without attaching it; the fragment manager adds the returned view
     * to the container.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.discounts_payers_fragment_custom_congrats_row, container,
            false
        )
        return rootView
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onActivityCreated, which inflates the rows into this container.
        containerView = view.findViewById(R.id.congrats_row_container)
    }

    /**
     * Returns the fragment itself, matching the CheckoutStatusView interface it implements.
     */
    override fun getMvpView(): MvpView? {
        return this
    }

    /**
     * Uses the container as parent only to resolve layout params, with attachToRoot false. Callers
     * must add the returned view themselves, as every row branch does.
     */
    fun inflateRow(layoutId: Int): View {
        val inflater = LayoutInflater.from(containerView.context)
        return inflater.inflate(layoutId, containerView, false)
    }

    // Publishes the chosen action and closes the screen with a result
    fun finishWithResult(target: String?, tracking: Tracking?) {
        // The "target" entry may be null, and "tracking" is stored as a Serializable.
        val result = Bundle()
        result.putString("target", target)
        result.putSerializable("tracking", tracking)
        DataDispatcher.publish("customActionCallback", result)
        val returnIntent = Intent()
        returnIntent.putExtra("extra_res_code", 15)
        // If the fragment is detached, activity is null and both the result and finish calls are
        // skipped, but the callback above has already been published.
        activity?.setResult(202, returnIntent)
        activity?.finish()
    }

    companion object {
        /**
         * Argument keys read by createPresenter and onActivityCreated. Whoever creates the
         * fragment must store the rows under ROW_LIST as a serializable list.
         */
        private const val ROW_LIST = "rowList"
        private const val WITH_PADDING = "withPadding"

        /**
         * Shows the TextView with the given id inside view and sets its text. The id must exist in
         * that layout; otherwise findViewById returns null and the call fails.
         */
        fun setRowText(id: Int, text: String, view: View) {
            val textView = view.findViewById<TextView>(id)
            textView.setVisibility(View.VISIBLE)
            textView.setText(text)
        }
    }
}
