/*
 * Turns action names from the remedies screens into buttons, navigation and API requests. Each
 * instance is bound to one presenter. At construction it builds a header map from the presenter's
 * query parameters. That same map goes with every request and can gain a device-profile header
 * during check_step. executeAction dispatches on the action string: it either navigates through
 * the presenter's view as an AbstractActivity or enqueues a call on the primary or secondary API,
 * with an ApiCallback carrying a per-action request code. Whichever branch runs, it then reports
 * the executed action to the presenter's tracker.
 */
package com.quanerex.android.remedies.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.activities.DocumentationNumberActivity
import com.quanerex.android.remedies.databinding.ActivityDocumentationNumberBinding
import com.quanerex.android.remedies.infrastructure.bussiness.RepositoryHolder
import com.quanerex.android.remedies.infrastructure.featureflag.RemoteFeatureFlags
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.models.dto.DocumentationNumberModel
import com.quanerex.android.remedies.presenters.AbstractRemediesPresenter
import com.quanerex.android.remedies.presenters.DocumentationNumberPresenter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import org.json.JSONException
import retrofit2.Call
import retrofit2.Response

class ComponentActions(private val presenter: AbstractRemediesPresenter) {
    private val business: RepositoryHolder = RepositoryHolder()
    /**
     * Filled in init from the presenter's query parameters, so the transaction id is read once at
     * construction and later changes to those parameters are not picked up. The map is mutable and
     * shared by every request made through this instance.
     */
    private val headers: HashMap<String, String>

    init {
        headers = generateHeadersForApi(presenter)
    }

    private val featureFlags = RemoteFeatureFlags()

    /**
     * Returns null when the presenter has no attached view. Only the exact string "primary"
     * selects the activity's primary button; any other value, including null, wires the secondary
     * one.
     */
    fun buildActionButton(action: String, buttonType: String?): DispatchingClickListener? {
        var result: DispatchingClickListener? = null
        val view = presenter.view
        if (view != null) {
            val activity = view as AbstractActivity
            val button: AndesButton =
                if ("primary" == buttonType) activity.primaryButton else activity.secondaryButton
            result = DispatchingClickListener(button, activity, 7)
        }
        return result
    }

