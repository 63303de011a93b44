/*
 * Applies a multi-widget response model to a view holder's card: content, margins, inner padding,
 * orientation, click handling, accessibility, the printable view and backgrounds are rebuilt only
 * when the model differs from the last one bound. Elevation, border, corner radius and card
 * padding are applied from the holder's card style on every call. Widget views are built
 * asynchronously in the holder's coroutine scope, after the container has been emptied and any
 * earlier job cancelled. The binder keeps the last model, and the holder keeps the widget list and
 * the running job.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.content.res.Resources
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import kotlinx.coroutines.launch

class MultiWidgetSectionBinder {

    /**
     * Last model applied, compared with != (equals); it is stored on the binder rather than the
     * holder, so any call with an equal model skips the rebuild whichever holder is passed.
     */
    var currentModel: MultiWidgetResponse? = null

    fun bind(view: MultiWidgetViewHolder, newModel: MultiWidgetResponse) {
        val binding = view.binding

        // Only rebuild the content when the model changed
        if (currentModel != newModel) {
            val firstItems = newModel.items
            // A null or empty item list resets the holder's content; otherwise the default and hd
            // views are hidden so that only the widgets show.
            if (firstItems.isNullOrEmpty()) {
                view.resetContent()
            } else {
                // default view HIDDEN
                view.defaultView.value.visibility = View.GONE

                // hd view HIDDEN
                view.hdView.value.visibility = View.GONE
            }
            // Cleared on every rebuild, even with no items, so views from the previous model never
            // stay next to the new ones.
            binding.widgetContainer.removeAllViews()
            binding.root.tag = view.sectionId
            val backgroundInfo = newModel.spacing
            val paddings = newModel.insets

            // Offsets
            if (binding.cardRoot.layoutParams != null) {
                // Margins go back to zero first so that a model without spacing does not keep the
                // previous model's margins.
                applyMargins(binding.cardRoot, Insets(0, 0, 0, 0))
            }

            if (backgroundInfo != null) {
                val offsets = Insets(backgroundInfo.left, backgroundInfo.top, backgroundInfo.right, backgroundInfo.bottom)
                if (binding.cardRoot.layoutParams != null) {
                    applyMargins(binding.cardRoot, offsets)
                }
            }

            // Paddings
            val container = binding.widgetContainer
            container.setPadding(0, 0, 0, 0)
            // Inset values are taken as dp and scaled by the system density, then truncated; e.g.
            // top 10 at density 2.75 gives 27px. Without internal insets the defaults are 16dp
            // top, 4dp bottom and 0 on both sides.
            val top = paddings?.internal?.let { (it.top * Resources.getSystem().displayMetrics.density).toInt() } ?: (16 * Resources.getSystem().displayMetrics.density).toInt()
            val bottom = paddings?.internal?.let { (it.bottom * Resources.getSystem().displayMetrics.density).toInt() } ?: (4 * Resources.getSystem().displayMetrics.density).toInt()
            val rightPadding = paddings?.internal?.let { (it.right * Resources.getSystem().displayMetrics.density).toInt() } ?: 0
            val leftPadding = paddings?.internal?.let { (it.left * Resources.getSystem().displayMetrics.density).toInt() } ?: 0

            // The same params object is assigned back after the padding change.
            val layoutParams = container.layoutParams as ViewGroup.LayoutParams
            container.setPadding(leftPadding, top, rightPadding, bottom)
            container.layoutParams = layoutParams

            // LinearLayout Orientation
            container.orientation = newModel.axis?.let {
                when (it) {
                    "vertical" -> LinearLayout.VERTICAL
                    "horizontal" -> LinearLayout.HORIZONTAL
                    else -> LinearLayout.VERTICAL
                }
            } ?: LinearLayout.VERTICAL

            // Widgets processing
            val widgets = newModel.items

            view.widgetsResponse = widgets
            // Cancelling the earlier job stops a setup for an older model from adding views to the
            // container that was just cleared for this one.
            view.job?.cancel()
            view.job =  view.coroutineScope.launch {
                setupWidgetsFromRegistry(widgets, view)
            }

            val link = newModel.link
            binding.cardRoot.apply {
                // Click and focus are enabled only for a non-empty link.
                isClickable = link.isNullOrEmpty().not()
                isFocusable = link.isNullOrEmpty().not()
            }

            // Deeplink configuration
            link?.let { deepLink ->
                val outValue = TypedValue()
                // Resolves the theme's borderless selectable background into a drawable resource
                // id, used as the container's foreground ripple.
                container.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    outValue,
                    true
                )
                container.foreground = AppCompatResources.getDrawable(container.context, outValue.resourceId)
                binding.cardRoot.setOnClickListener(DispatchingClickListener(22, view, deepLink, newModel))
            }

            // Accessibility
            val accessibilityText = newModel.accessibilityText
            with(binding) {
                // With accessibility text, the card is read as a single element: its children are
                // hidden from accessibility and the background image is neither focusable nor
                // described. This sets focusable to true even when there is no link.
                if (accessibilityText != null) {
                    binding.cardRoot.contentDescription = accessibilityText
                    binding.cardRoot.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    binding.cardRoot.isFocusable = true
                    widgetContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                    contentBackground.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                    backgroundImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    backgroundImage.isFocusable = false
                    backgroundImage.isClickable = false
                    backgroundImage.setContentDescription(null)
                }
            }

            // Auxiliary printable view
            val printableVisible = newModel.hidePrintableContainer

            with(binding.printableView) {
                // The flag hides the printable view when true; otherwise the view is shown and
                // given the section id as both its section and component id.
                if (printableVisible) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val sectionId = view.sectionId
                    setSectionId(sectionId)
                    setComponentId(sectionId)
                    // While the banking balance visibility is named "HIDDEN", the event data comes
                    // from the model's hidden variant, which gives null when that variant is
                    // absent.
                    val eventData = if (BankingBalanceState.getVisibility()?.name == "HIDDEN") {
                        newModel.hidden?.eventData
                    } else {
                        newModel.eventData
                    }
                    setEventData(eventData)
                }
            }

            // Without a gradient the card background becomes transparent, so a gradient from an
            // earlier model does not remain.
            if (newModel.gradient != null) {
                binding.cardRoot.setBackgroundColors(
                    colorOrDefault(null, 0, newModel.gradient.startColor),
                    colorOrDefault(null, 0, newModel.gradient.endColor)
                )
            } else {
                binding.cardRoot.setBackgroundColor(Color.TRANSPARENT)
            }
            // The content background and image are reset before cardBackground is applied so that
            // neither carries over from the previous model.
            binding.contentBackground.setBackgroundColor(Color.TRANSPARENT)
            binding.backgroundImage.visibility = View.GONE

            val cardBackground = newModel.cardBackground
            if (cardBackground != null) {
                // A non-empty image URL wins over colours: the image is loaded and shown, and the
                // content background colours are applied only when there is no image.
                if (cardBackground.image.isNullOrEmpty().not()) {
                    cardBackground.image?.let { url ->
                        OdrIconLoader.loadIcon(url, view, binding.backgroundImage)
                    }
                    binding.backgroundImage.visibility = View.VISIBLE
                } else {
                    binding.contentBackground.setContentBackgroundColors(cardBackground)
                }
            }

            // Stored only at the end of a rebuild, so later calls with an equal model go straight
            // to the style handling below.
            currentModel = newModel
        }

        // These styles, flat, outlined, both no-margin variants and header, get no elevation; any
        // other style, or no decorators, gets 8.
        val listDecorator = listOf(CardStyle.FLAT, CardStyle.OUTLINED, CardStyle.FLAT_NO_MARGIN, CardStyle.FLAT_NO_MARGIN_ALL, CardStyle.HEADER)
        val elevation = if (view.decorators?.cardStyle in listDecorator) {
            0f
        } else {
            8f
        }
        binding.cardRoot.cardElevation = elevation

        val cardStyle = view.decorators?.cardStyle
        if (cardStyle == CardStyle.OUTLINED) {
            val shape = GradientDrawable()
            // 8dp scaled by system density and truncated to whole pixels, e.g. 24px at density 3;
            // the border is a 1px grey stroke with the same corner radius.
            val radius = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            binding.cardRoot.cardView.radius = radius
            shape.setStroke(1, ContextCompat.getColor(binding.cardBorder.context, ColorResources.andes_gray_250_solid))
            shape.cornerRadius = radius
            binding.cardBorder.background = shape
        } else {
            // Other styles get a transparent border; the radius is changed here only for the
            // outlined style and, below, set to 0 for the two no-margin styles, and is otherwise
            // left as before.
            binding.cardBorder.setBackgroundColor(Color.TRANSPARENT)
        }

        if (view.decorators?.cardStyle == CardStyle.FLAT_NO_MARGIN) {
            binding.cardRoot.cardView.radius = 0f
        } else if (view.decorators?.cardStyle == CardStyle.FLAT_NO_MARGIN_ALL) {
            binding.cardRoot.cardView.radius = 0f
        }

        // Padding sizes are read from dimension resources on each bind, scaled for the card's own
        // resources.
        val horizontalDefaultPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_horizontal_default)
        val verticalDefaultPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_top_default)
        val cardPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_padding_bottom)
        val horizontalHdPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_horizontal_hd)
        val verticalHdPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_vertical_hd)
        val bottomHeaderPadding = binding.cardRoot.resources.getDimensionPixelSize(DimenIds.wallet_home_multiwidget_bottom_header)

        when (view.decorators?.cardStyle) {
            CardStyle.FLAT, CardStyle.OUTLINED -> {
                // Sections whose id contains "xsell_eco" get no top padding and a fixed 16dp
                // bottom padding instead of the hd vertical padding.
                if ((view.sectionId).contains("xsell_eco")) {
                    binding.cardRoot.setPadding(horizontalHdPadding, 0, horizontalHdPadding, (16 * Resources.getSystem().displayMetrics.density).toInt())
                } else {
                    binding.cardRoot.setPadding(horizontalHdPadding, verticalHdPadding, horizontalHdPadding, verticalHdPadding)
                }
            }
            CardStyle.FLAT_NO_MARGIN -> {
                binding.cardRoot.setPadding(0, verticalHdPadding, 0, verticalHdPadding)
            }
            CardStyle.FLAT_NO_MARGIN_ALL -> {
                binding.cardRoot.setPadding(0, 0, 0, 0)
            }
            CardStyle.HEADER -> {
                // The header style uses hd padding on the top and sides and its own bottom
                // padding.
                binding.cardRoot.setPadding(horizontalHdPadding, verticalHdPadding, horizontalHdPadding, bottomHeaderPadding)
            }
            else -> binding.cardRoot.setPadding(horizontalDefaultPadding, verticalDefaultPadding, horizontalDefaultPadding, cardPadding)
        }
    }
}
