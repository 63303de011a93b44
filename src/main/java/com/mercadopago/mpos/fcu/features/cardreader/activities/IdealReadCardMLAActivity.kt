/*
 * Adjusts the ideal card-reading screen. Status messages are posted to the UI thread, and the
 * promotions row and separator are shown alongside reader messages and the error screen. When the
 * screen comes back into view it resyncs with the presenter. Every override here is final, so
 * subclasses inherit this behaviour unchanged.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import android.view.View
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.FcuStringIds

open class IdealReadCardMLAActivity : IdealReadCardActivity() {
    final override fun showStatusMessage(message: String?, isEnabled: Boolean) {
        // runOnUiThread lets this be called from any thread; when already on the UI thread, the
        // runnable runs at once.
        runOnUiThread(ViewActionRunnable(this, message, isEnabled, 9))
    }

    public final override fun showReaderMessage(message: String?, isEnabled: Boolean, reader: ReaderHardware?) {
        super.showReaderMessage(message, isEnabled, reader)
        binding.promotions.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
    }

    public final override fun onRestart() {
        // Coming back after a stop reruns the presenter's transfer description use case, so that
        // description is set again.
        super.onRestart()
        (presenter as IdealReadCardPresenter).setTransferDescriptionUseCase.execute()
    }

    public final override fun onResume() {
        super.onResume()
        // The skeleton is shown before refresh so the screen reads as loading until the
        // presenter's refreshed data arrives.
        showSkeletonLoading()
        presenter.refresh()
    }

    public final override fun showErrorScreen() {
        super.showErrorScreen()
        binding.promotions.run {
            visibility = View.VISIBLE
        }
        binding.separator.visibility = View.VISIBLE
        // The error state uses the generic promotions label and clears both installment fields, so
        // the feedback view shows no installment figures.
        binding.promotions.setText(FcuStringIds.core_paymentflow_textview_promotions)
        binding.feedbackView.run {
            this.installments = null
            this.installmentAmount = null
        }
    }
}
