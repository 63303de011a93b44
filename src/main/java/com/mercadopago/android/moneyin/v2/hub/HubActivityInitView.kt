/*
 * Fills the hub screen from a HubResponse as an extension on HubActivity, using its viewModel,
 * menu and binding. It first sets the two toolbar items: it shows each item only when its deeplink
 * exists, and it loads each icon from a remote source in a coroutine. When the response has
 * payment groups, it sets the title and the merch container, then passes every payment method to a
 * PaymentGroupCards adapter. From that adapter it builds one titled, badged card group per entry.
 * Last, it shows a site-specific HTML footer when both a message and a footer deeplink exist, and
 * hides the progress bar.
 */
package com.mercadopago.android.moneyin.v2.hub

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import kotlinx.coroutines.MainScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.grouping_cards_view.BaseGroupingCardView
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupContentDirection
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupingConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.R as DamiUiComponentsR
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsGroupViewBinding
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.hub.model.Badge
import com.mercadopago.android.moneyin.v2.hub.model.HubResponse
import com.mercadopago.android.moneyin.v2.hub.model.Payment
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.PaymentGroupCards

fun HubActivity.initView(homeResponse: HubResponse?) {
    // The icon is fetched in a MainScope coroutine and applied only if the download returns a
    // drawable; a null menu skips it.
    viewModel.userCvuIcon?.let { safeUserCvuIcon ->
        MainScope().launch {
            val icon = getDrawableFromRemoteAsync(this@initView, safeUserCvuIcon)
            if (icon != null) menu?.findItem(R.id.hub_user_cvu_button)?.icon = icon
        }
    }
    if (viewModel.userCvuDeeplink != null) {
        menu?.findItem(R.id.hub_user_cvu_button)?.isVisible = true
        // MenuItem content descriptions are only settable from API 26, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= 26) {
            menu?.findItem(R.id.hub_user_cvu_button)?.contentDescription =
                viewModel.userCvuContentDescription
        }
    }
    viewModel.helpIcon?.let { safeHelpIcon ->
        MainScope().launch {
            val icon = getDrawableFromRemoteAsync(this@initView, safeHelpIcon)
            if (icon != null) menu?.findItem(R.id.hub_help_button)?.setIcon(icon)
        }
    }
    if (viewModel.helpDeeplink != null) {
        menu?.findItem(R.id.hub_help_button)?.isVisible = true
        if (Build.VERSION.SDK_INT >= 26) {
            menu?.findItem(R.id.hub_help_button)?.contentDescription =
                viewModel.helpContentDescription
        }
    }

    binding.hubAlertNews.initialize("hub-moneyin")

    // Inside this block this is the paymentGroups list; when it is null, nothing below runs,
    // hideProgressBar included.
    homeResponse?.paymentGroups?.run {
        homeResponse.title?.run {
            binding.homeTitle.text = homeResponse.title
            binding.homeTitle.setVisible(true)
        }
        homeResponse.realStateId?.run {
            // If assigning the id throws, the container is hidden instead of letting the exception
            // escape.
            try {
                binding.merchEngineContainer.realEstateId = this
                binding.merchEngineContainer.setVisible(true)
            } catch (e: Exception) {
                binding.merchEngineContainer.setVisible(false)
            }
        }
        // All groups' methods are flattened into one list, and a group whose paymentMethods is
        // null adds nothing.
        val paymentMethodsList = ArrayList<Payment>()
        for (group in this) {
            val paymentMethods: List<Payment> = group.paymentMethods ?: emptyList()
            paymentMethodsList.addAll(paymentMethods)
        }
        // The first match across all groups wins: for groups [[a, ree], [ree]] the one in the
        // first group supplies realStateId, and no match gives an empty id.
        val ree = paymentMethodsList.firstOrNull { it.id == "ree" }
        val realEstates = RealEstatesView(this@initView)
        realEstates.realEstateId = ree?.realStateId ?: ""

        val onItemClickListener = HubEventObserver(this@initView)
        val paymentGroupCards = PaymentGroupCards(this@initView, realEstates, this, onItemClickListener)
        binding.groupCardsView.adapter = paymentGroupCards

        // Builds one card group per payment group inside the grouping view
        with(binding.groupCardsView) {
            // this@with is groupCardsView, so rootLayout belongs to that view's own binding;
            // clearing it first keeps a repeated initView call from stacking duplicate groups.
            adapter?.let { groupingAdapter ->
                val amountGroups = (groupingAdapter as PaymentGroupCards).groups?.size ?: 0
                this@with.binding.rootLayout.removeAllViews()

                if (amountGroups > 0) {
                    for (groupIndex in 0 until amountGroups) {
                        // One layout per group, bound to the shared adapter by groupIndex so each
                        // one draws its own group's cells.
                        GroupingConstraintLayout(context, null, 0).apply {
                            adapter = groupingAdapter
                            this.groupIndex = groupIndex

                            val groupViewBinding: DamiUiComponentsGroupViewBinding = DamiUiComponentsGroupViewBinding.bind(
                                LayoutInflater.from(context).inflate(
                                    DamiUiComponentsR.layout.dami_ui_components_group_view,
                                    this,
                                    false
                                )
                            )
                            // Inflated with attachToRoot false, so it is added here by hand.
                            addView(groupViewBinding.root)

                            val paymentGroups = (adapter as PaymentGroupCards).groups
                            val groupTitle = paymentGroups?.get(groupIndex)?.title
                            // A blank or missing title leaves the title view as inflated.
                            if (!groupTitle.isNullOrBlank()) {
                                groupViewBinding.groupTitle.run {
                                    groupTitle.let {
                                        setVisible(true)
                                        text = it
                                    }
                                }
                            }
                            // The badge is configured for every group but is only visible when its
                            // title is non-empty.
                            val groupBadgeTitle =
                                paymentGroups?.get(groupIndex)?.badge?.title ?: ""
                            groupViewBinding.groupBadge.run {
                                text = groupBadgeTitle
                                setRoundedCorner(AndesBadgePillBorder.ALL)
                                setColor(AndesBadgeColor.c.b)
                                setPillSize(AndesBadgePillSize.LARGE)
                                setVisible(groupBadgeTitle.isNotEmpty())

                                val paymentGroups = (adapter as PaymentGroupCards).groups
                                val badgeHierarchy = paymentGroups?.get(groupIndex)?.badge?.hierarchy
                                (when (badgeHierarchy) {
                                    Badge.BadgeHierarchy.QUIET -> "quiet"
                                    else -> "loud"
                                }).let {
                                    if (it == "loud") {
                                        setPillHierarchy(AndesBadgePillHierarchy.LOUD)
                                    } else if (it == "quiet") {
                                        setPillHierarchy(AndesBadgePillHierarchy.QUIET)
                                    }
                                }
                            }

                            // The vertical content view binds its cells before it goes into the
                            // group's container.
                            GroupContentDirection.VERTICAL.groupContentView(
                                context, adapter, null, groupIndex
                            ).also {
                                (it as BaseGroupingCardView).bindCells()
                                groupViewBinding.groupViewContainer.addView(it)
                            }

                            GroupContentDirection.VERTICAL.groupContentView(
                                context, adapter, null, groupIndex
                            ) as BaseGroupingCardView

                            // The group layout joins the root only after its title, badge and
                            // content are in place.
                            this@with.binding.rootLayout.addView(this)
                        }
                    }
                }
            }
        }

        this@initView.lifecycleScope.launch {
            // With no footer in the view model the footer stays hidden.
            val footerInfo = viewModel.footer ?: return@launch
            val message = HubActivity.footerTexts[AuthenticationFacade.getSiteId()] ?: ""
            // Both must be non-empty: a site without a footerTexts entry, such as MLC, gets an
            // empty message and no footer.
            if (message.isNotEmpty() && footerInfo.deeplink.isNotEmpty()) {
                binding.hubFooterText.run {
                    setVisible(true)
                    // Html.fromHtml turns the span markup in the message into styled text.
                    text = Html.fromHtml(message)
                    setOnClickListener(CalculatorClickListener(this@initView, footerInfo))
                }
            }
        }
        hideProgressBar()
    }
}
