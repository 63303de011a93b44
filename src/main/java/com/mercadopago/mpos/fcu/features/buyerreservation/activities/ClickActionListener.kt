/*
 * Routes every click for many unrelated screens through one View.OnClickListener, picking the
 * handler by the integer actionId given at construction. Each branch casts target to the concrete
 * activity, fragment, view holder or dialog that id belongs to, then works on that object's
 * fields, presenter and dialogs directly. The pairing of target type and actionId is the one rule
 * callers must keep: a mismatch throws ClassCastException when the view is clicked, not when the
 * listener is built. Ids 0 to 28 have their own branches, and every other value falls to the last
 * branch, which treats target as a DiscountActivity.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.closeregister.activities.CashCountActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.mpos.fcu.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.CashCountConfirmPaymentFragment
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateActivityAction
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateBlockingShieldActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateResultActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter
import com.mercadopago.mpos.fcu.features.error.activities.OwnershipErrorActivity
import com.mercadopago.mpos.fcu.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.mpos.fcu.setting.releasedays.activity.SelectReleaseSettingActivity
import com.mercadopago.mpos.fcu.setting.viewholder.SleepModeViewHolder
import com.mercadopago.payment.flow.fcu.FcuAnimIds
import com.mercadopago.payment.flow.fcu.FcuColorIds
import com.mercadopago.payment.flow.fcu.activities.LoadDetailActivity
import com.mercadopago.payment.flow.fcu.activities.LoadDetailPresenter
import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutView
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.cash.activity.FtuCashPaymentActivity
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareActivity
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsActivity
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.integrators.view.IntegratorNameActivity
import com.mercadopago.payment.flow.fcu.module.pix.CongratsPixKeyFragment
import com.mercadopago.payment.flow.fcu.module.pix.CreatePixKeyFragment
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.AcceptedCardsFragment
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.BanksDisabledFragment
import com.mercadopago.payment.flow.fcu.module.refund.activity.PointRefundOperationActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateCategoryModalActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EmptyCatalogActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPaletteAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.RecentDiscountsAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.fragments.RecentDiscountsBottomSheetDialog
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.activities.DiscountActivity
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal

/**
 * target is held as Any and only cast inside onClick, so the same listener class can be attached
 * to any screen as long as actionId selects the branch written for that screen's type.
 */
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionId){
            0->(target as BuyerReservationDataActivity).run {
                // If emailEditText is null, the safe call yields null and toString() on it gives
                // the text "null", so the presenter is still called and receives that string.
                presenter.validateEmail(emailEditText?.text.toString())
            }
            1->(target as CashCountActivity).run {
                // With no working day loaded, the click returns from onClick at once and shows
                // nothing.
                val currentDay = (workingDay ?: return)
                with(presenter as CashCountPresenter) {
                    // An empty amount field counts as zero, so the balance becomes minus the
                    // expected amount.
                    val amount = (amountInput?.amount ?: BigDecimal.ZERO)
                    // Balance is counted amount minus expected amount. For example, counted 80
                    // against an expected 100 gives -20, which takes the first branch and shows 20
                    // with false. Counted 120 gives 20, which takes the second branch with true.
                    val balance = amount.subtract(currentDay.balanceAmount)
                    when {
                        // compareTo is used instead of equals because BigDecimal.equals also
                        // compares scale, so 0.00 would not equal ZERO. The negative balance is
                        // flipped to a positive value before it is shown.
                        balance.compareTo(BigDecimal.ZERO) < 0 -> (view as CashCountActivity?)?.showConfirmPaymentDialog(
                            balance.multiply(BigDecimal(-1)),
                            false
                        )
                        balance.compareTo(BigDecimal.ZERO) > 0 -> (view as CashCountActivity?)?.showConfirmPaymentDialog(
                            balance,
                            true
                        )
                        else -> (view as CashCountActivity?)?.run {
                            // When the counted amount matches exactly, no payment is needed. A
                            // confirmation fragment is built that carries the expected balance
                            // under EXTRA_CASH_BALANCE.
                            val fragment = CashCountConfirmPaymentFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("EXTRA_CASH_BALANCE", this.workingDay?.balanceAmount)
                            fragment.arguments = bundle
                            // The new fragment replaces the dialog's content. A dialog already
                            // attached must be refreshed, or it would keep showing its old
                            // content. The dialog is then shown under a fixed tag.
                            pointDialog?.let { dialog ->
                                dialog.contentFragment = fragment
                                if (dialog.isAdded) {
                                    dialog.refreshContent()
                                }
                            }
                            pointDialog?.show(supportFragmentManager, "CASH_COUNT_DIALOG_TAG")
                        }
                    }
                }
            }
            // Forwards a fixed CardReaderViewAction code to the summary presenter's view. The
            // screen itself handles nothing else here.
            2->((target as PosActivitiesSummaryActivity).getPresenter() as PosActivitySummaryPresenter).runView(
                CardReaderViewAction(25)
            )
            // Cancelling an OTA update happens in three steps: an analytics event with the
            // update's duration, state, progress and device name, a shield view event, and then a
            // two-button confirmation modal. The presenter is told the cancel dialog is open only
            // after showODRModal has been called.
            3->(target as MposOTAUpdateActivity).run {
                with(presenter){
                    val controller = otaUpdateController

                    // If the controller throws NotImplementedError anywhere in this block, only a
                    // verbose log is written, the event is skipped and the dialog still opens.
                    try {
                        val deviceName = controller.device.device.name
                        analytics.buildEventMap(
                            try {
                                otaUpdateController.duration
                            } catch (e: ClassCastException) {
                                MposLogger.logVerbose()
                                0
                            },
                            controller.state,
                            controller.progress,
                            deviceName
                        )
                        analytics.trackEvent()
                    } catch (e: NotImplementedError) {
                        MposLogger.logVerbose()
                    }
                }
                // The second event reuses the same analytics object. It overwrites path and
                // eventData, so it must run after the cancel event above has been tracked.
                with((presenter as MposOTAUpdatePresenter).analytics) {
                    path = "shield"
                    val shieldData = EventData()
                    shieldData.set("shield_type", "ota_update_cancelled")
                    eventData = shieldData
                    trackView()
                }

                // All texts and the illustration come from dialogResources.cancel. The two button
                // labels are that resource's confirm and cancel strings.
                val title = getString(dialogResources.cancel.title)
                val text = getString(dialogResources.cancel.text)
                val odrImage = dialogResources.cancel.odrImage
                val content = DialogConfigContent(title, text, odrImage)

                val primaryAction = getString(dialogResources.cancel.confirm)
                val secondaryAction = getString(dialogResources.cancel.cancel)

                // Both buttons call back into MposOTAUpdateActivityAction on this activity. The
                // LOUD primary button uses action 0 and the transparent secondary button uses
                // action 1.
                val list = listOf(
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.LOUD,
                        primaryAction,
                        MposOTAUpdateActivityAction(this, 0),
                        "primary_button"
                    ),
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.TRANSPARENT,
                        secondaryAction,
                        MposOTAUpdateActivityAction(this, 1),
                        "secondary_button"
                    )
                )

                val dialog = ModalODRDialogConfig(
                    listOf(content), list,
                    contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )

                showODRModal(dialog)

                (presenter as MposOTAUpdatePresenter).onCancelDialogStateChanged(MposOTAUpdatePresenter.CancelDialogStates.OPENED)
            }

            4->(target as MposOTAUpdateBlockingShieldActivity).run {
                // Nothing happens when no reader is set. Otherwise the continue event is tracked,
                // the FTU screen starts with the reader and its device name, a page view is
                // tracked, and this shield activity finishes.
                reader?.let { bluetoothReader ->
                    (presenter as MposOTAUpdateBlockingShieldPresenter).analytics.run {
                        path = "shield/continue"
                        trackEvent()
                    }

                    MposOTAUpdateFTUActivity.start(this, bluetoothReader, bluetoothReader.device.name)
                    TrackerHelper.track(
                        "/point_payment/new_payment/shield_ota_update",
                        "/update",
                        this,
                        null
                    )
                    finish()
                }
            }

            5->(target as MposOTAUpdateResultActivity).finish()
            6->(target as OwnershipErrorActivity).goToHome()

            7->(target as StorePosSelectionFragment).run {
                // Starts the close-register flow from the fragment's context without waiting for a
                // result.
                startActivity(
                    Intent(context, CloseRegisterActivity::class.java)
                )
            }

            // Ids 8 and 9 hand the click to static handlers on the target's class and pass the
            // clicked view along.
            8->SelectReleaseSettingActivity.openFaq(target as SelectReleaseSettingActivity, v)
            9->SleepModeViewHolder.onSwitchClicked(target as SleepModeViewHolder, v)
            10->(target as LoadDetailActivity).run {
                // The text of the concept field goes back to the caller as RESULT_STRING with
                // RESULT_OK. finish() does not stop this block, so the tracking below still runs
                // afterward.
                val descriptionConcept = binding.concept.text.toString()
                val returnIntent = Intent()
                returnIntent.putExtra("RESULT_STRING", descriptionConcept)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                (presenter as LoadDetailPresenter).analytics.run {
                    path = "payment/calculator/description/set_description"
                    trackEvent()
                }
            }
            11->(target as VersionBlacklistActivity).run {
                // Builds a store details link for this app's own package and opens it with
                // ACTION_VIEW in a new task.
                val appPackage = packageName
                val marketUri = try {
                    Uri.parse("market://details?id=$appPackage")
                } catch (e: ActivityNotFoundException) {
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackage")
                }
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        marketUri
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            12->(target as SendEmailActivity).run {
                // Validation order matters here. An empty field raises the required error. A
                // non-empty field is checked against Patterns.EMAIL_ADDRESS only while
                // hasSentEmail is false, so once an email has been sent, any non-empty text
                // passes.
                var checksPass = true
                when {
                    TextUtils.isEmpty(getEmailText()) -> {
                        setFieldState(FcuStringIds.core_error_field_required, true)
                        checksPass = false
                    }
                    !hasSentEmail -> if (getEmailText() == null || !Patterns.EMAIL_ADDRESS
                        .matcher(getEmailText()).matches()
                    ) {
                        setFieldState(FcuStringIds.core_error_invalid_email, true)
                        checksPass = false
                    }
                }
                setFieldState(0, false)
                // On success the keyboard is hidden first, using the input's window token, and
                // then the update request is sent.
                if (checksPass) {
                    // hide keyboard
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        binding.sendEmailInput.windowToken,
                        0
                    )

                    // do request
                    val email = getEmailText()!!
                    // The notification is read into a local before entering presenter.run, where
                    // the same name would otherwise resolve against the presenter.
                    val currentNotification: Notification? = notification
                    presenter.run{
                        (view as ProgressLayoutView?)?.showProgressLayout()
                        val notificationUpdate =
                            Notification()
                        notificationUpdate.email = email
                        // The identifier comes from the current notification's suggestion, and it
                        // stays null when either the notification or its suggestion is missing.
                        notificationUpdate.identifier = currentNotification?.notificationSuggestion?.identifier
                        // A missing payment id is sent as 0.
                        notificationUpdate.paymentId = paymentId ?: 0L
                        performPutNotificationRequest(notificationUpdate)
                    }
                }
            }
            // Resets the signature state in the presenter to false.
            13->(target as SignatureActivity).presenter.updateSignatureState(false)
            // Ids 14 through 24 each hand the click, along with the clicked view, to a static
            // handler on the target's own class. This branch uses the payment-flow
            // BuyerReservationDataActivity, which is a different class from the one used by id 0.
            14->com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity.onContinueClick(
                target as com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity,
                v
            )
            15->FtuCashPaymentActivity.onContinueClick(target as FtuCashPaymentActivity, v)
            16->(target as CustomerCareActivity).submit(v)
            17->CustomTipsActivity.onCancelClicked(target as CustomTipsActivity, v)
            18->ViewErrorActivity.onContactClick(target as ViewErrorActivity, v)
            19->IntegratorNameActivity.onActionClick(target as IntegratorNameActivity, v)
            20->CongratsPixKeyFragment.onFinishClick(target as CongratsPixKeyFragment, v)
            21->CreatePixKeyFragment.onCreatePixKeyClick(target as CreatePixKeyFragment, v)
            22->AcceptedCardsFragment.onRefreshButtonClick(target as AcceptedCardsFragment, v)
            23->BanksDisabledFragment.onConfigurationClick(target as BanksDisabledFragment, v)
            24->PointRefundOperationActivity.onActionClick(target as PointRefundOperationActivity, v)

            // Opens product creation with no preselected category, passed as an explicit null
            // Parcelable, and waits for the result under request code 1.
            25->(target as EmptyCatalogActivity).run {
                val intent = Intent(this@run, CreateProductActivity::class.java)
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", null as Parcelable?)
                startActivityForResult(intent, 1)
            }

            26->(target as ColorPaletteAdapter.ColorPaletteViewHolder).run{
                // The tapped holder's position becomes the adapter's selection. The color string
                // is read from the adapter's typed array at that position, with FcuColorIds.azure
                // used when that entry has no resource.
                val adapter = paletteAdapter
                adapter.selectedPosition = adapterPosition
                val color = itemView.resources.getString(
                    adapter.colors.getResourceId(
                        adapterPosition, FcuColorIds.azure
                    )
                )
                (adapter.listener as CreateCategoryModalActivity).presenter.category.color = color
                // Redraws every row so the earlier selection loses its marking, not just the
                // tapped row.
                adapter.notifyDataSetChanged()
            }
            27->(target as RecentDiscountsAdapter.RecentDiscountViewHolder).run {
                // The position is read before the dialog is dismissed and is used as the index of
                // the product to remove from the cart model. The total is then refreshed with
                // true.
                val pos = adapterPosition
                val dialog = listener as RecentDiscountsBottomSheetDialog
                (dialog.recentDiscountsListener as CartActivity).presenter.run {
                    cartModel.removeProduct(pos)
                    refreshTotal(true)
                }
                dialog.dismiss()
            }
            28->(target as RecentDiscountsBottomSheetDialog).run {
                    (recentDiscountsListener as CartActivity).run {
                        // Opens DiscountActivity inside this app's package with INTERNAL set to
                        // true, using request code 100. A slide-up transition is applied, and then
                        // the bottom sheet is dismissed.
                        val intent = Intent(this@run, DiscountActivity::class.java)
                            .setPackage(packageName)
                            .putExtra("INTERNAL", true)
                        startActivityForResult(
                            intent,
                            100
                        )
                        overridePendingTransition(FcuAnimIds.slide_in_up_fast, FcuAnimIds.hold)

                    }
                    dismiss()
            }

            else->(target as DiscountActivity).run {
                // Any actionId above 28 ends up here. The discount screen returns
                // RESULT_FIRST_USER together with the intent that started it, then finishes.
                setResult(Activity.RESULT_FIRST_USER, intent)
                finish()
            }
        }
    }
}
