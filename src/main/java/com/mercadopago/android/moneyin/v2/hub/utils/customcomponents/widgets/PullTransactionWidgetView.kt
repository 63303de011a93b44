/*
 * Renders a pull-transaction widget with two parts. A header shows the icon, title, subtitle and
 * an optional badge, and an account row built from the first action shows the bank image, account
 * number and status. Each row and its navigation arrow are visible only when the widget or action
 * carries a deeplink. The binding is inflated eagerly and attached in init. Both click listeners
 * receive this view plus a track event, and showError shows the deeplink error screen on the bound
 * root.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.AndesColorResources
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.PullTransactionWidgetBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.hub.model.Badge
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

@SuppressLint("ViewConstructor")
class PullTransactionWidgetView(widget: Widget?, context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false, so that init adds the root exactly once.
     */
    val binding: PullTransactionWidgetBinding = PullTransactionWidgetBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_pull_transaction_widget, this, false))
    val analytics: TrackingUtils by lazy(ErrorHandlerFactory(29))
    private val errorScreen: ErrorReporter by lazy(ErrorScreenProvider(0))

    init {
        addView(binding.root)
        // A null widget leaves an attached but empty layout with nothing filled in.
        widget?.let {
            // Falls back to an empty string when the widget has no track, so the listener always
            // gets a non-null event.
            val trackEvent = it.track?.trackEvent.orEmpty()
            if (!it.icon.isNullOrEmpty()) {
                ImageLoaderProvider.create().withName(it.icon).into(binding.pullTransactionImage)
                binding.pullTransactionImage.setVisible(true)
            }
            binding.pullTransactionTitle.text = it.title
            binding.pullTransactionSubtitle.text = it.subtitle
            binding.pullTransactionSubtitle.setVisible(true)
            // The feature row stays hidden without a deeplink, though its listener is still set.
            binding.pullTransactionFeatureContainer.apply {
                setVisible(it.deeplink != null)
                contentDescription = it.contentDescription
                setOnClickListener(WidgetClickListener(this@PullTransactionWidgetView, trackEvent, it, 4))
            }
            // The title shows only when both a title and a deeplink exist; a title without a
            // deeplink stays hidden even though its text was set.
            binding.pullTransactionTitle.setVisible(it.title != null && it.deeplink != null)

            binding.pullTransactionItemNavigationImage.setVisible(it.deeplink != null)

            it.badge?.let { badge ->
                binding.badge.run {
                    text = badge.title
                    pillBorder = AndesBadgePillBorder.STANDARD
                    pillSize = AndesBadgePillSize.SMALL
                    // Only QUIET maps to a quiet pill and only HIGHLIGHT to a highlight type; any
                    // other value, null included, gives LOUD and SUCCESS.
                    pillHierarchy = if (badge.hierarchy == Badge.BadgeHierarchy.QUIET) AndesBadgePillHierarchy.QUIET else AndesBadgePillHierarchy.LOUD
                    type = if (badge.type == Badge.BadgeType.HIGHLIGHT) AndesBadgeType.HIGHLIGHT else AndesBadgeType.SUCCESS
                    this.setVisible(true)
                }
            }

            // Index 0 must exist when actions is present, since nothing catches an out-of-range
            // access here. A null first element skips the whole account row.
            it.actions?.let { actions ->
                actions[0]?.let { action ->
                    val actionDeeplinkEvent = action.track?.trackEvent.orEmpty()
                    binding.pullTransactionSeparator.setVisible(action.deeplink != null)
                    // A null or empty icon loads the named debin_bank image; otherwise the
                    // action's own icon is set and loaded.
                    if (action.icon.isNullOrEmpty()) {
                        ImageLoaderProvider.create().withName("debin_bank").into(binding.pullTransactionBankAccountImage)
                    } else {
                        binding.pullTransactionBankAccountImage.also { v ->
                            v.setImageSource(action.icon)
                            v.loadImage()
                        }
                    }
                    // Visibility checks only for null, so an empty icon shows the fallback image,
                    // while a null icon loads it but hides the view.
                    binding.pullTransactionBankAccountImage.setVisible(action.icon != null)
                    binding.pullTransactionBankTitle.text = action.title
                    binding.pullTransactionBankTitle.setVisible(action.title != null)
                    binding.accountNumber.text = action.description
                    // Whitespace-only descriptions hide the account number too, not just null
                    // ones.
                    binding.accountNumber.visibility = if (action.description.isNullOrBlank()) View.GONE else View.VISIBLE

                    action.accountStatus?.let { accountStatus ->
                        ImageLoaderProvider.create().withName(accountStatus.icon).into(binding.pullTransactionWidgetStatusIcon)
                        binding.pullTransactionWidgetStatusIcon.setVisible(!accountStatus.icon.isNullOrEmpty())
                        binding.pullTransactionWidgetStatusDescription.setTextAndVisibility(accountStatus.description)

                        // A BLOCKED status recolors the description with the negative feedback
                        // token, and other statuses keep the layout's color. The status container
                        // is shown for any non-null status.
                        if (accountStatus.status == Widget.Type.BLOCKED) {
                            BannerRightImageUtils.applyTextColor(ColorTokenResolver.DEFAULT, this@PullTransactionWidgetView.context, AndesColorResources.andesColorFeedbackTextNegativeLoud, binding.pullTransactionWidgetStatusDescription)
                        }
                        binding.statusLinearContainer.visibility = View.VISIBLE
                    }
                    // The composed label is set first and is replaced when the action has its own
                    // contentDescription. A null part prints as null, so a title of Bank with no
                    // description gives "Bank, null".
                    binding.pullTransactionAccountContainer.apply {
                        "${action.title}, ${action.description}".also {
                            contentDescription = it
                        }
                        action.contentDescription?.let {
                            contentDescription = it
                        }
                        setVisible(action.deeplink != null)
                        setOnClickListener(WidgetClickListener(this@PullTransactionWidgetView, actionDeeplinkEvent, action, 5))
                    }
                    binding.pullTransactionAccountNavigationImage.setVisible(action.deeplink != null)
                }
            }
        }
    }

    /**
     * Reports with the deeplink error code and this class's simple name as the source tag;
     * PullTransactionErrorCallback forwards here.
     */
    fun showError(error: Throwable) {
        errorScreen.showError(binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, PullTransactionWidgetView::class.java.simpleName, error)
    }

    companion object {
        const val DEFAULT_KIND = 0
    }

}
