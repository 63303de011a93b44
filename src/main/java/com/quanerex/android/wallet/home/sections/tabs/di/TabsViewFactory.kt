/*
 * Builds the banking tabs section view. It restores the balance visibility from preferences, then
 * wires an animation store over a second preferences file and a Gson that has the frequency
 * adapter. Finally it picks the opening tab and inflates the layout. Every createViewHolder call
 * rebuilds all of these objects, so holders share state only through the preference files and the
 * static BankingBalanceState.
 */
package com.quanerex.android.wallet.home.sections.tabs.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.ActionDispatcher
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationFrequency
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.TabsLayoutBinding
import com.quanerex.android.wallet.home.sections.tabs.BalanceAnimationState
import com.quanerex.android.wallet.home.sections.tabs.BankingAnimationStoreImpl
import com.quanerex.android.wallet.home.sections.tabs.adapter.FrequencyTypeAdapter
import com.quanerex.android.wallet.home.sections.tabs.ui.BankingTabsView

internal class TabsViewFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        val sharedPreferences = parent.context.getSharedPreferences(
            "PREFS_STATES",
            Context.MODE_PRIVATE
        )
        // Sets the shared visibility before the view is built. A missing key falls back to SHOWN.
        // A stored string that names no BankingBalanceVisibility constant makes valueOf throw
        // IllegalArgumentException.
        BankingBalanceState.visibilityState.value = BankingBalanceVisibility.valueOf(
            sharedPreferences.getString(
                "home_ui_hidden_state",
                BankingBalanceVisibility.SHOWN.name
            ) ?: BankingBalanceVisibility.SHOWN.name
        )

        val sharedPrefsHd = parent.context.getSharedPreferences(
            "wallet_home_banking_hd",
            Context.MODE_PRIVATE
        )

        val shared = SharedPreferencesProviderImpl(sharedPrefsHd)
        // The adapter must be registered so that AnimationFrequency fields are written and read as
        // a single string.
        val gson = GsonBuilder()
            .registerTypeAdapter(AnimationFrequency::class.java, FrequencyTypeAdapter())
            .create()
        val gsonProvider = GsonProviderImpl(gson)
        val animationStore = BankingAnimationStoreImpl(shared, gsonProvider)

        val tabsProvider = TabsDiProviderImpl()
        val balanceState = BalanceAnimationState(animationStore, tabsProvider)

        // Opens on the balance tab when the flag is on, else on the last stored tab.
        val lastPageId = if (FeatureFlagChecker.isFeatureEnabled("is_first_banking_tab_selection_enabled",
                false)
        ) {
            "balance"
        } else {
            // This is null when no tab has been stored yet.
            sharedPrefsHd.getString("lastPageId", null)
        }

        val binding = TabsLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                WalletHomeViewIds.wallet_home_sections_tabs_layout,
                parent, false
            )
        )

        // ActionDispatcher gets the same hd preferences file as the animation store.
        return BankingTabsView(binding, lastPageId, balanceState, ActionDispatcher(sharedPrefsHd,
            9))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
