/*
 * Collects header settings through chained setters and turns them into a vertical or a horizontal
 * congratulations header view. The context overload picks the view class from the stored type
 * string, and both paths end in the view overload, which copies the values onto the view. Missing
 * text fields become empty strings. A missing status is reported through AppTrackingManager and
 * replaced by the success status, so a build still completes when data is missing.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.interfaces.AbstractCongratsHeaderView
import com.quanerex.android.credits.ui_components.components.models.CongratsHeaderStatus
import com.quanerex.android.credits.ui_components.components.models.CongratsHeaderType
import com.quanerex.android.credits.ui_components.components.models.SuccessCongratsHeaderStatus
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.CongratsHeaderView
import com.quanerex.android.credits.ui_components.components.views.CongratsHorizontalHeaderView

/**
 * Congratulations Header Component Builder.
 *
 */
@Deprecated(
    message = "Deprecated, use Feedback Screen instead",
    replaceWith = ReplaceWith(expression = "AndesFeedbackScreenBuilder()", imports = ["com.quanerex.android.credits.ui_components.components.builders.AndesFeedbackScreenBuilder"])
)
class CongratsHeaderBuilder {

    private var icon: String? = null
    private var iconEvent: (() -> Unit)? = null
    private var status: CongratsHeaderStatus? = null
    private var subtitle: String? = null
    private var title: String? = null
    private var headerType: String? = ""

    /**
     * Builds [AbstractCongratsHeaderView] component.
     * @param context Context necessary to create the Component.
     * @return [AbstractCongratsHeaderView] created and ready to be displayed.
     */
    fun buildWith(context: Context): AbstractCongratsHeaderView = when (headerType?.let { CongratsHeaderType.fromString(it) }) {
        // Only a HORIZONTAL result selects the horizontal view; a null headerType or any value
        // other than HORIZONTAL falls back to CongratsHeaderView, as VERTICAL does.
        CongratsHeaderType.VERTICAL -> buildWith(CongratsHeaderView(context))
        CongratsHeaderType.HORIZONTAL -> buildWith(CongratsHorizontalHeaderView(context))
        else -> buildWith(CongratsHeaderView(context))
    }

    fun withIcon(icon: String?): CongratsHeaderBuilder {
        this.icon = icon
        return this
    }

    fun withIconEvent(iconEvent: (() -> Unit)?): CongratsHeaderBuilder {
        this.iconEvent = iconEvent
        return this
    }

    fun withStatus(status: CongratsHeaderStatus): CongratsHeaderBuilder {
        this.status = status
        return this
    }

    fun withSubtitle(subtitle: String?): CongratsHeaderBuilder {
        this.subtitle = subtitle
        return this
    }

    fun withTitle(title: String?): CongratsHeaderBuilder {
        this.title = title
        return this
    }

    fun withType(headerType: String?): CongratsHeaderBuilder {
        this.headerType = headerType
        return this
    }

    fun buildWith(view: AbstractCongratsHeaderView): AbstractCongratsHeaderView = view.apply {
        // The builder's fields are qualified with the label because inside apply the bare names
        // refer to the view's own properties; a null text value becomes an empty string.
        icon = this@CongratsHeaderBuilder.icon ?: ""
        closeEvent = iconEvent
        // Status is required: when withStatus was never called, an error naming the component is
        // tracked and SuccessCongratsHeaderStatus is assigned instead.
        status = this@CongratsHeaderBuilder.status ?: run {
            AppTrackingManager().sendTrackError(data = mapOf("component" to "CongratsHeaderView", "status" to "Status is needed for CongratsHeaderView."))
            SuccessCongratsHeaderStatus
        }
        subtitle = this@CongratsHeaderBuilder.subtitle ?: ""
        title = this@CongratsHeaderBuilder.title ?: ""
    }
}
