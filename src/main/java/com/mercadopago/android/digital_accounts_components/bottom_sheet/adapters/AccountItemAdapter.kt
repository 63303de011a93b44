/*
 * Binds AccountItem rows of a bottom sheet list to the account item layout. createViewHolder
 * inflates the row and keeps the parent's context beside the binding. bind either refreshes the
 * one field named by the first payload, or, when there is no recognised payload, sets every view,
 * the click listener and the chevron image. A tap reports the item's tracks and track through the
 * onItemClick callback given by the owner, which the adapter does not interpret.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.AccountItem
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetAccountItemBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.loadImageByType
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

internal class AccountItemAdapter(
    private val onItemClick: (HashMap<String, String>?, Track) -> Unit,
) : DelegateAdapterItemType<AccountItem, AccountItemAdapter.AccountItemViewHolder>(
    AccountItem::class.java
) {

    internal class AccountItemViewHolder(
        val binding: BottomSheetAccountItemBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches rows itself; parent.context is kept
     * for loading the main image in bind.
     */
    override fun createViewHolder(parent: ViewGroup) =
        BottomSheetAccountItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bottom_sheet_account_item,
                parent,
                false
            )
        ).let { binding ->
            AccountItemViewHolder(binding, parent.context)
        }

    /**
     * Only the first payload is read, and any later ones are ignored; a payload that is not an
     * AccountItem.Payload becomes null through as? and triggers the full bind.
     */
    override fun bind(
        item: AccountItem,
        viewHolder: AccountItemViewHolder,
        payloads: ArrayList<Any>
    ) {
        // A payload refreshes only the changed field; without one the whole item is bound
        when (payloads.firstOrNull() as? AccountItem.Payload) {
            is AccountItem.Payload.BadgeTypeChanged ->
                viewHolder.binding.pill.setType(AndesBadgeType.Companion.a(item.badgeType.toString()))
            is AccountItem.Payload.IconValueChanged ->
                viewHolder.binding.bottomSheetAccountItemImage.loadImageByType(
                    context = viewHolder.context,
                    it = item.iconResource,
                    itemTypeField = item.iconType
                )
            is AccountItem.Payload.FirstSubTitleChanged ->
                viewHolder.binding.bottomSheetAccountItemFirstSubTitle.setTextOrHide(item.firstSubTitle?.text)
            is AccountItem.Payload.SecondSubTitleChanged ->
                viewHolder.binding.bottomSheetAccountItemSecondSubTitle.setTextOrHide(item.secondSubTitle?.text)
            is AccountItem.Payload.ThirdSubTitleChanged ->
                viewHolder.binding.bottomSheetAccountItemThirdSubTitle.setTextOrHide(item.thirdSubTitle?.text)
            is AccountItem.Payload.TitleChanged ->
                viewHolder.binding.bottomSheetAccountItemTitle.setTextOrHide(item.title)
            is AccountItem.Payload.BadgeMessageChanged -> item.badgeMessage.let {
                with(viewHolder.binding.pill) {
                    // The badge is hidden for a null message, but setText still receives that
                    // null.
                    setVisible(it != null)
                    setText(it)
                }
            }
            // Full bind: every view is set again, except text colours, which change only when a
            // colour is given, so a subtitle without textColor keeps whatever colour its recycled
            // view already had.
            null -> with(viewHolder) {
                binding.run {
                    bottomSheetAccountItemTitle.setTextOrHide(item.title)
                    firstSubTitleIcon.run {
                        // The icon is shown only when the subtitle has an icon value, yet
                        // loadImageByType is still called with the null value; inside run,
                        // this.context is the icon view's own context, not the holder's.
                        setVisible(item.firstSubTitle?.iconValue != null)
                        loadImageByType(
                            context = this.context,
                            it = item.firstSubTitle?.iconValue,
                            itemTypeField = item.firstSubTitle?.iconType
                        )
                    }
                    bottomSheetAccountItemFirstSubTitle.run {
                        setTextOrHide(item.firstSubTitle?.text)
                        // Color.parseColor accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException for a string it cannot parse.
                        item.firstSubTitle?.textColor?.let { setTextColor(Color.parseColor(it)) }
                    }
                    secondSubTitleIcon.run {
                        setVisible(item.secondSubTitle?.iconValue != null)
                        loadImageByType(
                            context = this.context,
                            it = item.secondSubTitle?.iconValue,
                            itemTypeField = item.secondSubTitle?.iconType
                        )
                    }
                    bottomSheetAccountItemSecondSubTitle.run {
                        setTextOrHide(item.secondSubTitle?.text)
                        item.secondSubTitle?.textColor?.let { setTextColor(Color.parseColor(it)) }
                    }
                    // Same visibility and loading rule as the first and second subtitle icons.
                    thirdSubTitleIcon.run {
                        setVisible(item.thirdSubTitle?.iconValue != null)
                        loadImageByType(
                            context = this.context,
                            it = item.thirdSubTitle?.iconValue,
                            itemTypeField = item.thirdSubTitle?.iconType
                        )
                    }
                    bottomSheetAccountItemThirdSubTitle.run {
                        setTextOrHide(item.thirdSubTitle?.text)
                        item.thirdSubTitle?.textColor?.let { setTextColor(Color.parseColor(it)) }
                    }
                    pill.run {
                        // The badge type is set from badgeType.toString() below even when the
                        // badge is hidden.
                        setVisible(item.badgeMessage != null)
                        setText(item.badgeMessage)
                        setType(AndesBadgeType.Companion.a(item.badgeType.toString()))
                    }
                    bottomSheetAccountItemImage.loadImageByType(
                        context = viewHolder.context,
                        it = item.iconResource,
                        itemTypeField = item.iconType
                    )
                    // The listener captures this item; payload-only binds never replace it, so a
                    // tap reports the tracks of the item from the last full bind.
                    container.setOnClickListener {
                        with(item) {
                            onItemClick(
                                getTracksWithPremise(), track
                            )
                        }
                    }
                    // Loads the image named "sell_buybox_competition_chevron" into navigateAction
                    // again on every full bind.
                    ImageLoaderProvider.create().withName("sell_buybox_competition_chevron").into(navigateAction)
                }
            }
        }
    }
}
