/*
 * Backs an expandable list with exactly one group: the header shows the selected payment method,
 * or a placeholder prompt when none is selected, and the children are the methods stored under the
 * "paymentMethods" key of the supplied map. Child rows mark the entry whose id matches
 * selectedPaymentMethod with an indicator and a darker fill, and grey out disabled entries when
 * disabledStyleEnabled is true. The companion helpers bindText and setAccessibilityDescription
 * apply a BuyerQrText's content, styling and spoken description to a text view. Each header bind
 * reassigns pulseRippleImage and pulseRippleAnimation, so both fields refer to the most recently
 * bound header.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.InStoreDrawables
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrText
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper
import java.util.HashMap

/**
 * disabledStyleEnabled must be non-null before any non-null child row is bound. pulseEnabled must
 * be non-null before a collapsed header is bound. Both are unwrapped with !! during binding.
 */
class PaymentMethodsAdapter(val paymentMethodsMap: HashMap<String, List<BuyerQrPaymentMethod>>?, var selectedPaymentMethod: BuyerQrPaymentMethod?, val disabledStyleEnabled: Boolean?, var pulseEnabled: Boolean?) : BaseExpandableListAdapter() {

    /**
     * Null until the first getGroupView call, then replaced on every header bind.
     */
    var pulseRippleImage: ImageView? = null

