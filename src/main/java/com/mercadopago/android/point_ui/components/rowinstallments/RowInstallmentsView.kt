/*
 * Renders one installment option as a row: a count such as "3x", the per-installment amount
 * formatted for the site's currency, an optional badge, and a detail line with either
 * interest-free text or a total. State is held in an immutable RowInstallmentsAttrs that is copied
 * whenever a property changes, then mapped by RowInstallmentsConfigurationMapper into a
 * RowInstallmentsConfiguration that the setup methods read. Both the code constructors and the XML
 * constructors inflate the layout once through setupComponents, which runs the main-content,
 * badge, detail and hide-interest steps in that order. Child views are found lazily, so nothing
 * may touch them before inflation.
 */
package com.mercadopago.android.point_ui.components.rowinstallments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.andesui.textview.AndesTextView
import com.google.android.material.color.MaterialColors
import com.mercadopago.android.point_ui.commons.CurrencyRegistry
import com.mercadopago.android.point_ui.components.AttrIds
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.IdRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsAttrs
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsConfiguration
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsConfigurationMapper
import java.math.BigDecimal

/**
 * The layout is inflated into this ConstraintLayout itself, so the row's children are direct
 * children of this view.
 */
class RowInstallmentsView : ConstraintLayout {

    /**
     * Uses defaults of one installment and a zero amount, with interestFree true and no total, so
     * the detail line shows the interest-free text.
     */
    constructor(context: Context) : super(context) {
        initialize("MLA", 1, ZERO_AMOUNT)
    }

    constructor(
        context: Context,
        site: String,
        installments: Int,
        installmentsAmount: BigDecimal,
        additionalInfo: String? = null,
        interestFree: Boolean,
        totalAmount: BigDecimal?,
        hideInterest: Boolean = false
    ) : super(context) {
        initialize(site, installments, installmentsAmount, additionalInfo, interestFree,
            totalAmount, hideInterest)
    }

