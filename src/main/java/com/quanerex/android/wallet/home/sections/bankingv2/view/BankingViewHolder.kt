/*
 * Hosts the banking section in the home list. It owns a BankingBinder that builds subsection views
 * into bankingContainer and rebuilds placeholder content on reset. It reacts to balance-visibility
 * changes by rebinding each existing subsection with the current hidden flag. BankingBinder calls
 * addSubsection once per item, and refreshSubsections later pairs each container child with the
 * boundModel item at the same index. Deep links from subsections come back through the
 * DeepLinkHandler overloads.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.CarouselCardResponse
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSubsectionView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSectionRegistry
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSubsectionMapper
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.HiddenConfig
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.MainActionsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.sections.bankingv2.separator.SeparatorView2
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.databinding.BankingV2ItemBinding
import java.io.IOException

class BankingViewHolder(val binding: BankingV2ItemBinding) : SectionViewHolder(binding.root),
    DeepLinkHandler, BalanceListener {

    companion object {
        private const val PREFS_NAME = "PREFS_STATES"
        /**
         * Action codes passed to HiddenStateUpdater: 0 clears the hidden flag, and any other value
         * sets it.
         */
        private const val SHOW = 0
        private const val HIDDEN = 1
    }

    private val preferences: SharedPreferences? =
        binding.root.context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    internal val binder: BankingBinder

    init {
        val viewModel: BankingViewModel =
            BankingViewModel(
                SectionsContainerLocator.locateComponent(binding.root.context).hiddenState
            )

        // The mapper's context is the one passed to every factory's createView during bind.
        binder = BankingBinder(
            BankingSubsectionMapper(
                binding.bankingSection?.context
            )
        )

        // Registers a SHOW updater and a HIDDEN updater with the balance-visibility observer; each
        // acts on this holder.
        BankingBalanceState.observeVisibility(
            binding.root.context,
            HiddenStateUpdater(this, SHOW),
            HiddenStateUpdater(this, HIDDEN)
        )
    }

    override fun bindContent(data: HomeContent) {
        // Throws ClassCastException if the home content is not a BankingResponse.
        binder.bind(data as BankingResponse, this, sectionId)
    }

    /**
     * Builds a default model of three subsections from default-constructed responses and binds it.
     * It is rebuilt only if it differs from boundModel under equals.
     */
    override fun resetContent() {
        val gson = Gson()

        val balanceResponse = BalanceResponse()
        val balance = BankingSubsection().apply {
            type = "BALANCE"
            id = "balance"
            // The Gson round trip turns the default object into the JsonObject form that content
            // holds.
            content = JsonParser().parse(gson.toJson(balanceResponse)).asJsonObject
        }

        // The site id chooses between the v2 and v1 actions. Type and id switch together: the type
        // picks the registry entry and the id becomes part of the section id.
        val isSiteMLB = "MLB" == AuthenticationFacade.getSiteId()

        val actionsResponse = if (isSiteMLB) {
            MainActionsV2Response()
        } else {
            MainActionsResponse()
        }
        val actions = BankingSubsection().apply {
            type = if (isSiteMLB) {
                "ACTIONS_V2"
            } else {
                "ACTIONS"
            }
            id = if (isSiteMLB) {
                "actions_v2"
            } else {
                "actions"
            }
            content = JsonParser().parse(gson.toJson(actionsResponse)).asJsonObject
        }

        val mpCardResponse = CarouselCardResponse()
        val mpCard = BankingSubsection().apply {
            type = "MPCARD"
            id = "mpcard"
            content = JsonParser().parse(gson.toJson(mpCardResponse)).asJsonObject
        }

        val bankingDTO = BankingResponse().apply {
            // Array order is display order, since bind adds views in item order.
            items = arrayOf(balance, actions, mpCard)
        }

        binder.bind(bankingDTO, this, sectionId)
    }

    @Throws(IOException::class)
    internal fun addSubsection(binding: BankingSubsectionView<Any>, dto: BankingEventSource?) {
        binding.run {
            render(dto, this@BankingViewHolder, updateListener)
            setEventManager(deepLinkListener)
            detachView(this@BankingViewHolder)
            attachView(this@BankingViewHolder)
            onViewRecycled(this@BankingViewHolder)

            // The cast requires every subsection implementation to be a View; otherwise the
            // exception reaches bind's catch.
            this@BankingViewHolder.binding?.bankingContainer?.addView(this as View)
            // every subsection except separators gets horizontal margins
            this@BankingViewHolder.binding?.bankingContainer?.children?.filterNot {
                // Each call reapplies margins to all current children, so earlier ones are set
                // again. Separators keep the 16 dp margins from their constructor.
                it is SeparatorView2
            }?.forEach { view ->
                (view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                    params.marginStart = (12 * Resources.getSystem().displayMetrics.density).toInt()
                    // At density 3 each side gets 36 px.
                    params.marginEnd = (12 * Resources.getSystem().displayMetrics.density).toInt()
                    view.layoutParams = params
                }
            }
        }
    }

    /**
     * Rebinds children in place instead of rebuilding them. Child i gets boundModel item i, so
     * children and items line up only when bind produced a view for every item. Any child that is
     * not a BankingSubsectionView fails the cast.
     */
    internal fun refreshSubsections() {
        binding?.bankingContainer?.children?.forEachIndexed { index, view ->
            val bankingSection = view as BankingSubsectionView<Any>
            val subsection = binder?.boundModel?.items?.getOrNull(index)
            // binder.hidden is set by HiddenStateUpdater just before it calls this.
            val hiddenConfig = HiddenConfig(
                binder.hidden
            )

            bankingSection.bindData(
                binder.mapper.mapSubsection(
                    subsection?.let {
                        BankingSectionRegistry.typeToStorage[it.type]?.mapSubsection(it, hiddenConfig)
                    }
                )
            )
        }
    }

    /**
     * Links arriving without event data are ignored.
     */
    override fun handleDeepLink(deeplink: String, componentId: String) {
        // no-op
    }

    override fun handleDeepLink(deeplink: String, componentId: String, eventData: MutableMap<*, *>?) {
        // Passes the link on with its component id and event data.
        openLinkWithParams(deeplink, componentId, eventData)
    }

    override fun handleDeepLink(deeplink: String, sectionId: String, componentId: String, eventData: MutableMap<Any?, Any?>?) {
        // Passes the section id along as well, for links that carry it.
        openLinkWithExtras(deeplink, sectionId, componentId, eventData)
    }
}
