/*
 * Shows the transfer frequency picker and passes the chosen frequency on to the next screen. On
 * create, the activity reads the flow, calendar and frequency JSON from the launching URI's query
 * params into the view model, then starts loading and renders each FrequencyStatus the view model
 * emits. A Ready status fills the list, banner, help icon and continue button, and may reapply a
 * selection taken from the query params or stored earlier. Selecting a frequency goes through the
 * view model and updates the title. Continuing builds a deeplink that is either returned as an
 * activity result or started as a new screen.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.activities.BaseActivity
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ActivityFrequencyBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter.FrequencyAdapter
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus
import com.mercadopago.android.digital_accounts_components.extensions.setMargins
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.quanerex.android.commons.core.intent.SafeIntent

/**
 * Holds no selection itself: the chosen frequency lives in the view model, and the activity only
 * reflects it in the views.
 */
class FrequencyActivity : BaseActivity() {

    private val viewModel: FrequencyViewModel by viewModels()
    private val binding : ActivityFrequencyBinding by lazy {
        ActivityFrequencyBinding.inflate(layoutInflater)
    }
    /**
     * Filled by the Texts status and read when Ready renders the banner; if Ready arrives first,
     * the banner message lookup yields null.
     */
    private var bannerTexts: Map<String, String>? = null
    /**
     * Starts with an empty list and is filled on Ready; a tapped row passes its frequency and its
     * own callback to selectFrequency.
     */
    private val frequencyAdapter : FrequencyAdapter by lazy {
        FrequencyAdapter(emptyList()){ frequency, modal ->
            selectFrequency(frequency, modal)
        }
    }

    /**
     * Registered in a field initializer so the registration happens before the activity is
     * started; its result callback is empty.
     */
    private val launcher = registerForActivityResult(k()) { }

    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.h()
        // Runs before initFrequency, so the flow, calendar and frequency data are already saved in
        // the view model when loading starts.
        handleQueryParams()

