/*
 * Renders one installment-plan row: the number of installments, the amount per installment, an
 * optional badge, and a detail line that shows either an interest-free message or a total amount.
 * All inputs live in an immutable attributes object. Each constructor builds it from arguments or
 * XML attributes, and the configuration factory turns it into the configuration that the setup
 * methods read. setupComponents must run first because it inflates the layout that the lazily
 * found child views come from. After that, each property setter copies the attributes, rebuilds
 * the configuration and re-runs only the setup step for its own part of the row.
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
import com.quanerex.android.andesui.utils.d
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.lottie.CardTextBinder
import com.mercadopago.android.point_ui.commons.AmountParser
import com.mercadopago.android.point_ui.components.AndesColors
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.PointUiColors
import com.mercadopago.android.point_ui.components.PointUiDrawables
import com.mercadopago.android.point_ui.components.PointUiStrings
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsAttributes
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsConfiguration
import com.mercadopago.android.point_ui.components.rowinstallments.factory.RowInstallmentsConfigurationFactory
import java.math.BigDecimal

/**
 * Row which represents item with dynamic horizontal structure depending on its configuration.
 */
class RowInstallments : ConstraintLayout {

    /**
     * Every setter below follows the same pattern: copy the attributes with one field replaced,
     * rebuild the configuration through the factory, then call the setup method for the affected
     * views. The getters read from rowInstallmentsAttrs, so reading any property before a
     * constructor has assigned it throws UninitializedPropertyAccessException.
     */
    var site: String
        get() = rowInstallmentsAttrs.site
        set(value) {
            // Changing the site reformats the installment amount, because setupMainContent passes
            // the site to AmountParser.
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(site = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupMainContent(rowInstallmentsConfiguration)
        }

    var installments: Int
        get() = rowInstallmentsAttrs.installments
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(installments = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            rowInstallmentsConfiguration.installments?.toInt()
        }

    /**
     * Re-running setupMainContent also resets the background, layout params and main padding, not
     * only the amount text.
     */
    var installmentsAmount: BigDecimal
        get() = rowInstallmentsAttrs.installmentsAmount
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(installmentsAmount = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupMainContent(rowInstallmentsConfiguration)
        }

    /**
     * With a null value setupAdditionalInfo skips the text and visibility branch, so a badge that
     * was shown before stays visible with its old text.
     */
    var additionalInfo: String?
        get() = rowInstallmentsAttrs.additionalInfo
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(additionalInfo = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupAdditionalInfo(rowInstallmentsConfiguration)
        }

    var additionalInfoType: AndesBadgeType?
        get() = rowInstallmentsAttrs.additionalInfoType
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(additionalInfoType = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupAdditionalInfoType(rowInstallmentsConfiguration)
        }

    /**
     * setupDetail alone decides the detail line here, so a hidden state set through hideInterest
     * can be undone when this setter makes the line VISIBLE again.
     */
    var interestFree: Boolean
        get() = rowInstallmentsAttrs.interestFree
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(interestFree = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupDetail(rowInstallmentsConfiguration)
        }

    var totalAmount: BigDecimal?
        get() = rowInstallmentsAttrs.totalAmount
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(totalAmount = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupDetail(rowInstallmentsConfiguration)
        }

    /**
     * Setting false does not show the detail line again, because setupHideInterest only ever hides
     * it.
     */
    var hideInterest: Boolean
        get() = rowInstallmentsAttrs.hideInterest
        set(value) {
            rowInstallmentsAttrs = rowInstallmentsAttrs.copy(hideInterest = value)
            rowInstallmentsConfiguration =
                RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
            setupHideInterest(rowInstallmentsConfiguration)
        }

    /**
     * The child views are looked up on first access, so they resolve only after setupComponents
     * has inflated the layout into this view; an earlier lookup finds nothing.
     */
    private val installmentsTextView: AndesTextView by lazy {
        findViewById(PointUiResourceIds.installments_textView)
    }

    private val installmentsAmountTextView: AndesTextView by lazy {
        findViewById(PointUiResourceIds.installmentAmount_textView)
    }

    private val additionalBadgeTextView: AndesBadgePill by lazy {
        findViewById(PointUiResourceIds.additionalInfo_badgePill)
    }

    private val detailTextView: AndesTextView by lazy {
        findViewById(PointUiResourceIds.detail_textView)
    }

    /**
     * The container behind getAdditionalLayout, looked up lazily in the same way.
     */
    private val additionalLayoutView: View by lazy {
        findViewById(PointUiResourceIds.additionalContainer)
    }

    /**
     * This initializer runs before any constructor body, so the padding is already available when
     * configure or initFromAttributes triggers the setup methods.
     */
    private val horizontalPadding =
        context.resources.getDimension(DimenRes.pointui_row_installment_horizontalPadding).toInt()

    /**
     * Assigned by configure or initFromAttributes, and replaced with a copy by every setter.
     */
    internal lateinit var rowInstallmentsAttrs: RowInstallmentsAttributes

    /**
     * Assigned only in the property setters; the constructor paths pass the factory result
     * straight to setupComponents without storing it here.
     */
    internal lateinit var rowInstallmentsConfiguration: RowInstallmentsConfiguration

    constructor(context: Context) : super(context) {
        // Code-only construction defaults to an empty site, one installment and a zero amount,
        // with interest-free defaulting to true in configure.
        configure(this, "", 1, DEFAULT_INSTALLMENTS_AMOUNT)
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
        // additionalInfoType is not among these arguments; configure passes null for it, so the
        // badge keeps the type from the layout.
        configure(
            this,
            site,
            installments,
            installmentsAmount,
            additionalInfo,
            interestFree,
            totalAmount,
            hideInterest
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFromAttributes(attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initFromAttributes(attrs);
    }

    /**
     * Set [rowInstallmentsAttrs] based on [attrs] and setup structure based on its configuration.
     */
    fun initFromAttributes(attrs: AttributeSet?) {
        // Reads the RowInstallments styleable. Each missing attribute falls back to a default:
        // empty site, 1 installment, "0.0" amounts, interest-free true, hideInterest false and the
        // NEUTRAL badge type.
        val typedArray = context.obtainStyledAttributes(
            attrs, ComponentStyleables.RowInstallments
        )
        val site = typedArray.getString(ComponentStyleables.RowInstallments_row_site)
            ?: ""
        val installments =
            typedArray.getInteger(ComponentStyleables.RowInstallments_row_installments, 1)
        // The amounts are read as strings and parsed later with BigDecimal(String), so a value
        // that is not a number throws NumberFormatException during inflation.
        val installmentsAmount =
            typedArray.getString(ComponentStyleables.RowInstallments_row_installmentsAmount)
                ?: "0.0"
        val additionalInfo = typedArray.getString(
            ComponentStyleables.RowInstallments_row_additionalInfo
        )

        val interestFree =
            typedArray.getBoolean(
                ComponentStyleables.RowInstallments_row_interestFree, true
            )
        // Because of the "0.0" fallback, totalAmount is never null on this path, unlike the code
        // constructors, where it can be null.
        val totalAmount =
            typedArray.getString(ComponentStyleables.RowInstallments_row_totalAmount)
                ?: "0.0"
        val hideInterest =
            typedArray.getBoolean(
                ComponentStyleables.RowInstallments_row_hideInterest, false
            )
        val badgeType =
            typedArray.getString(ComponentStyleables.RowInstallments_row_additionalInfoType)
                ?: AndesBadgeType.NEUTRAL.name
        val additionalInfoType = AndesBadgeType.a(badgeType)

        // Every value has already been copied out, so the TypedArray can be returned to the pool
        // before the attributes object is built.
        typedArray.recycle()

        rowInstallmentsAttrs = RowInstallmentsAttributes(
            site = site,
            installments = installments,
            installmentsAmount = BigDecimal(installmentsAmount),
            additionalInfo = additionalInfo,
            additionalInfoType = additionalInfoType,
            interestFree = interestFree,
            totalAmount = BigDecimal(totalAmount),
            hideInterest = hideInterest
        )

        setupComponents(
            RowInstallmentsConfigurationFactory.create(rowInstallmentsAttrs)
        )
    }

    /**
     * Only a non-null additionalInfo changes the padding. The taller detail padding replaces the
     * padding that setupMainContent applied, because setupComponents calls this method after it.
     */
    private fun setupAdditionalInfo(configuration: RowInstallmentsConfiguration) {
        configuration.additionalInfo?.let {
            val verticalPadding =
                context.resources.getDimension(DimenRes.pointui_row_installment_verticalPadding_details)
                    .toInt()
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            additionalBadgeTextView.text = it
            additionalBadgeTextView.visibility = View.VISIBLE
        }
        // Applies the badge type on its own, so a type can be set even when there is no badge
        // text.
        configuration.additionalInfoType?.run {
            additionalBadgeTextView.type = this
        }
    }

    private fun setupAdditionalInfoType(configuration: RowInstallmentsConfiguration) {
        configuration.additionalInfoType?.run {
            additionalBadgeTextView.type = this
        }
    }

    /**
     * Inflates the layout into this view as its root, which must happen before any lazy child
     * lookup. The order matters: setupMainContent sets the base padding that setupAdditionalInfo
     * may override, and setupHideInterest runs last so it can hide the detail line after
     * setupDetail made it visible.
     */
    private fun setupComponents(rowInstallmentsConfiguration: RowInstallmentsConfiguration) {
        LayoutInflater.from(context)
            .inflate(
                LayoutRes.pointui_component_row_installments,
                this
            )
        setupMainContent(rowInstallmentsConfiguration)
        // Gives the row a generated id only if none was set from XML or code, so an existing id is
        // kept.
        if (id == View.NO_ID) id = View.generateViewId()
        setupAdditionalInfo(rowInstallmentsConfiguration)
        setupDetail(rowInstallmentsConfiguration)
        setupHideInterest(rowInstallmentsConfiguration)
    }

    /**
     * Interest-free wins over totalAmount: a row with both shows only the green interest-free
     * text. When interestFree is false and totalAmount is null, neither branch runs and the detail
     * line keeps its previous state.
     */
    private fun setupDetail(configuration: RowInstallmentsConfiguration) {
        if (configuration.interestFree) {
            detailTextView.visibility = View.VISIBLE
            detailTextView.text =
                context.getString(PointUiStrings.pointui_customer_interest_free)
            CardTextBinder.setTextColor(
                d,
                context,
                AndesColors.andesColorGreen500,
                detailTextView
            )
        } else if (configuration.totalAmount != null) {
            detailTextView.visibility = View.VISIBLE
            detailTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    PointUiColors.andes_gray_450
                )
            )

            // An empty site shows a fixed message instead of a formatted amount, because
            // AmountParser needs a site to format with.
            detailTextView.text = if ("" == configuration.site) {
                context.getString(PointUiStrings.pointui_not_include_back_interest)
            } else {
                AmountParser.parse(configuration.site).formatNumber(
                    configuration.totalAmount
                )
            }
        }
        // compareTo ignores scale, so the XML default BigDecimal("0.0") counts as zero. For
        // example, interestFree=false and totalAmount 0.0 first makes the line visible in gray,
        // then hides it here. equals would not match 0.0 against ZERO.
        configuration.totalAmount?.takeIf { totalAmount ->
            totalAmount.compareTo(BigDecimal.ZERO) == 0 && !configuration.interestFree
        }?.run { detailTextView.visibility = View.GONE }
    }

    /**
     * Runs after setupDetail in setupComponents, so a true value always ends with the detail line
     * hidden.
     */
    private fun setupHideInterest(configuration: RowInstallmentsConfiguration) {
        if (configuration.hideInterest) {
            detailTextView.visibility = View.GONE
        }
    }

    /**
     * Every call replaces the layout params with LinearLayout.LayoutParams (full width, wrap
     * height) and resets the base padding, so layout params set from outside are overwritten
     * whenever this runs.
     */
    private fun setupMainContent(configuration: RowInstallmentsConfiguration) {
        background = ContextCompat.getDrawable(
            context,
            PointUiDrawables.pointui_row_installments_background
        )
        layoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val verticalPadding =
            context.resources.getDimension(DimenRes.pointui_row_installment_verticalPadding)
                .toInt()
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // The installment texts are written only when the configuration's installments value is
        // non-null; otherwise both texts keep their current content.
        configuration.installments?.run {
            this.toInt()
            installmentsAmountTextView.text =
                AmountParser.parse(configuration.site).formatNumber(
                    configuration.installmentsAmount
                )

            // The count is shown as plain text with no formatting or suffix.
            installmentsTextView.text = "${configuration.installments}"
        }
    }

    /**
     * Set [rowInstallmentsAttrs] from the given values, generate a [RowInstallmentsConfiguration] through factory based on those attributes and setup all components.
     */
    private fun configure(
        rowInstallments: RowInstallments,
        site: String,
        installments: Int,
        installmentsAmount: BigDecimal,
        additionalInfo: String? = null,
        interestFree: Boolean = true,
        totalAmount: BigDecimal? = null,
        hideInterest: Boolean = false
    ) {
        // Writes through the rowInstallments parameter; in every call shown here that parameter is
        // this same instance.
        rowInstallments.rowInstallmentsAttrs = RowInstallmentsAttributes(
            site = site,
            installments = installments,
            installmentsAmount = installmentsAmount,
            additionalInfo = additionalInfo,
            additionalInfoType = null,
            interestFree = interestFree,
            totalAmount = totalAmount,
            hideInterest = hideInterest
        )
        // Builds the configuration from the attributes just stored and runs the full setup,
        // including layout inflation.
        rowInstallments.setupComponents(RowInstallmentsConfigurationFactory.create(rowInstallments.rowInstallmentsAttrs))
    }

    /**
     * @return the additional layout view
     */
    fun getAdditionalLayout(): View {
        // Triggers the lazy lookup, so calling this before the layout has been inflated finds
        // nothing.
        return additionalLayoutView
    }

    companion object {
        /**
         * Zero with scale 0, used by the context-only constructor as the initial installment
         * amount.
         */
        val DEFAULT_INSTALLMENTS_AMOUNT: BigDecimal = BigDecimal(0)
    }
}