    var pulseRippleAnimation: Animation? = null

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Every group resolves to the same list, so groupPosition is ignored. A null map or
        // missing key yields null, while an index past the list end throws from List.get.
        return paymentMethodsMap?.get("paymentMethods")?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // When item is null, every binding step below is skipped and the inflated or recycled view
        // is returned as it is.
        val item: BuyerQrPaymentMethod? = getChild(groupPosition, childPosition) as BuyerQrPaymentMethod?
        val view: View = convertView
                ?: (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(ResourceLayouts.instore_buyer_qr_payment_method_item, parent, false)
        val bodyTitle: AndesTextView = view.findViewById(ResourceIds.payment_method_title)
        val firstSubTitle: AndesTextView = view.findViewById(ResourceIds.payment_method_first_subtitle)
        val secondSubTitle: AndesTextView = view.findViewById(ResourceIds.payment_method_second_subtitle)
        val img: PaymentMethodImageView = view.findViewById(ResourceIds.payment_method_image)
        val selectedIndicator: View = view.findViewById(ResourceIds.payment_method_selected_indicator)
        val colorView = view.findViewById<View>(ResourceIds.payment_method_item)
        val disabledMethodWarning: ImageView = view.findViewById(ResourceIds.disabled_payment_method_warning)

        if (item != null) {
            // Only the title is given a context, so only it gets a spoken description; subtitles
            // keep whatever description the view already had.
            bindText(item.mainTitle, bodyTitle, view.context)
            bindText(item.firstSubtitle, firstSubTitle, null)
            bindText(item.secondSubtitle, secondSubTitle, null)
            img.setLogoImage(item.image)
            FontHelper.setFont(bodyTitle, Font.SEMI_BOLD)

            // Indicator and fill are reset on every bind because convertView may come from the
            // previously selected row, which would otherwise keep its indicator and grey fill.
            var fillColor = ColorTokenResolver.instance.getThemeAttributeData(colorView.context, AndesColorTokens.andesColorWhite)
            selectedIndicator.visibility = View.INVISIBLE
            // Matching is by id only: an item with a null id is never highlighted, and any item
            // sharing the selected id is highlighted even if it is a different object.
            if (item.id != null && selectedPaymentMethod != null && item.id == selectedPaymentMethod?.id) {
                selectedIndicator.visibility = View.VISIBLE
                fillColor = ColorTokenResolver.instance.getThemeAttributeData(colorView.context, AndesColorTokens.andesColorGray40)
            }
            colorView.setBackgroundColor(fillColor)

            // Saturation 0 renders the logo in greyscale and alpha 0.35 fades it. The warning icon
            // is then loaded by resource name into its view, and the title takes a grey token.
            if (disabledStyleEnabled!! && item.isDisabled) {
                val context = parent.context
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                img.setLogoColorFilter(ColorMatrixColorFilter(matrix))
                img.setAlpha(.35f)
                disabledMethodWarning.visibility = View.VISIBLE
                val loader: ImageLoader = ImageLoaderProvider.create()
                loader.load("instore_qrc_payment_method_disabled")
                loader.into(disabledMethodWarning)
                bodyTitle.setTextColor(ColorTokenResolver.instance.getThemeAttributeData(context, AndesColorTokens.andesColorGray450))
            }
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Zero when the map or the key is absent, so the single group expands to nothing.
        return paymentMethodsMap?.get("paymentMethods")?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any? {
        return paymentMethodsMap?.get("paymentMethods")
    }

    override fun getGroupCount(): Int {
        // Fixed at one group regardless of what the map contains.
        return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int,
                              isExpanded: Boolean,
                              convertView: View?,
                              parent: ViewGroup): View {
        val view = convertView
                ?: (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(ResourceLayouts.instore_buyer_qr_payment_method_selector, parent, false)
        val groupTitle: AndesTextView = view.findViewById(ResourceIds.selected_payment_method_title)
        val groupImg: PaymentMethodImageView = view.findViewById(ResourceIds.selected_payment_method_img)
        val chevronIcon: View = view.findViewById(ResourceIds.payment_method_selector)
        val paymentMethodsLayout: View = view.findViewById(ResourceIds.instore_buyer_qr_payment_methods_layout)
        val rotationImg: ImageView = view.findViewById(ResourceIds.expand_payment_methods_indicator)
        // The expand indicator image is reloaded on every header bind; its rotation is set further
        // down.
        CanvasManager.getInstance().loadImage(parent.context, InStoreDrawables.instore_expand_icon_yellowblue_light, rotationImg)

        val paymentMethodTitle = view.findViewById<AndesTextView>(ResourceIds.instore_buyer_qr_payment_method_title)
        // Site id "MLM" gets its own title. Otherwise a feature-flag check decides between two
        // strings, receiving as its second argument whether the site id is "MLA".
        if (AuthenticationFacade.getSiteId() != null && "MLM" == AuthenticationFacade.getSiteId()) {
            paymentMethodTitle.setText(StringResources.instore_payment_method_take_out_money_title)
        } else {
            if (FeatureFlagChecker.isFeatureEnabled("is_instore_configuration_v3_enabled", "MLA" == AuthenticationFacade.getSiteId())) {
                paymentMethodTitle.setText(StringResources.instore_payment_method_selected)
            } else {
                paymentMethodTitle.setText(StringResources.instore_payment_method_selector_title)
            }
        }

        // Both pulse fields are overwritten here on every bind, including binds of recycled header
        // views.
        pulseRippleImage = view.findViewById<ImageView>(ResourceIds.pulse_ripple_image)

        val groupTitleFirstSubTitle: AndesTextView = view.findViewById(ResourceIds.selected_payment_method_first_subtitle)

        pulseRippleAnimation = AnimationUtils.loadAnimation(view.context, InStoreAnimations.instore_pm_selector_pulse_ripple)

        // When expanded, only the chevron is hidden and the methods layout is re-measured. The
        // collapsed-selection styling below is skipped, so title, image and subtitle keep what the
        // view last showed.
        if (isExpanded) {
            chevronIcon.visibility = View.GONE
            paymentMethodsLayout.requestLayout()
        } else if (selectedPaymentMethod != null) {
            paymentMethodTitle.visibility = View.VISIBLE
            FontHelper.setFont(groupTitle, Font.SEMI_BOLD)
            groupTitle.setTextColor(ColorTokenResolver.instance.getThemeAttributeData(view.context, AndesColorTokens.andesColorGraySolid800))
            groupImg.visibility = View.VISIBLE
            groupImg.setLogoImage(selectedPaymentMethod?.image)

            // The header title and its description change only when mainTitle.text is non-null;
            // otherwise the previous text stays.
            if (selectedPaymentMethod?.mainTitle != null && selectedPaymentMethod?.mainTitle?.text != null) {
                groupTitle.text = selectedPaymentMethod?.mainTitle?.text
                setAccessibilityDescription(selectedPaymentMethod?.mainTitle, groupTitle, view.context)
            }

            // A null firstSubtitle hides the subtitle row entirely; a non-null one shows its text,
            // even if that text is null.
            if (selectedPaymentMethod?.firstSubtitle == null) {
                groupTitleFirstSubTitle.visibility = View.GONE
            } else {
                groupTitleFirstSubTitle.visibility = View.VISIBLE
                groupTitleFirstSubTitle.text = selectedPaymentMethod?.firstSubtitle?.text
            }

            // When the pulse is off, the ripple is hidden and its animation cleared, so a recycled
            // header that was pulsing stops.
            if (pulseEnabled!!) {
                pulseRippleImage?.visibility = View.VISIBLE
                pulseRippleImage?.startAnimation(pulseRippleAnimation)
            } else {
                pulseRippleImage?.visibility = View.GONE
                pulseRippleImage?.clearAnimation()
                pulseEnabled = false
            }

            chevronIcon.visibility = View.VISIBLE
        }

        // Runs for both expanded and collapsed states. With no selection, the header shows the
        // placeholder prompt in the accent color. The indicator is rotated 180 degrees when
        // expanded and 0 when collapsed; rotation is only set in this no-selection path.
        if (selectedPaymentMethod == null) {
            chevronIcon.visibility = View.VISIBLE
            paymentMethodTitle.visibility = View.GONE
            groupTitleFirstSubTitle.visibility = View.GONE
            groupImg.visibility = View.GONE
            groupTitle.setText(StringResources.instore_buyer_qr_no_payment_method_title)
            groupTitle.setTextColor(ColorTokenResolver.instance.getThemeAttributeData(chevronIcon.context, AndesColorTokens.andesColorFillAccent))
            if (isExpanded) {
                rotationImg.rotation = 180f
            } else {
                if (pulseEnabled!!) {
                    pulseRippleImage?.visibility = View.VISIBLE
                    pulseRippleImage?.startAnimation(pulseRippleAnimation)
                } else {
                    pulseRippleImage?.visibility = View.GONE
                    pulseRippleImage?.clearAnimation()
                    pulseEnabled = false
                }
                rotationImg.rotation = 0f
            }
        }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child row accepts clicks, including rows styled as disabled.
        return true
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they do not follow items when the list changes.
        return false
    }

    companion object {

        /**
         * An explicit accessibilityText wins. Otherwise each "****" in the visible text is
         * replaced with the localized phrase, e.g. "Visa ****1234" is read as "Visa " + phrase +
         * "1234". Nothing is set when text or text.text is null.
         */
        @JvmStatic
        fun setAccessibilityDescription(text: BuyerQrText?, textView: AndesTextView, context: Context) {
            if (text != null && text.text != null) {
                if (text.accessibilityText != null) {
                    textView.contentDescription = text.accessibilityText
                } else {
                    // Masked card digits are read out as a "card ending in" phrase
                    textView.contentDescription = text.text?.replace("****", context.getString(StringResources.instore_accessibility_card_ending_in))
                }
            }
        }

        /**
         * A null BuyerQrText hides the view. A non-null one whose text is null keeps the view's
         * current visibility and content but still gets its styling. The color must be a string
         * Color.parseColor accepts, such as "#RRGGBB", or parsing throws. fontSize is turned into
         * a whole number before being applied in sp.
         */
        @JvmStatic
        fun bindText(text: BuyerQrText?, textView: AndesTextView, context: Context?) {
            if (text == null) {
                textView.visibility = View.GONE
            } else {
                if (text.text != null) {
                    textView.visibility = View.VISIBLE
                    textView.text = text.text
                    if (context != null) {
                        setAccessibilityDescription(text, textView, context)
                    }
                }
                text.color?.let { textView.setTextColor(Color.parseColor(it)) }
                text.fontSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toInt().toFloat()) }
                text.maxLines?.let { textView.maxLines = it }
            }
        }
    }
}
