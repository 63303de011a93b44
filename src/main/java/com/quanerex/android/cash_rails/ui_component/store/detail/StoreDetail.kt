/*
 * Fills an inflated store-detail layout from a StoreDetailAttrs. The layout holds the name,
 * rating, badge list, cost message, status, distance, highlighted badge, info text, transaction
 * limit, type label and thumbnail. bindStoreDetail is the only public entry point, and it calls
 * the private setup helpers in a fixed order. isTab picks between the tab views and the regular
 * views for the rating and the cost message. typeDetail picks the name style, the status handling
 * and the final text colors. Every step reads views through the binding created in init, so
 * binding must be called only after construction.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setTintColor
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.ui_component.ColorResourceIds
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs.TypeDetail
import com.quanerex.android.cash_rails.ui_component.store.detailbadgelist.adapter.StoreDetailBadgeAdapter
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlin.jvm.JvmOverloads

/**
 * Un componente que muestra los datos universales de una tienda.
 * */
internal class StoreDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init to the inflated child view, not to this layout, so every view lookup
     * in the class goes through this child.
     */
    private val binding: StoreDetailBinding

    init {
        // The layout is inflated with this as parent so it gets layout params from it, but
        // attachToRoot is false so the inflated root can be added explicitly and then passed to
        // bind.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_store_detail,
            this,
            false)
        addView(view)
        binding = StoreDetailBinding.bind(view)
    }

    companion object {
        /**
         * Passed as defStyleAttr when callers use the shorter JvmOverloads constructors, and 0
         * means no default style attribute is looked up.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Es una lista dinamica de badges en forma de pastillas.
     *
     * @param badges la variedad de los badges.
     * */
    private fun setupBadgePillList(badges: List<BadgeAttrs>) = binding.badgeList.apply {
        // Inside apply, this is badgeList, so this.binding is the badge list's own binding and not
        // the StoreDetail binding. A new adapter is created on every bind, so the list always
        // shows the latest badges.
        val adapter = StoreDetailBadgeAdapter(badges)
        this.binding.rvBadges.adapter = adapter
        this.binding.rvBadges.visibility = VISIBLE
        this.binding.rvBadges.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        isVisible = true
    }

    /**
     * Muestra el badge destacado de la tienda.
     * */
    private fun setupHighlightedBadge(highlightedBadge: HighlightedBadgeAttrs?) =
        binding.highlightedStorePill.apply {
            // A null badge only sets GONE, so the pill keeps whatever text, color and icon it had
            // from an earlier bind.
            if (highlightedBadge != null) {
                val badgeText = highlightedBadge.text
                setText(badgeText)
                setPillHierarchy(highlightedBadge.hierarchy)
                setColor(highlightedBadge.type)
                setPillSize(highlightedBadge.size)
                val badgeIcon = highlightedBadge.icon
                // A non-empty icon name gives a pill icon whose drawable is built from that name
                // by a remote ResourceProvider. An empty name passes null.
                setPillIcon(
                    when {
                        (badgeIcon.isEmpty()).not() -> {
                            // El icono se descarga de forma remota al momento de dibujarse.
                            val icon = AndesBadgePillIcon(
                                drawableProvider = {
                                    ResourceProvider.create(this@StoreDetail.context).run {
                                        resourceName = badgeIcon
                                        build().run {
                                            protectedProviderType = ProviderType.REMOTE
                                            this.execute()
                                        }
                                    }
                                }
                            )
                            icon
                        }

                        else -> {
                            null
                        }
                    }
                )
                setContentDescription(highlightedBadge.accessibilityText)
                // Visibility depends only on the text, so a badge with icon "star" and text ""
                // stays GONE even though its icon was set.
                visibility = if (badgeText.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            } else {
                visibility = GONE
            }
        }

    /**
     * Runs only when scheduleAttrs is non-null. Otherwise let returns null and no view is touched.
     * The clock icon is loaded and then tinted with the secondary text color before its group is
     * passed to c5.h.
     */
    private fun setupStoreAvailability(
        storeDetailAttrs: StoreDetailAttrs
    ) = storeDetailAttrs.scheduleAttrs?.let { scheduleAttrs ->
        binding.run {
            imgClockIcon.loadCanvasIcon(scheduleAttrs.icon)
            imgClockIcon.setTintColor(resId = ColorResourceIds.andesColorTextSecondary)
            b5.d(
                tvStatusLabel,
                scheduleAttrs.label,
                scheduleAttrs.accessibilityText
            )
            c5.h(
                listOf(
                    imgClockIcon,
                    tvStatusLabel,
                    dotStatus,
                    storeStatusLayout
                )
            )
        }
    }

    /**
     * Mirrors setupStoreAvailability for distance, and it also passes storeStatusLayout to c5.h.
     * When both schedule and distance exist, that layout goes through c5.h twice.
     */
    private fun setupStoreDistance(
        storeDetailAttrs: StoreDetailAttrs
    ) = storeDetailAttrs.distanceAttrs?.let { distanceAttrs ->
        binding.run {
            imgDistance.loadCanvasIcon(distanceAttrs.icon)
            imgDistance.setTintColor(resId = ColorResourceIds.andesColorTextSecondary)
            b5.d(
                tvDistanceLabel,
                distanceAttrs.label,
                distanceAttrs.accessibilityText
            )
            c5.h(
                listOf(
                    imgDistance,
                    tvDistanceLabel,
                    storeStatusLayout
                )
            )
        }
    }

    /**
     * Null attrs or blank text, such as "  ", leave both info views untouched.
     */
    private fun setupStoreInfoText(
        storeDetailAttrs: StoreDetailAttrs
    ) = storeDetailAttrs.infoTextAttrs?.let { infoTextAttr ->
        if (infoTextAttr.text.isNotBlank()) binding.run {
            // The limit view is set GONE here, but the limit step later in bindStoreDetail sets
            // its visibility again from its own label. When both texts are present, that later
            // step decides what shows.
            tvMaxTransactionLimit.visibility = GONE
            b5.f(
                tvStoreInfoText,
                infoTextAttr.text,
                infoTextAttr.accessibilityText
            )
        }
    }

    /**
     * Used for both not-available types. The schedule label goes to tvStatusLabel, and the icon,
     * distance and dot views are grouped apart from the status label and its layout. When
     * scheduleAttrs is null nothing happens.
     */
    private fun setupNotAvailableStoreStatus(
        storeDetailAttrs: StoreDetailAttrs
    ) = storeDetailAttrs.scheduleAttrs?.let { scheduleAttrs ->
        binding.run {
            b5.e(scheduleAttrs.label, tvStatusLabel)
            c5.d(
                listOf(
                    imgClockIcon,
                    imgDistance,
                    tvDistanceLabel,
                    dotStatus
                )
            )
            c5.h(
                listOf(
                    tvStatusLabel,
                    storeStatusLayout
                )
            )
        }
    }

    /**
     * Chooses one of three paths by typeDetail. NoStatus passes every status and distance view to
     * c5.d. The two not-available types use the label-only setup. Every other type runs the
     * availability step and then the distance step, each of which does nothing when its attrs are
     * null.
     */
    private fun setupStoreStatus(
        storeDetailAttrs: StoreDetailAttrs
    ) = when (storeDetailAttrs.typeDetail) {
        TypeDetail.NoStatus -> {
            binding.run {
                c5.d(
                    listOf(
                        storeStatusLayout,
                        imgClockIcon,
                        imgDistance,
                        tvStatusLabel,
                        tvDistanceLabel,
                        dotStatus
                    )
                )
            }
        }

        TypeDetail.NotAvailable, TypeDetail.NotAvailableRegular -> {
            setupNotAvailableStoreStatus(storeDetailAttrs)
        }

        else -> {
            setupStoreAvailability(storeDetailAttrs)
            setupStoreDistance(storeDetailAttrs)
        }
    }

    /**
     * Null, empty and whitespace-only values all count as missing. In that case both the icon and
     * its dot separator are hidden, so the separator never shows without an icon.
     */
    private fun setupThumbnailPill(
        thumbnailPill: String?
    ) = when {
        thumbnailPill.isNullOrBlank() -> {
            binding.imgThumbnailPillIcon.hide()
            binding.tvDotSignThumbnailPillSeparator.hide()
        }

        else -> {
            binding.imgThumbnailPillIcon.loadCanvasIcon(url = thumbnailPill)
            binding.imgThumbnailPillIcon.show()
            binding.tvDotSignThumbnailPillSeparator.show()
        }
    }

    /**
     * Completa la vista con los datos de la tienda.
     *
     * @param isTab si es true se usan las vistas de la variante en pestaña.
     * */
    fun bindStoreDetail(
        attrs: StoreDetailAttrs,
        isTab: Boolean
    ) {
        val store = attrs.name
        val typeDetail = attrs.typeDetail
        val verifiedStore = attrs.verified
        binding.run {
            b5.d(
                storeName,
                store.name,
                store.accessibilityText
            )
            storeName.maxLines = 1
            // This when is used as an expression and lists every TypeDetail case with no else. A
            // new TypeDetail value therefore fails to compile until it is given a style here.
            storeName.setStyle(
                when (typeDetail) {
                    TypeDetail.NoStatus,
                    TypeDetail.Available,
                    TypeDetail.AvailableAlternate,
                    TypeDetail.NotAvailable -> AndesTextViewStyle.j

                    TypeDetail.AvailableRegular,
                    TypeDetail.AvailableRegularAlternate,
                    TypeDetail.NotAvailableRegular -> AndesTextViewStyle.a
                }
            )
            // The tab variant sets the name text again and raises maxLines from 1 to 2 after the
            // shared setup, so these two lines must stay after it.
            if (isTab) {
                storeName.text = store.name
                storeName.maxLines = 2
                // The verified icon is only touched when isCheck is true. Its visibility is not
                // changed here for unverified stores.
                if (verifiedStore.isCheck) {
                    imgVerifiedStoreIcon.loadCanvasIcon(verifiedStore.icon)
                    imgVerifiedStoreIcon.isVisible = true
                    imgVerifiedStoreIcon.contentDescription = verifiedStore.accessibilityText
                }
                c5.d(
                    listOf(
                        tvStoreInfoText,
                        tvStoreAddress,
                        tvMaxTransactionLimit,
                        storeStatusLayout
                    )
                )
            }
            val rating = attrs.rating
            val ratingAverageLabel = binding.tvRatingAverageLabel
            val ratingCounterLabel = binding.tvRatingCounterLabel
            // The same rating data goes to different views per variant. Tab mode uses the
            // Tab-suffixed star and labels, and other modes use the regular ones. A null rating
            // sends that variant's three views to c5.d.
            when {
                isTab -> {
                    val starIconTab = binding.imgStarIconTab
                    val ratingCounterLabelTab = binding.tvRatingCounterLabelTab
                    val ratingAverageLabelTab = binding.tvRatingAverageLabelTab
                    if (rating != null) {
                        starIconTab.loadCanvasIcon(rating.icon)
                        b5.d(
                            ratingAverageLabelTab,
                            rating.average,
                            rating.accessibilityText
                        )
                        b5.e(rating.count, ratingCounterLabelTab)
                        c5.h(
                            listOf(
                                starIconTab,
                                ratingAverageLabelTab,
                                ratingCounterLabelTab
                            )
                        )
                    } else {
                        c5.d(
                            listOf(
                                starIconTab,
                                ratingAverageLabelTab,
                                ratingCounterLabelTab
                            )
                        )
                    }
                }

                else -> {
                    val starIcon = binding.imgStarIcon
                    if (rating != null) {
                        starIcon.loadCanvasIcon(rating.icon)
                        b5.d(
                            ratingAverageLabel,
                            rating.average,
                            rating.accessibilityText
                        )
                        b5.e(rating.count, ratingCounterLabel)
                        c5.h(
                            listOf(
                                starIcon,
                                ratingAverageLabel,
                                ratingCounterLabel
                            )
                        )
                    } else {
                        c5.d(
                            listOf(
                                starIcon,
                                ratingAverageLabel,
                                ratingCounterLabel
                            )
                        )
                    }
                }
            }
            val badgesList = attrs.badges
            // A null badge list skips the setup entirely, so the badge list keeps its earlier
            // state.
            if (badgesList != null) {
                setupBadgePillList(badgesList)
            }
            val costMessage = attrs.costMessage
            if (costMessage != null) {
                // Tab mode shows the cost message as a quiet pill and regular mode shows it as
                // text. The type string is matched exactly and is case-sensitive, so "Success"
                // falls to the else branch.
                if (isTab) {
                    costMessagePill.run {
                        text = costMessage.label
                        contentDescription = costMessage.accessibilityText
                        // "success" and "highlight" each get their own badge color, and any other
                        // string, including an empty one, gets the fallback color.
                        color = when (costMessage.type) {
                            "success" -> AndesBadgeColor.g
                            "highlight" -> AndesBadgeColor.c
                            else -> {
                                AndesBadgeColor.f
                            }
                        }
                        setPillHierarchy(AndesBadgePillHierarchy.QUIET)
                        isVisible = true
                    }
                } else {
                    costMessageText.run {
                        b5.d(
                            this,
                            costMessage.label,
                            costMessage.accessibilityText
                        )
                        setTextColor(
                            when (costMessage.type) {
                                "success" -> AndesTextViewColor.g
                                else -> {
                                    AndesTextViewColor.i
                                }
                            }
                        )
                    }
                }
            }
            // Status runs before the info text, and the info text runs before the limit.
            // setupStoreInfoText may hide the limit view, and the limit step below then sets it
            // again.
            setupStoreStatus(attrs)
            setupHighlightedBadge(attrs.highlightedBadge)
            setupStoreInfoText(attrs)
            val maxTransactionLimit = attrs.maxTransactionLimit
            // The limit is skipped for NoStatus and when absent. Otherwise its visibility follows
            // its label, so an empty label hides the view even though its text was set.
            if (maxTransactionLimit != null &&
                typeDetail != TypeDetail.NoStatus
            ) {
                maxTransactionLimit.run {
                    b5.f(
                        binding.tvMaxTransactionLimit,
                        label,
                        accessibilityText
                    )
                    binding.tvMaxTransactionLimit.isVisible = label.isNotEmpty()
                }
            }
            val storeTypeLabel = attrs.typeLabel
            // Text colors are applied last, after every label has its text. The not-available
            // types give all listed views one shared color, while the available types color each
            // view separately.
            when (typeDetail) {
                TypeDetail.NotAvailable,
                TypeDetail.NotAvailableRegular -> {
                    binding.run {
                        listOf(
                            storeName,
                            tvStoreAddress,
                            costMessageText,
                            dotStatus,
                            tvStatusLabel,
                            tvDistanceLabel,
                            ratingAverageLabel,
                            ratingCounterLabel,
                            tvMaxTransactionLimit
                        ).onEach {
                            it.setTextColor(AndesTextViewColor.c)
                        }
                        // tvStoreAddress is hidden for both the not-available and the available
                        // groups, so it is left alone only for NoStatus.
                        binding.tvStoreAddress.isVisible = false
                    }
                }

                TypeDetail.Available,
                TypeDetail.AvailableAlternate,
                TypeDetail.AvailableRegular,
                TypeDetail.AvailableRegularAlternate -> {
                    storeName.setTextColor(AndesTextViewColor.h)
                    binding.tvStatusLabel.setTextColor(AndesTextViewColor.i)
                    binding.run {
                        tvDistanceLabel.setTextColor(AndesTextViewColor.i)
                        // The rating average color is resolved from a theme attribute of this
                        // view's context, unlike the other labels, which use AndesTextViewColor
                        // values.
                        ratingAverageLabel.setTextColor(
                            AndesColorUtils.getColorFromAttr(context, ColorResourceIds.andesColorAccent)
                        )
                        ratingCounterLabel.setTextColor(AndesTextViewColor.i)
                        tvMaxTransactionLimit.setTextColor(AndesTextViewColor.i)
                        binding.tvStoreAddress.isVisible = false
                    }
                }

                TypeDetail.NoStatus -> {
                    // Only NoStatus shows the store type label, together with its tab dot, and
                    // only when typeLabel is non-null. Otherwise both views keep their earlier
                    // state.
                    storeTypeLabel?.let { label ->
                        val storeTypeText = label.text
                        binding.tvStoreTypeLabelTab.text = storeTypeText
                        binding.tvStoreTypeLabelTab.contentDescription = label.accessibilityText
                        binding.tvStoreTypeLabelTab.isVisible = true
                        binding.tvDotSignTab.isVisible = true
                    }
                }
            }
            // The thumbnail is handled last and does not depend on typeDetail or isTab.
            setupThumbnailPill(thumbnailPill = attrs.thumbnailPill)
        }
    }
}
