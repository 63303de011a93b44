/*
 * Renders a profile card section in a delegate-driven RecyclerView: a title, an optional footer
 * action with a chevron, and a nested list of accounts shown by ProfileCardListAdapter. bind
 * chooses between a partial update, taken from the first payload, and a full bind. In the nested
 * list, item clicks go to onNavigate. Action clicks pass through ProfileActionHandler to the
 * holder's onActionClick, which is onDeleteButtonClick, and from there to onDeleteItem. Both
 * constructor callbacks are shared by every holder this adapter creates.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileContainerCardSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.ActionData
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.AccountCardType

class ProfileCardDelegateAdapter(
    private val onNavigate: (String, Track) -> Unit,
    private val onDeleteItem: (String, String?, Boolean) -> Unit,
) : DelegateAdapterItem<AccountCardType>(AccountCardType::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileContainerCardSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives onDeleteButtonClick as its action callback, so a nested chevron tap
        // ends at onDeleteItem with the item's id, title and contingency flag, in that order.
        return ProfileCardDelegateHolder(binding, ::onDeleteButtonClick)
    }

    override fun bind(model: AccountCardType, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        val holder = viewHolder as ProfileCardDelegateHolder
        // Only the first payload is looked at. With no payloads, firstOrNull gives null and the
        // else branch does a full bind, as it also does for any change type not listed.
        payloads.firstOrNull().let { change ->
            if (change is AccountCardType.Change.AccountsChanged) {
                holder.configureList(model.accounts)
            } else if (change is AccountCardType.Change.ActionChanged) {
                holder.setupAction(model.action)
            } else if (change is AccountCardType.Change.TitleChanged) {
                with(holder.binding) {
                    titleContainer.setVisible(model.title != null)
                    cardTitle.setTextOrHide(model.title)
                }
            } else {
                with(holder.binding) {
                    bindViewHolder(model)
                }
                // A full bind rebuilds the account list as well; the footer action is set up by
                // bindViewHolder rather than setupAction.
                holder.configureList(model.accounts)
            }
        }
    }

    private fun onDeleteButtonClick(deepLink: String, initiativeId: String, hasContingency: Boolean) {
        onDeleteItem.invoke(deepLink, initiativeId, hasContingency)
    }

    private fun ProfileCardDelegateHolder.setupAction(action: ActionData?) {
        with (binding.actionContainer) {
            // The footer shows only when the action has a deeplink. A click navigates only if the
            // action also has a track, and passes an empty string when the deeplink is missing.
            setVisible(action?.deeplink != null)
            setOnClickListener {
                action?.track?.let { track -> onNavigate(action?.deeplink.orEmpty(), track) }
            }
            binding.actionDescription.text = action?.text.orEmpty()
        }
    }

    private fun ProfileCardDelegateHolder.configureList(accounts: List<AccountItem>) {
        binding.listItemContainer.run {
            layoutManager = LinearLayoutManager(context)
            // The lazy is read at once, so each call creates a new ProfileCardListAdapter, and the
            // accounts are then submitted to it.
            adapter = lazy { ProfileCardListAdapter(
                onItemClick = { deepLink, track -> onNavigate.invoke(deepLink, track) },
                onActionClick = ProfileActionHandler(this@configureList)
            ) }.value
            (adapter as ProfileCardListAdapter).submitList(accounts)
        }
    }

    private fun ProfileContainerCardSectionBinding.bindViewHolder(data: AccountCardType) {
        titleContainer.setVisible(data.title != null)
        cardTitle.text = data.title
        actionContainer.setVisible(data.action?.deeplink != null)
        actionContainer.setOnClickListener {
            data.action?.track?.let { track -> onNavigate(data.action?.deeplink.orEmpty(), track) }
        }
        actionDescription.text = data.action?.text.orEmpty()
        ImageLoaderProvider.create().withName("cards_engagement_footer_chevron").into(actionChevron)
    }

    inner class ProfileCardDelegateHolder(
        val binding: ProfileContainerCardSectionBinding,
        val onActionClick: (String, String, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)
}
