/*
 * Adapts the ideal card-reading screen with its own restart intent, Bluetooth reader monitoring
 * and an error screen that explains installment interest. A Bluetooth state receiver is registered
 * in onStart and unregistered in onStop, so it is active only while the screen is visible. The
 * error screen reads the installments field and the payment settings to choose a buyer or seller
 * subtitle.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import android.view.View
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenterMLB
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.android.isp.point.commons.PointStringIdentifiers
import java.math.BigDecimal

class IdealReadCardMLBActivity : IdealReadCardActivity() {
    /**
     * Narrows the inherited presenter; the cast throws if the base class holds any other presenter
     * type.
     */
    override val presenter: IdealReadCardPresenterMLB
        get() = super.presenter as IdealReadCardPresenterMLB

    override fun restartActivity() {
        // The extras are added only when the presenter returns an intent. They mark the relaunch
        // as kiosk or not and limit it to accepted cards.
        startActivity(
            presenter.getIntentResetFlags(73)
                ?.putExtra("is_kiosk", presenter.isKiosk)
                ?.putExtra("SHOW_ACCEPTED_CARDS_ONLY", true)
        )
    }

    override fun showStatusMessage(message: String?, isEnabled: Boolean) {
        runOnUiThread(ViewActionRunnable(this, message, isEnabled, 10))
    }

    public override fun showReaderMessage(message: String?, isEnabled: Boolean, reader: ReaderHardware?) {
        super.showReaderMessage(message, isEnabled, reader)
        binding.promotions.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
    }

    public override fun onRestart() {
        super.onRestart()
        presenter.refresh()
    }

    public override fun onStart() {
        super.onStart()
        presenter.run {
            // The disconnect callback is assigned before the receiver is registered, so a
            // disconnect reported right after registration already has a handler. The OTA update
            // check runs on every start.
            paxBluetoothStateReceiver.disconnectCallback = ActionDispatcher(
                this@IdealReadCardMLBActivity,
                16
            )
            isOtaUpdateNeeded()
            paxBluetoothStateReceiver.registerReceiver()
        }
    }

    public override fun onStop() {
        super.onStop()
        val receiver = presenter.paxBluetoothStateReceiver
        // This unregistration pairs with the registration in onStart.
        receiver.context.unregisterReceiver(receiver)
    }

    public override fun showErrorScreen() {
        super.showErrorScreen()
        binding.promotions.run {
            visibility = View.VISIBLE
        }
        binding.separator.visibility = View.VISIBLE
        binding.promotions.setText(FcuStringIds.payment_flow_fcu_read_card_accepted_cards)
        val installmentCost = (presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost)
        // Only plans with more than one installment count. For example, an installments value of 1
        // gives null and no subtitle, while 3 goes on to pick interest text. A missing or
        // non-InstallmentCost field also gives null.
        val installment = installmentCost?.installment?.takeIf { it > BigDecimal.ONE.toInt() }
        val additionalInfo = installment?.let {
            // This cast throws unless the repository is a PaymentRepositoryImpl.
            val interestText = if ((presenter.paymentSettingsRepository as PaymentRepositoryImpl).getInterestInCharge() == "buyer") {
                PointStringIdentifiers.commons_buyer_card_reader_subtitle
            } else {
                PointStringIdentifiers.commons_seller_card_reader_subtitle_mlb
            }
            getString(interestText)
        }
        // Null is passed whenever there is no multi-installment plan.
        binding.feedbackView.setAdditionalInfo(additionalInfo)
    }
}
