/*
 * Shows one tab's accounts in a RecyclerView, or a single empty-state row when the tab has none.
 * Every count, view type and bound account is read from tabData, so it must be assigned before the
 * adapter is asked for anything. onCreateViewHolder picks an empty-state header or an account row
 * by view type. onBindViewHolder gives each account row the two selection callbacks, then binds
 * the account with the adapter's compact flag and whether the row is last. Both row kinds extend
 * BaseAccountViewHolder, so the adapter treats them alike.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.uicomponents.AccountAvatar
import com.mercadopago.android.moneyout.commons.uicomponents.Chip
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.AccountItemBinding
import com.mercadopago.android.moneyout.databinding.EmptyAccountsStateBinding
import com.mercadopago.android.moneyout.databinding.EmptyFavsAccountsStateBinding
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TabDataDto
import java.util.Locale

class AccountsAdapter(
    val context: Context,
    val onAccountSelected: ((AccountDto) -> Unit),
    val onFavoriteSelected: ((AccountDto) -> Unit),
    private val compactMode: Boolean
) : RecyclerView.Adapter<AccountsAdapter.BaseAccountViewHolder>() {

    /**
     * Being lateinit, any adapter call made before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabData: TabDataDto

    /**
     * An empty list still yields one row so the empty-state view can appear; three accounts give a
     * count of three.
     */
    override fun getItemCount(): Int = if (tabData.getAccounts().isEmpty()) 1 else tabData.getAccounts().size

    /**
     * Only the empty case gets type_header (1); account rows fall back to RecyclerView's default
     * type 0, so the two kinds never share a type.
     */
    override fun getItemViewType(position: Int): Int =
        if (tabData.getAccounts().isEmpty()) type_header else super.getItemViewType(position)

    override fun onBindViewHolder(holder: BaseAccountViewHolder, position: Int) {
        // For the empty-state row there is no account at position 0, so getOrNull returns null and
        // nothing is bound.
        tabData.getAccounts().getOrNull(position)?.apply {
            // With three accounts only position 2 counts as last, which hides that row's
            // separator.
            val lastItem = position == (tabData.getAccounts().size - 1)
            // Callbacks are reassigned on every bind so a recycled holder always carries this
            // adapter's lambdas.
            holder.setOnAccountSelected(onAccountSelected)
            holder.setOnFavoriteSelected(onFavoriteSelected)
            holder.bind(this, context, compactMode, lastItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountViewHolder {
        if (viewType == type_header) {
            // The when covers both tab types, so the empty-state layout and its message follow the
            // tab; this layout is inflated without a parent.
            return HeaderViewHolder(when (tabData.getType()) {
                TabDataDto.TabDataType.ALL_ACCOUNTS -> {
                    EmptyAccountsStateBinding.inflate(LayoutInflater.from(context)).apply {
                        description.setText(tabData.getEmptyStateMessage())
                    }.root
                }

                TabDataDto.TabDataType.FAV_ACCOUNTS -> {
                    EmptyFavsAccountsStateBinding.inflate(LayoutInflater.from(context)).apply {
                        description.setText(tabData.getEmptyStateMessage())
                    }.root
                }
            })
        } else {
            // Inflated against parent with attachToRoot false, so RecyclerView adds the row itself
            // while the row still gets layout params from the parent.
            val itemView: View = LayoutInflater.from(context).inflate(LayoutResources.moneyout_account_item, parent, false)
            return AccountViewHolder(AccountItemBinding.bind(itemView))
        }
    }

    /**
     * Common base that lets the adapter bind rows and wire callbacks without knowing which row
     * kind it holds.
     */
    abstract class BaseAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(account: AccountDto, context: Context, compactMode: Boolean, lastItem: Boolean)

        abstract fun setOnAccountSelected(onAccountSelectedAction: ((AccountDto) -> Unit))

        abstract fun setOnFavoriteSelected(onFavoriteSelected: ((AccountDto) -> Unit))
    }

    /**
     * Empty-state row: it stores the callbacks it is given but shows no account data.
     */
    class HeaderViewHolder(
        view: View
    ) : BaseAccountViewHolder(view) {

        var onAccountSelectedAction: ((AccountDto) -> Unit)? = null
        var onFavoriteSelectedAction: ((AccountDto) -> Unit)? = null

        override fun bind(account: AccountDto, context: Context, compactMode: Boolean, lastItem: Boolean) {
            // Nothing to do here so far
        }

        override fun setOnAccountSelected(onAccountSelectedAction: ((AccountDto) -> Unit)) {
            this.onAccountSelectedAction = onAccountSelectedAction
        }

        override fun setOnFavoriteSelected(onFavoriteSelected: ((AccountDto) -> Unit)) {
            this.onFavoriteSelectedAction = onFavoriteSelected
        }

        companion object
    }

    class AccountViewHolder(
        val binding: AccountItemBinding
    ) : BaseAccountViewHolder(binding.root) {

        var onAccountSelectedAction: ((AccountDto) -> Unit)? = null
        var onFavoriteSelectedAction: ((AccountDto) -> Unit)? = null

        private val chip: Chip = binding.accountChip
        private val avatar: AccountAvatar = binding.accountAvatar
        internal val nameView: TextView = binding.accountName
        private val descriptionView: TextView = binding.accountDescription
        private val favoriteIcon: ImageView = binding.favImage
        private val separatorView: View = binding.cardSeparator

        /**
         * Each call overwrites the row's text, icons and listeners with this account's values,
         * because the same holder is reused for other accounts as the list scrolls.
         */
        override fun bind(account: AccountDto, context: Context, compactMode: Boolean, lastItem: Boolean) {
            nameView.text = account.getName()
            ViewUtils.setTextOrHide(descriptionView, account.getDescription())
            CurrencyUtils.runIfAccessibilityEnabled(context, DispatchAction(7, account, context, this))

            favoriteIcon.apply {
                // The star is visible only in compact mode, but its image and spoken description
                // still follow isFavourite either way.
                ViewUtils.setVisible(this, compactMode)
                if (account.isFavourite()) {
                    setImageResource(MoneyoutDrawable.moneyout_fav_on)
                    contentDescription = context.getString(StringResources.moneyout_transferdashboard_fav_button_on_item)
                } else {
                    setImageResource(MoneyoutDrawable.moneyout_fav_off)
                    contentDescription = context.getString(StringResources.moneyout_transferdashboard_fav_button_off_item)
                }

                setOnClickListener(PaymentMethodClickListener(14, this@AccountViewHolder, account, context))
            }

            // The avatar shows the icon when a URL is present and falls back to the account's
            // initials otherwise.
            account.getIconUrl()?.let {
                avatar.setIconUrl(it)
            } ?: avatar.setInitials(account.getInitials())

            // Only accounts whose type is exactly "user" get the verified mark.
            avatar.setVerified(account.getType() == "user")

            // The own-account label is upper-cased with the device's default locale, so "mine"
            // shows as "MINE" on an English device.
            account.getOwnAccountLabel()?.let {
                ViewUtils.setVisible(chip, true)
                chip.visibility = View.VISIBLE
                chip.binding.flagged.text = it.uppercase(Locale.getDefault())
            }

            binding.accountItemForegroundView.setOnClickListener(ReceiptClickListener(this, account, 14))
            // The separator shows on every row except the last.
            ViewUtils.setVisible(separatorView, !lastItem)
        }

        override fun setOnAccountSelected(onAccountSelectedAction: ((AccountDto) -> Unit)) {
            this.onAccountSelectedAction = onAccountSelectedAction
        }

        override fun setOnFavoriteSelected(onFavoriteSelected: ((AccountDto) -> Unit)) {
            this.onFavoriteSelectedAction = onFavoriteSelected
        }

        companion object
    }

    companion object {
        /**
         * Any value other than the default type 0 would work; it only has to differ from the
         * account rows' type.
         */
        private const val type_header = 1
    }
}
