/*
 * Turns each update for the order summary screen into changes on the screen held by [activity], as
 * a single callable that is built with a fixed [kind]. Every call casts its untyped payload to the
 * type that branch expects and then updates the activity's binding, view model or result. Most
 * branches fill a section of the screen and then make it visible. The row branch rebuilds the
 * scroll container from scratch with one card per row. Other branches close the screen with a
 * result, launch links, or show a snackbar. No state is kept between calls apart from the activity
 * and kind given at construction.
 */
package com.quanerex.android.discounts.payers.summary.view

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerItem
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.AdditionalEdgeInsets
import com.quanerex.android.discounts.payers.summary.domain.model.callback.ResultData
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRow
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.Footer
import com.quanerex.android.discounts.payers.summary.domain.model.row.Row
import com.quanerex.android.discounts.payers.summary.view.custom_row.CustomRowView
import com.quanerex.android.discounts.payers.summary.view.footer.FooterView
import com.quanerex.android.discounts.payers.summary.view.resume.collapsable.FooterCollapsableView
import com.quanerex.android.discounts.payers.summary.view.row.OrderSummaryRowView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

/**
 * Observer callbacks of [OrderSummaryActivity]; [kind] selects which update is applied.
 */
class OrderSummaryHandler(
    private val activity: OrderSummaryActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Chooses the branch from kind, which is fixed when the handler is built, so one instance
     * always runs the same branch; a null or mismatched payload makes that branch's cast throw
     * instead of being skipped.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(activity) {
                val title = p1 as String
                // The action bar is nullable, so when the activity has none the title is dropped
                // silently.
                supportActionBar?.E(title)
            }
            1 -> with(activity) {
                val show = p1 as Boolean
                // The hidden state uses GONE rather than INVISIBLE, so the skeleton also gives up
                // its layout space.
                binding.skeleton.visibility = if (show) View.VISIBLE else View.GONE
            }
            2 ->
                with(activity) {
                    // A false payload does nothing; the tooltip content is read from the view
                    // model's message at call time, not from the payload, so a null message shows
                    // nothing and is not tracked either.
                    if (p1 as Boolean) {
                        (viewModel as OrderSummaryViewModel).message.value?.let { message ->
                            AndesTooltip(
                                binding.container.context,
                                message.style,
                                message.title,
                                message.body,
                                message.isDismissible,
                                AndesTooltipLocation.BOTTOM
                            ).u(binding.tooltipPointPosition)
                            (viewModel as OrderSummaryViewModel).trackTooltipShowed()
                        }
                    }
                }
            3 ->
                with(activity) {
                    val result = p1 as ResultData
                    // The result has to be set before finish() so that it is delivered to the
                    // caller when the activity closes.
                    setResult(result.resultCode, result.data)
                    finish()
                }
            4 ->
                with(activity) {
                    val item = p1 as HeadbandBannerItem
                    // Reaches through the collapsable footer's presenter to its concrete view; the
                    // cast throws if that presenter holds any other view type.
                    val collapsableView = binding.footerCollapsable.presenter.view as FooterCollapsableView
                    collapsableView.binding.headbandBanner.apply {
                        visibility = View.VISIBLE
                        // The banner item is rebound with fixed insets of 16f, 12f, 16f and 12f,
                        // so any insets sent with the payload are replaced by these four values
                        // before binding.
                        bind(
                            HeadbandBannerItem.withEdgeInsets(
                                item,
                                AdditionalEdgeInsets(16f, 12f, 16f, 12f)
                            )
                        )
                    }
                }
            5 ->
                with(activity) {
                    val customRow = p1 as CustomRow
                    // The activity is registered as the tip listener before any options are set,
                    // so selections made from the rendered options reach it.
                    binding.customRow.setOnTipSelectedListener(activity)
                    binding.customRow.apply {
                        // Options may be null here when the row has no options content.
                        options = customRow.options?.content?.items
                        val mainTextValue = customRow.mainText?.text
                        val mainTextColor = customRow.mainText?.style?.color
                        val mainTextAlpha = customRow.mainText?.style?.opacity
                        val viewReference = presenter.viewReference
                        // Each text block changes the view only when its text is non-null; a null
                        // text leaves that view in its inflated state, and its colour and opacity
                        // are ignored.
                        if (mainTextValue != null) {
                            // Every step calls viewReference.get() again and is skipped quietly
                            // whenever that returns null, so the row can be partly filled.
                            viewReference.get()?.let { rowView ->
                                (rowView as CustomRowView).binding.mainText.apply {
                                    visibility = View.VISIBLE
                                    text = mainTextValue
                                    // The colour string is passed to parseColorOrDefault together
                                    // with ColorRes.black as the default argument.
                                    setTextColor(ColorUtils2.parseColorOrDefault(ColorRes.black, mainTextColor))
                                    ViewUtils.setupTitle(this)
                                }
                            }
                            // Opacity is applied only inside the text branch; for example an
                            // opacity of 0.5 becomes alpha 0.5f, while an opacity without text has
                            // no effect.
                            if (mainTextAlpha != null) {
                                viewReference.get()?.let { rowView ->
                                    (rowView as CustomRowView).binding.mainText.alpha = mainTextAlpha.toFloat()
                                }
                            }
                        }
                        val secondaryTextValue = customRow.secondaryText?.text
                        val secondaryTextColor = customRow.secondaryText?.style?.color
                        val secondaryTextAlpha = customRow.secondaryText?.style?.opacity
                        if (secondaryTextValue != null) {
                            viewReference.get()?.let { rowView ->
                                (rowView as CustomRowView).binding.secondaryText.apply {
                                    visibility = View.VISIBLE
                                    text = secondaryTextValue
                                    setTextColor(ColorUtils2.parseColorOrDefault(ColorRes.black, secondaryTextColor))
                                }
                            }
                            if (secondaryTextAlpha != null) {
                                viewReference.get()?.let { rowView ->
                                    (rowView as CustomRowView).binding.secondaryText.alpha = secondaryTextAlpha.toFloat()
                                }
                            }
                        }
                        val optionsContent = customRow.options?.content
                        val optionsDescription = customRow.options?.accessibilityDescription
                        // The carousel is shown and rendered only when options content exists; its
                        // accessibility description is set only in that case.
                        if (optionsContent != null) {
                            viewReference.get()?.let { rowView ->
                                (rowView as CustomRowView).binding.optionsCarousel.visibility = View.VISIBLE
                            }
                            viewReference.get()?.let { rowView ->
                                (rowView as CustomRowView).renderOptions(optionsContent)
                            }
                            if (optionsDescription != null) {
                                viewReference.get()?.setAccessibilityDescriptionOptionCarousel(optionsDescription)
                            }
                        }
                        // The custom row itself becomes visible only after all of its parts are
                        // filled, even when every part was null.
                        visibility = View.VISIBLE
                    }
                }
            6 ->
                with(activity) {
                    val collapsableFooter = p1 as CollapsableFooter
                    binding.footerCollapsable.apply {
                        visibility = View.VISIBLE
                        // The footer model is stored before render is called with the same object.
                        footer = collapsableFooter
                        render(collapsableFooter)
                    }
                }
            7 ->
                with(activity) {
                    val model = p1 as Footer
                    binding.footer.apply {
                        // The listener is assigned before the buttons render, and the activity is
                        // passed to the buttons as well, so taps can reach it.
                        listener = activity
                        val items = model.items
                        (presenter.view as FooterView).binding.buttons.render(items, activity)
                        footer = model
                        visibility = View.VISIBLE
                    }
                }
            8 ->
                with(activity) {
                    // Generic types are erased at runtime, so this cast checks only that the
                    // payload is a List; a wrong element type fails later, at the first row.
                    val rows = p1 as List<Row>
                    // Clearing first means that each new emission replaces the previous cards
                    // instead of adding to them.
                    binding.scrollContainer.removeAllViews()
                    for (row in rows) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Margins are converted from dp to pixels and truncated; at density 2.0
                        // this gives 12 px above and below and 32 px on the left and right.
                        val density = resources.displayMetrics.density
                        val verticalMargin = (6 * density).toInt()
                        val horizontalMargin = (16 * density).toInt()
                        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                        // A new card is created for each row, using the application context, and
                        // gets its own layout params.
                        OrderSummaryRowView(applicationContext).apply {
                            elevation =
                                activity.resources.getDimensionPixelSize(Dimens.ui_025m).toFloat()
                            background = ContextCompat.getDrawable(
                                activity,
                                DrawableIds.discounts_payers_order_summary_card_background
                            )
                            val rowContract = presenter.view
                            val title = row.title
                            // Only the title is hidden explicitly when it is null; the other text
                            // views are shown only when they have a value.
                            if (title != null) {
                                (rowContract as OrderSummaryRowView).binding.title.apply {
                                    visibility = View.VISIBLE
                                    text = title
                                    ViewUtils.setupTitle(this)
                                }
                            } else {
                                (rowContract as OrderSummaryRowView).binding.title.visibility = View.GONE
                            }
                            val image = row.mainImage?.url
                            val shape = row.mainImage?.style?.shape
                            if (image != null) {
                                // The shape comparison accepts a null shape and treats it as
                                // unequal. A null or unknown shape calls setRoundedImage but gets
                                // the "square" canvas shape, "SQUARED" gets setSquaredImage and
                                // "square", and only "ROUNDED" gets "circular".
                                if (shape.equals("SQUARED", ignoreCase = true)) {
                                    rowContract.setSquaredImage()
                                } else {
                                    rowContract.setRoundedImage()
                                }
                                val rounded = shape.equals("ROUNDED", ignoreCase = true)
                                val rowView = rowContract as OrderSummaryRowView
                                val rowBinding = rowView.binding
                                rowBinding.discountsPayersOrderSummaryRowMainImage.visibility = View.VISIBLE
                                // The corner radius is 6 dp converted to pixels with the row's
                                // display metrics, for example 18 px at density 3.0.
                                val imageOptions = CanvasImageOptions()
                                    .withCustomShape(if (rounded) "circular" else "square")
                                    .withRoundedCorners(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            6f,
                                            rowView.resources.displayMetrics
                                        )
                                    )
                                // load() comes last inside the builder, after target, source,
                                // options and prefix are set, because the request is started from
                                // those values.
                                ImageLoader2.Builder().apply {
                                    target(rowBinding.discountsPayersOrderSummaryRowMainImage)
                                    imageSource = image
                                    options = imageOptions
                                    prefix = "discounts_payers_"
                                    load()
                                }
                            }
                            val mainTextValue = row.mainText?.text
                            val mainTextColor = row.mainText?.style?.color
                            val mainTextAlpha = row.mainText?.style?.opacity
                            if (mainTextValue != null) {
                                val rowBinding = (rowContract as OrderSummaryRowView).binding
                                rowBinding.mainText.apply {
                                    visibility = View.VISIBLE
                                    text = mainTextValue
                                    setTextColor(ColorUtils2.parseColorOrDefault(ColorRes.black, mainTextColor))
                                }
                                if (mainTextAlpha != null) {
                                    rowBinding.mainText.alpha = mainTextAlpha.toFloat()
                                }
                            }
                            // secondaryText is read without a null check, so the row model always
                            // carries it, while its text can still be null.
                            val secondaryTextValue = row.secondaryText.text
                            val secondaryTextColor = row.secondaryText.style?.color
                            val secondaryTextAlpha = row.secondaryText.style?.opacity
                            val secondaryTextDescription = row.secondaryText.accessibilityDescription
                            if (secondaryTextValue != null) {
                                val rowBinding = (rowContract as OrderSummaryRowView).binding
                                rowBinding.secondaryText.apply {
                                    visibility = View.VISIBLE
                                    text = secondaryTextValue
                                    setTextColor(ColorUtils2.parseColorOrDefault(ColorRes.black, secondaryTextColor))
                                }
                                if (secondaryTextAlpha != null) {
                                    rowBinding.secondaryText.alpha = secondaryTextAlpha.toFloat()
                                }
                                // The accessibility description is applied only when the secondary
                                // text is present.
                                if (secondaryTextDescription != null) {
                                    rowContract.setSecondaryTextAccessibilityDescription(secondaryTextDescription)
                                }
                            }
                            val description = row.description
                            // Description text and its container are toggled together, so an
                            // absent description hides both; opacity and the accessibility
                            // description apply only when they are set.
                            if (description != null) {
                                val descriptionText = description.text
                                val rowBinding = (rowContract as OrderSummaryRowView).binding
                                rowBinding.description.apply {
                                    text = descriptionText
                                    visibility = View.VISIBLE
                                }
                                rowBinding.descriptionContainer.visibility = View.VISIBLE
                                description.style?.opacity?.let { opacity ->
                                    rowBinding.description.alpha = opacity.toFloat()
                                }
                                description.accessibilityDescription?.let { accessibilityDescription ->
                                    rowContract.setMainDescriptionAccessibilityDescription(accessibilityDescription)
                                }
                            } else {
                                val rowBinding = (rowContract as OrderSummaryRowView).binding
                                rowBinding.description.visibility = View.GONE
                                rowBinding.descriptionContainer.visibility = View.GONE
                            }
                            // The pill is shown and rendered only when the row has one, otherwise
                            // it keeps its inflated visibility.
                            row.pill?.let { pill ->
                                (rowContract as OrderSummaryRowView).binding.pill.apply {
                                    visibility = View.VISIBLE
                                    render(pill)
                                }
                            }
                            // The params have to be assigned before addView so that the card keeps
                            // the full-width layout and margins set above.
                            layoutParams = params
                            activity.binding.scrollContainer.addView(this)
                        }
                    }
                }
            9 ->
                with(activity) {
                    val link = p1 as String
                    // Opens the link with request code 1010 and leaves this screen open, so the
                    // result comes back to this activity.
                    startActivityForResult(ActionLauncher.buildIntent(this, link), 1010)
                }
            10 ->
                with(activity) {
                    val link = p1 as String
                    startActivityForResult(ActionLauncher.buildIntent(this, link), 1010)
                    // Same launch with request code 1010, but the activity finishes right after
                    // starting it, so this screen does not stay behind the launched one.
                    this.finish()
                }
            else ->
                with(activity) {
                    // Every kind outside 0 to 10, including negative values, ends here and expects
                    // a SnackbarMessage payload.
                    rootDelegate.show(p1 as SnackbarMessage)
                }
        }
    }
}
