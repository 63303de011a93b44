/*
 * Shows the scheduled-date section of the review screen as a ConstraintLayout that inflates its
 * own layout. bindCalendar fills that layout from a calendar response according to the calendar's
 * strategy and wires the action tap zone. Call bindCalendar before any tap, since it installs the
 * click listener that receives the calendar. It also stores the launcher and version string.
 * Later, the companion's updateScheduledDate rewrites only the date text, formatted with a locale
 * chosen from the current site.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.scheduled

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.quanerex.android.transferscheckout.commons.tracking.Tracker2
import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider
import com.quanerex.android.transferscheckout.commons.utils.extensions.formatCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ScheduledComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import java.util.Calendar
import java.util.Locale

class ScheduledComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, not at construction.
     */
    val trackHandler: Tracker2 by lazy(DependencyProvider(6))

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the binding wraps
     * the inflated child rather than this view.
     */
    val binding: ScheduledComponentBinding =
        LayoutInflater.from(context).inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_scheduled_component, this, false).let {
            addView(it)
            ScheduledComponentBinding.bind(it)
        }

    private var launcher: ActivityResultLauncher<*>? = null
    var rycVersion: String = ""

    /**
     * Only a site id whose name matches the compared value gets a locale with empty language and
     * country. Every other case, including a null site id, uses the device default locale.
     */
    private fun getLocale(): Locale =
        SiteProvider.getInstance().getSiteId()?.let {
            if (it.name == "") {
                Locale("", "")
            } else {
                Locale.getDefault()
            }
        } ?: Locale.getDefault()

    /**
     * Launcher and version are saved even when calendar is null. A null calendar, or a strategy
     * other than the two handled, leaves the views as they were.
     */
    fun bindCalendar(
        calendar: ReviewAndConfirmResponse.Calendar?,
        launcher: ActivityResultLauncher<*>,
        rycVersion: String
    ) {
        this.launcher = launcher
        this.rycVersion = rycVersion
        calendar?.let {
            // The branches differ in date color, in whether the information message and alert icon
            // appear, and in whether the message joins the content description.
            when (it.strategy) {
                "default" -> {
                    ViewExtensions.visible(binding.scheduledComponent)
                    setTextOrGone(binding.scheduledTitle, it.title)
                    setTextOrGone(binding.scheduledDate, it.text)
                    binding.scheduledDate.setTextColor(AndesTextViewColor.h.b)
                    // Hiding both here keeps a view first bound as contingency from showing them
                    // after a rebind as default.
                    ViewExtensions.gone(binding.scheduledInformationMessage)
                    ViewExtensions.gone(binding.scheduledAlert)
                    // The third slot is null here, where the contingency branch passes the
                    // information message.
                    binding.root.contentDescription = T2.a(
                        listOf(
                            it.title,
                            it.text,
                            null
                        )
                    )
                    setupActionButton(it.action?.text, calendar)
                }
                "contingency" -> {
                    ViewExtensions.visible(binding.scheduledComponent)
                    setTextOrGone(binding.scheduledTitle, it.title)
                    setTextOrGone(binding.scheduledDate, it.text)
                    binding.scheduledDate.setTextColor(AndesTextViewColor.a.b)
                    setTextOrGone(binding.scheduledInformationMessage, it.informationMessage)
                    // Without an icon, this branch does not change the alert view's visibility.
                    it.icon?.let { icon ->
                        ViewExtensions.visible(binding.scheduledAlert)
                        when (icon.type) {
                            "" -> binding.scheduledAlert.setOnDemandImage(icon.value, ModuleProviderDispatcher(8))
                            "url" -> S2.b(binding.scheduledAlert, context, icon.value)
                        }
                    }
                    binding.root.contentDescription = T2.a(
                        listOf(
                            it.title,
                            it.text,
                            it.informationMessage
                        )
                    )
                    setupActionButton(it.action?.text, calendar)
                }
            }
        }
    }

    /**
     * The tap zone announces the same text as the button. It is marked important for accessibility
     * only when that text is non-blank; otherwise it keeps its previous setting.
     */
    private fun setupActionButton(actionText: String?, calendar: ReviewAndConfirmResponse.Calendar?) {
        setTextOrGone(binding.scheduledButton, actionText)
        binding.buttonTapZone.apply {
            contentDescription = actionText
            if (!actionText.isNullOrBlank()) {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            S3.c(this, null)
            // Each bind replaces the listener, so taps always act on the most recently bound
            // calendar.
            setOnClickListener(ActionClickListener(this@ScheduledComponent, calendar, 1))
        }
    }

    companion object {
        internal const val DEFAULT_STYLE_ATTR = 0

        @JvmStatic
        fun updateScheduledDate(
            component: ScheduledComponent,
            scheduledDate: Calendar?,
            isPostpaidScheduledsEnabled: Map<String, Any>?
        ) {
            // Only the date view changes, and the title and messages keep their bound values. A
            // null date hands null to setTextOrGone. getLocale is private but reachable from the
            // companion object.
            setTextOrGone(
                component.binding.scheduledDate,
                scheduledDate?.formatCalendar("", component.getLocale())
            )
        }
    }
}
