/*
 * A delegate adapter item that shows a ConfirmAccountCardItem as an outlined card, with a nested
 * AccountsListAdapter list and an optional footer action. bind reads the first payload to choose
 * between a full bind and a partial rebind of only the list or only the footer. A tap on an
 * account row goes through AccountEntryClickHandler to navigateWithTrack, which forwards the
 * account's navigationTrack for deeplinks. A tap on an account's action goes through
 * AccountActionHandler to navigateWithoutTrack. A tap on the footer calls the deeplink callback
 * directly, and both the action and footer paths send a null track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileContainerCardSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.Action
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.NavigationType
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.ConfirmAccountCardItem

class EngagementSectionAdapter(
    private val onNavigateWithDeeplink: (String, Track?) -> Unit,
    private val onNavigateWithCallback: (String) -> Unit
) : DelegateAdapterItem<ConfirmAccountCardItem, EngagementSectionAdapter.EngagementViewHolder>(ConfirmAccountCardItem::class.java)  {


    /**
     * Both navigation callbacks are handed to the holder, because the nested handlers reach them
     * only through that holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileContainerCardSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EngagementViewHolder(binding,parent.context, onNavigateWithDeeplink, onNavigateWithCallback )
    }

    override fun bind(
        model: ConfirmAccountCardItem,
        viewHolder: EngagementViewHolder,
        payloads: ArrayList<Any>
    ) {
        val entry = model as ConfirmAccountCardItem
        val holder = viewHolder as EngagementViewHolder

        // Only the first payload is checked. An empty list or a payload of another type casts to
        // null and leads to a full bind; for example, payloads [AccountsChanged] rebind just the
        // nested list.
        when (payloads.firstOrNull() as? ConfirmAccountCardItem.ConfirmAccountChange) {
            null -> bindAllData(holder,entry)
            is ConfirmAccountCardItem.ConfirmAccountChange.AccountsChanged ->
                bindContent(holder, entry.accounts)
            is ConfirmAccountCardItem.ConfirmAccountChange.ActionChanged ->
                bindFooter(holder, entry.action)
        }
    }

    /**
     * A new AccountsListAdapter is created on each call and replaces the one on listItemContainer,
     * so submitList compares against an empty list, not the previous accounts.
     */
    private fun bindContent(holder: EngagementViewHolder, accounts: List<ConfirmAccountItem>) {
        val engagementBenefitsAdapter = lazy {
            AccountsListAdapter(AccountEntryClickHandler(holder), AccountActionHandler(holder))
        }
        with(holder.binding) {
            card.style = AndesCardStyle.OUTLINE
            with(listItemContainer){
                layoutManager = LinearLayoutManager(context)
                adapter = engagementBenefitsAdapter.value
            }

            engagementBenefitsAdapter.value.submitList(accounts)
        }
    }



    /**
     * Runs for ActionChanged. The footer is shown only when the action has a deeplink, and the
     * description becomes an empty string when the action or its text is null.
     */
    private fun bindFooter(
        holder: EngagementViewHolder,
        action: Action?
    ) {
        with(holder.binding) {
            with(actionContainer) {
                ViewUtils.setVisible(this, action?.deeplink != null)
                setOnClickListener {
                    // The listener keeps the action from this bind; if its deeplink is null, a tap
                    // does nothing.
                    action?.deeplink?.let { holder.onDeeplink.invoke(it, null) }
                }
            }

            card.style = AndesCardStyle.OUTLINE

            val actionText = action?.text  ?: ""
            actionDescription.text = actionText

        }
    }

    /**
     * The full bind: it hides the title, sets up the footer, loads the footer chevron and attaches
     * a fresh nested list.
     */
    private fun bindAllData(holder: EngagementViewHolder, entry: ConfirmAccountCardItem) {
        val engagementBenefitsAdapter = lazy {
            AccountsListAdapter(AccountEntryClickHandler(holder), AccountActionHandler(holder))
        }

        with(holder.binding) {
            card.style = AndesCardStyle.OUTLINE
            // The title container is hidden on every full bind; no other path shows it.
            titleContainer.isVisible = false
            with(actionContainer) {
                ViewUtils.setVisible(this, entry.action?.deeplink != null)
                setOnClickListener {
                    entry.action?.deeplink?.let { holder.onDeeplink.invoke(it, null) }
                }
            }

            ViewUtils.setTextOrHide(actionDescription, entry.action?.text)

            // The chevron is loaded by resource name through ImageLoaderProvider each time a full
            // bind runs.
            ImageLoaderProvider.create().withName("cards_engagement_footer_chevron").into(actionChevron)

            with(listItemContainer){
                layoutManager = LinearLayoutManager(context)
                adapter = engagementBenefitsAdapter.value
            }
            engagementBenefitsAdapter.value.submitList(entry.accounts)
        }


    }

    /**
     * A function object that the nested adapter calls on a row tap; it sends the account to this
     * holder's tracked navigation.
     */
    private class AccountEntryClickHandler(private val adapter : EngagementSectionAdapter.EngagementViewHolder)  : Function1<ConfirmAccountItem, Unit> {

        override fun invoke(account : ConfirmAccountItem) {
            adapter.navigateWithTrack(account)
        }
    }

    /**
     * Accepts the single-account flag to match AccountsListAdapter's callback type, but passes on
     * only the account.
     */
    private class AccountActionHandler(private val onSecondaryActionDelegate : EngagementSectionAdapter.EngagementViewHolder)  : Function2<ConfirmAccountItem, Boolean, Unit> {
        override fun invoke(account : ConfirmAccountItem, isOnlyAccount : Boolean) {
            onSecondaryActionDelegate.navigateWithoutTrack(account )
        }
    }


    class EngagementViewHolder(val binding: ProfileContainerCardSectionBinding, context: Context, val onDeeplink : (String, Track?) -> Unit,
                               val onCallback : (String) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * DEEPLINK sends the account's deeplink with its navigationTrack, CALLBACK sends its
         * itemId, and a null navigationType does nothing.
         */
        fun navigateWithTrack(account : ConfirmAccountItem){
            when(account.navigationType){
                NavigationType.CALLBACK-> { onCallback.invoke(account.itemId) }
                NavigationType.DEEPLINK-> { onDeeplink.invoke(account.deeplink, account.navigationTrack) }
                null -> { }
            }
        }

        /**
         * Chooses the same way as navigateWithTrack, except that the deeplink path always sends a
         * null track.
         */
        fun navigateWithoutTrack(account : ConfirmAccountItem){
            when(account.navigationType){
                NavigationType.CALLBACK-> { onCallback.invoke(account.itemId) }
                NavigationType.DEEPLINK-> { onDeeplink.invoke(account.deeplink, null) }
                null -> { }
            }
        }
    }

}
