/*
 * Renders one account card inside a delegate-driven RecyclerView: createViewHolder inflates the
 * card layout and wraps onNavigate, and bind fills it from a TransferCardType. bind reads the
 * first payload as a TransferCardType.Change to choose between a full bind and a partial one that
 * redraws only the action row or only the nested account list. The nested list is an
 * AccountItemAdapter whose callbacks all lead back to onDeeplink, so every navigation from the
 * card goes through onNavigate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileContainerCardSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.TransferCardType

/**
 * onNavigate receives the deeplink to open and an optional track; action-row taps and account
 * action-icon taps pass a null track, while taps on an account row pass that item's track.
 */
class AccountCardDelegate(val onNavigate: (deeplink: String, track: Track?) -> Unit) :
    DelegateAdapterItem<TransferCardType>(TransferCardType::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AccountCardViewHolder(
            ProfileContainerCardSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            onDeeplink = { deeplink, track -> onNavigate(deeplink, track) }
        )

    override fun bind(
        model: TransferCardType,
        holder: RecyclerView.ViewHolder,
        payloads: ArrayList<Any>
    ) {
        with(holder as AccountCardViewHolder) {
            // payloads is empty on a plain bind, and a first payload that is not a Change also
            // yields null, so both cases take the full bind below.
            val payloadValue = payloads.firstOrNull() as? TransferCardType.Change
            when (payloadValue) {
                is TransferCardType.Change.ActionChanged -> {
                    // Partial update for a changed action: only the action row is refreshed, and
                    // the title container, account list and chevron image keep what the last full
                    // bind set.
                    val data = model.action
                    binding.card.setStyle(AndesCardStyle.OUTLINE)
                    binding.actionContainer.apply {
                        setVisible(data?.deeplink != null)
                        setOnClickListener { data?.deeplink?.let { onDeeplink(it, null) } }
                    }
                    binding.actionDescription.text = data?.text ?: ""
                }

                is TransferCardType.Change.AccountsChanged -> {
                    // Partial update for changed accounts: the list gets a fresh layout manager
                    // and adapter, and the new accounts are submitted to that empty adapter.
                    val data = model.accounts
                    // A new adapter is built for every bind
                    val accountAdapter by lazy {
                        // The four-argument action callback keeps only the deeplink, so account
                        // action clicks navigate with a null track; row clicks go to onDeeplink
                        // directly with the item's track.
                        AccountItemAdapter(onDeeplink) { _, _, deeplink, _ -> onDeeplink(deeplink, null) }
                    }
                    binding.card.setStyle(AndesCardStyle.OUTLINE)
                    binding.listItemContainer.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = accountAdapter
                    }
                    accountAdapter.submitList(data)
                }

                // Full bind, used on first display and whenever no Change payload is present:
                // hides the title container, sets up the action row and account list, and loads
                // the footer chevron by name.
                null -> {
                    val accountAdapter by lazy {
                        AccountItemAdapter(onDeeplink) { _, _, deeplink, _ -> onDeeplink(deeplink, null) }
                    }
                    binding.card.setStyle(AndesCardStyle.OUTLINE)
                    binding.titleContainer.isVisible = false
                    binding.actionContainer.apply {
                        setVisible(model.action?.deeplink != null)
                        setOnClickListener { model.action?.deeplink?.let { onDeeplink(it, null) } }
                    }
                    binding.actionDescription.text = model.action?.text ?: ""
                    binding.listItemContainer.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = accountAdapter
                    }
                    accountAdapter.submitList(model.accounts)

                    ImageLoaderProvider.create().withName("cards_engagement_footer_chevron").into(binding.actionChevron)
                }
            }
        }
    }

    class AccountCardViewHolder(
        val binding: ProfileContainerCardSectionBinding,
        context: Context,
        val onDeeplink: (deeplink: String, track: Track?) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