    /**
     * XML inflation path: every value comes from styled attributes, with defaults filled in by
     * readAttributes.
     */
    constructor(context: Context, attributeSet: AttributeSet?) :
        super(context, attributeSet) {
            readAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {
            readAttributes(attributeSet)
    }

    /**
     * Resolved on first access, which must come after setupComponents has inflated the layout;
     * before that findViewById finds no view to return.
     */
    private val installmentsTextView: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.pointui_row_installments_installments) }
    private val installmentsAmountTextView: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.pointui_row_installments_amount) }
    private val additionalBadgeTextView: AndesBadgePill by lazy { findViewById<AndesBadgePill>(IdRes.pointui_row_installments_additional_info) }
    private val detailTextView: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.pointui_row_installments_detail) }
    val additionalLayout: View by lazy { findViewById<View>(IdRes.pointui_row_installments_additional_layout) }
    /**
     * Property initializers run after the super call and before each constructor body, so this
     * value is ready when initialize or readAttributes sets up padding.
     */
    private val horizontalPadding = context.resources.getDimension(DimenRes.pointui_row_installment_horizontalPadding).toInt()
    /**
     * Assigned by each property setter from the newly mapped attrs; the constructors pass their
     * configuration straight to setupComponents.
     */
    internal lateinit var rowInstallmentsConfiguration: RowInstallmentsConfiguration
    internal lateinit var rowInstallmentsAttrs: RowInstallmentsAttrs

    private fun initialize(
        site: String,
        installments: Int,
        installmentsAmount: BigDecimal,
        additionalInfo: String? = null,
        interestFree: Boolean = true,
        totalAmount: BigDecimal? = null,
        hideInterest: Boolean = false
    ) {
        rowInstallmentsAttrs = RowInstallmentsAttrs(
            site = site,
            installments = installments,
            installmentsAmount = installmentsAmount,
            additionalInfo = additionalInfo,
            additionalInfoType = null,
            interestFree = interestFree,
            totalAmount = totalAmount,
            hideInterest = hideInterest
        )

        setupComponents(RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs))
    }

    // Public vars
    var site: String
        get() = rowInstallmentsAttrs.site
        set(value) {
            // Each setter copies the attrs with one changed field, remaps the whole configuration,
            // and then refreshes only the section of the row that the field affects.
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(site = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupMainContent(rowInstallmentsConfiguration)
        }

    var installments: Int
        get() = rowInstallmentsAttrs.installments
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(installments = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            rowInstallmentsConfiguration.installments
        }

    var installmentsAmount: BigDecimal
        get() = rowInstallmentsAttrs.installmentsAmount
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(installmentsAmount = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupMainContent(rowInstallmentsConfiguration)
        }

    var additionalInfo: String?
        get() = rowInstallmentsAttrs.additionalInfo
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(additionalInfo = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupAdditionalInfo(rowInstallmentsConfiguration)
        }

    /**
     * Changes only the badge style; the badge text and visibility are left as they were.
     */
    var additionalInfoType: AndesBadgeType?
        get() = rowInstallmentsAttrs.additionalInfoType
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(additionalInfoType = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupAdditionalInfoType(rowInstallmentsConfiguration)
        }

    var interestFree: Boolean
        get() = rowInstallmentsAttrs.interestFree
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(interestFree = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupDetail(rowInstallmentsConfiguration)
        }

    var totalAmount: BigDecimal?
        get() = rowInstallmentsAttrs.totalAmount
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(totalAmount = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupDetail(rowInstallmentsConfiguration)
        }

    var hideInterest: Boolean
        get() = rowInstallmentsAttrs.hideInterest
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(hideInterest = value)
            rowInstallmentsConfiguration = RowInstallmentsConfigurationMapper.toConfiguration(rowInstallmentsAttrs)
            setupHideInterest(rowInstallmentsConfiguration)
        }

    /**
     * Reads each attribute with a fallback: a missing site becomes "MLA", installments becomes 1,
     * amounts become "0.0" and the badge type becomes "NEUTRAL".
     */
    private fun readAttributes(attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet,
            ComponentStyleables.RowInstallments).apply {
            val site =
                getString(ComponentStyleables.RowInstallments_row_site) ?: "MLA"
            val installments =
                getInteger(ComponentStyleables.RowInstallments_row_installments, 1)
            val amount =
                getString(ComponentStyleables.RowInstallments_row_installmentsAmount) ?: "0.0"
            val additionalInfo = getString(ComponentStyleables.RowInstallments_row_additionalInfo)
            val interestFree =
                getBoolean(ComponentStyleables.RowInstallments_row_interestFree, true)
            // Defaulting to "0.0" rather than null means an XML row with interestFree false and no
            // totalAmount reaches the zero-total rule in setupDetail, which hides the detail.
            val totalAmount =
                getString(ComponentStyleables.RowInstallments_row_totalAmount) ?: "0.0"
            val hideInterest =
                getBoolean(ComponentStyleables.RowInstallments_row_hideInterest, false)
            val type =
                getString(ComponentStyleables.RowInstallments_row_additionalInfoType) ?: "NEUTRAL"
            // toBigDecimal throws NumberFormatException when an amount attribute is not numeric
            // text, so inflation fails in that case.
            val attrs = RowInstallmentsAttrs(
                site = site,
                installments = installments,
                installmentsAmount = amount.toBigDecimal(),
                additionalInfo = additionalInfo,
                additionalInfoType = AndesBadgeType.Companion.a(type),
                interestFree = interestFree,
                totalAmount = totalAmount.toBigDecimal(),
                hideInterest = hideInterest
            )

            // The typed array is recycled once every value has been copied into locals and before
            // setup, which no longer needs it.
            recycle()

            this@RowInstallmentsView.rowInstallmentsAttrs = attrs
            setupComponents(RowInstallmentsConfigurationMapper.toConfiguration(attrs))
        }
    }

    private fun setupAdditionalInfo(configuration: RowInstallmentsConfiguration) {
        // The block runs only when there is badge text. It switches to the detail vertical padding
        // and shows the badge; with null text, the badge visibility stays as the layout defines
        // it.
        configuration.additionalInfo?.also {
            val layoutVerticalPadding = context.resources.getDimension(DimenRes.pointui_row_installment_verticalPadding_details).toInt()
            setPadding(horizontalPadding, layoutVerticalPadding, horizontalPadding, layoutVerticalPadding)
            additionalBadgeTextView.run {
                text = configuration.additionalInfo
                visibility = View.VISIBLE
            }
        }

        // The badge type is applied on its own so that a type can be set even when no text is
        // present.
        configuration.additionalInfoType?.run {
            additionalBadgeTextView.type = com.quanerex.android.andesui.badge.typesealed.AndesBadgeType.from(configuration.additionalInfoType)
        }
    }

    private fun setupAdditionalInfoType(configuration: RowInstallmentsConfiguration) {
        configuration.additionalInfoType?.run {
            additionalBadgeTextView.type = com.quanerex.android.andesui.badge.typesealed.AndesBadgeType.from(configuration.additionalInfoType)
        }
    }

    private fun setupComponents(configuration: RowInstallmentsConfiguration) {
        // Attaching to this adds the row's children, so calling this method a second time would
        // add a second set.
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_row_installments, this)
        setupMainContent(configuration)

        // Keeps any id that was set from XML or by the caller, and otherwise assigns a unique
        // generated one.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // This step must run after setupMainContent, because both set padding and the badge's
        // detail padding has to win when there is badge text.
        setupAdditionalInfo(configuration)
        setupDetail(configuration)
        setupHideInterest(configuration)
    }

    /**
     * Runs on every site or amount change as well. Each time it resets the background, replaces
     * the layout params with full width and wrapped height, and restores the base vertical
     * padding.
     */
    private fun setupMainContent(configuration: RowInstallmentsConfiguration) {
        setBackground(ContextCompat.getDrawable(context, DrawableRes.pointui_row_installments_background))
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val verticalPadding = context.resources.getDimension(DimenRes.pointui_row_installment_verticalPadding).toInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // When the configuration has no installment count, both text views keep whatever text they
        // already showed.
        configuration.installments?.run {
            installmentsAmountTextView.text =
                CurrencyRegistry.getBySiteId(configuration.site).formatNumber(configuration.installmentsAmount)
            // For example, an installments value of 12 gives the text "12x".
            installmentsTextView.text = "${configuration.installments}x"
        }
    }

    private fun setupDetail(configuration: RowInstallmentsConfiguration) {
        with(configuration) {
            // Interest-free takes precedence: the total is ignored and a green label is shown.
            if (interestFree) {
                detailTextView.visibility = View.VISIBLE
                detailTextView.text = context.getString(StringResources.pointui_customer_interest_free)
                detailTextView.setTextColor(MaterialColors.getColor(detailTextView, AttrIds.andesColorGreen500))
            } else if (totalAmount != null) {
                detailTextView.visibility = View.VISIBLE
                detailTextView.setTextColor(ContextCompat.getColor(context, ColorRes.andes_gray_450))
                detailTextView.text = if (site == "MLC") context.getString(StringResources.pointui_not_include_back_interest)
                else CurrencyRegistry.getBySiteId(site).formatNumber(totalAmount)
            }

            // Uses compareTo because equals also compares scale. For example, a total of 0.0 with
            // interestFree false is first formatted and shown, and then hidden here.
            if (totalAmount != null && BigDecimal.ZERO.compareTo(totalAmount) == 0 && !interestFree) {
                detailTextView.visibility = View.GONE
            }
        }
    }

    private fun setupHideInterest(configuration: RowInstallmentsConfiguration) {
        // This step only ever hides the detail and never makes it visible. Because it runs last in
        // setupComponents, it overrides whatever setupDetail showed.
        if (configuration.hideInterest) {
            detailTextView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The default installment amount used by the context-only constructor.
         */
        private val ZERO_AMOUNT = BigDecimal(0)
    }
}
