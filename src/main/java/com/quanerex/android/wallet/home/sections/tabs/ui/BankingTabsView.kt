/*
 * Renders the wallet home's banking tabs section: a view pager of tab pages under an AndesTabs
 * strip, shown as a shimmering skeleton until content arrives. bindContent takes a TabsResponse
 * and rebuilds the pager, tab strip, tab view tags and analytics header only when it differs from
 * the one last bound. On every call it also schedules tab selection before the next draw. The
 * stored response and the selected tab id are the shared state, and the selected index is derived
 * from them. When animation state is supplied, binding also prunes stored one-time animation
 * entries and registers each tab's animations.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.OneShotPreDrawListener
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.andesui.tabs.AndesTabsItem
import com.quanerex.android.andesui.tabs.type.AndesTabsType
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationFrequency
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.TabsLayoutBinding
import com.quanerex.android.wallet.home.sections.tabs.BalanceAnimationState
import com.quanerex.android.wallet.home.sections.tabs.BankingAnimationStoreImpl
import com.quanerex.android.wallet.home.sections.tabs.di.GsonProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.di.SharedPreferencesProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.domain.model.Tab
import com.quanerex.android.wallet.home.sections.tabs.domain.model.TabsResponse

class BankingTabsView(
    private val binding: TabsLayoutBinding,
    private var selectedTab: String?,
    private val dependencies: BalanceAnimationState?,
    private val onPageSelected: (String) -> Unit
) : SectionViewHolder(binding.root), BalanceListener {

    /**
     * Last bound response; each new model is compared against it so that unchanged content is not
     * rebuilt.
     */
    private var tabsResponse: TabsResponse? = null
    private val tabList: List<Tab> get() = tabsResponse?.tabs.orEmpty()

    /**
     * Position of selectedTab among the tab ids. For example, ids [a, b, c] with selectedTab b
     * gives 1, while an unknown id (indexOf returns -1) or a missing response gives
     * DEFAULT_POSITION.
     */
    private val selectedIndex: Int
        get() = tabsResponse?.tabs
            ?.map { it.id }
            ?.indexOf(selectedTab)
            ?.takeIf { it >= 0 } ?: DEFAULT_POSITION

    override fun bindContent(model: HomeContent) {
        // The cast throws ClassCastException for any other HomeContent type.
        val response = model as TabsResponse
        if (tabsResponse != response) {
            tabsResponse = response
            response.insets?.internal?.let { insets ->
                applyPaddings(binding.walletHomeViewPager, Insets(insets.left, insets.top, insets.right, insets.bottom))
            }
            // Content is ready, so the skeleton shown by resetContent is hidden and its shimmer
            // stopped.
            binding.skeleton.root.visibility = View.GONE
            binding.skeleton.balanceRowSkeleton.hideShimmer()

            // Normalises selectedTab to an id present in the list, so a stale or unknown id
            // becomes the first tab's id.
            selectedTab = tabList.getTabTitle(selectedIndex)
            with(binding) {
                walletHomeViewPager.apply {
                    adapter = TabPagerAdapter(dependencies, tabList, context, sectionId, selectedIndex)
                    // The limit equals the tab count, so every tab's page is kept alive off
                    // screen.
                    offscreenPageLimit = tabList.size
                    setOnPageChangeListener(TabPagerHolder(this@BankingTabsView))
                }

                walletHomeTabs.apply {
                    background = AppCompatResources.getDrawable(root.context, R.drawable.wallet_home_banking_tabs_background)
                    type = AndesTabsType.Fixed()
                    setupWithViewPager(walletHomeViewPager)
                    // One item per tab, in list order, is set after linking to the pager, so tab
                    // positions line up with the pager's pages built from the same list.
                    items = tabList.map { tab -> AndesTabsItem(tab.title.orEmpty()) }
                }
            }
            // Runs after the items are set, so getTabAt can find a view for each index.
            attachTagsToTabs(binding.walletHomeTabs)

            dependencies?.let {
                // Removes from local storage every stored entry whose frequency matches "once".
                // For each removed entry, the whole remaining map is rewritten as JSON under the
                // banking_hd_animations key.
                val onceFrequency = AnimationFrequency.fromFrequency("once")
                val localStorage = it.localStorage as BankingAnimationStoreImpl
                val filteredValues =
                    localStorage.findAllOrEmpty().values.filter { it.frequency.toString() == onceFrequency.toString() }
                if (filteredValues.isNotEmpty()) {
                    filteredValues.forEach { value ->
                        val entityToRemove = localStorage.findAllOrEmpty()[value.entryId]
                        if (entityToRemove != null) {
                            val animationsWithoutOnce =
                                entityToRemove
                            val newMap = localStorage.findAllOrEmpty().toMutableMap()
                            newMap.remove(animationsWithoutOnce.entryId)
                            val gson: Gson = (localStorage.gson as GsonProviderImpl).gson
                            val json = gson.toJson(newMap)
                            (localStorage.sharedPreferences as SharedPreferencesProviderImpl).sharedPreferences.edit {
                                putString("banking_hd_animations", json)
                            }
                        }
                    }
                }
                // Registers each tab's animations under its id; tabs without an id or without
                // animations are skipped.
                tabList.forEach { tab ->
                    if (tab.id != null && !tab.animations.isNullOrEmpty()) {
                        it.animationCounters.put(tab.id!!, tab.animations!!)
                    }
                }
            }

            val contentsList = tabList.map { it.id }
            val eventData = mutableMapOf<String, Any>(
                "contents" to contentsList
            )

            // The analytics header gets the section id with a _tabs suffix, and the list of tab
            // ids as its event data.
            binding.headerPrintable.apply {
                setSectionId("${this@BankingTabsView.sectionId}_tabs")
                setComponentId("tabs")
                setEventData(eventData)
            }
        }

        // Runs on every bind, even when the content is unchanged, and fires once just before the
        // pager's next draw.
        OneShotPreDrawListener.add(
            binding.walletHomeViewPager,
            TabSelectRunnable(binding.walletHomeViewPager, binding.walletHomeViewPager, this)
        )
    }

    /**
     * Reverses the hiding done in bindContent: shows the skeleton with the tabs background and
     * restarts its shimmer.
     */
    override fun resetContent() {
        binding.skeleton.apply {
            root.visibility = View.VISIBLE
            root.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.wallet_home_banking_tabs_background)
            balanceRowSkeleton.startShimmer()
        }
    }

    // The TabLayout sits as first child of the ConstraintLayout wrapped by AndesTabs
    private fun attachTagsToTabs(tabs: AndesTabs) {
        val layout = tabs.getChildAt(0)
        val tabLayout = (layout as? ConstraintLayout)?.getChildAt(0) as? TabLayout
        // Tags each tab view with its tab id by position; if the view hierarchy differs, the casts
        // yield null and no tag is set.
        for (index in tabList.indices) {
            val tabId = tabList[index].id
            tabLayout?.getTabAt(index)?.view?.tag = tabId
        }
    }

    /**
     * Returns the id, not the title, of the tab at index, or the first tab's id when index is out
     * of range.
     */
    private fun List<Tab>.getTabTitle(index: Int) =
        runCatching { this[index].id }
            .getOrDefault(first().id)

    companion object {
        // Index used when the selected tab cannot be found.
        const val DEFAULT_POSITION = 0
    }
}