        supportActionBar?.h()
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.tc_reviewandconfirm_arrow_back_24)
            setNavigationOnClickListener { finish() }
        }
        viewModel.initFrequency()
        // Every status change after this point is routed through handleFrequencyStatus.
        viewModel.getStatus.observe(this, ::handleFrequencyStatus)
    }

    private fun handleFrequencyStatus(status : FrequencyStatus) {
        when(status){
            is FrequencyStatus.Idle -> {
                showFullScreenProgressBar()
                // Tracked values come from the flow data and frequency context that
                // handleQueryParams saved.
                trackEvent(TrackFactory.createViewTrack(
                    path = "/transfer/frequency",
                    extraData = hashMapOf(
                        "from" to V2.d(viewModel.flowData?.from, "unknown"),
                        "flow" to V2.d(viewModel.flowData?.checkoutFlow, "unknown"),
                        "type" to V2.d(viewModel.frequencyContext?.frequency, "unknown")
                    )
                ))
            }
            is FrequencyStatus.Texts -> {
                bannerTexts = status.texts
            }
            is FrequencyStatus.Ready -> {
                // With a null model the whole block is skipped, so the progress bar shown on Idle
                // stays up.
                status.apiResponse.model?.run {
                    binding.recyclerView.layoutManager = LinearLayoutManager(this@FrequencyActivity)
                    binding.recyclerView.adapter = frequencyAdapter
                    binding.recyclerView.isVisible = true
                    binding.recyclerContainer.isVisible = true

                    setTextOrGone(binding.title, screen?.title)
                    val frequencyList = frequencies.orEmpty()
                    frequencyAdapter.apply {
                        items.clear()
                        items.addAll(frequencyList)
                        notifyDataSetChanged()
                    }

                    // The border and dividers are added only when the view model reports a
                    // frequency selection.
                    if (viewModel.hasFrequencySelection()) {
                        binding.recyclerView.background =
                            ContextCompat.getDrawable(this@FrequencyActivity, R.drawable.border_line)
                        binding.recyclerView.addItemDecoration(
                            DividerItemDecoration(
                                this@FrequencyActivity,
                                R.drawable.tc_reviewandconfirm_recycler_divider,
                                false
                            )
                        )
                    }

                    banner?.let {
                        // The banner's message is used as a key into the texts from the earlier
                        // Texts status, not shown directly.
                        setTextOrGone(binding.modalD0Text, bannerTexts?.get(it.message))
                        it.icon?.run {
                            binding.modalD0Icon.isVisible = true
                            // An icon type other than "odr" or "url" leaves the icon view visible
                            // but not loaded.
                            when (type) {
                                "odr" -> {
                                    ImageLoaderProvider.create().withName(value).into(binding.modalD0Icon)
                                }

                                "url" -> {
                                    S2.b(binding.modalD0Icon, baseContext, value)
                                }
                            }
                        }

                        // For the OVER strategy the banner is reattached so its top sits under
                        // frequency_container and its bottom constraint is cleared, with 16dp side
                        // and 24dp vertical margins.
                        if (it.strategy == FrequencyResponse.Banner.Strategy.OVER) {
                            // start, top, end, bottom
                            binding.modalD0.setMargins(
                                resources.getDimension(R.dimen.tc_reviewandconfirm_16dp).toInt(),
                                resources.getDimension(R.dimen.tc_reviewandconfirm_24dp).toInt(),
                                resources.getDimension(R.dimen.tc_reviewandconfirm_16dp).toInt(),
                                resources.getDimension(R.dimen.tc_reviewandconfirm_24dp).toInt()
                            )

                            ConstraintSet().apply {
                                // The ConstraintSet must clone the current layout first, so only
                                // the modal_d0 constraints change when it is applied back.
                                clone(binding.content)
                                connect(
                                    R.id.modal_d0,
                                    ConstraintSet.TOP,
                                    R.id.frequency_container,
                                    ConstraintSet.BOTTOM
                                )
                                clear(R.id.modal_d0, ConstraintSet.BOTTOM)
                                applyTo(binding.content)
                            }
                        }

                        // The banner stays hidden while the selected frequency is ONE_SHOT or
                        // nothing is selected is not ONE_SHOT; a null selection gives a null type,
                        // which differs from ONE_SHOT, so the banner is shown.
                        if (viewModel.frequencySelected?.type != FrequencyResponse.Frequency.Type.ONE_SHOT){
                            binding.modalD0.isVisible = true
                        }
                    }

                    screen?.faq?.run {
                        S2.a(binding.helpIcon, icon?.value2)
                        binding.helpIcon.contentDescription = accessibilityText
                        binding.helpIcon.setOnClickListener { R2.b(this@FrequencyActivity, deeplink) }
                        invalidateOptionsMenu()
                    }

                    // Hidden first so a response without a confirm button leaves no button on
                    // screen.
                    binding.buttonContinue.isGone = true
                    confirmButton?.let { button ->
                        binding.buttonContinue.isVisible = true
                        binding.buttonContinue.text = button.text
                        binding.buttonContinue.contentDescription = button.accessibilityText
                        binding.buttonContinue.setOnClickListener {
                            // A tap with no selected frequency does nothing.
                            viewModel.frequencySelected?.let { frequency ->
                                navigateToDeeplink(frequency, button.deeplink)
                            }
                        }
                    }

                    removeProgressBar()
                    invalidateOptionsMenu()

                    val frequencyFromQueryParams = viewModel.frequencySelectionFromQueryParams
                    // A frequency from the query params is selected and then navigated to straight
                    // away with its own deeplink, since null is passed; otherwise a stored
                    // selection is only reapplied, with no navigation.
                    if (frequencyFromQueryParams != null) {
                        selectFrequency(frequencyFromQueryParams) {
                            navigateToDeeplink(frequencyFromQueryParams, null)
                        }
                    } else {
                        viewModel.frequencySelected?.let {
                            selectFrequency(it, null)
                        }
                    }
                }
            }
            is FrequencyStatus.Redirect -> {
                trackEvent(TrackFactory.createEventTrack(
                    path = "/transfer/frequency/redirect_action",
                    extraData = hashMapOf("redirect_deeplink" to status.deeplink)
                ))
                R2.b(this, status.deeplink)
            }
            is FrequencyStatus.NetworkError -> {
                // With no content group no error is shown; the retry action runs initFrequency
                // again, which should lead back to new statuses.
                getContentGroup()?.let { group ->
                    N2.c(
                        group,
                        O2.a(status.exception, viewModel.flowData?.journeyId)
                    ) {
                        viewModel.initFrequency()
                    }
                }
            }
            is FrequencyStatus.RecurrenceLimit -> {
                showFrequencyTitle(viewModel.selectedFrequency, status.recurrenceLimit)
            }
        }
    }

    /**
     * The title update and onSelected run inside the callback handed to the view model, so they
     * happen only if and when the view model calls it.
     */
    fun selectFrequency(frequency: FrequencyResponse.Frequency, onSelected: (() -> Unit)?){
        viewModel.onSelectedFrequency(frequency) {
            showFrequencyTitle(frequency, null)
            onSelected?.invoke()
        }
    }

    /**
     * With a recurrence limit the title comes from the view model; without one it falls back to
     * the frequency's default title. A null frequency returns before the title view is touched.
     */
    private fun showFrequencyTitle(frequency: FrequencyResponse.Frequency?, recurrenceLimit: Int?) {
        val defaultTitle = frequency?.recurrenceLimit?.defaultTitle
        frequency ?: return
        val title = if (recurrenceLimit != null) {
            viewModel.getFrequencyBannerTitle(frequency, recurrenceLimit)
        } else {
            defaultTitle
        }
        setTextOrGone(binding.frequencyTitle, title)
    }

    private fun navigateToDeeplink(frequency: FrequencyResponse.Frequency, deeplink: String?){
        val frequencyType = frequency.type
        // The frequency type's value is saved into the query params before they are added to the
        // deeplink below, so the new link carries it.
        viewModel.saveFrequencyInQueryParams(frequencyType?.value)

        (deeplink ?: frequency.deeplink).run {
            viewModel.addQueryParamsToDeeplink(this)
        }.also {
            // When opened from review and confirm, the link is returned as data with result code
            // 44 and this screen closes; otherwise the link is started as a new screen.
            if (viewModel.flowData?.from == "review_and_confirm"){
                val intent = Intent()
                intent.data = Uri.parse(it)
                setResult(44, intent)
                finish()
            } else {
               SafeIntent(this, Uri.parse(it)).apply {
                 // CLEAR_TOP with SINGLE_TOP reuses a matching activity already in the task
                 // instead of stacking a new copy.
                 flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
               }.also {
                   startActivity(it)
               }
            }
        }
    }

    private fun handleQueryParams(){
        try {
            val queryParams = viewModel.accessibilityUtils.parseQueryParams(intent.data)
            viewModel.saveQueryParams(queryParams)
            // The flow is read from "flow", or from "flow_id" when "flow" is absent.
            getFlowObjectAndSave(queryParams["flow"] ?: queryParams["flow_id"])
            getDateObjectAndSave(queryParams["calendar"])
            // Flow and calendar are required and throw when missing or unreadable, while frequency
            // is optional; the tracking event below is sent only if none of them threw.
            getFrequencyObjectAndSave(queryParams["frequency"])
            trackEvent(TrackFactory.createEventTrack(
                path = "/transfer/frequency/query_params",
                extraData = hashMapOf(
                    "frequency" to queryParams["frequency"].toString(),
                    "calendar" to queryParams["calendar"].toString(),
                    "flow" to queryParams["flow"].toString(),
                    "amount_picker" to queryParams["amount_picker"].toString(),
                    "checkout" to queryParams["checkout"].toString(),
                )
            ))
        } catch (e: Exception) {
            // Any failure above ends here; the error's action logs the message and goes back, so
            // the screen does not stay open without its data.
            getContentGroup()?.let { group ->
                N2.c(
                    group,
                    O2.a(e, viewModel.flowData?.journeyId)
                ) {
                    viewModel.addLogMessage(e.message.orEmpty())
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    // Decodes the query param, parses it as JSON and saves it; any failure is thrown
    private fun getFlowObjectAndSave(flow: String?) {
        val json = flow?.let { decodeQueryParam(it) }
        // A missing param and an empty decoded value both end in this exception, which
        // handleQueryParams catches.
        if (json.isNullOrEmpty()) {
            throw NullPointerException("The receiver object for String?.jsonToObject is null or empty.")
        }
        val flowContext = try {
            queryParamGson().fromJson<FlowContext>(json, object : TypeToken<FlowContext>() {}.type)
        } catch (e: JsonSyntaxException) {
            throw JsonSyntaxException("${e.message}. ${e.stackTrace}")
        } catch (e: JsonParseException) {
            throw JsonParseException("${e.message}. ${e.stackTrace}")
        }
        viewModel.saveFlowData(flowContext)
    }

    // Decodes the query param, parses it as JSON and saves it; any failure is thrown
    private fun getDateObjectAndSave(calendar: String?) {
        val json = calendar?.let { decodeQueryParam(it) }
        // As with the flow, a missing calendar param throws and sends control to the catch in
        // handleQueryParams.
        if (json.isNullOrEmpty()) {
            throw NullPointerException("The receiver object for String?.jsonToObject is null or empty.")
        }
        val calendarContext = try {
            queryParamGson().fromJson<CalendarContext>(json, object : TypeToken<CalendarContext>() {}.type)
        } catch (e: JsonSyntaxException) {
            throw JsonSyntaxException("${e.message}. ${e.stackTrace}")
        } catch (e: JsonParseException) {
            throw JsonParseException("${e.message}. ${e.stackTrace}")
        }
        viewModel.saveCalendarData(calendarContext)
    }

    // Decodes the query param, parses it as JSON and saves it; a missing or unreadable value is ignored
    private fun getFrequencyObjectAndSave(frequency: String?) {
        val json = frequency?.let { decodeQueryParam(it) }
        if (json.isNullOrEmpty()) {
            return
        }
        val frequencyContext = try {
            queryParamGson().fromJson<FrequencyContext>(json, object : TypeToken<FrequencyContext>() {}.type)
        } catch (e: JsonParseException) {
            return
        }
        viewModel.saveFrequencyContext(frequencyContext)
    }

    companion object
}
