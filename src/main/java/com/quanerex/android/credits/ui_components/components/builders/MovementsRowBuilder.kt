/*
 * Collects settings for a movement row through chained setters that each return the builder, then
 * copies them onto a MovementsRowView in buildWith. The Context overload only creates a new view
 * and forwards to the view overload. Title and amount are required: a missing one is recorded as
 * an attribute error on a lazily created tracking manager and replaced by an empty string, and the
 * recorded errors are sent once at the end of the build. A thumbnail badge model takes precedence
 * over the plain thumbnail, border flag and badge pill. Most other settings reach the view only
 * when non-null, so unset ones leave the view's own defaults.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgePillSize
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.MovementRowStatusModel
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.utils.replaceKeyFromStorage
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.MovementsRowView
import java.util.Locale

@SuppressWarnings("TooManyFunctions")
class MovementsRowBuilder {

    private var amount: String? = null
    private var badgeIconPIll: AndesBadgeIconPillModel? = null
    private var date: String? = null
    private var status: MovementRowStatusModel? = null
    private var title: String? = null
    private var titleTextProperties: FontModel? = null
    private var statusTextProperties: FontModel? = null
    private var amountTextProperties: FontModel? = null
    private var dateTextProperties: FontModel? = null
    private var withPadding: Boolean? = null
    /**
     * Defaults to false rather than null, so buildWith sets centerTitle to false on the view
     * unless a caller explicitly passes null.
     */
    private var centerTitle: Boolean? = false
    private var iconContainerPadding: PaddingModel? = null
    private var event: (() -> Unit)? = null
    private var accessibilityData: AccessibilityData? = null
    private var chevron: ChevronDataModel? = null
    /**
     * Non-null, so buildWith writes it to the view on every build, which turns visual feedback off
     * when it was never set.
     */
    private var withFeedbackAnimation: Boolean = false
    private var thumbnail: AndesThumbnailModel? = null
    private var thumbnailBadge: AndesThumbnailBadgeModel? = null
    private var backgroundColor: String? = null
    /**
     * Passed to replaceKeyFromStorage for title and amount; each withStorage call replaces the
     * whole map.
     */
    private var storage: Map<Any, Any?> = emptyMap()
    /**
     * Defaults to true; only an explicit false selects the borderless thumbnail, while true or
     * null assign the thumbnail normally.
     */
    private var showThumbnailBorder: Boolean? = true
    private var statusSeparationSize: SeparatorSize? = null

    /**
     * Created on first access and then shared by every buildWith call on this builder.
     */
    private val appTrackingManager: AppTrackingManager by lazy {
        createAppTrackingManager()
    }

    fun withAmount(amount: String?) = apply { this.amount = amount }

    fun withBadgeIconPill(badgeIconPillModel: AndesBadgeIconPillModel?) = apply {
        this.badgeIconPIll = badgeIconPillModel
    }

    fun withDate(date: String?) = apply { this.date = date }

    fun withStatus(status: MovementRowStatusModel?) = apply { this.status = status }

    fun withTitle(title: String?) = apply { this.title = title }

    fun withTitleTextFontProperties(textProperties: FontModel?) = apply { this.titleTextProperties = textProperties }

    fun withAmountTextFontProperties(textProperties: FontModel?) = apply {
        this.amountTextProperties = textProperties
    }

    fun withStatusTextFontProperties(textProperties: FontModel?) = apply {
        this.statusTextProperties = textProperties
    }

    fun withDateTextFontProperties(textProperties: FontModel?) = apply { this.dateTextProperties = textProperties }

    fun withPadding(withPadding: Boolean?) = apply { this.withPadding = withPadding }

    fun withStatusSeparationSize(statusSeparationSize: SeparatorSize?) = apply {
        this.statusSeparationSize = statusSeparationSize
    }
    fun withCenterTitle(centerTitle: Boolean?) = apply { this.centerTitle = centerTitle }

    fun withIconContainerPadding(iconContainerPadding: PaddingModel?) = apply {
        this.iconContainerPadding = iconContainerPadding
    }

    fun withEvent(event: () -> Unit) = apply { this.event = event }

    fun withAccessibilityData(accessibilityData: AccessibilityData?)
        = apply { this.accessibilityData = accessibilityData }

    fun withChevron(chevron: ChevronDataModel?)
        = apply { this.chevron = chevron }

    fun withFeedbackAnimation(withFeedbackAnimation: Boolean)
            = apply { this.withFeedbackAnimation = withFeedbackAnimation }

    fun withShowThumbnailBorder(showThumbnailBorder: Boolean?) = apply { this.showThumbnailBorder = showThumbnailBorder }

    fun withThumbnail(icon: AndesThumbnailModel?)
            = apply { this.thumbnail = icon }

    fun withThumbnailBadge(thumbnailBadge: AndesThumbnailBadgeModel?)
        = apply { this.thumbnailBadge = thumbnailBadge }

    fun withBackgroundColor(backgroundColor: String?)
            = apply { this.backgroundColor = backgroundColor }

    fun withStorage(storage: Map<Any, Any?>) = apply { this.storage = storage }

    fun buildWith(context: Context) = buildWith(MovementsRowView(context))

    fun buildWith(view: MovementsRowView): MovementsRowView {
        // A missing title records an attribute error and gives the view an empty string instead of
        // failing the build; amount below follows the same rule.
        view.title = title?.let { it.replaceKeyFromStorage(storage) } ?: run {
            appTrackingManager.addAttributeError("title", "Title is needed for MovementRowView.")
            ""
        }
        view.amount = amount?.let { it.replaceKeyFromStorage(storage) } ?: run {
            appTrackingManager.addAttributeError("amount", "Amount is needed for MovementRowView.")
            ""
        }
        // The status state and status text are applied independently, so a status with only text
        // sets no icon, and a status with only a state sets no text.
        status?.state?.let {
            view.statusIcon = AndesBadgeIconPillModel(it)
        }
        status?.text?.let {
            view.statusText = it
        }
        // Any chevron model, even one without a color, makes the chevron visible; without one, the
        // chevron's visibility is left as the view has it.
        chevron?.let {
            view.setChevronVisibility(View.VISIBLE)
        }
        chevron?.color?.let {
            view.chevronColor = it
        }
        view.isVisualFeedbackEnabled = withFeedbackAnimation
        event?.let {
            view.setEvent(it)
        }
        // buildAndesThumbnailBadge returns Unit, which is non-null, so the run block executes only
        // when no badge model is set; with a badge, the thumbnail, border flag and badge pill are
        // all ignored.
        thumbnailBadge?.let { buildAndesThumbnailBadge(view.thumbnailBadgeView, it) } ?: run {
            // Without a thumbnail, the row is switched to the layout without a thumbnail instead.
            thumbnail?.let { thumbnailModel ->
                showThumbnailBorder?.let {
                    if (!it) { view.setThumbnailNoBorder(thumbnailModel) } else view.thumbnail = thumbnailModel
                } ?: run {
                    view.thumbnail = thumbnailModel
                }
            } ?: kotlin.run { view.configureMovementsRowWithoutThumbnail() }
            // Applied whether or not a thumbnail was set, but only in the branch without a
            // thumbnail badge.
            badgeIconPIll?.let { badgeIconM ->
                view.badgeIconPill = badgeIconM
            }
        }
        date?.let { view.date = it }
        titleTextProperties?.let { view.titleTextProperties = it }
        statusTextProperties?.let { view.statusTextProperties = it }
        amountTextProperties?.let { view.amountTextProperties = it }
        dateTextProperties?.let { view.dateTextProperties = it }
        backgroundColor?.let { view.backgroundColor = it }
        withPadding?.let { view.withPadding = it }
        centerTitle?.let { view.centerTitle = it }
        // The view receives the size's value property, not the SeparatorSize model itself.
        statusSeparationSize?.let { view.statusSeparationSize = it.value}
        iconContainerPadding?.let { view.iconContainerPadding = it }
        // Resolved with the view's own context, since the builder keeps none.
        accessibilityData?.let { view.accessibilityDescription = it.replaceValues(view.context) }

        // Sends whatever title or amount errors were recorded above, after all view fields are
        // set.
        appTrackingManager.sendTrackError()

        return view
    }

    /**
     * The size falls back to SIZE_40 when absent and is uppercased with Locale.ROOT, so "size_40"
     * becomes "SIZE_40"; a name with no matching AndesThumbnailBadgePillSize constant makes
     * valueOf throw IllegalArgumentException. A missing image type or badge type passes null to
     * the builder.
     */
    private fun buildAndesThumbnailBadge(andesThumbnailBadgeView: AndesThumbnailBadge,
        thumbnailBadge: AndesThumbnailBadgeModel) {
        AndesThumbnailBadgeBuilder()
            .withImage(thumbnailBadge.image)
            .withType(thumbnailBadge.imageType?.format)
            .withSize(AndesThumbnailBadgePillSize.valueOf((thumbnailBadge.size ?: "SIZE_40").uppercase(Locale.ROOT)))
            .withColor(thumbnailBadge.badgeType?.toAndesBadgeIconColorType())
            .buildWith(andesThumbnailBadgeView)
    }

    /**
     * Tags the manager with the MovementsRow component name before any error is recorded.
     */
    private fun createAppTrackingManager() = AppTrackingManager().apply {
        addComponentName(TRACKING_COMPONENT_NAME)
    }

    companion object {

        private const val TRACKING_COMPONENT_NAME = "MovementsRow"
    }
}
