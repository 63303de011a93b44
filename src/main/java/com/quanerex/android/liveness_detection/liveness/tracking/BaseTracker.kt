/*
 * Builds analytics paths under one base path and sends events and views through MeliDataTracker.
 * Each public track method fills a small map and hands it to sendEvent. Like trackView2, sendEvent
 * passes the map through buildTrackingData, which merges in the constructor's common data and,
 * when sessionId is non-empty, a FaceTec user agent string. Subclasses reuse the protected paths
 * and helpers.
 */
package com.quanerex.android.liveness_detection.liveness.tracking

import com.facetec.sdk.FaceTecSDK
import com.quanerex.android.liveness_detection.liveness.utils.LivenessEmptyUtils
import com.quanerex.android.melidata.MeliDataTracker

open class BaseTracker(
    basePath: String?,
    private val commonData: HashMap<String, Any>?
) {
    companion object {
        private const val GENERIC_ERROR = "/generic_error"
        private const val BUSINESS_ERROR = "/business_error"
        private const val UNSUPPORTED = "/unsupported"
        private const val REDIRECT = "/redirect"
        private const val ACTION = "/action"
        private const val PERMISSIONS_ASK = "/permissions/ask"
        private const val PERMISSIONS_DENIED = "/permissions/denied"
        private const val PERMISSIONS_ACCEPTED = "/permissions/accepted"
        private const val FAQ_OPEN = "/faq/open"
        private const val FAQ_CLOSE = "/faq/close"
        private const val UNSUPPORTED_DEEPLINK = "/unsupported_deeplink"
        
        private const val TYPE_KEY = "type"
        private const val START_ON_READY_KEY = "start_on_ready"
        private const val DEEPLINK_KEY = "deeplink"
        private const val ERROR_TYPE_KEY = "error_type"
        private const val ERROR_CAUSE_KEY = "error_cause"
        private const val FACETEC_USER_AGENT_KEY = "facetec_user_agent"
        /**
         * Matches any four dot-separated runs of digits, so trackError masks them wherever they
         * appear in the cause.
         */
        private const val IP_ADDRESS_REGEX = "([0-9]+)\\.([0-9]+)\\.([0-9]+)\\.([0-9]+)"
        private const val MASKED_IP = "***.***.***.***"
    }

    /**
     * A null base path falls back to "/liveness", giving genericErrorPath
     * "/liveness/generic_error". The paths below read this.basePath, the property, so they get the
     * fallback rather than the nullable constructor parameter.
     */
    protected val basePath = basePath ?: "/liveness"
    protected val genericErrorPath = "${this.basePath}$GENERIC_ERROR"
    protected val businessErrorPath = "${this.basePath}$BUSINESS_ERROR"
    protected val unsupportedPath = "${this.basePath}$UNSUPPORTED"
    protected val redirectPath = "${this.basePath}$REDIRECT"
    protected val actionPath = "${this.basePath}$ACTION"
    protected val permissionsAskPath = "${this.basePath}$PERMISSIONS_ASK"
    protected val permissionsDeniedPath = "${this.basePath}$PERMISSIONS_DENIED"
    protected val permissionsAcceptedPath = "${this.basePath}$PERMISSIONS_ACCEPTED"
    protected val faqOpenPath = "${this.basePath}$FAQ_OPEN"
    protected val faqClosePath = "${this.basePath}$FAQ_CLOSE"
    protected val unsupportedDeeplinkPath = "${this.basePath}$UNSUPPORTED_DEEPLINK"
    protected val userAgentHelper = LivenessEmptyUtils()
    /**
     * The user agent is only added while this is non-null and non-empty; it starts empty and
     * subclasses may set it.
     */
    protected var sessionId: String? = ""

    /**
     * Copies caller data first and common data second, so a common key wins: data {type=a} with
     * common {type=b} sends type=b. The user agent is written last and overrides any caller value
     * for that key. The caller's map is not changed.
     */
    private fun buildTrackingData(data: Map<String, Any?>): HashMap<String, Any?> {
        val trackingData = HashMap<String, Any?>()
        trackingData.putAll(data)
        
        commonData?.let { 
            trackingData.putAll(it) 
        }
        
        if (!sessionId.isNullOrEmpty()) {
            // The isNullOrEmpty check above guarantees sessionId is non-null here.
            val userAgent = FaceTecSDK.createFaceTecAPIUserAgentString(sessionId!!)
            trackingData[FACETEC_USER_AGENT_KEY] = userAgent
        }
        
        return trackingData
    }

    protected fun getCommonData(): HashMap<String, Any> {
        return commonData ?: hashMapOf()
    }

    fun trackAction(type: String?, startOnReady: Boolean) {
        val data = hashMapOf<String, Any?>(TYPE_KEY to type).apply {
            put(START_ON_READY_KEY, startOnReady)
        }
        sendEvent(actionPath, data)
    }

    fun trackDeeplink(deeplink: String?) {
        val data = hashMapOf<String, Any?>(DEEPLINK_KEY to deeplink)
        sendEvent(redirectPath, data)
    }

    fun trackError(errorType: String, errorCause: String?) {
        val data = hashMapOf<String, Any?>().apply {
            put(ERROR_TYPE_KEY, errorType)
            // IP addresses in the cause are masked before tracking
            put(ERROR_CAUSE_KEY, errorCause?.replace(Regex(IP_ADDRESS_REGEX), MASKED_IP))
        }
        sendEvent(genericErrorPath, data)
    }

    protected fun sendEvent(path: String, data: Map<String, Any?>) {
        val trackingData = buildTrackingData(data)
        MeliDataTracker.trackEvent(path).withData(trackingData).send()
    }

    /**
     * Sends a view carrying only common data and any user agent; the path is passed on as given,
     * even when null.
     */
    protected fun trackView2(path: String?) {
        val data = HashMap<String, Any?>()
        val trackingData = buildTrackingData(data)
        val builder = MeliDataTracker.trackView(path)
        builder.withData(trackingData)
        builder.send()
    }
}
