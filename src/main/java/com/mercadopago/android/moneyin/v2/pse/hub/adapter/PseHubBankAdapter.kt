/*
 * Shows a fixed list of banks in a RecyclerView, with one inflated row per entry.
 * onCreateViewHolder inflates the row into a BankViewHolder. onBindViewHolder casts back to it,
 * then sets the icon, title and click action from the PseHubBank at that position.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setClickAction
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseHubBankItemBinding
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseHubBank
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner

class PseHubBankAdapter(
    val context: Context,
    private val banks: List<PseHubBank>,
    private val analytics: TrackingUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PseHubBankItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(LayoutIds.moneyin_v2_pse_hub_bank_item, parent, false)
        )
        return BankViewHolder(binding)
    }

    override fun getItemCount(): Int = banks.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only one view type exists here, so the holder always comes from onCreateViewHolder.
        val bankViewHolder = holder as BankViewHolder
        val bank = banks[position]
        bankViewHolder.binding.apply {
            // A null or empty icon falls back to a named bank image; any other value is parsed as
            // a Uri and loaded through canvasLoadImage.
            if(bank.icon.isNullOrEmpty()){
                ImageLoaderProvider.create().withName("debin_bank").into(icon)
            }else{
                icon.apply {
                    // imageSource is assigned first because the next call reads it back as the
                    // source to load.
                    imageSource = Uri.parse(bank.icon)
                    canvasLoadImage(imageSource, ModuleActionDispatcher(25))
                }
            }
            // The bank's name is shown as the row title.
            pseBankItemTitle.setTextAndVisibility(bank.name)
            // Only banks with a non-null deeplink get a click action; the runner receives
            // analytics, the bank, the context and, as this, the deeplink.
            bank.deeplink?.apply {
                bankItem.setClickAction(HeaderActionRunner(1, analytics, bank, context, this))
            }
        }
    }
}