    /**
     * Request branches hand their asynchronous result to ApiCallback with that branch's request
     * code. Navigation branches do nothing when the presenter has no view. In every case the
     * tracking event at the end still fires.
     */
    fun executeAction(actionType: String, url: String?) {
        // These locals refer to the same objects as the fields, so writes to headers below change
        // the instance's shared map.
        val headers = headers
        val presenter = presenter
        val business = business
        var extraParams: Any? = null
        when (actionType) {
            "start_validation" -> {
                val repository = business.repository
                val source = repository.source
                // Whether the secondary or primary API is used is decided for each request from
                // the current headers.
                val call = if (source.usesSecondaryApi(headers)) {
                    source.secondaryApi().startValidation(headers)
                } else {
                    source.primaryApi().startValidation(headers)
                }
                call?.enqueue(ApiCallback(this, 400002))
            }

            "close_action", "close" -> {
                val view = presenter.view
                if (view != null) {
                    (view as AbstractActivity).navigate(
                        presenter.model,
                        null,
                        "close_button"
                    )
                }
            }

            "redirect" -> {
                val redirectView = presenter.view
                if (redirectView != null) {
                    (redirectView as AbstractActivity).navigate(
                        presenter.model,
                        url,
                        "external_navigation"
                    )
                }
            }

            "check_step" -> {
                val checkView = presenter.view
                if (checkView != null) {
                    val activity3: AbstractActivity = checkView as AbstractActivity
                    try {
                        val gsonData = MobileDeviceProfileSession(activity3)
                        // Serializing with the underscore naming policy and reading the result
                        // back as a map gives snake_case keys, which is why the keys below are
                        // looked up in that form.
                        val profileJson = GsonBuilder().setFieldNamingPolicy(
                            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                        ).create().toJson(gsonData)
                        val deviceProfile: Map<*, *>? = Gson().fromJson(profileJson, HashMap::class.java)
                        // Only a subset of the device profile is sent as a header
                        val mobileInformation = HashMap<String, Any?>()
                        mobileInformation["os"] = deviceProfile!!["os"]
                        mobileInformation["vendor_ids"] = deviceProfile["vendor_ids"]
                        mobileInformation["system_version"] = deviceProfile["system_version"]
                        extraParams = Gson().toJson(mobileInformation)
                    } catch (e: JSONException) {
                    }
                }
                if (extraParams != null) {
                    // The header stays in the shared map, so every later request from this
                    // instance also sends it.
                    headers["x-mobile-device-profile"] = extraParams as String
                }

                val queryParams = presenter.queryParams
                // Overwrites the profile JSON, so the check_step tracking event reports the query
                // parameters rather than the device profile.
                extraParams = queryParams
                // The retry path is used only when this remote flag is on, and the flag defaults
                // to off. Both paths use request code 400001. With retries, success is passed to
                // ApiCallback and a failure goes straight to handleNetworkError with that code.
                if (FeatureFlagChecker.isFeatureEnabled("remedies_retry_check_step_api_call", false)) {
                    val onSuccess: (Call<APIResult>, Response<APIResult>) -> Unit = { call, response ->
                        ApiCallback(this, 400001).onResponse(call, response)
                    }
                    val onFailure: (Throwable) -> Unit = {
                        presenter.handleNetworkError(400001, null)
                    }
                    val repository = business.repository
                    val source = repository.source
                    repository.enqueueWithRetry(
                        if (source.usesSecondaryApi(headers)) {
                            source.secondaryApi().checkStep(queryParams, headers)
                        } else {
                            source.primaryApi().checkStep(queryParams, headers)
                        },
                        1,
                        400001,
                        onSuccess,
                        onFailure
                    )
                } else {
                    val repository = business.repository
                    val source = repository.source
                    val call = if (source.usesSecondaryApi(headers)) {
                        source.secondaryApi().checkStep(queryParams, headers)
                    } else {
                        source.primaryApi().checkStep(queryParams, headers)
                    }
                    call?.enqueue(ApiCallback(this, 400001))
                }
            }

            "polling" -> {
                val identityId = presenter.pollingModel?.identityId
                val pollingRequestId = presenter.pollingModel?.requestId
                // Both ids must be present. Otherwise the inconsistency is tracked and the
                // presenter gets a network error under 400008, the same code the polling callback
                // uses, so both failures reach the same handling.
                if (identityId != null && pollingRequestId != null) {
                    val repository = business.repository
                    val source = repository.source
                    (if (source.usesSecondaryApi(headers)) {
                        source.secondaryApi().getPollingStatus(identityId, pollingRequestId, headers)
                    } else {
                        source.primaryApi().getPollingStatus(identityId, pollingRequestId, headers)
                    }).enqueue(ApiCallback(this, 400008))
                } else {
                    presenter.tracker.trackGenericError(
                        "polling_integrity",
                        "Polling model inconsistent, identityId: "
                                + identityId + ", requestId " + pollingRequestId
                    )
                    presenter.handleNetworkError(400008, null)
                }
            }

            "back" -> {
                val superView = presenter.view
                if (superView != null) {
                    (superView as AbstractActivity).callSuperOnBackPressed()
                }
            }

            "skip" -> {
                // The skip request sends the flow id and model id as parameters alongside
                // identityId2.
                val queryParams = HashMap<String, Any?>()
                queryParams["flow"] = presenter.model.flowId
                queryParams["model_id"] = presenter.model.modelId
                val identityId = presenter.identityId2
                val repository = business.repository
                val source = repository.source
                val call = if (source.usesSecondaryApi(headers)) {
                    source.secondaryApi().skip(identityId, queryParams, headers)
                } else {
                    source.primaryApi().skip(identityId, queryParams, headers)
                }
                call?.enqueue(ApiCallback(this, 400005))
            }

            "post_doc_number" -> {
                val postDocumentParams = HashMap<String, Any?>()
                postDocumentParams["flow"] = presenter.model.flowId
                // This branch requires the presenter to be a DocumentationNumberPresenter whose
                // model is a DocumentationNumberModel; any other presenter fails the cast with an
                // exception.
                val documentationNumberPresenter =
                    presenter as DocumentationNumberPresenter
                val firstComboValueSelected =
                    documentationNumberPresenter.findSelectedKey(
                        "IV_FIRST_DROP_DOWN",
                        (documentationNumberPresenter.model as DocumentationNumberModel).firstCombo
                    )
                val secondComboValueSelected =
                    documentationNumberPresenter.findSelectedKey(
                        "IV_SECOND_DROP_DOWN",
                        (documentationNumberPresenter.model as DocumentationNumberModel).secondCombo
                    )
                val activityd = documentationNumberPresenter.view
                // The document number is the first dropdown's selected key, then the second
                // dropdown's, then the main text field's text, joined in that order.
                val documentNumber = firstComboValueSelected + secondComboValueSelected +
                        (if (activityd != null) ((activityd as DocumentationNumberActivity).binding as ActivityDocumentationNumberBinding)
                            .mainTextField.text else null)
                postDocumentParams["number"] = documentNumber
                val identityId = documentationNumberPresenter.identityId2
                val repository = business.repository
                val source = repository.source
                val call = if (source.usesSecondaryApi(headers)) {
                    source.secondaryApi().postDocumentNumber(identityId, postDocumentParams, headers)
                } else {
                    source.primaryApi().postDocumentNumber(identityId, postDocumentParams, headers)
                }
                call?.enqueue(ApiCallback(this, 400006))
            }

            "liveness_result_status" -> {
                val qParams = presenter.queryParams
                // Keeping the query parameters in extraParams makes them appear in the tracking
                // event.
                extraParams = qParams
                val repository = business.repository
                val source = repository.source
                val call = if (source.usesSecondaryApi(headers)) {
                    source.secondaryApi().getLivenessResultStatus(qParams, headers)
                } else {
                    source.primaryApi().getLivenessResultStatus(qParams, headers)
                }
                call?.enqueue(ApiCallback(this, 400009))
            }

            else -> {
                // Unknown action names are reported to error tracking and passed to the presenter
                // with DEFAULT_CODE, then still tracked below.
                AppMonitoring.errorTracking.addCustomError(Throwable("action not supported"))
                presenter.handleNetworkError(DEFAULT_CODE, null)
            }
        }
        val tracker = presenter.tracker
        // Runs after every branch. extra_params is added only for check_step and
        // liveness_result_status, the branches that set extraParams, and only when that value is
        // non-null.
        val trackData = HashMap<String, Any>()
        trackData["executed_action"] = actionType
        if (extraParams != null) {
            trackData["extra_params"] = extraParams
        }
        tracker.trackEvent(tracker.executedActionPath, trackData)
    }

    /**
     * Starts from fixed headers for the client and module, then adds x-transaction-id from the
     * transaction_id query parameter. A missing or empty value adds nothing: an empty
     * transaction_id leaves four entries, while "abc" gives five, including x-transaction-id set
     * to abc.
     */
    private fun generateHeadersForApi(
        requestModel: AbstractRemediesPresenter
    ): HashMap<String, String> {
        val params = RequestParams(requestModel.queryParams)
        val map: HashMap<String, String> = hashMapOf(
            "x-new-app" to "true",
            "x-iv-module-version" to "21.0.0"
        )
        map["x-iv-platform"] = "mp"
        map["x-client-id"] = "YOUR_CLIENT_ID"
        SiteProvider.getInstance().getSiteId()
        val header =
            params.params["transaction_id"]
        if (header != null) {
            val transactionId =
                if (header.length <= 0) null else header
            if (transactionId != null) {
                map["x-transaction-id"] = transactionId
            }
        }
        return map
    }

    /**
     * DEFAULT_CODE is the code passed to handleNetworkError for unsupported actions.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }
}
