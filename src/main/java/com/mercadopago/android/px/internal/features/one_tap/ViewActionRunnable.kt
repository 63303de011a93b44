/*
 * Packs many small deferred UI and device actions into one Runnable. The constructor stores an
 * untyped target and a caseId, and run() casts target to the type that case expects and performs
 * one step on it. If a caseId is paired with the wrong target type, the ClassCastException is
 * thrown when the runnable runs, not when it is built. The cases refresh views, move accessibility
 * focus, change visibility, close screens, release or set up card reader objects, release a latch,
 * and, for any unlisted id, report an SDK error.
 */
package com.mercadopago.android.px.internal.features.one_tap

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.view.HorizontalElementDescriptorView
import com.mercadopago.android.px.internal.view.PaymentResultHeader
import com.mercadopago.android.px.internal.view.ViewConstants
import com.mercadopago.android.px.internal.view.animator.OneTapViews
import com.mercadopago.android.px.internal.view.summary.SummaryItemView
import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.ConsumableEvent
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetFieldVisibility
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLAActivity
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLBActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.closeregister.PointDialog
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailActivity
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.CategoriesAdapter
import com.mercadopago.point.TablesChecker
import com.mercadopago.point.sdk.newland.adapter.NewlandReaderController
import com.mercadopago.point.sdk.pax.PaxBluetoothReader
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol
import com.mercadopago.point.sdk.pax.protocol.tasks.OnlineLoadTask
import com.mercadopago.point.sdk.pax.protocol.tasks.ReaderTask
import com.mercadopago.point.sdk.pax.protocol.tasks.SessionTask
import com.mercadopago.point.sdk.pax.protocol.tasks.TransactionTask
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType
import util.googlepay.ListenerRegistry
import util.googlepay.SdkServiceConnection
import java.util.concurrent.CountDownLatch

/**
 * target is nullable, but every case casts it with as to a non-null type, so a null target fails
 * at the cast.
 */
internal class ViewActionRunnable(val target: Any?, val caseId: Int) : Runnable {

    // The text and the flag are not used by any of the actions.
    constructor(activity: IdealReadCardActivity, ignoredText: String?, ignoredFlag: Boolean, caseId: Int) : this(activity, caseId)

    override fun run() {
        val instance = target
        when (caseId) {
            // Touches binding.flagged only while the fragment is still added to its host when the
            // runnable executes.
            0 -> with(instance as OneTapFragment) { if (isAdded) binding.flagged.D() }
            
            // Clears the loading flag before refresh and updateState so both work from the loaded
            // state, and only then marks the fragment visible to the user.
            1 -> with(instance as PaymentMethodFragment) {
                isLoading = false
                refresh()
                updateState()
                isVisibleToUser = true
            }
            
            // This case's target is a view model, not a view, and the case only signals that
            // processing finished.
            2 -> (instance as PayButtonViewModel).onProcessFinished()
            
            // Cases 3 to 5 move accessibility focus to a view; for ViewConstants the view can be
            // null, and then nothing happens.
            3 -> (instance as ViewConstants).view?.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            
            4 -> (instance as HorizontalElementDescriptorView).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            
            5 -> (instance as PaymentResultHeader).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            
            6 -> with(instance as OneTapViews) {
                // Stops any animation running on slider before it is hidden.
                slider.clearAnimation()
                slider.hide()
            }
            
            7 -> SummaryItemView.adjustFeeDetailSpace(instance as SummaryItemView)
            
            8 -> {
                val childrenList = instance as AutocompleteUi
                // False when there is no selected item, so for example an empty selection hides
                // the field.
                val showSubsidiaryNumber = childrenList.selectedItem?.showSubsidiaryNumber == true
                // The third argument is null when the field is shown and an empty string when it
                // is hidden.
                val visibility = SetFieldVisibility(
                    "subsidiary_number",
                    showSubsidiaryNumber,
                    "".takeUnless { showSubsidiaryNumber })
                // The visibility change is delivered wrapped in a ConsumableEvent through
                // liveData.
                childrenList.liveData.setValue(ConsumableEvent(visibility))
            }
            // Cases 9 and 10 do the same thing for two different reader activities: they show the
            // promotions and separator views.
            9 -> with(instance as IdealReadCardMLAActivity) {
                binding.run {
                    promotions.isVisible = true
                    separator.isVisible = true
                }
            }
            10 -> with(instance as IdealReadCardMLBActivity) {
                binding.run {
                    promotions.isVisible = true
                    separator.isVisible = true
                }
            }
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved.
            11 -> (instance as PointDialog).dismissAllowingStateLoss()
            12 -> with(instance as ConnectionInteractor) {
                // onConnected is called only when a connection service exists and its posDevice is
                // a TablesChecker; otherwise the case does nothing.
                connectionService?.run {
                    if (posDevice is TablesChecker) {
                        (posDevice as TablesChecker).onConnected()
                    }
                }
            }
            
            13 -> (instance as SendEmailActivity).finish()
            14 -> (instance as SendSmsActivity).finish()
            15 -> PixKeyActivity.showRegularLayoutAction(instance as PixKeyActivity)
            
            // Redraws the whole adapter, not just this holder's row.
            16 -> (instance as CategoriesAdapter.CategoryViewHolder).categoriesAdapter.notifyDataSetChanged()
            
            17 -> with(instance as NewlandReaderController) {
                // Exceptions from destroy are swallowed, so they cannot stop device from being set
                // to null below.
                try {
                    device?.destroy()
                } catch (e: Exception) { /* ignore */
                }
                device = null
            }
            18 -> with(instance as PaxReaderProtocol.ReaderLookupThread) {
                // All four tasks are built from the same outer, context and reader before the
                // session listener is told, so they exist when onDeviceConnecting runs; btService
                // must be a PaxBluetoothReader for readerName.
                owner.run {
                    saleTask = ReaderTask(outer, context, reader)
                    closeTask = TransactionTask(outer, context, reader)
                    sleepTask = SessionTask(outer, context, reader)
                    commandTask = OnlineLoadTask(outer, context, reader)
                    session.listener.onDeviceConnecting((btService as PaxBluetoothReader).readerName)
                }
            }
            19 -> {
                // Applies m with flag 0 to every element of c, then m with flag 1 to every element
                // of d.
                val metrics = instance as io.opentelemetry.instrumentation.api.internal.o
                metrics.c.forEach(io.opentelemetry.instrumentation.api.internal.m(metrics, 0))
                metrics.d.forEach(io.opentelemetry.instrumentation.api.internal.m(metrics, 1))
            }
            // Releases one count; threads waiting on the latch continue once the count reaches
            // zero.
            20 -> (instance as CountDownLatch).countDown()
            else -> with(instance as SdkServiceConnection) {
                // For any other caseId, target must be an SdkServiceConnection, and the adapted
                // sdkClient receives a TPCSDKException of type TPC_HPAY_DEVICE_INFO_ERROR.
                ListenerRegistry.adapt(sdkClient).c(TPCSDKException(TPCSDKExceptionType.TPC_HPAY_DEVICE_INFO_ERROR))
                // Advances the shared step counter; an even step ends in a NullPointerException.
                val step = SdkServiceConnection.flowCounter + 69
                SdkServiceConnection.flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

}
