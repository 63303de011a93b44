/*
 * Runs the screen for an over-the-air update of a paired reader device. onCreate plays the device
 * animation, asks the presenter to start pairing, and collects the presenter's uiState flow,
 * turning each event into a dialog, a progress update, the installing state or a back navigation.
 * Events are handled only while the activity is resumed. The view binding is set in onBindToView
 * and read everywhere through null-safe lets, so UI work is skipped while it is absent.
 * createPresenter builds the presenter from service-locator lookups.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.whenStarted
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.o4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModalOnActivity
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources.OTAResources
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OTAUpdateUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.SessionSiteIdHolder
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.OtaUpdateBinding
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import androidx.core.view.isVisible

/**
 * Acts as its own MvpView, so the presenter built in createPresenter talks back to this activity.
 */
class OTAUpdateActivity : PointPaymentAbstractActivity<Any, OTAUpdatePresenter>(), PointMvpView {

    override fun getLayoutResourceId(): Int = layoutResId
    private val layoutResId: Int = FcuLayoutRes.mpos_fcu_activity_device_ota_update

    /**
     * Stays null until onBindToView runs; every later access goes through ?.let, so calls made
     * before binding change nothing on screen.
     */
    var binding: OtaUpdateBinding? = null

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OtaUpdateBinding.bind(view)
    }

    /**
     * Coroutine that cycles the installing description texts; kept so it can be cancelled when a
     * different text list arrives.
     */
    private var descriptionJob: Job? = null
    /**
     * The list the running descriptionJob is showing; compared in showInstallingState so a
     * repeated Installing event does not restart the cycle.
     */
    private var descriptionTexts: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I4.c(behaviourCollection, "NONE", null, 12)

        val uiHolder = o4.b(getPresenter().uiResourcesHolder)
        setTitle(uiHolder.getUpdateResources().appBarText)
        val otaResources = o4.b(getPresenter().uiResourcesHolder)

        binding?.let {
            with(it) {
                val cancelButtonClickListener = OtaClickListener(this@OTAUpdateActivity)
                cancelButton.setOnClickListener(cancelButtonClickListener)
                animation.apply {
                    playLottieAnimation(
                        otaResources.getUpdateResources().deviceLottieFile,
                        loopAnimation = false
                    )
                    // keepScreenOn on the animation view keeps the display awake while the view is
                    // shown, which covers the whole update.
                    keepScreenOn = true
                    // The replay listener is only attached when system animations are enabled
                    if (RESET_DURATION_SCALE != Settings.Global.getFloat(
                            contentResolver,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            DEFAULT_DURATION_SCALE
                        )
                    ) {
                        addAnimatorListener(
                            OtaAnimationListener(
                                this,
                                otaResources
                            )
                        )
                    }
                    loopAnimation = false
                    // Playback is clamped to frames DEFAULT_INDEX through lottieReplayStartFrame;
                    // for example a replay frame of 120 plays frames 0 to 120 only.
                    setMinAndMaxFrame(
                        DEFAULT_INDEX,
                        otaResources.getUpdateResources().lottieReplayStartFrame
                    )
                    playAnimation()
                }
            }
        }

        // Pairing is started only after the animation is set up; its outcome reaches the screen as
        // events on the uiState flow collected below.
        getPresenter().pairingDevice()

        // The collector lives in lifecycleScope, so it stops when the activity is destroyed;
        // withResumed holds each event until the activity is resumed, so no dialog is shown while
        // it is paused.
        lifecycleScope.launch {
            getPresenter().uiStateHolder.uiState.collect { uiEvent ->
                val eventName = uiEvent.javaClass.name
                eventName.f0("\$")
                MposLogger.log()
                lifecycle.withResumed {
                    when (uiEvent) {
                        // Leading opens the device-not-found card modal; Trailing,
                        // NoUpdateRequired and DeeplinkAction2 open full dialogs with the
                        // lowBattery, noUpdateRequired and success resources.
                        OTAUpdateUiEvent.Leading -> showDeviceNotFoundDialog()
                        is OTAUpdateUiEvent.Progress -> updateProgress(this@OTAUpdateActivity, uiEvent.percent)
                        // Runs onBackPressedCallback as if the user had pressed back, so this
                        // event leaves the screen the same way the system back would.
                        OTAUpdateUiEvent.Companion -> onBackPressedCallback.handleOnBackPressed()
                        OTAUpdateUiEvent.Trailing -> {
                            showFullDialog(
                                this@OTAUpdateActivity,
                                o4.b(getPresenter().uiResourcesHolder).getFullDialogResources().lowBattery
                            )
                        }

                        OTAUpdateUiEvent.Installing -> {
                            showInstallingState()
                        }

                        OTAUpdateUiEvent.NoUpdateRequired -> showFullDialog(
                            this@OTAUpdateActivity,
                            o4.b(getPresenter().uiResourcesHolder).getFullDialogResources().noUpdateRequired
                        )

                        OTAUpdateUiEvent.DeeplinkAction2 -> showFullDialog(
                            this@OTAUpdateActivity,
                            o4.b(getPresenter().uiResourcesHolder).getFullDialogResources().success
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the installing texts, starts the description cycle, switches to the spinner and
     * reveals the cancel button.
     */
    private fun showInstallingState() {
        val uiResources = o4.b(getPresenter().uiResourcesHolder).getUpdateResources()
        binding?.let {
            with(it) {
                text?.let {
                    // A resource id of 0 or less hides the primary text view.
                    it.isVisible = uiResources.installingPrimaryText > 0
                    it.setText(uiResources.installingPrimaryText)
                }
            }
        }

        val installingTextDescriptions = uiResources.installingSecondaryText
        // List equality compares contents, so an Installing event that carries the same ids leaves
        // the running cycle alone; a different list cancels the old job before the new one starts.
        if (descriptionTexts != installingTextDescriptions) {
            descriptionTexts = installingTextDescriptions
            descriptionJob?.cancel()

            descriptionJob = lifecycleScope.launch {
                // whenStarted pauses the loop while the activity is below STARTED and resumes it
                // where it stopped, so texts do not advance in the background.
                whenStarted {
                    // Cycles through the description texts; the very first one is shown for a shorter time
                    var iterationCount = 0
                    while (isActive) {
                        for (textIndex in installingTextDescriptions) {
                            binding?.secondaryText?.setText(textIndex)
                            // iterationCount counts every text shown, not every pass, so only the
                            // very first text gets the short delay. With texts A, B and C the
                            // order is A for 5 s, B for 10 s, C for 10 s, then A again for 10 s.
                            val delayTime = if (iterationCount == 0) INITIAL_DELAY_TIME else SUBSEQUENT_DELAY_TIME
                            delay(delayTime)
                            iterationCount++
                        }
                    }
                }
            }
        }
        // The spinner stays up until the first Progress event calls updateProgress, which calls
        // setLoadingState(false).
        setLoadingState(true)

        binding?.let {
            with(it) {
                cancelButton?.let {
                    it.isVisible = true
                }
            }
        }
    }

    /**
     * Anchors a one-button ODR modal to the binding's layout view id; nothing is shown if the
     * binding or that view is null. The button runs OtaCallback with 2, and title, text and label
     * come from string resource ids in the dialog resources.
     */
    fun showFullDialog(activity: OTAUpdateActivity, dialog: OTAResources.OTAFullDialogResources.FullDialog) {
        c4.e(activity, activity.behaviourCollection)

        activity.binding?.let {
            with(it) {
                val titles = activity.getString(dialog.title)
                val secondaryText = activity.getString(dialog.text)
                this.layout?.let {
                    showODRModalOnActivity(
                        activity, ModalODRDialogConfig(
                            listOf(
                                DialogConfigContent(
                                    titles, secondaryText, dialog.odrImage
                                )
                            ), listOf(
                                ButtonModalDialogConfig(
                                    label = activity.getString(dialog.firstButtonText),
                                    onClick = OtaCallback(activity, 2),
                                    analyticsLabel = "primary_button"
                                )
                            )
                        ), it.id
                    )
                }
            }
        }
    }

    /**
     * Shows a two-button card modal with a loud primary and a transparent secondary button; a null
     * cardModal shows nothing, so both actions are then never offered.
     */
    fun showCardModal(
        cardModal: OTAResources.OTACardModalResources.CardModal?,
        firstButtonAction: () -> Unit,
        secondButtonAction: () -> Unit
    ) {
        cardModal?.let {
            showODRModal(
                this, ModalODRDialogConfig(
                    content = listOf(
                        DialogConfigContent(
                            titles = getString(it.title),
                            description = getString(it.text),
                            illustration = it.odrImage
                        )
                    ), buttons = listOf(
                        ButtonModalDialogConfig(
                            hierarchy = AndesButtonHierarchy.LOUD,
                            label = getString(it.firstButtonText),
                            onClick = firstButtonAction,
                            analyticsLabel = "primary_button"
                        ), ButtonModalDialogConfig(
                            hierarchy = AndesButtonHierarchy.TRANSPARENT,
                            label = getString(it.secondButtonText),
                            onClick = secondButtonAction,
                            analyticsLabel = "secondary_button"
                        )
                    ), contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )
            )
        }
    }


    /**
     * Records pairing-not-found and a view on the tracker before opening the modal; the first
     * button runs OtaCallback with 1 and the second has an empty action.
     */
    fun showDeviceNotFoundDialog() {
        val ddxTracker = getPresenter().ddxTracker
        ddxTracker.trackPairingNotFound()
        ddxTracker.trackView()
        showCardModal(
            o4.b(getPresenter().uiResourcesHolder).getCardModalResources().deviceNotFound,
            OtaCallback(this, 1),
            {})
    }

    /**
     * Each progress event swaps the spinner for the bar and percentage; the text uses the default
     * locale and a literal percent sign, so 42 is shown as "42%".
     */
    fun updateProgress(activity: OTAUpdateActivity, percent: Int) {
        activity.setLoadingState(false)
        activity.binding?.let {
            with(it) {
                progressBar.c(percent)
                progressPercentageText.text = String.format(Locale.getDefault(), "%d%%", percent)
            }
        }
    }

    /**
     * The spinner and the progress bar with its percentage text are always shown in opposite
     * states: loading shows the spinner and hides the other two.
     */
    private fun setLoadingState(loading: Boolean) {
        binding?.let { ota ->
            with(ota) {
                spinner.run {
                    this.isVisible = loading
                    y0()
                    if (!loading) z0()
                }
                progressBar.isVisible = !loading
                progressPercentageText.isVisible = !loading
            }
        }
    }

    override fun getMvpView(): MvpView = this

    /**
     * Each of the four dependencies is resolved the same way. On DependencyNotFoundException it
     * logs under "DI", registers the module again, starts navigation home and resolves once more.
     * A second failure propagates out of this method, and a wrong type fails the cast.
     */
    override fun createPresenter(): MvpPresenter {
        // Each lookup logs a missing dependency and retries once
        val otaUpdateUseCase = (try {
            ServiceLocator.resolve(OTAUpdateUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(OTAUpdateUseCase::class.java, null)
        }) as OTAUpdateUseCase
        val pairingReaderUseCase = (try {
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        }) as PairingReaderUseCase
        val sessionInfoSource = (try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }) as SessionInfoSource
        val sessionSiteIdHolder = (try {
            ServiceLocator.resolve(SessionSiteIdHolder::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionSiteIdHolder::class.java, null)
        }) as SessionSiteIdHolder
        // A fresh DeviceOtaAnalytics is created for every presenter; it is not taken from the
        // service locator.
        val analytics = DeviceOtaAnalytics()
        return OTAUpdatePresenter(otaUpdateUseCase, pairingReaderUseCase, sessionInfoSource, sessionSiteIdHolder, analytics)
    }

    /**
     * Runs on every resume, so coming back to this screen records another view under the "ota"
     * path.
     */
    override fun onResume() {
        super.onResume()
        val ddxTracker = getPresenter().ddxTracker
        ddxTracker.setPath("ota")
        ddxTracker.trackView()
    }

    companion object {
        /**
         * Fallback for ANIMATOR_DURATION_SCALE when the setting is absent; RESET_DURATION_SCALE is
         * the value meaning animations are off.
         */
        private const val DEFAULT_DURATION_SCALE = 1.0f
        private const val RESET_DURATION_SCALE = 0.0f
        private const val DEFAULT_INDEX = 0
        /**
         * Delays in milliseconds for the description cycle: 5 s for the first text shown, 10 s for
         * each after it.
         */
        private const val INITIAL_DELAY_TIME = 5000L
        private const val SUBSEQUENT_DELAY_TIME = 10000L
    }
}
