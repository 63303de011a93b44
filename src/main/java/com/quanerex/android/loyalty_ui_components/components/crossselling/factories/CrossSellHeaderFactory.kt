/*
 * Fills the header row of a cross-sell card from the model's header. supports() accepts only a
 * LoyaltyCrossSellWidgetModel whose header has a subtitle. bindView() inflates fresh logo and text
 * bindings, writes their text and colors, and lays them into the header RelativeLayout. When the
 * logo is unusable only the text is added; otherwise arrangeLogo() places the text and logo side
 * by side. The two lateinit bindings are shared state, so bindView must assign them before
 * arrangeLogo reads them, and the divider row and optional insets are applied last.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.U4
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingHeaderLogoBinding
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingHeaderTextBinding
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.utils.AccessibilityFocusDelegate
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

class CrossSellHeaderFactory : ComponentFactory {

    /**
     * Both bindings are replaced on every bindView call, so they always refer to the views of the
     * latest bind; reading them before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var logoCardViewBinding: CrossSellingHeaderLogoBinding
    lateinit var headerTextViewBinding: CrossSellingHeaderTextBinding
    /**
     * Returns true only for a LoyaltyCrossSellWidgetModel with a header whose subtitle is
     * non-null; any other item, a null header or a null subtitle gives false.
     */
    override fun supports(item: ComponentModelMarker): Boolean {
        val model = (item as? LoyaltyCrossSellWidgetModel)
        return model?.header?.let {
            it.subtitle != null
        } ?: false
    }

    override fun bindView(item: ComponentModelMarker, binding: ViewBinding) {
        val model = (item as? LoyaltyCrossSellWidgetModel)
        // Other binding types or a missing header return silently and leave the header layout
        // untouched.
        if (binding !is LoyaltyStepsCardBinding || model == null || model.header == null) {
            return
        }
        // The root view must be a LoyaltyCrossSellWidgetView; any other root throws
        // ClassCastException here.
        val loyaltyCrossSellWidgetView = (binding.rootView) as LoyaltyCrossSellWidgetView
        val inflater = LayoutInflater.from(loyaltyCrossSellWidgetView.context)
        // Inflated with attachToRoot false, so the view is not added yet; either the text-only
        // branch below or arrangeLogo places it.
        logoCardViewBinding = CrossSellingHeaderLogoBinding.bind(
            inflater.inflate(
                R.layout.loyalty_ui_components_cross_selling_header_logo,
                loyaltyCrossSellWidgetView,
                false,
            ),
        )
        headerTextViewBinding = CrossSellingHeaderTextBinding.bind(
            inflater.inflate(
                R.layout.loyalty_ui_components_cross_selling_header_text,
                loyaltyCrossSellWidgetView,
                false,
            ),
        )

        val headerLayout = binding.loyCardviewHeaderLayout
        headerLayout.visibility = View.VISIBLE
        val modelHeader = model.header
        val logo = modelHeader.logo
        val subtitle = modelHeader.subtitle
        val title = modelHeader.title

        // The model's title fills the view named subtitle, and the model's subtitle fills the view
        // named title. That view is hidden when either the text or the color is missing, and
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
        if (title?.text.isNullOrEmpty() || title?.color.isNullOrEmpty()) {
            headerTextViewBinding.subtitle.visibility = View.GONE
        } else {
            headerTextViewBinding.subtitle.text = title?.text
            headerTextViewBinding.subtitle.setTextColor(Color.parseColor(title?.color))
        }
        // When the subtitle text or color is missing, the title view keeps whatever its layout
        // defines.
        if (!subtitle?.text.isNullOrEmpty() && subtitle?.color.isNullOrEmpty().not()) {
            headerTextViewBinding.title.text = subtitle?.text
            headerTextViewBinding.title.setTextColor(Color.parseColor(subtitle?.color))
        }
        // Only a non-empty description replaces the layout's existing one.
        modelHeader.contentDescription.takeIf { it.isNullOrEmpty().not() }?.let { headerLayout.contentDescription = it }

        ViewCompat.q0(
            headerLayout,
            AccessibilityFocusDelegate(headerLayout),
        )

        // A logo is usable only when it is non-null, has a non-empty link and position, and has a
        // positive size; for example, a size of 0 or a blank position falls into this text-only
        // branch.
        if ((logo == null || logo?.link.isNullOrEmpty() ||
                logo?.position.isNullOrEmpty() || logo.size <= 0)
        ) {
            // Without a usable logo only the header text is shown
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.marginStart = DisplayUtils.dpToPxWithContext(
                HEADER_TEXT_MARGIN_START,
                loyaltyCrossSellWidgetView.context,
            ).toInt()
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            // Clearing first stops a rebind from stacking duplicate children in the header.
            headerLayout.removeAllViews()
            headerLayout.addView(headerTextViewBinding.root, params)
        } else {
            // Matching ignores case, so "right" and "Right" both put the logo at the end; any
            // other non-empty position puts it at the start.
            if (logo.position.equals(
                    HEADER_POSITION_RIGHT,
                    ignoreCase = true,
                )
            ) {
                arrangeLogo(true, binding)
            } else {
                arrangeLogo(false, binding)
            }

            val logoImageView = logoCardViewBinding.logoImage
            logoImageView.setImageURI(logo.link?.let { Uri.parse(it) })

            // The size is a dp value converted to pixels, and the same value is used for width and
            // height, so the logo is square.
            val logoSize = DisplayUtils.dpToPxWithContext(
                logo.size.toFloat(),
                loyaltyCrossSellWidgetView.context,
            ).toInt()

            logoImageView.layoutParams =
                logoImageView.layoutParams.apply {
                    width = logoSize
                    height = logoSize
                }
        }

        val headerDivider = binding.loyCardviewHeaderDividerRow
        // A missing showDivider flag shows the divider; only an explicit false hides it.
        headerDivider.visibility =
            modelHeader.showDivider.let { showDivider ->
                when (showDivider) {
                    true, null -> View.VISIBLE
                    false -> View.GONE
                }
            }
        modelHeader.insets?.let {
            U4.a(headerLayout, it)
        }
    }

    /**
     * Rebuilds the header container from the text and logo bindings created by bindView, so it
     * must run after they are assigned. With the logo on the right, the text aligns to the start
     * and the logo to the end. Otherwise the logo aligns to the start and the text sits to the
     * right of the view with id loy_cardview_logo_container, offset by 12dp.
     */
    fun arrangeLogo(
        isLogoInRight: Boolean,
        binding: LoyaltyStepsCardBinding,
    ) {
        val headerTextParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        val positionLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        if (isLogoInRight) {
            headerTextParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            positionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            positionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            headerTextParams.marginStart = DisplayUtils.dpToPxWithContext(
                HEADER_TEXT_MARGIN_START,
                binding.rootView.context,
            ).toInt()
            headerTextParams.addRule(
                RelativeLayout.RIGHT_OF,
                R.id.loy_cardview_logo_container,
            )
        }
        // The text is centered vertically in both arrangements.
        headerTextParams.addRule(RelativeLayout.CENTER_VERTICAL)

        val headerContainer = binding.loyCardviewHeaderLayout
        // Clearing first stops repeated binds from adding the text and logo again.
        headerContainer.removeAllViews()
        headerContainer.addView(headerTextViewBinding.root, headerTextParams)
        headerContainer.addView(logoCardViewBinding.root, positionLayoutParams)
    }

    companion object {
        /**
         * Margin in dp, converted to pixels through DisplayUtils wherever it is applied.
         */
        const val HEADER_TEXT_MARGIN_START = 12f
        const val HEADER_POSITION_RIGHT = "RIGHT"
    }
}
