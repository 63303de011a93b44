/*
 * Binds a list of Accounts to RecyclerView rows and reports a tapped row's account to an optional
 * UnifiedBottomSheetListener. Callers set accounts and clickEnabled. onCreateViewHolder inflates a
 * row and attaches the click handler only if clicks are enabled at that moment. onBindViewHolder
 * stores the bound account in the holder and fills the row from the account's user, its
 * type-specific data, its icon and any disclaimer. The click handler reads the account from the
 * holder at tap time, so it reports whatever was most recently bound to that row.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.mercadopago.android.multiplayer.commons.extensions.loadCanvasImageFromUrl
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.listener.UnifiedBottomSheetListener
import kotlin.collections.emptyList

internal class UnifiedBottomSheetAdapter(val listener: UnifiedBottomSheetListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list is treated like an empty one: getItemCount reports 0 and binding finds no item.
     */
    var accounts: List<Accounts>? = emptyList()

    /**
     * Read in onCreateViewHolder for each new holder and again on every bind.
     */
    var clickEnabled = true

    override fun getItemCount(): Int = accounts?.size ?: 0

    internal class AccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Replaced on each bind. The click listener reads it only when the row is tapped.
         */
        var provider: Accounts? = null
        val thumbnail: AndesThumbnail = v.findViewById(FundsMovementsIds.cw_contact_row_image)
        val warningIcon: ImageView = v.findViewById(FundsMovementsIds.cw_contact_row_image_warning)
        val nameText: AndesTextView = v.findViewById(FundsMovementsIds.cw_contact_row_name)
        val viaPixText: AndesTextView = v.findViewById(FundsMovementsIds.cw_contact_row_via_pix)
        val typeIcon: ImageView = v.findViewById(FundsMovementsIds.cw_contact_row_type_icon)
        val informationText: AndesTextView = v.findViewById(FundsMovementsIds.cw_contact_row_information)
        val disclaimerText: AndesTextView = v.findViewById(FundsMovementsIds.cw_contact_row_disclaimer)
        val identificationBankingText : AndesTextView = v.findViewById(FundsMovementsIds.cw_contact_row_identification_banking)
        val chevronIcon: ImageView = v.findViewById(FundsMovementsIds.cw_contact_row_chevron)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder , position: Int) {
        val holder = viewHolder as AccountViewHolder
        // A null list or an out-of-range position skips binding and leaves the row's views as they
        // were.
        accounts?.getOrNull(position)?.let { provider ->
            holder.provider = provider
            // If the account has no user, only the stored provider changes and no views are
            // filled.
            provider.user?.let { accountUser ->
                var fullName = "${accountUser.firstName} ${accountUser.lastName}"

                // The image URL and the initials combined from the first and last names go to the
                // avatar loader together.
                AvatarImageLoader.getInstance().loadAvatar(Avatar(
                    imageUrl = accountUser.image,
                    initials = InitialsUtils.getCombinedInitials(accountUser.firstName, accountUser.lastName)), holder.thumbnail)

                holder.nameText.text = fullName

                // Exactly one branch runs, tested in this order. A non-null accountAccessVia wins
                // over type. Otherwise type must match "banking" or "mercadopago" exactly, and any
                // other type fills neither the information nor the identification text.
                if(provider.accountAccessVia != null) {
                    setTextOrHide(provider.accountAccessVia, holder.viaPixText)
                    setTextOrHide(accountUser.identification, holder.informationText)
                } else if(provider.type.equals("banking")){
                    setTextOrHide(provider.bankingData?.bankName, holder.informationText)

                    // For example, if bankingData has a null description, or bankingData itself is
                    // null, the user's identification is shown instead.
                    val identificationDescription = provider.bankingData?.description ?: accountUser.identification

                    setTextOrHide(identificationDescription,holder.identificationBankingText)
                } else if(provider.type.equals("mercadopago")){
                    // The accountData name takes precedence, falling back to the user's
                    // identification when the name or accountData is null.
                    val information = provider.accountData?.name ?: accountUser.identification
                    setTextOrHide(information, holder.informationText)
                }

                val icon = provider.icon

                // A null or empty icon skips the load.
                if(icon?.isNotEmpty() == true) {
                    holder.typeIcon.loadCanvasImageFromUrl(icon)
                }

                accountUser.disclaimer?.let {
                    val iconUrl = it.iconUrl
                    holder.warningIcon.loadCanvasImageFromUrl(iconUrl)
                    val message = it.message
                    setTextOrHide(message, holder.disclaimerText)
                    val color = it.color
                    // The color string must be in a format Color.parseColor accepts, such as
                    // #RRGGBB.
                    holder.disclaimerText.setTextColor(Color.parseColor(color))
                }

                // Clickability is cleared on each bind, and the chevron is hidden so the row no
                // longer looks tappable.
                if(!clickEnabled) {
                    ViewUtils.hide(holder.chevronIcon)
                    holder.itemView.isClickable = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup , viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            FundsMovementsLayouts.funds_movements_unified_bottom_sheet_row, parent, false)
        val holder = AccountViewHolder(inflatedView)

        // Checked once per holder. Rows created while clickEnabled is false get no listener, even
        // if the flag is set to true later.
        if(clickEnabled) {
            // Notifies the listener of the account bound to the tapped row
            holder.itemView.setOnClickListener {
                holder.provider?.let { account -> listener?.onAccountSelected(account) }
            }
        }

        return holder
    }
}
