/*
 * Renders the limits dashboard as one card per LimitsSectionDto, diffed by
 * LimitsSectionDiffCallback. A section with one limit scope shows that scope's items in a nested
 * list fed by the holder's own adapter. A section with several scopes shows a ViewPager2 instead,
 * with one LimitsFragment page per scope and a tab row linked by TabLayoutMediator. An optional
 * section action adds a tappable card.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.LimitsItemBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsSectionDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsViewHolderDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.LimitScopeTabListener
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.LimitsViewHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

class LimitsSectionAdapter(
    private val supportFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val dashboardAction: (LimitAction) -> Unit,
) : ListAdapter<LimitsSectionDto, RecyclerView.ViewHolder>(LimitsSectionDiffCallback) {

    /**
     * Every view type gets the same LimitsViewHolder, which carries the item binding, the parent's
     * context and this adapter's fragment manager and lifecycle. onBindViewHolder's cast relies on
     * this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LimitsViewHolder(
            LimitsViewHolderDto(
                view = LimitsItemBinding.bind(
                    u.c(parent, "parent").inflate(R.layout.da_management_limits_item, parent, false)
                ),
                context = parent.context,
                fragmentManager = supportFragmentManager,
                lifecycle = lifecycle
            ),
            dashboardAction
        )
    }

    @Suppress("LongMethod")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        getItem(position).let { section ->
            (holder as LimitsViewHolder).limitsViewHolderDto.apply {
                view.run {
                    limitsItemTitle.setTextOrHide(section.title)
                    // In the single-scope branch only the scope at index 0 is shown. If
                    // limitScopes is null, scope and detailItems stay null and both the detail
                    // list and its card are hidden.
                    if (section.hasOneLimitScope()) {
                        val scope = section.limitScopes?.get(0)
                        holder.title = scope?.id
                        val detailItems = scope?.items
                        limitsTabsViewPager.setVisible(false)
                        limitsViewPager.setVisible(false)
                        limitsItemDetail.setVisible(detailItems != null)
                        limitsItemCard.setVisible(detailItems != null)
                        limitsItemDetail.setHasFixedSize(true)
                        limitsItemDetail.layoutManager = LinearLayoutManager(limitsItemDetail.context)
                        // Dividers are added only when showDividers is true; null counts as false.
                        if (scope?.showDividers == true) {
                            limitsItemDetail.addItemDecoration(
                                DividerItemDecoration(
                                    limitsItemDetail.context,
                                    R.dimen.da_management_divider_horizontal_margin
                                )
                            )
                        }
                        // The holder keeps its detail adapter in adapterLazy, so one instance is
                        // reused each time this holder is rebound.
                        limitsItemDetail.adapter = holder.adapterLazy.value
                        holder.adapterLazy.value.submitList(detailItems)
                    } else {
                        // Several scopes: one page per scope, selected through the tabs
                        section.limitScopes?.let { detailLimits ->
                            limitsItemDetail.setVisible(false)
                            limitsItemCard.setVisible(false)
                            limitsTabsCard.setVisible(true)
                            limitsTabsViewPager.setVisible(true)
                            limitsViewPager.setVisible(true)
                            // A new page adapter is built on each bind, using the fragment manager
                            // and lifecycle this adapter handed to the holder when it was created.
                            val periodsPagerAdapter = PeriodsPagerAdapter(fragmentManager, lifecycle)
                            limitsViewPager.apply {
                                adapter = periodsPagerAdapter
                                // Swiping is turned off, so the page changes only through the tab
                                // row.
                                isUserInputEnabled = false
                            }
                            periodsPagerAdapter.apply {
                                // Builds one LimitsFragment per scope, in list order, so page n
                                // shows detailLimits[n]. For example, three scopes give three
                                // pages.
                                val fragmentList = mutableListOf<Fragment>()
                                detailLimits.forEach { scopeDto ->
                                    fragmentList.add(LimitsFragment.newInstance(scopeDto))
                                }
                                // The fragments list is replaced in full, and notifyDataSetChanged
                                // makes the pager rebuild every page from it.
                                fragments.clear()
                                fragments.addAll(fragmentList)
                                notifyDataSetChanged()
                            }
                            // The listener gets the same scope list the pages were built from, so
                            // tab n and page n refer to the same scope.
                            limitsTabsViewPager.addOnTabSelectedListener(
                                LimitScopeTabListener(holder, detailLimits)
                            )
                            // attach needs the pager's adapter to be set already, which happened
                            // above. After that, the selected tab and the current page stay in
                            // step.
                            TabLayoutMediator(
                                limitsTabsViewPager,
                                limitsViewPager,
                                androidx.media3.exoplayer.F(detailLimits, 2)
                            ).attach()
                        }
                    }
                    // This block runs only when the section has an action; with a null action,
                    // none of the action card setup below happens.
                    section.action?.let { action ->
                        com.google.android.play.core.appupdate.g.e(limitsActionCard)
                        limitsItemActionTitle.setTextOrHide(action.actionText)
                        // The action text color comes from the theme's Andes accent fill
                        // attribute, resolved through the holder's context, not from the data.
                        limitsItemActionTitle.setTextColor(
                            AndesColorUtils.getColorFromAttr(
                                holder.limitsViewHolderDto.context,
                                com.quanerex.android.andesui.R.attr.andesColorFillAccent
                            )
                        )
                        limitsItemActionIcon.loadImageWithVisibility(action.icon)
                        limitsActionContent.setOnClickListener(
                            ActionClickListener(
                                holder,
                                action
                            )
                        )
                    }
                }
            }
        }
    }
}
