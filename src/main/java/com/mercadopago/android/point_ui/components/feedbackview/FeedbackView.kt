/*
 * A collapsible ConstraintLayout card that shows a sale amount with an optional title, tag image,
 * installments, tip, description and additional info. All state lives in the immutable
 * FeedbackViewAttrs held in feedbackViewAttrs. Each property setter replaces it with a modified
 * copy, maps it through FeedbackViewConfigMapper to a FeedbackViewConfiguration, and re-runs only
 * the setup methods that depend on the changed field. Every constructor must end in
 * setupComponents, which inflates the layout and binds the lateinit views; the setters,
 * setCollapsed and onAttachedToWindow rely on that having happened. Expanding and collapsing
 * animate the view height between a fixed 56dp and the measured content height.
 */
package com.mercadopago.android.point_ui.components.feedbackview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.commons.Currency
import com.mercadopago.android.point_ui.commons.CurrencyRegistry
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.android.point_ui.components.feedbackview.factory.FeedbackViewAttrs
import com.mercadopago.android.point_ui.components.feedbackview.factory.FeedbackViewConfigMapper
import com.mercadopago.android.point_ui.components.feedbackview.factory.FeedbackViewConfiguration
import com.mercadopago.android.point_ui.extensions.createFeedbackAnimator
import com.mercadopago.android.point_ui.extensions.measureHeight
import java.math.BigDecimal

class FeedbackView : ConstraintLayout {

    /**
     * Unlike the lateinit views below, these three are nullable and are only written through safe
     * calls in setUpTipAmount.
     */
    private var tvTotalDescription: AndesTextView? = null

    private var tipAmountTextView: AndesTextView? = null

    private var tipAmountGroup: Group? = null

    /**
     * All lateinit views are bound in setupComponents; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var totalAmountGroup: Group
    private lateinit var additionalInfoGroup: Group
    private lateinit var descriptionGroup: Group
    internal lateinit var feedbackViewAttrs: FeedbackViewAttrs
    private lateinit var tagImageView: ImageView
    private lateinit var mainTitleTextView: AndesTextView
    private lateinit var mainAmountTextView: AndesTextView
    private lateinit var descriptionTextView: AndesTextView
    private lateinit var additionalInfoTextView: AndesTextView
    private lateinit var totalAmountTextView: AndesTextView
    private lateinit var installmentsTextView: AndesTextView
    /**
     * expandableButton and expandableImageView are both bound to the same view id, so visibility
     * changes on one and chevron state on the other act on a single widget.
     */
    private lateinit var expandableButton: StateCircularChevronButton
    private lateinit var expandableImageView: StateCircularChevronButton
    /**
     * Stays 0 until setupComponents converts 56dp to pixels for the current display density.
     */
    private var collapsedHeight = 0

