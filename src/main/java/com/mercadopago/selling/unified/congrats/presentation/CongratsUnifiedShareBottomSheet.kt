/*
 * Builds a share bottom sheet with up to four option rows (print for seller, print for buyer, SMS,
 * email) and routes each row's tap to a caller-supplied callback. onCreateView reads the two show
 * flags once, so callers must set them before the view is created. The callbacks are read at tap
 * time, so they can be set or replaced later. A row whose callback is still null does nothing when
 * tapped.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.selling.unified.congrats.CongratsDrawableIds
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.unified.congrats.LayoutIds
import com.mercadopago.selling.unified.congrats.databinding.CongratsUnifiedShareBottomSheetBinding
import com.mercadopago.selling.utils.extensions.hide

internal class CongratsUnifiedShareBottomSheet : Fragment() {

    /**
     * Defaults to false, so both print rows stay hidden unless a caller enables them before
     * onCreateView runs.
     */
    var showPrintOptions = false
    /**
     * Each callback is looked up inside its click listener rather than captured at bind time, so
     * reassigning it after the view exists takes effect on the next tap.
     */
    var printSellerOption: ShareOptionAction? = null
    var printBuyerOption: ShareOptionAction? = null
    var smsOption: ShareOptionAction? = null
    var emailOption: ShareOptionAction? = null
    /**
     * Defaults to true, the opposite of showPrintOptions, so SMS and email appear unless turned
     * off.
     */
    var showSmsAndEmailOptions = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(
            LayoutIds.isp_sf_congrats_unified_share_bottom_sheet,
            container,
            false
        )
        // The layout is inflated with attachToRoot false, leaving the fragment manager to attach
        // the view returned below.
        val binding = CongratsUnifiedShareBottomSheetBinding.bind(root)

        if (showPrintOptions) {
            with(binding.printSellerButton) {
                // Only the seller row hides its space separator; the buyer row keeps its own.
                viewSpaceSeparator.hide()
                itemImage.setImageResource(CongratsDrawableIds.isp_sf_congrats_unified_ic_bill)
                itemTitle.text = getString(CongratsStringIds.isp_sf_congrats_unified_bottom_sheet_print_seller_item_title)
                this.root.setOnClickListener {
                    printSellerOption?.invoke()
                }
            }

            with(binding.printBuyerButton) {
                itemImage.setImageResource(CongratsDrawableIds.isp_sf_congrats_unified_ic_buyer_ticket)
                itemTitle.text = getString(CongratsStringIds.isp_sf_congrats_unified_bottom_sheet_print_buyer_item_title)
                this.root.setOnClickListener {
                    printBuyerOption?.invoke()
                }
            }
        } else {
            // The print rows are shown or hidden as a pair; no flag shows just one of them.
            binding.printBuyerButton.root.hide()
            binding.printSellerButton.root.hide()
        }
        if (showSmsAndEmailOptions) {
            binding.smsShareButton.apply {
                // Unlike the print rows, which set a drawable resource directly, the SMS icon goes
                // through an ImageLoader from b.c(), set up with a ViewResultMapper and a resource
                // name, then given itemImage.
                val smsImageLoader: ImageLoader = com.quanerex.android.on.demand.resources.core.b.c()
                smsImageLoader.onRender(ViewResultMapper(18))
                smsImageLoader.g("isp_sf_share_sms")
                smsImageLoader.c(itemImage)
                itemTitle.text = getString(CongratsStringIds.isp_sf_congrats_unified_bottom_sheet_sms_item_title)
                this.root.setOnClickListener {
                    smsOption?.invoke()
                }
            }

            binding.emailShareButton.apply {
                // The email row uses a separate loader instance, set up in the same sequence as
                // the SMS row but with its own mapper argument and resource name.
                val emailImageLoader: ImageLoader = com.quanerex.android.on.demand.resources.core.b.c()
                emailImageLoader.onRender(ViewResultMapper(19))
                emailImageLoader.g("isp_sf_share_email")
                emailImageLoader.c(itemImage)
                itemTitle.text = getString(CongratsStringIds.isp_sf_congrats_unified_bottom_sheet_email_item_title)
                this.root.setOnClickListener {
                    emailOption?.invoke()
                }
            }
        } else {
            binding.smsShareButton.root.hide()
            binding.emailShareButton.root.hide()
        }

        // binding.root is the same view that was inflated as root.
        return binding.root
    }

    companion object {
    }

}
