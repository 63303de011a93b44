/*
 * Fills a MovementRowView from mutable settings in one buildWith pass. Title and amount get
 * placeholder substitution; when either is null, a note goes to a lazy ErrorReporter, an empty
 * string is set, and reportError runs at the end. A thumbnail badge, when present, replaces the
 * plain thumbnail and badge pill. Most other settings are applied only when non-null.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgePillSize
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.MovementRowStatusModel
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.utils.buildDescription
import com.quanerex.android.credits.ui_components.components.utils.replaceVariables
import com.quanerex.android.credits.ui_components.components.views.MovementRowView

internal class MovementRowBuilder {

    var title: String? = null
    var amount: String? = null
    var date: String? = null
    var status: MovementRowStatusModel? = null
    var chevron: ChevronDataModel? = null
    var event: FloxEventAction? = null
    var thumbnail: AndesThumbnailModel? = null
    var thumbnailBadge: AndesThumbnailBadgeModel? = null
    /**
     * Used for title and amount only; date and status text are set without substitution.
     */
    var placeholders: Map<String, String> = emptyMap()
    var titleFont: FontModel? = null
    var statusFont: FontModel? = null
    var amountFont: FontModel? = null
    var dateFont: FontModel? = null
    var badgeIconPill: AndesBadgeIconPillModel? = null
    var backgroundColor: String? = null
    var withPadding: Boolean? = null
    /**
     * Defaults to false rather than null, so buildWith calls setCenterTitle unless this is set to
     * null.
     */
    var centerTitle: Boolean? = false
    var separatorSize: SeparatorSize? = null
    var iconPadding: PaddingModel? = null
    var accessibilityData: AccessibilityData? = null
    /**
     * Only an explicit false selects the borderless thumbnail; true and null both use
     * setThumbnail.
     */
    var withBorder: Boolean? = true
    private val logger by lazy { ErrorReporter({ MovementRowView::class.java.simpleName }) }

    fun buildWith(view: MovementRowView) {
        // let discards addKeyValue's result, so a missing title records a note and sets "" rather
        // than throwing.
        view.setTitle(
            title?.replaceVariables(placeholders) ?: logger.addKeyValue("title", "Title is needed for MovementRowView.")
                .let { "" }
        )
        view.setAmount(
            amount?.replaceVariables(placeholders) ?: logger.addKeyValue("amount", "Amount is needed for MovementRowView.")
                .let { "" }
        )
        // Icon and text are independent: a status with a state but no text sets only the icon.
        status?.state?.let {
            view.setStatusIcon(AndesBadgeIconPillModel(state = it))
        }
        status?.text?.let {
            view.setStatusText(it)
        }
        // Any non-null chevron makes it visible; its color is applied only if set.
        chevron?.let {
            view.setChevronVisibility(View.VISIBLE)
        }
        chevron?.color?.let {
            view.setChevronColor(it)
        }
        event?.let {
            view.setEvent(it)
        }
        if (thumbnailBadge != null) {
            AndesThumbnailBadgeBuilder().apply {
                image = thumbnailBadge?.image
                format = thumbnailBadge?.imageType?.format
                // Size defaults to SIZE_40 and is uppercased before valueOf, so "size_40" also
                // resolves, while a name not in AndesThumbnailBadgePillSize throws
                // IllegalArgumentException.
                size = AndesThumbnailBadgePillSize.valueOf((thumbnailBadge?.size ?: "SIZE_40").uppercase())
                badgeType = thumbnailBadge?.badgeType?.toAndesBadgeIconColorType()
            }.buildWith(view.thumbnailBadgeView)
        } else {
            // With no thumbnail, clearThumbnail is called instead of leaving the view as it was.
            thumbnail?.let {
                if (withBorder != null) {
                    if (!withBorder!!) {
                        view.setThumbnailNoBorder(it)
                    } else {
                        view.setThumbnail(it)
                    }
                } else {
                    view.setThumbnail(it)
                }
            } ?: view.clearThumbnail()
            badgeIconPill?.let {
                view.setBadgeIconPill(it)
            }
        }
        date?.let {
            view.setDate(it)
        }
        titleFont?.let {
            view.setTitleTextProperties(it)
        }
        statusFont?.let {
            view.setStatusTextProperties(it)
        }
        amountFont?.let {
            view.setAmountTextProperties(it)
        }
        dateFont?.let {
            view.setDateTextProperties(it)
        }
        backgroundColor?.let {
            view.setBackgroundColor(it)
        }
        withPadding?.let {
            view.setWithPadding(it)
        }
        centerTitle?.let {
            view.setCenterTitle(it)
        }
        separatorSize?.let {
            view.setStatusSeparationSize(it.value)
        }
        iconPadding?.let {
            view.setIconContainerPadding(it)
        }
        accessibilityData?.let {
            view.setAccessibilityDescription(
                it.buildDescription(view.context)
            )
        }
        // Runs after every setter, so a missing title and a missing amount are reported together.
        logger.reportError()
    }
}
