/*
 * Builds a tappable row from a Widget model. The constructor inflates the layout and fills the
 * icon, title, subtitle and badge. From the first entry of the actions list it also fills a second
 * account row with an image, texts and an optional status. Two areas take clicks: the feature
 * container uses the widget's track event and deeplink, and the account container uses the
 * action's. Each click first sends an analytics event, then opens the deeplink if there is one.
 * Errors from opening it go to an ErrorReporter, which shows them over the root view. A null
 * widget leaves just the inflated layout.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.google.gson.Gson
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.dami_ui_components.utils.Analytics
import com.quanerex.android.dami_ui_components.utils.setTextOrGone
import com.quanerex.android.dami_ui_components.utils.setVisibleOrGone
import com.quanerex.android.on.demand.resources.core.ktx.loadOnDemandResource
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.PullTransactionWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Badge
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class PullTransactionWidget(widget: Widget?, context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false, so the root is attached by hand in init. The binding is
     * public, and handleError reads its root from it.
     */
    val binding: PullTransactionWidgetBinding =
        PullTransactionWidgetBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.moneyin_v2_pull_transaction_widget, this, false)
        )

    val analytics: Analytics by lazy { Analytics.getInstance() }
    /**
     * Lazy, so the Gson instance and the reporter are only created when a deeplink error is
     * handled.
     */
    private val errorScreen: ErrorReporter by lazy { ErrorReporter(Gson()) }

    init {
        // The inflated root becomes this layout's child here; without this call none of the bound
        // views would appear.
        addView(binding.root)
        widget?.let { widget ->
            val trackEvent = widget.track?.trackEvent ?: ""
            context.let { context ->
                binding.pullTransactionImage.let {
                    // The icon is loaded and shown only when it has text; otherwise the image
                    // keeps whatever visibility the layout gives it.
                    if (widget.icon.isNullOrEmpty().not()) {
                        binding.pullTransactionImage.loadOnDemandResource(widget.icon)
                        it.setVisibleOrGone(true)
                    }
                }
                binding.pullTransactionTitle.apply {
                    text = widget.title
                }
                binding.pullTransactionSubtitle.apply {
                    text = widget.subtitle
                    // The subtitle is always made visible, even when its text is null.
                    setVisibleOrGone(true)
                }
                binding.pullTransactionFeatureContainer.apply {
                    // The click listener is set even without a deeplink, but the container is then
                    // gone and cannot be tapped.
                    setVisibleOrGone(widget.deeplink != null)
                    contentDescription = widget.contentDescription
                    setOnClickListener { onWidgetClicked(this@PullTransactionWidget, trackEvent, widget) }
                }
                binding.pullTransactionTitle.apply {
                    // This overrides the earlier text-only setup, so a title with no widget
                    // deeplink stays hidden.
                    setVisibleOrGone(widget.title != null && widget.deeplink != null)
                }
                binding.pullTransactionItemNavigationImage.apply {
                    setVisibleOrGone(widget.deeplink != null)
                }
                binding.pullTransactionBadge.apply {
                    // Without a badge, the pill keeps its layout state and gets no text.
                    widget.badge?.let {
                        this.text = it.title
                        pillBorder = AndesBadgePillBorder.STANDARD
                        pillSize = AndesBadgePillSize.SMALL
                        // Any hierarchy other than QUIET, including null, becomes LOUD; in the
                        // same way, any type other than HIGHLIGHT becomes SUCCESS.
                        pillHierarchy =
                            if (it.hierarchy == Badge.BadgeHierarchy.QUIET) {
                                AndesBadgePillHierarchy.QUIET
                            } else {
                                AndesBadgePillHierarchy.LOUD
                            }
                        type =
                            if (it.type == Badge.BadgeType.HIGHLIGHT) {
                                AndesBadgeType.HIGHLIGHT
                            } else {
                                AndesBadgeType.SUCCESS
                            }
                        setVisibleOrGone(true)
                    }
                }

                // Only the first action is read; any later entries are ignored.
                widget.actions?.get(0)?.let { action ->
                    val actionTrackEvent = action.track?.trackEvent ?: ""
                    binding.pullTransactionSeparator.apply {
                        setVisibleOrGone(action.deeplink != null)
                    }
                    // Example: with icon "", the fallback resource is loaded and the image stays
                    // visible, because "" is not null. With icon null, the fallback is loaded but
                    // then hidden at the next step.
                    if (action.icon.isNullOrEmpty().not()) {
                        val uri = Uri.parse(action.icon)
                        binding.pullTransactionBankAccountImage.setImageURI(uri)
                    } else {
                        binding.pullTransactionBankAccountImage.loadOnDemandResource("debin_bank")
                    }

                    binding.pullTransactionBankAccountImage.apply {
                        setVisibleOrGone(action.icon != null)
                    }

                    binding.pullTransactionBankTitle.apply {
                        text = action.title
                        setVisibleOrGone(action.title != null)
                    }

                    binding.pullTransactionBankDescription.apply {
                        text = action.description
                        // A blank description is hidden, while the title is hidden only when it is
                        // null.
                        if (action.description.isNullOrBlank()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                        }
                    }

                    // The whole status block is filled and shown only when the action has an
                    // accountStatus.
                    action.accountStatus?.let { accountStatus ->
                        binding.pullTransactionWidgetStatusIcon.apply {
                            binding.pullTransactionWidgetStatusIcon.loadOnDemandResource(accountStatus.icon)
                            setVisibleOrGone(t6.j(action.accountStatus?.icon))
                        }
                        binding.pullTransactionWidgetStatusDescription.apply {
                            setTextOrGone(action.accountStatus?.description)
                            // Only BLOCKED changes the text to the negative feedback color; other
                            // statuses keep the color set in the layout.
                            if (accountStatus.status == Widget.Type.BLOCKED) {
                                setTextColor(
                                    com.quanerex.android.andesui.utils.d.a(
                                        context,
                                        R.attr.andesColorFeedbackTextNegativeLoud
                                    )
                                )
                            }
                        }
                        // Shown whenever a status exists, even if its icon and description were
                        // both hidden above.
                        binding.pullTransactionWidgetStatusContainer.isVisible = true
                    }

                    binding.pullTransactionAccountContainer.apply {
                        // The default description joins title and description with a comma; the
                        // action's own contentDescription replaces it when that is non-null.
                        contentDescription = action.title + ", " + action.description
                        action.contentDescription?.let { contentDescription ->
                            this.contentDescription = contentDescription
                        }
                        setVisibleOrGone(action.deeplink != null)
                        setOnClickListener { onActionClicked(this@PullTransactionWidget, actionTrackEvent, action) }
                    }

                    binding.pullTransactionAccountNavigationImage.apply {
                        setVisibleOrGone(action.deeplink != null)
                    }
                }
            }
        }
    }

    /**
     * The widget parameter is always this same instance, passed in by the listeners set in init.
     */
    private fun onWidgetClicked(
        widget: PullTransactionWidget,
        trackEvent: String,
        widgetData: Widget
    ) {
        // Analytics fire before navigation and also when there is no deeplink to open.
        widget.analytics.track(trackEvent, widgetData.track?.extraData)
        widgetData.deeplink?.let {
            // The callback's first argument is passed on as the error; the second is ignored.
            openDeeplink(context, it, null) { error, _ ->
                handleError(widget, error)
            }
        }
    }

    private fun onActionClicked(
        widget: PullTransactionWidget,
        actionTrackEvent: String,
        action: Widget.Action
    ) {
        // Same flow as onWidgetClicked, but with the action's track data and deeplink.
        widget.analytics.track(actionTrackEvent, action.track?.extraData)
        action.deeplink?.let {
            openDeeplink(context, it, null) { error, _ ->
                handleError(widget, error)
            }
        }
    }

    /**
     * Reports with the deeplink error code and this class's simple name as the source, shown on
     * the widget's root view.
     */
    private fun handleError(widget: PullTransactionWidget, throwable: Throwable) {
        widget.errorScreen.showError(
            widget.binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            PullTransactionWidget::class.java.simpleName,
            throwable
        )
    }
}
