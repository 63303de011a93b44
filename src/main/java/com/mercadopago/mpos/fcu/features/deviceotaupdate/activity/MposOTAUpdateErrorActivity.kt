/*
 * Shows the error screen after a failed over-the-air reader update and reports it as a friction
 * event. On first launch, onCreate reads the reader, error state, device name and remaining
 * minutes from the intent. It then picks error resources from OtaResourcesFactory by the reader's
 * poiType and the error state. After recreation, all five values come back from the saved bundle
 * instead. The screen is then built from those resources, and a friction and an analytics view are
 * tracked; onSaveInstanceState writes the same keys onCreate reads back.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.MposFcuActivityDeviceOtaUpdateErrorBinding
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateErrorPresenter
import com.mercadopago.mpos.fcu.utils.reader.ota.OTAResources.OTAErrorResources
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.payment.flow.fcu.R as PaymentFlowR
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.FrictionMessage
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OTAUpdateController.State
import java.util.Locale

class MposOTAUpdateErrorActivity :
    PointPaymentAbstractActivity<PointMvpView, MposOTAUpdateErrorPresenter>(), PointMvpView,
    DrawerAware {

    lateinit var errorType: State
    lateinit var deviceName: String
    /**
     * Stays -1 when the intent carries no remaining minutes, and -1 is passed through save and
     * restore unchanged.
     */
    private var remainingMinutes: Int = -1


    private val errorStates = listOf(
        State.DISCONNECTED,
        State.DEVICE_COMM_ERROR,
        State.SERVER_COMM_ERROR,
        State.LOW_BATTERY_ERROR
    )

    lateinit var device: BluetoothReader
    /**
     * Chosen once on first launch, then restored from the bundle rather than recomputed. It
     * supplies the image, title, subtitle, button hierarchy and arrow flag used below.
     */
    private lateinit var resources: OTAErrorResources.ErrorResult

    private lateinit var binding: MposFcuActivityDeviceOtaUpdateErrorBinding
    override val layoutResourceId: Int = R.layout.mpos_fcu_activity_device_ota_update_error

    /**
     * A type of 1 goes home, and any other value opens the updater home; either way the activity
     * then finishes. The close image passes 1 and the retry button passes 0.
     */
    internal class ErrorActivityClickListener(
        private val activity: MposOTAUpdateErrorActivity,
        private val type: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                1 -> activity.goToHome()
                else -> activity.openUpdaterHome()
            }

            activity.finish()
        }
    }

    /**
     * Back behaves like the close image: go home, then finish.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHome()
            finish()
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // onCreate reads binding right after super.onCreate, so it has to be bound by then.
        binding = MposFcuActivityDeviceOtaUpdateErrorBinding.bind(view)
    }

    override fun createPresenter(): MposOTAUpdateErrorPresenter = MposOTAUpdateErrorPresenter(ErrorTracker())
    override fun shouldShowDrawer() = true.also { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Each key here must match onSaveInstanceState; the !! calls throw if a value is
            // absent.
            device = savedInstanceState.getParcelable("deviceWrapper")!!
            // The state is kept as its ordinal and rebuilt with State.fromOrdinal.
            errorType = State.fromOrdinal(savedInstanceState.getInt("error_type"))
            deviceName = savedInstanceState.getString("device_name")!!
            remainingMinutes = savedInstanceState.getInt("remaining_minutes", -1)
            resources = savedInstanceState.getParcelable("error_resources")!!
        } else {
            device = intent.getParcelableExtra("deviceWrapper")!!
            errorType = State.fromOrdinal(intent.extras!!.getInt("error_type"))
            deviceName = intent.getStringExtra("device_name")!!
            remainingMinutes = intent.getIntExtra("remaining_minutes", -1)

            // LOW_BATTERY_ERROR maps to lowBattery, SERVER_COMM_ERROR to noInternet and
            // USB_DISCONNECTED to usbNoConnected. That last one throws when the reader type has
            // none. Every other state, such as DISCONNECTED, falls back to generic.
            val otaResources = OtaResourcesFactory.forPoiType(device.config.poiType)
            resources = when (errorType) {
                State.LOW_BATTERY_ERROR -> otaResources.errorResources.lowBattery
                State.SERVER_COMM_ERROR -> otaResources.errorResources.noInternet
                State.USB_DISCONNECTED -> otaResources.errorResources.usbNoConnected!!
                else -> otaResources.errorResources.generic
            }
        }

        // Readers whose poiType name contains BBPOS get the toolbar setup, with BACK or CLOSE
        // chosen by isVisibleArrow. Other readers instead show the close image wired to go home.
        val isBbpos = isBbposDevice()
        if(isBbpos){

            I4.b(behaviourCollection, if (resources.isVisibleArrow) "BACK" else "CLOSE", AndesR.color.andes_color_white, this)
            supportActionBar?.D(PaymentFlowR.string.payment_flow_fcu_ota_update_device)
        } else {
            supportActionBar?.h()
            binding.closeImage.visibility = View.VISIBLE
            binding.closeImage.setOnClickListener(ErrorActivityClickListener(this, 1))
        }

        with(binding.errorButton) {
            text = getRetryButtonText()
            // The qualifier is needed because inside with(errorButton) a bare resources would
            // resolve to the button's own Android Resources, not the chosen ErrorResult.
            hierarchy = this@MposOTAUpdateErrorActivity.resources.buttonType
            setOnClickListener(ErrorActivityClickListener(this@MposOTAUpdateErrorActivity, 0))
        }
        binding.activityDeviceOtaUpdateErrorImg.loadImageByNameFromODR(resources.odrImage)
        binding.errorText.setText(resources.title)
        binding.errorSubtext.setText(resources.subtitle)

        // Reuses the same title, subtitle and button text shown on screen, so the tracked message
        // matches the UI.
        val errorMessage = FrictionMessage(
            FrictionMessage.FrictionMessageBuilder(
                "", getString(resources.subtitle)
            ).apply {
                title = getString(resources.title)
                primaryButton = getRetryButtonText()
            })

        // USB_DISCONNECTED has its own resources but is still reported here as
        // reader_update_failed.
        val frictionType = when (errorType) {
            State.LOW_BATTERY_ERROR -> "battery_low_error"
            State.SERVER_COMM_ERROR -> "server_comm_error"
            else -> "reader_update_failed"
        }

        val frictionBuilder = Friction.FrictionBuilder(
            frictionType, "/settings/reader_update", errorMessage
        ).apply {
            frictionData[""] = deviceName

            // -1 means no remaining time is known
            val batteryLevelToSend = remainingMinutes.takeIf { it != -1 }
            batteryLevelToSend?.let {
                // Added only when the time is known: 12 minutes is sent as 12, while -1 leaves the
                // key out entirely.
                frictionData["time_remaining"] = it
            }

            // Uses the state's toString lowered with the default locale.
            frictionData["error_type"] = errorType.toString().lowercase(Locale.getDefault())
        }
        trackFriction(Friction(frictionBuilder))

        // Each state gets its own analytics screen name, with all unlisted states grouped under
        // generic_ota.
        when (errorType) {
            State.LOW_BATTERY_ERROR -> presenter.analytics.trackFrictionView("").trackView()
            State.SERVER_COMM_ERROR -> presenter.analytics.trackFrictionView("server_error_ota").trackView()
            State.USB_DISCONNECTED -> presenter.analytics.trackFrictionView("usb_disconnected_ota").trackView()
            else -> presenter.analytics.trackFrictionView("generic_ota").trackView()
        }

    }

    /**
     * Only a low-battery error on a BBPOS reader shows the back text. Every other combination
     * shows the try-again text.
     */
    private fun getRetryButtonText(): String {
        return when (errorType) {
            State.LOW_BATTERY_ERROR ->
                if (isBbposDevice()) {
                    getString(PaymentFlowR.string.do_back)
                } else {
                    getString(PaymentFlowR.string.core_try_again_button)
                }

            else -> getString(PaymentFlowR.string.core_try_again_button)
        }
    }

    private fun isBbposDevice(): Boolean {
        // A substring test on the poiType constant's name, so any type whose name includes BBPOS
        // counts.
        return device.config.poiType.name.contains("BBPOS")
    }

    /**
     * Writes every value onCreate restores, including remainingMinutes when it is still -1.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("deviceWrapper", device)
        outState.putInt("error_type", errorType.ordinal)
        outState.putInt("remaining_minutes", remainingMinutes)
        outState.putString("device_name", deviceName)
        outState.putParcelable("error_resources", resources)
        super.onSaveInstanceState(outState)
    }

    override fun getMvpView() = this

    companion object
}
