/*
 * Shows an ExtraAccountCardType as a titled card holding a nested vertical list of accounts. The
 * onNavigate callback is stored on each view holder, and every row tap in the nested list reaches
 * it through AccountClickLambda with the row's deeplink and a null Track. bind picks a partial
 * update from the first payload: a title change touches only the title, an accounts change
 * rebuilds the nested list, and no recognised payload rebuilds both.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ExtraAccountCardSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.ExtraAccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.ExtraAccountCardType.AccountCardChange
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter

/**
 * Receives a possibly null deeplink and a Track; taps from the nested list always pass a null
 * Track.
 */
class AccountAdapter(
    private val onNavigate: ((String?, Track?) -> Unit)
) : DelegateAdapterItem<Any>(clazz = ExtraAccountCardType::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ExtraAccountCardSectionBinding

        with(parent) {
            val view = u.c(parent, "parent")
                .inflate(
                    LayoutResources.moneyout_dynamic_profile_extra_account_card_section,
                    parent,
                    false
                )

            binding = ExtraAccountCardSectionBinding.bind(view)
        }

        // The holder gets onNavigate as onDeeplink so the click lambdas built in bind can reach it
        // through the holder.
        return AccountViewHolder(binding = binding, onDeeplink = onNavigate)
    }

    override fun bind(model: Any, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with(model as ExtraAccountCardType) {
            with(viewHolder as AccountViewHolder) {
                // A payload that is missing or of another type casts to null, which takes the
                // full-rebind branch.
                val change = payloads.getOrNull(0) as? AccountCardChange
                when (change) {
                    is AccountCardChange.TitleChanged -> {
                        binding.title.text = title
                    }

                    is AccountCardChange.OtherAccountsChanged -> {
                        // A new ProfileCardListAdapter and LinearLayoutManager are created on
                        // every such update; the title is not rebound here.
                        accounts.let { accountsList ->
                            val adapter by lazy {
                                ProfileCardListAdapter(
                                    initList = accountsList,
                                    lambdaFirstItem = AccountClickLambda(
                                        viewHolder, AccountViewHolder.DEFAULT
                                    ),
                                    lambdaItem = AccountClickLambda(
                                        viewHolder, AccountViewHolder.DEFAULT
                                    ),
                                    lambdaAdditionalButton = AccountClickLambda(
                                        viewHolder, AccountViewHolder.DEFAULT
                                    )
                                )
                            }

                            with(binding) {
                                this.list_item_container.apply {
                                    layoutManager = LinearLayoutManager(context)
                                    // Inside apply, the local lazy adapter shadows the
                                    // RecyclerView's own adapter property, so this assignment
                                    // creates the lazy instance and the submitList below reuses
                                    // it.
                                    this.adapter = adapter
                                }

                                adapter.submitList(dataList = accountsList)
                            }
                        }
                    }

                    // Full bind: sets the title from the model and installs a fresh nested list,
                    // as in the accounts-change branch.
                    null -> {
                        val adapter by lazy {
                            ProfileCardListAdapter(
                                initList = accounts,
                                lambdaFirstItem = AccountClickLambda(
                                    viewHolder, AccountViewHolder.DEFAULT
                                ),
                                lambdaItem = AccountClickLambda(
                                    viewHolder, AccountViewHolder.DEFAULT
                                ),
                                lambdaAdditionalButton = AccountClickLambda(
                                    viewHolder, AccountViewHolder.DEFAULT
                                )
                            )
                        }

                        with(binding) {
                            title.text = model.title

                            this.list_item_container.apply {
                                layoutManager = LinearLayoutManager(context)
                                this.adapter = adapter
                            }

                            adapter.submitList(dataList = accounts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the adapter; click lambdas read
     * onDeeplink from it.
     */
    class AccountViewHolder(
        val binding: ExtraAccountCardSectionBinding,
        val onDeeplink: ((String?, Track?) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The kind value passed to AccountClickLambda; with kind 0 the lambda forwards the
             * deeplink with a null Track.
             */
            const val DEFAULT = 0
        }
    }
}
