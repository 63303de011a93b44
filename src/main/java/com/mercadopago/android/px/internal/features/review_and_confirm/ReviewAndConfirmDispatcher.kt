/*
 * Acts as a single function object whose constructor branch number picks one of several UI or
 * view-model handlers, each of which casts the incoming value to the type it expects. Branches 0
 * to 4 treat the host as the review-and-confirm activity and write to its views, result and view
 * model. Any other branch treats the host as the view model and hands it bottom sheet data. A host
 * or value of the wrong type for the chosen branch fails with a ClassCastException at the cast.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import android.content.Intent
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.features.checkout.CheckoutResult.PaymentResult.CheckoutPxResultData
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.SummaryAdapter
import com.mercadopago.android.px.internal.features.review_and_confirm.model.BottomSheetRycVM
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonVM
import kotlinx.coroutines.launch

internal class ReviewAndConfirmDispatcher(private val host: Any?, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // payment result: redirect with the mobile action or finish with the result
                val activity = host as ReviewAndConfirmActivity
                // The when is exhaustive over the two sealed PaymentResult subclasses, so no else
                // case is needed.
                when (val result: ReviewAndConfirmResult.PaymentResult = value as ReviewAndConfirmResult.PaymentResult) {
                    is ReviewAndConfirmResult.PaymentResult.PaymentResultWithMobileAction -> {
                        val resultCode: Int = result.resultCode
                        val mobileAction: String = result.mobileAction
                        val checkoutResultData: CheckoutPxResultData = result.pxResultData
                        // A null intent in the result data is replaced by an empty Intent, so both
                        // the redirection and the fallback setResult always receive a non-null
                        // intent.
                        val redirectionIntent = checkoutResultData.intent ?: Intent()
                        try {
                            activity.lifecycleScope.launch {
                                activity.paymentResultWithMobileAction(
                                    mobileAction,
                                    checkoutResultData,
                                    redirectionIntent,
                                    resultCode
                                )
                            }
                        } catch (e: Exception) {
                            // On failure the friction is tracked, and then the activity finishes
                            // with the same result code and intent it would have redirected with.
                            activity.viewModel.trackRedirectFriction(e)
                            activity.setResult(resultCode, redirectionIntent)
                            activity.finish()
                        }
                    }
                    is ReviewAndConfirmResult.PaymentResult.PaymentResultWithoutMobileAction -> {
                        // Without a mobile action the activity closes at once, and the result's
                        // data intent may be null here.
                        activity.setResult(result.resultCode, result.data)
                        activity.finish()
                    }
                }
            }

            1 -> {
                // confirm button texts
                val activity = host as ReviewAndConfirmActivity
                val clientModel: ConfirmButtonVM = value as ConfirmButtonVM
                // The first text is the normal button label and the second is the one shown while
                // in progress, both resolved against the activity.
                activity.confirmButton.buttonView.updateText(
                    clientModel.buttonText?.get(activity).toString(),
                    clientModel.buttonProgressText?.get(activity).toString()
                )
            }

            2 -> {
                // view tracking with the confirm button texts
                val activity = host as ReviewAndConfirmActivity
                val clientModel: ConfirmButtonVM = value as ConfirmButtonVM
                // The same two button texts used for the button are sent with the view tracking
                // event.
                activity.viewModel.onTrackView(
                    clientModel.buttonText?.get(activity).toString(),
                    clientModel.buttonProgressText?.get(activity).toString()
                )
            }

            3 -> {
                // confirm button container color
                val activity = host as ReviewAndConfirmActivity
                // The value must be a color int, and any other type throws at the cast.
                activity.confirmButtonContainer.setBackgroundColor(value as Int)
            }

            4 -> {
                // bottom sheet and total value
                val activity = host as ReviewAndConfirmActivity
                val bottomSheetRycVM: BottomSheetRycVM = value as BottomSheetRycVM
                activity.bottomSheetView?.isVisible = bottomSheetRycVM.showBottomSheet
                activity.totalValueLayout?.isVisible = bottomSheetRycVM.showTotalValue
                // Elevation is 0 only when both the sheet and the total are shown. For example,
                // showBottomSheet true with showTotalValue false falls to the else and uses the
                // ui_3m dimension.
                if (bottomSheetRycVM.showBottomSheet && bottomSheetRycVM.showTotalValue) {
                    activity.confirmButtonContainer.elevation = 0f
                } else {
                    activity.confirmButtonContainer.elevation = activity.resources.getDimension(R.dimen.ui_3m)
                }
                if (bottomSheetRycVM.showBottomSheet) {
                    val bottomSheetItemList = bottomSheetRycVM.itemList
                    val bottomSheetLayout = activity.findViewById<CardView>(R.id.bottom_sheet_parent)
                    // BottomSheetBehavior.from throws unless the view is a CoordinatorLayout child
                    // that carries a BottomSheetBehavior, so bottom_sheet_parent must be laid out
                    // that way.
                    BottomSheetBehavior.from(bottomSheetLayout).let {
                        // The list view is looked up again and gets a new adapter each time this
                        // branch runs with the sheet shown, replacing any earlier item list.
                        activity.recyclerView = bottomSheetLayout.findViewById<RecyclerView>(R.id.rcvItems)
                        activity.recyclerView?.apply {
                            layoutManager = LinearLayoutManager(activity)
                            adapter = SummaryAdapter(bottomSheetItemList)
                        }
                        val bottomSheetCard = activity.bottomSheetCard
                        // If the activity has no bottom sheet card, the behavior, the state
                        // listener and the handle click wiring are all skipped, and only the list
                        // gets filled.
                        if (bottomSheetCard != null) {
                            activity.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetCard)
                            activity.bottomSheetBehavior?.t(BottomSheetStateListener(activity))
                            activity.bottomSheetHandle?.setOnClickListener(ReviewAndConfirmClickListener(activity, 2))
                        }
                    }
                }
                if (bottomSheetRycVM.showTotalValue) {
                    activity.totalValue?.text = bottomSheetRycVM.totalValue
                    // The spoken description is the localized summary-total label, a space, and
                    // then the total amount formatted for accessibility.
                    val accessibilityDescription = activity.getString(R.string.px_review_summary_total) + " " +
                        AmountAccessibilityFormatter(activity.baseContext).formatTotalAmount(bottomSheetRycVM.totalValue)
                    activity.totalValueLayout?.contentDescription = accessibilityDescription
                }
            }

            else -> {
                // bottom sheet items for the view model
                val viewModel = host as ReviewAndConfirmViewModel
                // Any branch number outside 0 to 4 lands here, for example 5 or -1, and expects a
                // ReviewAndConfirmViewModel host.
                viewModel.setItemsBottomSheetCallback(value as BottomSheetRycVM)
            }
        }
    }
}