    /**
     * Each setter follows the same copy, remap and partial re-setup pattern; the methods it
     * re-runs are the ones that read the changed field.
     */
    var tagViewItemImage: Int?
        get() = feedbackViewAttrs.tagImage
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(tagImage = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    var total: BigDecimal
        get() = feedbackViewAttrs.total
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(total = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    var site: String
        get() = feedbackViewAttrs.site
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(site = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    /**
     * Installments also decide whether the expand button is shown, so this setter refreshes the
     * button too.
     */
    var installments: Int?
        get() = feedbackViewAttrs.installments
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(installments = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
            setupExpandableButton(feedbackViewConfiguration)
        }

    var installmentAmount: BigDecimal?
        get() = feedbackViewAttrs.installmentAmount
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(installmentAmount = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    /**
     * The visibility of the additional-info group also feeds the expand button, so both are
     * refreshed.
     */
    var additionalInfo: String?
        get() = feedbackViewAttrs.additionalInfo
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(additionalInfo = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupAdditionalInfo(feedbackViewConfiguration)
            setupExpandableButton(feedbackViewConfiguration)
        }

    var description: String?
        get() = feedbackViewAttrs.description
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(description = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupDescription(feedbackViewConfiguration)
            setupExpandableButton(feedbackViewConfiguration)
        }

    var mainTitle: String?
        get() = feedbackViewAttrs.mainTitle
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(mainTitle = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
            setupExpandableButton(feedbackViewConfiguration)
        }

    var sellAmountDescription: String?
        get() = feedbackViewAttrs.sellAmountDescription
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(sellAmountDescription = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    var excludeDecimal: Boolean
        get() = feedbackViewAttrs.excludeDecimals
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(excludeDecimals = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
        }

    /**
     * A tip adds a total-minus-tip line and keeps the expand button visible, so both content and
     * button are refreshed.
     */
    var tipAmount: BigDecimal?
        get() = feedbackViewAttrs.tipAmount
        set(value) {
            feedbackViewAttrs = feedbackViewAttrs.copy(tipAmount = value)
            val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
            setupMainContent(feedbackViewConfiguration)
            setupExpandableButton(feedbackViewConfiguration)
        }

    /**
     * JvmOverloads lets Java callers omit trailing arguments; tag image, sell amount description
     * and excludeDecimals are not parameters here, so they keep FeedbackViewAttrs' own defaults.
     */
    @JvmOverloads
    constructor(context: Context,
                total: BigDecimal,
                site: String,
                isCollapsed: Boolean = true,
                installments: Int? = null,
                installmentAmount: BigDecimal? = null,
                additionalInfo: String? = null,
                description: String? = null,
                isInterestFree: Boolean? = null,
                mainTitle: String? = null,
                tipAmount: BigDecimal? = null
    ) : super(context) {
        feedbackViewAttrs = FeedbackViewAttrs(
            total = total,
            site = site,
            installments = installments,
            installmentAmount = installmentAmount, additionalInfo = additionalInfo,
            description = description,
            isCollapsed = isCollapsed,
            isInterestFree = isInterestFree,
            mainTitle = mainTitle,
            tipAmount = tipAmount
        )
        setupComponents(FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs))
    }

    /**
     * Builds a zero-total, collapsed card for site "MLA" with no optional content.
     */
    constructor(context: Context) : super(context) {
        this.feedbackViewAttrs = FeedbackViewAttrs(
            total = ZERO,
            site = "MLA",
            installments = null,
            installmentAmount = null,
            additionalInfo = null,
            description = null,
            isCollapsed = true,
            isInterestFree = null,
            mainTitle = null,
            tipAmount = null
        )
        setupComponents(FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs))
    }

    /**
     * Both XML constructors read every value from the styled attributes and then run
     * setupComponents from parseAttributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
        super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
    }

    /**
     * When the view is attached collapsed, it starts at collapsedHeight; otherwise the height
     * already in its layout params is kept. layoutParams is non-null here because the parent
     * assigns it before attaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (feedbackViewAttrs.isCollapsed) { layoutParams.height = collapsedHeight }
        requestLayout()
    }

    /**
     * The flag is written into the attrs, and a fresh configuration is built and handed to
     * toggleCollapse. With flag true the animation runs from collapsed to expanded height.
     */
    fun setCollapsed(flag: Boolean) {
        feedbackViewAttrs = feedbackViewAttrs.copy(isCollapsed = flag)
        toggleCollapse(FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs))
    }

    /**
     * Only the interest text is refreshed, and it is also gated by the current installments count.
     */
    fun setInterestFree(flag: Boolean?) {
        feedbackViewAttrs = feedbackViewAttrs.copy(isInterestFree = flag)
        val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
        setUpInterestFree(feedbackViewConfiguration.isInterestFree)
    }

    /**
     * isCollapsed is read as the state being left. For example, with true, collapsedHeight 112 and
     * a measured height of 300, the animator runs 112 to 300. The chevron and the configuration
     * flag are then inverted, so the next click on the same configuration animates the other way.
     * feedbackViewAttrs itself is not changed here.
     */
    private fun toggleCollapse(feedbackViewConfiguration: FeedbackViewConfiguration) {
        val expandedHeight = this.measureHeight()
        val animator = when(feedbackViewConfiguration.isCollapsed){
            true -> this.createFeedbackAnimator(collapsedHeight, expandedHeight)
            else -> this.createFeedbackAnimator(expandedHeight, collapsedHeight)
        }
        expandableImageView.setIsCollapsed(!feedbackViewConfiguration.isCollapsed)
        feedbackViewConfiguration.isCollapsed = !feedbackViewConfiguration.isCollapsed
        animator.start()
    }

    /**
     * A null resource id hides the tag image entirely (GONE), so it takes no layout space.
     */
    private fun setupTagImageView(tagImage: Int?) {
        tagImage?.let {
            tagImageView.visibility = View.VISIBLE
            tagImageView.setImageResource(it)
        } ?: run { tagImageView.visibility = View.GONE }
    }

    /**
     * Ensures the view has an id, sets the bordered background and equal relative padding on all
     * sides, inflates the layout into this view, binds all children, and then applies every
     * section once.
     */
    private fun setupComponents(feedbackViewConfiguration: FeedbackViewConfiguration) {
        if (id == View.NO_ID) { id = View.generateViewId()}
        // Collapsed height: 56dp converted to pixels
        collapsedHeight = (56 * context.resources.displayMetrics.density).toInt()
        background = ContextCompat.getDrawable(context, DrawableRes.pointui_feedback_view_border)
        val paddings: Int = resources.getDimension(DimenRes.ui_2m).toInt()
        setPaddingRelative(paddings, paddings, paddings, paddings)

        // Passing this as the root attaches the inflated children directly to the card.
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_feedback_view, this)
        installmentsTextView = findViewById(PointUiResourceIds.installmentsTextView)
        expandableImageView = findViewById(PointUiResourceIds.expandableImageView)
        mainAmountTextView = findViewById(PointUiResourceIds.mainAmountTextView)
        totalAmountTextView = findViewById(PointUiResourceIds.totalAmountTextView)
        additionalInfoTextView = findViewById(PointUiResourceIds.additionalInfoTextView)
        descriptionTextView = findViewById(PointUiResourceIds.descriptionTextView)
        mainTitleTextView = findViewById(PointUiResourceIds.mainTitleTextView)
        expandableButton = findViewById(PointUiResourceIds.expandableImageView)
        totalAmountGroup = findViewById(PointUiResourceIds.totalAmountGroup)
        additionalInfoGroup = findViewById(PointUiResourceIds.additionalInfoGroup)
        descriptionGroup = findViewById(PointUiResourceIds.descriptionGroup)
        tipAmountGroup = findViewById(PointUiResourceIds.tipAmountGroup)
        tipAmountTextView = findViewById(PointUiResourceIds.tipAmountTextView)
        tvTotalDescription = findViewById(PointUiResourceIds.tvTotalDescription)

        tagImageView = findViewById(PointUiResourceIds.tagImageView)

        setupMainContent(feedbackViewConfiguration)
        setupExpandableButton(feedbackViewConfiguration)
        setupAdditionalInfo(feedbackViewConfiguration)
        setupDescription(feedbackViewConfiguration)
        // setUpInterestFree runs after setupAdditionalInfo and writes the same group and text
        // view, so its visibility decision is the one left in place.
        setUpInterestFree(feedbackViewConfiguration.isInterestFree)
        setUpTipAmount(feedbackViewConfiguration)
    }

    /**
     * The main amount starts as the full total. Installments then replace the title and main
     * amount, and the tip logic at the end can rewrite the total line.
     */
    private fun setupMainContent(feedbackViewConfiguration: FeedbackViewConfiguration) {
        val tagImage = feedbackViewConfiguration.tagImage
        setupTagImageView(tagImage)

        val site = feedbackViewConfiguration.site
        // The currency is copied so that zeroing decimalPlaces changes only this local value and
        // not the instance the registry returns.
        val currency: Currency = CurrencyRegistry.getBySiteId(site).copy()
        if (feedbackViewConfiguration.excludeDecimal) {
            currency.decimalPlaces = 0
        }

        val total = feedbackViewConfiguration.total
        this.mainAmountTextView.text = currency.formatNumber(total)

        val mainTitle = feedbackViewConfiguration.mainTitle
        // A null title leaves whatever text the title view already shows.
        mainTitle?.let {
            mainTitleTextView.text = it
        }

        val installments = feedbackViewConfiguration.installments
        // For example, with 3 installments of 100 and a total of 300, the title becomes the
        // installments string, the main amount shows 100, the count shows "3x", and the total
        // group shows 300. These amounts use the registry currency, so excludeDecimal does not
        // apply to them.
        installments?.let {
            val installmentAmount = feedbackViewConfiguration.installmentAmount
            mainTitleTextView.text = context.getString(StringResources.pointui_installments_description)
            mainAmountTextView.text = CurrencyRegistry.getBySiteId(site).formatNumber(installmentAmount)
            installmentsTextView.text = "${it}x"
            totalAmountGroup.visibility = View.VISIBLE
            totalAmountTextView.text = CurrencyRegistry
                    .getBySiteId(site)
                    .formatNumber(total)
        }
        // Runs after the installments branch, so when a tip is present the total line shows total
        // minus tip instead of the full total.
        setUpTipAmount(feedbackViewConfiguration)
    }

    /**
     * The button is hidden only when installments, additional info, a real description and a tip
     * are all absent. A description equal to the add-concept placeholder string counts as absent.
     */
    private fun setupExpandableButton(feedbackViewConfiguration: FeedbackViewConfiguration) {
        val areInstalmentsMissed = feedbackViewConfiguration.installments == null
        val areAdditionalInfoMissed = feedbackViewConfiguration
                .additionalInfo.isNullOrEmpty()
        val isConceptMissed = feedbackViewConfiguration
                .description.isNullOrEmpty() ||
                feedbackViewConfiguration
                .description == context.getString(StringResources.pointui_add_concept)
        val noTipAmount =  feedbackViewConfiguration.tipAmount == null

        val hideExpandableButton = areInstalmentsMissed &&
                areAdditionalInfoMissed && isConceptMissed && noTipAmount
        when (hideExpandableButton) {
            true -> {
                expandableButton.visibility = View.GONE
            }
            false -> {
                expandableButton.visibility = View.VISIBLE
                // The listener is set on the whole card, not on the button. It captures this
                // configuration object, whose isCollapsed is then flipped by each toggle.
                setOnClickListener { toggleCollapse(feedbackViewConfiguration) }
            }
        }
        val collapsed = feedbackViewConfiguration.isCollapsed
        // The chevron is synced to the configuration's flag on every call, whether the button is
        // shown or hidden.
        expandableImageView.setIsCollapsed(collapsed)
    }

    /**
     * A null or empty additionalInfo hides the whole group instead of showing blank text.
     */
    private fun setupAdditionalInfo(feedbackViewConfiguration: FeedbackViewConfiguration) {
        when (feedbackViewConfiguration.additionalInfo.isNullOrEmpty()) {
            true -> {
                additionalInfoGroup.visibility = View.GONE
            }
            false -> {
                additionalInfoGroup.visibility = View.VISIBLE
                additionalInfoTextView.text = feedbackViewConfiguration.additionalInfo
            }
        }
    }

    private fun setUpTipAmount(feedbackViewConfiguration: FeedbackViewConfiguration)
    {
        // For example, with a total of 110 and a tip of 10, the tip line shows 10 and the total
        // group becomes visible showing 100. Without a tip, neither group is touched.
        feedbackViewConfiguration.tipAmount?.let {
            tipAmountGroup?.visibility = View.VISIBLE
            val siteId = feedbackViewConfiguration.site
            tipAmountTextView?.text = CurrencyRegistry
                    .getBySiteId(siteId)
                    .formatNumber(it)

            totalAmountGroup.visibility = View.VISIBLE
            totalAmountTextView.text = CurrencyRegistry
                    .getBySiteId(siteId)
                    .formatNumber(feedbackViewConfiguration.total.subtract(it))
        }
        // A null sell amount description leaves the current total label text unchanged.
        feedbackViewConfiguration.sellAmountDescription?.let {
            tvTotalDescription?.text = it
        }
    }

    /**
     * This reads the view's installments property, not the configuration passed to other setups.
     * The group is hidden when interest info is unknown, when there are no installments, or when
     * there is a single installment. Otherwise true selects the seller text and false selects the
     * buyer text.
     */
    private fun setUpInterestFree(isInterestFree: Boolean?) {
        when (isInterestFree == null || installments == null || installments == 1) {
            true -> {
                additionalInfoGroup.visibility = View.GONE
            }
            false -> {
                additionalInfoGroup.visibility = View.VISIBLE
                additionalInfoTextView.text = if (isInterestFree == true) {
                    context.getString(StringResources.pointui_interest_for_the_seller)
                } else {
                    context.getString(StringResources.pointui_interest_for_the_buyer)
                }
            }
        }
    }

    private fun setupDescription(feedbackViewConfiguration: FeedbackViewConfiguration) {
        // A description is treated as missing when it is null, empty, or equal to the add-concept
        // placeholder, matching the check in setupExpandableButton.
        when (feedbackViewConfiguration.description.isNullOrEmpty() ||
                feedbackViewConfiguration.description == context
                        .getString(StringResources.pointui_add_concept)) {
            true -> {
                descriptionGroup.visibility = View.GONE
                // The text is cleared as well as hidden, so stale text cannot reappear if the
                // group is later made visible elsewhere.
                descriptionTextView.text = ""
            }
            false -> {
                descriptionGroup.visibility = View.VISIBLE
                descriptionTextView.text = feedbackViewConfiguration.description
            }
        }
    }

    /**
     * Unset string attributes fall back to "0.0" or "MLA", and BigDecimal(String) throws
     * NumberFormatException on a non-numeric value.
     */
    private fun parseAttributes(attrs: AttributeSet?) {
        val attributes = context
                .obtainStyledAttributes(attrs, ComponentStyleables.FeedbackView)
        val total = attributes.getString(ComponentStyleables.FeedbackView_total)?:"0.0"
        val site = attributes.getString(ComponentStyleables.FeedbackView_site)?: "MLA"
        // An installments value of 0, which is also the default when the attribute is absent, is
        // mapped to null below, meaning no installments.
        val installmentsInt = attributes.getInteger(ComponentStyleables.FeedbackView_installments, 0)
        val installmentsString = attributes
                .getString(ComponentStyleables.FeedbackView_installmentsAmount)?:"0.0"
        val additionalInfo = attributes.getString(ComponentStyleables.FeedbackView_additionalInfo)
        val description = attributes.getString(ComponentStyleables.FeedbackView_description)
        val isCollapsed = attributes.getBoolean(ComponentStyleables.FeedbackView_isCollapsed, true)
        // hasValue makes isInterestFree three-state: null when the attribute is absent, so
        // setUpInterestFree hides the interest text.
        val hasInterestFreeAttr = attributes.hasValue(ComponentStyleables.FeedbackView_isInterestFree)
        val isInterestFree = if(hasInterestFreeAttr)
            attributes.getBoolean(ComponentStyleables.FeedbackView_isInterestFree, false) else null
        val mainTitle = attributes.getString(ComponentStyleables.FeedbackView_mainTitle)
        val excludeDecimal = attributes.getBoolean(ComponentStyleables.FeedbackView_excludeDecimal,false)
        val tipAmountString = attributes.getString(ComponentStyleables.FeedbackView_tipAmount)

        val installments = if (installmentsInt == 0) null else installmentsInt
        val totalBD = BigDecimal(total)
        // The installment amount is never null from XML; it defaults to zero when the attribute is
        // absent.
        val installmentsAmountBD = BigDecimal(installmentsString)
        val tipAmountBD = tipAmountString?.let {
            BigDecimal(it)
        }

        feedbackViewAttrs =
                FeedbackViewAttrs(
                        total = totalBD,
                        site = site,
                        installments = installments,
                        installmentAmount = installmentsAmountBD,
                        additionalInfo = additionalInfo,
                        description = description,
                        isCollapsed = isCollapsed,
                        isInterestFree = isInterestFree,
                        mainTitle = mainTitle,
                        excludeDecimals = excludeDecimal,
                        tipAmount = tipAmountBD)

        // Recycling happens only after every value has been read, since the TypedArray must not be
        // used afterwards.
        attributes.recycle()

        val feedbackViewConfiguration = FeedbackViewConfigMapper.toConfiguration(feedbackViewAttrs)
        setupComponents(feedbackViewConfiguration)
    }

    companion object {
        /**
         * Shared zero total used by the single-argument constructor.
         */
        @JvmStatic
        private val ZERO = BigDecimal(0)
    }

}
