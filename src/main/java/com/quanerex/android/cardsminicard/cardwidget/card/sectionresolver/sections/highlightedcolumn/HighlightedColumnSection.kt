/*
 * Builds and fills the highlighted-column card section from a HighlightedColumnModel. The layout
 * is inflated lazily on the first getRootView call, and every child view is looked up lazily from
 * that root, so no view work happens until populate or getRootView runs. populate first sets up
 * the clickable container (actionable data, deep-link click, accessibility, background color and
 * image, width). It then fills the title, payment image, height, maskable status text, expiration
 * icon and date, scales the collected texts, and places the chevron and a badge on the chevron's
 * side. Any exception during populate is caught and only logged, leaving the section partly
 * filled.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetDrawables
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedColumnModel
import com.quanerex.android.cardsminicard.cardwidget.models.TextUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.AlphaColorHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.BackgroundImageHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.ChevronAlignEnum
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState

class HighlightedColumnSection(
    private val sectionsContainer: LinearLayout,
    private val sectionListener: MinicardActionable
) {

    /**
     * Inflates with sectionsContainer as parent only for layout params (attachToRoot false), so
     * the view is not added to the container here. As a Lazy, it inflates once and returns the
     * same view afterwards.
     */
    private val rootViewHolder = lazy {
        LayoutInflater.from(sectionsContainer.context)
            .inflate(R.layout.cardwidget_highlighted_column, sectionsContainer, false)
    }

    /**
     * Each child lookup runs findViewById on first access and caches the result, which also forces
     * the root to inflate.
     */
    private val paymentImageView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_payment_image)
    }

    private val expirationIconView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_expiration_icon)
    }

    private val actionableContainer by lazy {
        getRootView().findViewById<ActionableConstraintLayout>(R.id.cardwidget_highlighted_column_actionable_container)
    }

    private val backgroundImageView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_background_image)
    }

    private val chevronDefaultView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_chevron)
    }

    private val chevronLeftView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_left_chevron)
    }

    private val chevronRightView by lazy {
        getRootView().findViewById<ImageView>(R.id.cardwidget_highlighted_column_right_chevron)
    }

    private val badgeDefaultPill by lazy {
        getRootView().findViewById<AndesBadgeIconPill>(R.id.cardwidget_highlighted_column_badge)
    }

    private val badgeRightPill by lazy {
        getRootView().findViewById<AndesBadgeIconPill>(R.id.cardwidget_highlighted_column_badge_right)
    }

    private val badgeLeftPill by lazy {
        getRootView().findViewById<AndesBadgeIconPill>(R.id.cardwidget_highlighted_column_badge_left)
    }

    private val titleView by lazy {
        getRootView().findViewById<TextView>(R.id.cardwidget_highlighted_column_title)
    }

    private val expirationDateView by lazy {
        getRootView().findViewById<TextView>(R.id.cardwidget_highlighted_column_expiration_date)
    }

    private val statusTitleView by lazy {
        getRootView().findViewById<TextView>(R.id.cardwidget_highlighted_column_status_title)
    }

    /**
     * Every lazy child view reads from the instance returned here, so all of them belong to the
     * same inflated layout.
     */
    fun getRootView(): View = rootViewHolder.value

    /**
     * Method to populate the view with the desired data.
     *
     * @param highlightedColumnData The data model to populate the view.
     */
    fun populate(highlightedColumnData: HighlightedColumnModel) {
        // A failed cast, an unreadable color string or a wrong layout-param type stops the
        // remaining steps instead of crashing, while steps already done stay applied.
        try {
            // Container-level setup runs only when the actionable container exists in the inflated
            // layout.
            actionableContainer?.let { container ->
                sectionListener.setActionableData(
                    highlightedColumnData.componentId,
                    highlightedColumnData.eventData,
                    container
                )
                // The deep link is resolved at click time, outside this try block. A null link
                // makes the click do nothing, and the cast to CardView runs on each click.
                container.setOnClickListener {
                    highlightedColumnData.link?.let { link ->
                        (sectionListener as CardView).handleDeepLink(
                            card = container,
                            link = link,
                            componentId = highlightedColumnData.componentId,
                            eventData = highlightedColumnData.eventData
                        )
                    }
                }

                // Accessibility text and role from the model are attached to the clickable
                // container, not to the root view.
                CardViewUtils.setAccessibilityDelegate(
                    2,
                    view = container,
                    text = highlightedColumnData.accessibilityText,
                    role = highlightedColumnData.roleDescription
                )

                // The model color goes through AlphaColorHelper before Color.parseColor. A string
                // parseColor cannot read throws IllegalArgumentException, which the catch below
                // handles by skipping every later step.
                highlightedColumnData.backgroundColor?.let {
                    container.setBackgroundColor(Color.parseColor(AlphaColorHelper.toTransparentHex(it)))
                }

                highlightedColumnData.backgroundImage?.let { image ->
                    val url = image
                    val scaleType = highlightedColumnData.backgroundImageScale

                    container.context.let { ctx ->
                        BackgroundImageHelper.setBackgroundImage(
                            imageView = backgroundImageView,
                            context = ctx,
                            url = url
                        )
                    }

                    // The scale value is matched case-insensitively, so "fit" or "FIT" gives
                    // FIT_XY and any other value keeps the view's current scale type. It is set
                    // after the image request, on the same view.
                    scaleType?.let {
                        backgroundImageView.scaleType = when (it.lowercase()) {
                            "fit" -> ImageView.ScaleType.FIT_XY
                            else -> backgroundImageView.scaleType
                        }
                    }
                }

                // The relative width is computed against sectionsContainer, not against the card's
                // own parent.
                highlightedColumnData.widthSize?.let { widthSize ->
                    CardViewUtils.matchWidthOnLayout(
                        view = sectionsContainer,
                        card = container,
                        widthRelativeSize = widthSize
                    )
                }
            }

            // Collects each text view that received text so they can be font-scaled together at
            // the end. Views whose model part is null are left out.
            val textViews = mutableListOf<TextView>()

            highlightedColumnData.title?.let {
                titleView?.let { view ->
                    TextUtils.applyTextModel(view, it, View.VISIBLE)
                    val title = view
                    if (title is TextView) {
                        textViews.add(title)
                    }
                }
            }

            // The payment image is loaded only when the model has a URL, with no fallback passed
            // to loadIcon.
            highlightedColumnData.paymentImage?.let { url ->
                paymentImageView?.let { view ->
                    CardViewUtils.loadIcon(view, url, null)
                }
            }

            // The model height is treated as dp. It is converted with toInt, turned into pixels
            // and written straight into the container's existing layout params.
            highlightedColumnData.height?.let {
                actionableContainer?.layoutParams?.height = CardViewUtils.dpToPx(it.toInt())
            }

            highlightedColumnData.status?.title?.let { statusTextModel ->
                statusTitleView?.let { view ->
                    TextUtils.applyTextModel(view, statusTextModel, View.VISIBLE)
                    val statusTitle = view
                    if (statusTitle is TextView) {
                        textViews.add(statusTitle)
                        // Masking uses INVISIBLE rather than GONE, so the status keeps its space
                        // and the layout does not shift when the balance is shown or hidden.
                        val isMaskVisible: (Boolean) -> Unit = { maskVisible ->
                            TextUtils.applyTextModel(
                                statusTitle,
                                statusTextModel,
                                if (maskVisible) View.INVISIBLE else View.VISIBLE
                            )
                        }
                        // The show and hide callbacks re-apply the status text model with the
                        // matching visibility. The context comes from the CardView, so the cast
                        // throws if the listener is another type.
                        BankingBalanceState.observeVisibility(
                            context = (sectionListener as CardView).context,
                            showBalance = { isMaskVisible(false) },
                            hideBalance = { isMaskVisible(true) }
                        )
                    }
                }
            }

            // The icon is loaded through CardViewUtils.loadIcon only when the expiration model has
            // an icon.
            highlightedColumnData.experitationDate?.icon?.let { iconModel ->
                expirationIconView?.let { imageView ->
                    CardViewUtils.loadIcon(imageView, iconModel, null)
                }

                // Fails when the date view has no ConstraintLayout params
                expirationDateView?.layoutParams as ConstraintLayout.LayoutParams
            }

            // For the same icon, a second pass sets it through BackgroundImageHelper and adds a
            // 4dp start margin to the date text so it sits apart from the icon.
            highlightedColumnData.experitationDate?.icon?.let { iconModel ->
                expirationIconView?.let { imageView ->
                    BackgroundImageHelper.setBackgroundImage(
                        imageView = imageView,
                        context = sectionsContainer.context,
                        url = iconModel
                    )

                    (expirationDateView?.layoutParams as ConstraintLayout.LayoutParams)
                        .setMarginStart(CardViewUtils.dpToPx(4))
                }
            }

            // The date text is added to the scaled list only when the date model is present,
            // independent of whether an icon exists.
            highlightedColumnData.experitationDate?.date?.let { dateModel ->
                expirationDateView?.let { view ->
                    TextUtils.applyTextModel(view, dateModel, View.VISIBLE)
                    val expirationDate = view
                    if (expirationDate is TextView) {
                        textViews.add(expirationDate)
                    }
                }
            }

            // Uses the system fontScale from the root view's configuration, so it must run after
            // every text model above has been applied.
            CardViewUtils.scaleTextSizes(textViews, getRootView().resources.configuration.fontScale)

            // chevron is read without a null check. ChevronAlignEnum.fromName maps LEFT and RIGHT
            // to their own views, and every other value falls to the default view, which
            // setChevronImage then makes visible.
            highlightedColumnData.chevron.let { chevron ->
                val chevronAlign = ChevronAlignEnum.fromName(chevron.align)

                when (chevronAlign) {
                    ChevronAlignEnum.LEFT -> {
                        setChevronImage(
                            imageView = chevronLeftView,
                            chevron = chevron.image
                        )
                    }

                    ChevronAlignEnum.RIGHT -> {
                        setChevronImage(
                            imageView = chevronRightView,
                            chevron = chevron.image
                        )
                    }

                    else -> {
                        setChevronImage(
                            imageView = chevronDefaultView,
                            chevron = chevron.image
                        )
                    }
                }
            }

            // The badge repeats the chevron's alignment lookup, so the pill sits on the chevron's
            // side: LEFT gives badgeLeftPill, RIGHT gives badgeRightPill, and anything else gives
            // the default pill. Only the chosen pill is made visible; the other two are not
            // touched.
            highlightedColumnData.badgeIcon?.let { badgeIcon ->
                val activeBadgePill: AndesBadgeIconPill =
                    when (ChevronAlignEnum.fromName(highlightedColumnData.chevron.align)) {
                        ChevronAlignEnum.LEFT -> badgeLeftPill
                        ChevronAlignEnum.RIGHT -> badgeRightPill
                        else -> badgeDefaultPill
                    }

                activeBadgePill.apply {
                    visibility = View.VISIBLE
                    type = badgeIcon.andesBadgeType
                    size = badgeIcon.andesBadgeSize
                }

            }
        } catch (e: Exception) {
            // Logs the exception message and the whole model only when error logging is enabled;
            // otherwise the failure leaves no trace.
            MiniCardLogger().apply {
                if (isErrorLoggingEnabled()) {
                    logError("Minicard - Error populating view Highlighted Column: ${e.message}, Model: $highlightedColumnData")
                }
            }
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun setChevronImage(imageView: ImageView, chevron: String?) {
            imageView.visibility = View.VISIBLE

            when (chevron) {
                "home_banking_cards_chevron_light_blue" -> {
                    imageView.apply {
                        setImageResource(CardWidgetDrawables.cardwidget_chevron_dark)
                    }
                }
            }
        }
    }
}
