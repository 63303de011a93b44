/*
 * Shows the onboarding screen that comes before a card reader firmware update and hands off to the
 * update flow. onCreate restores the reader, its display name and the notBlocking flag from the
 * saved bundle or from the launching intent. It then looks up text and image resources for the
 * reader's poi type and fills the layout with them. The main button records a tracking event,
 * opens MposOTAUpdateActivity and closes this screen, while the optional second button launches a
 * deeplink through resultLauncher. onSaveInstanceState writes the same three values under the same
 * keys so onCreate can read them back after recreation.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.k
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.OtaUpdateFtuBinding
import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.BluetoothStateModel
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateFTUPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.view.OtaUpdateScreen
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import androidx.core.view.isVisible

class MposOTAUpdateFTUActivity() :
    PointPaymentAbstractActivity<OtaUpdateScreen, MposOTAUpdateFTUPresenter>(), OtaUpdateScreen {

    /**
     * When true the second button stays hidden even if it has text; start never sets this extra,
     * so screens opened through start read false.
     */
    private var notBlocking = false
    private lateinit var bluetoothReader: BluetoothReader
    /**
     * Sent as the "poi" tracking parameter and passed on to the update screen.
     */
    private lateinit var deviceName: String
    private val layoutResId = FcuLayoutRes.mpos_fcu_activity_otaupdate_ftu
    private lateinit var binding: OtaUpdateFtuBinding

    override fun getLayoutResourceId(): Int {
        return layoutResId
    }

    override fun getScreenName(): String {
        return "READER_UPDATE/ONBOARDING"
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OtaUpdateFtuBinding.bind(view)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, before it is started, as the activity result API requires.
     */
    val resultLauncher = registerForActivityResult(
        k(),
        ActivityResultHandler(this, 6)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent; if neither holds a reader, the !! throws a
        // NullPointerException and onCreate stops.
        bluetoothReader = savedInstanceState?.getParcelable(DEVICE_NAME)
            ?: intent.getParcelableExtra(DEVICE_NAME)!!

        deviceName = savedInstanceState?.getString(PARAM_DEVICE_NAME) ?: intent.getStringExtra(PARAM_DEVICE_NAME)!!

        // After recreation the saved value is used; on first launch the intent extra is read,
        // defaulting to false when absent.
        notBlocking = if (savedInstanceState == null) {
            intent.getBooleanExtra(NOT_BLOCKING, false)
        } else {
            savedInstanceState.getBoolean(NOT_BLOCKING)
        }

        val poiType = bluetoothReader.config.poiType
        // A poi type with no resources ends onCreate with an exception before any view is filled.
        val resources = OtaResourcesFactory.forPoiType(poiType)
            ?: throw UninitializedPropertyAccessException("lateinit property readerOTAResources has not been initialized")
        val ftu = resources.ftuResources

        setTitle(ftu.appBarText)
        // The remote image name is used only when it is non-null and non-empty; null or "" falls
        // back to the bundled image name.
        if(ftu.remoteImage?.isNotEmpty() == true) {
            binding.mposFcuIllustration.loadImageByNameFromODR(ftu.remoteImage)
        } else {
            binding.mposFcuIllustration.loadImageByNameFromODR(ftu.image)
        }
        binding.text.setText(ftu.boldText)
        binding.bullet1Text.text = getString(ftu.firstBulletText)
        binding.mposFcuBullet2Text.apply {
            this.isVisible = ftu.secondBulletText != null
            text = this@MposOTAUpdateFTUActivity.getString(ftu.secondBulletText)
        }
        binding.ftuButton.text = getString(ftu.buttonText)
        binding.ftuButton.setOnClickListener { startOtaUpdate() }
        binding.mposFcuSecondButton.apply {
            val buttonSecondText = ftu.buttonSecondText
            if (buttonSecondText != null) {
                // For example, a configured buttonSecondText with notBlocking false shows the
                // button; a configured text with notBlocking true, or no text at all, hides it.
                this.isVisible = !notBlocking
                text = this@MposOTAUpdateFTUActivity.getString(buttonSecondText)
            } else {
                this.isVisible = false
            }
            setOnClickListener {
                resultLauncher.launch(
                    Intent().apply {
                        data = Uri.parse(deeplink)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.analytics.run {
            setPath("ota/ftu")
            trackView()
        }
    }

    fun startOtaUpdate() {
        presenter.analytics.run {
            setPath("ota/ftu/start")
            trackEvent()
        }
        // Passes false as the third argument, then finishes so that back navigation from the
        // update screen does not return here.
        MposOTAUpdateActivity.start(this, bluetoothReader, false, deviceName)
        finish()
    }

    override fun getMvpView(): OtaUpdateScreen {
        return this
    }

    override fun addTrackingViewParams() = hashMapOf("poi" to deviceName)

    override fun createPresenter(): MposOTAUpdateFTUPresenter {
        // On a missing dependency the DI graph is set up again and the lookup retried once
        val dependency = try {
            ServiceLocator.get(BluetoothStateModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            // After re-registration the user is sent home, yet the lookup is still retried; a
            // second DependencyNotFoundException escapes createPresenter.
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(BluetoothStateModel::class.java, null)
        }
        return MposOTAUpdateFTUPresenter(
            bluetoothStateModel = dependency as BluetoothStateModel,
            analytics = DeviceOtaAnalytics()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys must match the reads in onCreate; the values are written before super is called.
        outState.putParcelable(DEVICE_NAME, bluetoothReader)
        outState.putString(PARAM_DEVICE_NAME, deviceName)
        outState.putBoolean(NOT_BLOCKING, notBlocking)
        super.onSaveInstanceState(outState)
    }

    companion object Launcher {
        private const val DEVICE_NAME = "deviceSN"
        private const val NOT_BLOCKING = "not_blocking"
        private const val PARAM_DEVICE_NAME = "device_name"
        private const val deeplink = "example://linking"

        /**
         * Sets only the reader and the name, so NOT_BLOCKING is absent; FLAG_ACTIVITY_NEW_TASK
         * lets a context that is not an activity start the screen.
         */
        fun start(context: Context, bluetoothReader: BluetoothReader, deviceName: String) {
            val intent = Intent(context, MposOTAUpdateFTUActivity::class.java).apply {
                putExtra(DEVICE_NAME, bluetoothReader)
                putExtra(PARAM_DEVICE_NAME, deviceName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
