/*
 * Drives a device carousel screen. When the view first attaches, it tracks a screen view, gathers
 * device, site, profile and installed-app data, and asks the carousel repository for content
 * inside the presenter's coroutine scope. What it renders is a non-null service result or, failing
 * that, a JSON list parsed from the app's assets, placed into the view's title, description and
 * carousel; when neither yields content, an error refresh layout is shown. Rendering reaches the
 * view's bindings by casting it to CarouselActivity, so the attached view must be that activity.
 * Traffic and UTM data calls all go to one UtmTrafficManagerImpl built from the injected
 * repository.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.gson.Gson
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.andesui.textview.bodybolds.a
import com.quanerex.android.andesui.textview.bodybolds.b
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.commons.SoftPosDataFlow
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.adapter.ProductCarouselAdapter
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.analytics.CarouselTracking
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselDeviceRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.CarouselDTO
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.enums.CppErrorCodes
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import okio.buffer
import okio.source

public class CarouselPresenter(
    private val model: CarouselUseCases,
    private val analytic: CarouselTracking,
    override var trafficRepository: TrafficRepository,
    private val softPosSdkFlow: FlowIdentifiable,
    private val selectedFlowUseCase: GetSoftposFlowUseCase
) : MvpPointPresenter<CarouselView2>(),
    TrafficDataStore {

    /**
     * Built once from the constructor's repository; the view tracking in getScreen and all four
     * TrafficDataStore overrides read or write through this one instance.
     */
    private val trafficDataManager = UtmTrafficManagerImpl(trafficRepository)
    /**
     * Guards attachView so the repository request runs once per presenter, even if a view is
     * attached again later.
     */
    private var screenRequested = false

    override fun attachView(view: CarouselView2) {
        super.attachView(view)
        if (!screenRequested) {
            screenRequested = true
            // The cast requires the attached view to be a CarouselActivity; any other
            // CarouselView2 throws ClassCastException here.
            val deviceId = MobileDeviceProfileSession.getDeviceId(view as CarouselActivity)
            getScreen(deviceId)
        }
    }

    private fun getScreen(deviceId: String) {
        // toggleVisibility is called again by renderCarousel or renderError once loading ends.
        view?.toggleVisibility()
        val selectedFlow = selectedFlowUseCase.selectedFlow
        analytic.setPath("ttp/no_nfc/devices/carousel")
        // The event data carries a fixed payment method plus the flow chosen by the use case, and
        // is set before trackView so the view event includes both.
        val eventData = EventData(hashMapOf<String, Any?>("payment_method" to "ttp"))
        eventData.set("sdk", selectedFlow)
        analytic.setEventData(eventData)
        analytic.trackView(trafficDataManager.getTrafficData())
        scope.launch {
            val manufacturer = Build.MANUFACTURER
            // Runs inside the coroutine but reads the view; with no view attached it reports
            // false.
            val peekServiceExist = isMercadoLibreInstalled()
            val deviceProfileId = AuthenticationFacade.getDeviceProfileId() ?: ""
            // A missing site falls back to "MLB" and is lowercased, so the repository receives
            // "mlb".
            val siteId = (AuthenticationFacade.getSiteId() ?: "MLB").lowercase()
            // Reaching the repository through a cast means the use case must hold a
            // CarouselDeviceRepositoryImpl, or this throws.
            val result = (model.getCarouselDevicesUseCase.repository as CarouselDeviceRepositoryImpl)
                .getCarouselDevices(siteId, manufacturer, deviceProfileId, peekServiceExist, deviceId)
            // The first lambda takes the success value and the second a PointApiError; each
            // launches a child coroutine so it can call the suspend loadDefaultDevices.
            result.fold(
                { carouselDevicesDTO: CarouselDTO? ->
                    launch {
                        // Without content from the service, the bundled device list is shown
                        val data = carouselDevicesDTO ?: loadDefaultDevices()
                        // renderError runs only when both the service result and the asset parse
                        // give null.
                        data?.let { renderCarousel(it) } ?: renderError()
                    }
                },
                { _: PointApiError ->
                    MposLogger.logDebug("Carousel", PointApiError.unexpectedError(Throwable()).message)
                    launch {
                        loadDefaultDevices()?.let { renderCarousel(it) } ?: renderError()
                    }
                }
            )
        }
    }

    /**
     * Reads the asset through the Context held by the default-devices repository, which must also
     * be a CarouselDeviceRepositoryImpl. Only IOException is caught, so a missing or unreadable
     * asset yields null, while a Gson parse failure propagates to the caller.
     */
    private suspend fun loadDefaultDevices(): CarouselDTO? {
        val context = (model.getDefaultCarouselDevicesUseCase.repository as CarouselDeviceRepositoryImpl).context
        return try {
            val inputStream = context.assets.open("carousel/DEFAULT_NFC_DEVICE_LIST.json")
            // The asset stream is wrapped with okio and decoded as UTF-8 before Gson maps the text
            // onto CarouselDTO.
            val file = inputStream.source().buffer().I0().string(Charset.forName("utf-8"))
            Gson().fromJson(file, CarouselDTO::class.java)
        } catch (e: IOException) {
            MposLogger.logDebug("CarouselPresenter", e.message)
            null
        }
    }

    /**
     * Title, description and carousel are each applied only when present in the content and while
     * a view is attached; the last block runs in every case and sets which buttons and carousel
     * are visible.
     */
    private fun renderCarousel(content: CarouselDTO) {
        view?.toggleVisibility()
        content.content.title?.also { titleContent ->
            view?.let { view ->
                val activity = view as CarouselActivity
                // The content's title text is replaced by a string resource before binding, so
                // only its other fields come from the content.
                titleContent.text = activity.getString(StringResourceIds.softpos_carousel_title)
                v4.a(activity.binding.crossellingTitle, titleContent)
            }
        }
        content.content.description?.also { descriptionContent ->
            view?.let { view ->
                val activity = view as CarouselActivity
                // The subtitle resource comes from the injected flow, reached through the
                // activity's presenter and cast to SoftPosDataFlow, so that flow must be a
                // SoftPosDataFlow.
                val presenter = activity.presenter as CarouselPresenter
                val subStringTitleOne = "sistema"
                val subStringTitleTwo = "10"
                val subStringMessageOne = "tecnolog"
                val subStringMessageTwo = "."
                descriptionContent.text =
                    activity.getString((presenter.softPosSdkFlow as SoftPosDataFlow).carouselData.subtitle)
                // Two bold ranges: from "sistema" to just after "10", and from "tecnolog" to the first "."
                val actualTitleIndex =
                    (descriptionContent.text.indexOf(subStringTitleOne))
                // The first range ends three characters past the start of "10"; if "10" begins at
                // index 40, the end value is 43.
                val actualMessageIndex =
                    (descriptionContent.text.indexOf(subStringTitleTwo)) + 3
                val actualSecondMessageIndex =
                    (descriptionContent.text.indexOf(subStringMessageOne))
                val actualSecondMessageIndexTwo =
                    (descriptionContent.text.indexOf(subStringMessageTwo))
                v4.a(
                    activity.binding.crossellingDescription,
                    descriptionContent,
                )
                // The indices were computed from the text assigned just above, so that assignment
                // must stay before them.
                val bodyBolds: ArrayList<a> = arrayListOf(
                    a(actualTitleIndex, actualMessageIndex),
                    a(actualSecondMessageIndex, actualSecondMessageIndexTwo)
                )
                activity.binding.crossellingDescription.setBodyBolds(b(bodyBolds))
            }
        }
        content.content.carousel?.let { carousel ->
            view?.let {
                val activity = it as CarouselActivity
                activity.binding.crossellingCarousel.also { andesCarousel ->
                    andesCarousel.setDelegate(
                        ProductCarouselAdapter(
                            carouselDTO = carousel,
                            carouselActivityHolder = CarouselActivityHolder(activity)
                        )
                    )
                    // A null center flag defaults to false.
                    andesCarousel.setCenter(carousel.center ?: false)
                    // Matching ignores case; any other or missing value, such as "small" or null,
                    // gives XSMALL.
                    andesCarousel.setMargin(
                        when (carousel.margin?.lowercase()) {
                            "none" -> AndesCarouselMargin.NONE
                            "default" -> AndesCarouselMargin.DEFAULT
                            else -> AndesCarouselMargin.XSMALL
                        }
                    )
                }
            }
        }
        view?.let {
            val activity = it as CarouselActivity
            // Visibility is set on two bindings: activityViewBinding hides its primary action and
            // shows its carousel, then binding shows both action buttons.
            activity.activityViewBinding.actionPrimary.visibility = View.GONE
            activity.activityViewBinding.crossellingCarousel.visibility = View.VISIBLE
            activity.binding.apply {
                this.actionPrimary.visibility = View.VISIBLE
                this.actionSecondary.visibility = View.VISIBLE
            }
        }
    }

    private fun renderError() {
        // The error is built fresh here, so the code matched below comes from it, not from any
        // service response.
        val error = PointApiError.unexpectedError(Throwable())
        MposLogger.logDebug("Carousel", error.message)
        runView {
            val activity = this as CarouselActivity
            activity.toggleVisibility()
            val screen = CarouselActivity::class.java.simpleName
            val detail = "Show error view carousel"
            activity.showRefreshLayout(
                when (error?.errorCode) {
                    400 -> K4.b(CppErrorCodes.BAD_REQUEST_ERROR, screen, detail)
                    401 -> K4.b(CppErrorCodes.NOT_AUTHORIZED_ERROR, screen, detail)
                    403 -> K4.b(CppErrorCodes.FORBIDDEN_ERROR, screen, detail)
                    404 -> K4.b(CppErrorCodes.NOT_FOUND_ERROR, screen, detail)
                    else -> K4.b(CppErrorCodes.SERVER_ERROR, screen, detail)
                }
            )
        }
    }

    /**
     * Returns false when no view is attached or the package has no launch intent; otherwise true
     * only if some activity resolves that intent with MATCH_DEFAULT_ONLY.
     */
    private fun isMercadoLibreInstalled(): Boolean {
        val currentView = view ?: return false
        val context: Context = currentView as CarouselActivity
        val packageManager = context.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage("com.quanerex") ?: return false
        return packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    /**
     * Only DEEPLINK events act, opening the URL with ACTION_VIEW from the attached activity; every
     * other event type does nothing.
     */
    public fun onClickButton(event: CarouselEnums.EventType, eventUrl: String) {
        if (event == CarouselEnums.EventType.DEEPLINK) {
            runView {
                val activity = this as CarouselActivity
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventUrl)
                    )
                )
            }
        }
    }

    /**
     * These TrafficDataStore overrides only forward to trafficDataManager, the same instance whose
     * data trackView receives in getScreen.
     */
    override fun clearTrafficData() {
        trafficDataManager.clearTrafficData()
    }

    override fun getTrafficData(): TrafficData =
        trafficDataManager.getTrafficData()

    override fun saveFragmentData(fragment: String) {
        trafficDataManager.saveFragmentData(fragment)
    }

    override fun saveUtmData(source: String, medium: String, campaign: String) {
        trafficDataManager.saveUtmData(source, medium, campaign)
    }
}
