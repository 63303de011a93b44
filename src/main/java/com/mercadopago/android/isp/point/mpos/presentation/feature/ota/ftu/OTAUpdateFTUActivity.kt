/*
 * Shows an onboarding screen, tracked under the path ota/ftu, and checks reader and location state
 * before the next step. createPresenter resolves the pairing use case and the session source from
 * the service locator and passes them, with a new analytics object, to the presenter; the screen
 * then reads all three back through the presenter. onBindToView stores the view binding, onCreate
 * fills the title, illustration, texts and buttons from the ftuResources() result, and onResume
 * records a view event. The public checkBluetoothAndGps returns true only when the reader is
 * connected and the GPS provider is on.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_common.o4
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.OtaUpdateFtuBinding
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.utils.location.LocationSettingsHelper
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import androidx.core.view.isVisible

class OTAUpdateFTUActivity : PointPaymentAbstractActivity<Any, OTAUpdateFTUPresenter>(), PointMvpView {

    private val layoutResId: Int = FcuLayoutRes.mpos_fcu_activity_otaupdate_ftu

    /**
     * Stays null until onBindToView runs. onCreate uses binding?.run, so if the binding is still
     * null there, no text, image or listener is set.
     */
    private var binding: OtaUpdateFtuBinding? = null

    /**
     * Registered as a field so it is set up before the activity starts. Its result callback is
     * empty, so the answer to the enable request is not acted on here; the next
     * checkBluetoothAndGps call simply checks again.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun getMvpView() = this

    override fun createPresenter(): OTAUpdateFTUPresenter {
        // A failed lookup is logged and then tried once more
        val pairingReaderUseCase = try {
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Before the retry, the module registrar is initialised with this activity and home
            // navigation is started, so the second lookup runs against freshly registered modules.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        } as PairingReaderUseCase
        // Follows the same recover-and-retry path as above, for the session source.
        val sessionRepository = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } as SessionInfoSource
        return OTAUpdateFTUPresenter(
            pairingReaderUseCase,
            sessionRepository,
            DeviceOtaAnalytics()
        )
    }

    override fun getLayoutResourceId() = layoutResId

    override fun getScreenName() = "READER_UPDATE/ONBOARDING"

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        binding = OtaUpdateFtuBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewResources = o4.b(presenter.sessionRepository).ftuResources()
        title = viewResources.appBarText

        binding?.run {
            loadImageByNameFromODR(
                mposFcuIllustration,
                viewResources.odrImage
            )

            text.text = viewResources.boldText

            bullet1Text.text =
                getString(viewResources.firstBulletText)

            mposFcuBullet2Text.apply {
                this.isVisible = viewResources.secondBulletText != null

                text = this@OTAUpdateFTUActivity.getString(viewResources.secondBulletText)
            }

            ftuButton.apply {
                text = getString(viewResources.buttonText)
                // Both buttons share FtuButtonClickListener and differ only in the index passed: 0
                // here and 1 on the second button.
                setOnClickListener(FtuButtonClickListener(this@OTAUpdateFTUActivity, 0))
            }

            mposFcuSecondButton.apply {
                // With no second label, the button is hidden, but its listener is still attached
                // below.
                viewResources.buttonSecondText?.let {
                    text =
                        this@OTAUpdateFTUActivity.getString(it)
                } ?: run { isVisible = false }

                setOnClickListener(FtuButtonClickListener(this@OTAUpdateFTUActivity, 1))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the Bluetooth or location prompts logs another
        // view.
        presenter.analytics.run {
            setPath("ota/ftu")
            trackView()
        }
    }

    @Suppress("MissingPermission")
    fun checkBluetoothAndGps(): Boolean {
        val pairingReaderUseCase = presenter.pairingReaderUseCase
        // Only the reader connection is tested here. When it is down, the Bluetooth enable request
        // is launched and the method returns false without checking location.
        if (!pairingReaderUseCase.isReaderConnected()) {
            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return false
        }
        val locationSettingsHelper = LocationSettingsHelper(this)
        val locationManager = locationSettingsHelper.locationManager
        val gpsIsOnActive = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // For example, a connected reader with GPS off returns false after asking to enable
        // location. With both on, it returns true and shows no prompt.
        return if (gpsIsOnActive) {
            true
        } else {
            LocationSettingsHelper(this).ensureLocationEnabled({})
            false
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
