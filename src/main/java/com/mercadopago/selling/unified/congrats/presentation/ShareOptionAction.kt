/*
 * Turns a share-row index into a view-model event, so the instance can be used directly as a row's
 * click callback. When invoked, it reads the fragment's viewModel and durationProvider and then
 * calls A on the sheet it holds.
 */
package com.mercadopago.selling.unified.congrats.presentation

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.mercadopago.selling.unified.congrats.domain.model.GoToSendEmail
import com.mercadopago.selling.unified.congrats.domain.model.GoToSendSms
import com.mercadopago.selling.unified.congrats.domain.model.PrintBuyerVoucher
import com.mercadopago.selling.unified.congrats.domain.model.PrintSellerVoucher

/**
 * Dispatches the share action selected by [actionIndex] and closes the sheet.
 */
internal class ShareOptionAction(
    private val fragment: CongratsUnifiedFragment,
    private val sheet: AndesBottomSheet,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Index 0 prints the seller voucher, 1 prints the buyer voucher and 2 goes to SMS; any
        // other value, including a negative one, goes to email.
        when (actionIndex) {
            0 -> {
                // If viewModel is null the dispatch is skipped, but sheet.A() still runs. Each
                // event carries the value from durationProvider.a() read at click time.
                fragment.viewModel?.dispatch(PrintSellerVoucher(fragment.durationProvider.a()))
                sheet.A()
            }

            1 -> {
                fragment.viewModel?.dispatch(PrintBuyerVoucher(fragment.durationProvider.a()))
                sheet.A()
            }

            2 -> {
                fragment.viewModel?.dispatch(GoToSendSms(fragment.durationProvider.a()))
                sheet.A()
            }

            else -> {
                fragment.viewModel?.dispatch(GoToSendEmail(fragment.durationProvider.a()))
                sheet.A()
            }
        }
    }

}
