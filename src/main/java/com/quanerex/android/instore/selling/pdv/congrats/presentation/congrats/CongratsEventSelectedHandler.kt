/*
 * Routes each congrats-screen event to the activity or its view model, acting as a one-argument
 * function bound to a PdvCongratsActivity. Print events pass the activity's elapsed time, share
 * lazily builds a bottom sheet kept on the activity, and new-payment or close finish the activity
 * before handing it to the view model.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CloseEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.NewPaymentEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.OpenShareEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintBuyerEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintProductsEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintSellerEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.ShareBottomSheet
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments give arity 1, the activity as bound receiver, and the name and JVM
 * signature of onCongratsEventSelected, while invoke supplies the body.
 */
internal class CongratsEventSelectedHandler(
    activity: PdvCongratsActivity
) : FunctionReferenceImpl(
    1,
    activity,
    PdvCongratsActivity::class.java,
    "onCongratsEventSelected",
    "onCongratsEventSelected(Lcom/quanerex/android/instore/selling/pdv/congrats/presentation/components/congrats/CongratsEvent;)V",
    0
), (CongratsEvent) -> Unit {
    override fun invoke(event: CongratsEvent) {
        val activity = this.receiver as PdvCongratsActivity
        val isBuyer = event is PrintBuyerEvent
        // elapsedTime in the print branches comes from activity.elapsedTimer; when viewModel is
        // null, every view-model call below is skipped.
        with(activity.elapsedTimer) {
            when {
                isBuyer -> activity.viewModel?.printBuyer(elapsedTime)

                event is PrintSellerEvent -> activity.viewModel?.printSeller(elapsedTime)

                event is PrintProductsEvent -> activity.viewModel?.printProducts(
                    elapsedTime = elapsedTime,
                    container = activity.binding.containerPrinter
                )

                event is OpenShareEvent -> {
                    if (activity.shareBottomSheet == null) {
                        // The sheet is built only on the first share event and then reused; its
                        // callbacks turn the back-press callback on while it is open and off once
                        // it closes.
                        activity.shareBottomSheet = ShareBottomSheet(
                            context = activity,
                            container = activity.binding.root,
                            onBottomSheetOpen = { activity.backPressCallback?.isEnabled = true },
                            onBottomSheetClose = { activity.backPressCallback?.isEnabled = false }
                        )
                    }
                    activity.shareBottomSheet?.bottomSheet?.D()
                }

                event is NewPaymentEvent -> {
                    // finish() comes first, yet the same activity is still passed on to the view
                    // model afterwards.
                    activity.finish()
                    activity.viewModel?.startNewPayment(activity)
                }

                event is CloseEvent -> {
                    activity.finish()
                    activity.viewModel?.closeScreen(activity)
                }

                else -> Unit
            }
        }
    }
}
