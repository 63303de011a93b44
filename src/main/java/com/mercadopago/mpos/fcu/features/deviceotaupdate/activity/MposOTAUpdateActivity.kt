/*
 * Shows a firmware update screen for a Bluetooth card reader and exposes setters that the
 * presenter uses to drive it. onCreate restores the reader and its name from saved state or the
 * launching intent, then picks text and Lottie resources by the reader's POI type. createPresenter
 * reads device, so device must be assigned before the presenter is built. The presenter gets a
 * vendor-specific device factory plus repositories resolved from the dependency container. During
 * the update, the view switches between a spinner and a percentage progress bar, and it rotates
 * description texts on a lifecycle-bound coroutine.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.OtaUpdateBinding
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.factories.DeviceFactoryProvider
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.view.OtaUpdateDialog
import com.mercadopago.mpos.fcu.servicelocators.impls.PosServiceLocatorImpl
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.mpos.fcu.utils.reader.ota.OTAResources.OTADialogResources
import com.mercadopago.mpos.fcu.utils.reader.ota.OTAResources.OTAUpdateResources
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.point.pos.BluetoothReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import androidx.core.view.isVisible

class MposOTAUpdateActivity : PointPaymentAbstractActivity<OtaUpdateDialog, MposOTAUpdatePresenter>(), OtaUpdateDialog {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: BluetoothReader
    lateinit var deviceName: String
    private lateinit var updateResources: OTAUpdateResources
    var dialogResources: OTADialogResources? = null
    private lateinit var binding: OtaUpdateBinding
    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_device_ota_update

    /**
     * Holds the last list given to setDescriptionResource, so that passing an equal list again
     * does not restart the rotation.
     */
    private var descriptionTexts = listOf<Int>()
    private var descriptionJob: Job? = null

    fun getDevice(): BluetoothReader {
        return device
    }

    fun getUpdateResources(): OTAUpdateResources {
        return updateResources
    }

    /**
     * Cycles the given string resources into the secondary text for as long as the job lives.
     * whenStarted suspends the work while the activity is below STARTED.
     */
    fun setDescriptionResource(descriptionTexts: List<Int>) {
        if (this.descriptionTexts != descriptionTexts) {
            this.descriptionTexts = descriptionTexts
            // Cancels the previous rotation so that two jobs never write to the same TextView.
            descriptionJob?.cancel()
            descriptionJob = lifecycleScope.launch {
                whenStarted {
                    var index = 0
                    while (isActive) {
                        descriptionTexts.forEach {
                            binding.secondaryText.setText(it)
                            // index counts across every pass, so only the very first text gets 5
                            // s. For [A, B], A shows for 5 s, then B for 10 s, then A again for 10
                            // s, and so on.
                            delay(if (index++ == 0) 5_000L else 10_000L)
                        }
                    }
                }
            }
        }
    }

    fun setCancelButtonVisible(isVisible: Boolean) {
        binding.activityDeviceOtaUpdateCancelButton.isVisible = isVisible
    }

    /**
     * Switches to the indeterminate spinner, hides cancel, and rotates a single finishing
     * description.
     */
    fun showFinishingState() {
        setPrimaryText(getUpdateResources().finishingPrimaryText)
        setLoading(true)
        setCancelButtonVisible(false)
        setDescriptionResource(listOf(getUpdateResources().finishingSecondaryText))
    }

    fun setPrimaryText(textResource: Int) {
        binding.text.run {
            // The view is visible only for a positive resource id, so passing 0 hides the primary
            // text.
            this.isVisible = textResource > 0
            setText(textResource)
        }
    }

    /**
     * The spinner and the progress bar with its percentage label are mutually exclusive: isLoading
     * shows one and hides the other.
     */
    fun setLoading(isLoading: Boolean) {
        binding.spinner.run {
            this.isVisible = isLoading

            y0()
            if (!isLoading) {
                z0()
            }

            binding.activityDeviceOtaUpdateProgressBar.isVisible = !isLoading
            binding.activityDeviceOtaUpdateProgressPercentageTextview.isVisible = !isLoading
        }
    }

    /**
     * Calls setLoading(false) first, so any progress update replaces the spinner with the bar.
     */
    fun showProgress(progress: Int) {
        setLoading(false)

        binding.activityDeviceOtaUpdateProgressBar.c(progress)
        // The doubled %% yields a literal percent sign, so a progress of 42 renders as "42%".
        val percentage = String.format(Locale.getDefault(), "%d%%", progress)
        binding.activityDeviceOtaUpdateProgressPercentageTextview.setText(percentage)
    }

    override fun createPresenter(): MposOTAUpdatePresenter {
        // The locator is resolved first; the reader is then built by the factory for the device's vendor.
        resolve<ServiceLocator>() as PosServiceLocatorImpl
        // The reader's configured vendor selects the factory provider, which then builds the
        // factory for this device.
        val deviceFactory = DeviceFactoryProvider.forVendor(device.config.vendor).create(device)

        return MposOTAUpdatePresenter(
            deviceFactory,
            device,
            resolve<LocalRepository>(),
            DeviceOtaAnalytics(),
            resolve<BluetoothDevicesRepository>()
        )
    }

    // Looks up a dependency; when it is missing, logs the failure, sets up the dependencies again and retries once.
    private inline fun <reified T : Any> resolve(): T {
        return try {
            DependencyContainer.getDependency(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // This second lookup is not caught, so a dependency that is still missing propagates
            // DependencyNotFoundException.
            DependencyContainer.getDependency(T::class.java, null)
        }
    }

    override fun getMvpView() = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OtaUpdateBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so a recreated activity keeps the same reader. If both
        // are absent, !! throws NullPointerException.
        device = savedInstanceState?.getParcelable("deviceWrapper") ?: intent.getParcelableExtra("deviceWrapper")!!
        deviceName = savedInstanceState?.getString("device_name") ?: intent.getStringExtra("device_name")!!

        // Resources are chosen before super.onCreate, and getUpdateResources is used right after
        // it.
        val dialogResourcesFactory = OtaResourcesFactory.forPoiType(getDevice().config.poiType)
        updateResources = dialogResourcesFactory.updateResources
        dialogResources = dialogResourcesFactory.dialogResources

        // binding is used after this call, so it relies on onBindToView having run during base
        // creation.
        super.onCreate(savedInstanceState)

        I4.c(behaviourCollection, "NONE", null, 12)
        setTitle(getUpdateResources().appBarText)

        binding.activityDeviceOtaUpdateCancelButton.setOnClickListener(ClickActionListener(this, 3))

        val animationView = binding.animation
        // Keeps the display awake while the animation view is on screen during the update.
        animationView.keepScreenOn = true

        // A scale of 0 means system animations are turned off, so the Lottie setup is skipped.
        // When the setting is absent, it defaults to 1.0 and the animation plays.
        if (0.0f != Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f)) {
            animationView.apply {
                clearAnimation()
                addAnimatorListener(OtaAnimationListener())
            }
            animationView.playLottieAnimation(getUpdateResources().deviceLottieFile)
        }
    }

    /**
     * Sets the analytics path and tracks a view on every resume, not only on first show.
     */
    override fun onResume() {
        super.onResume()
        presenter.analytics.run {
            this.path = "ota"
            trackView()
        }
    }

    /**
     * Writes the same keys that onCreate reads first, so the reader and its name survive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("deviceWrapper", getDevice())
        outState.putString("device_name", deviceName)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Passes the reader and name as extras. withoutAnimation adds FLAG_ACTIVITY_NO_ANIMATION
         * to suppress the window transition.
         */
        fun start(context: Context, device: BluetoothReader, withoutAnimation: Boolean, deviceName: String) {
            val intent = Intent(context, MposOTAUpdateActivity::class.java).apply {
                putExtra("deviceWrapper", device)
                putExtra("device_name", deviceName)
                if (withoutAnimation) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            context.startActivity(intent)
        }
    }
}
