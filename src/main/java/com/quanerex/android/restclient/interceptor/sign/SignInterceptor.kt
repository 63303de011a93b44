/*
 * Adds up to two signatures to outgoing OkHttp requests: an HTTP signature from a shared crypto
 * action and a device signature made with a key alias that must already be in the keystore.
 * intercept works out from remote flags, the configuration and the keystore which kinds apply,
 * skips excluded paths, and may read the body. signRequest then builds one signature base per kind
 * with buildSignatureBase, signs it and adds headers. Failures go through reportSignError, and the
 * request is sent anyway, unsigned or partly signed.
 */
package com.quanerex.android.restclient.interceptor.sign

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.mobile_cryptography.core.action.SignAction
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Sign Interceptor
 */
class SignInterceptor(private val configuration: SignConfiguration) : Interceptor {

    companion object {
        /**
         * Fields are joined in a fixed order; signature abc, used headers "request-target created
         * host", no body and no algorithm give "headers=request-target created host,
         * include_body=false, signature=abc". Callers set includeAlgorithm only for device
         * signatures.
         */
        fun buildSignatureHeader(
            signature: String,
            usedHeaders: String,
            hasBody: Boolean,
            includeAlgorithm: Boolean
        ): String = buildString {
            if (includeAlgorithm) append("algorithm=HMAC-SHA256, version=1, ")
            append("headers=$usedHeaders, ")
            append("include_body=$hasBody, ")
            append("${"Signature".lowercase()}=$signature")
        }
        /**
         * intercept starts a span only when at least one kind is enabled, so the last branch means
         * HTTP sign alone. The caller owns the span and must finish it.
         */
        fun startSignSpan(isDeviceSign: Boolean, isHttpSign: Boolean): AMSpan {
            val spanName = if (isDeviceSign && isHttpSign) {
                "crypto_double_sign"
            } else if (isDeviceSign) {
                "crypto_device_sign"
            } else {
                "crypto_sign"
            }

            return AppMonitoring.tracer
                .startSpan(SpanData(spanName))
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val deviceId = configuration.deviceId()
        val keyAlias = configuration.keyAlias()

        val isSignEnabled = FeatureFlagChecker.isFeatureEnabled(
            configuration.context,
            "is_sign_enabled",
            false
        ) && configuration.isHttpSignAvailable()

        // A null alias list counts as not associated, so device signing stays off.
        val isDevicedAssociated = CryptographyInstance.keyManager().keyStore().aliases()?.contains(keyAlias) ?: false

        // Device signing also needs a non-blank alias and device id, which is what lets
        // signRequest rely on them.
        val isDeviceSignEnabled = FeatureFlagChecker.isFeatureEnabled(
            configuration.context,
            "is_device_sign_enabled",
            false
        ) && !keyAlias.isNullOrBlank() && !deviceId.isNullOrBlank() && isDevicedAssociated

        // With neither kind enabled, the request passes through untouched and no span is started.
        if (!isSignEnabled && !isDeviceSignEnabled) {
            return chain.proceed(request)
        }

        var span: AMSpan? = null

        // Any exception in path parsing, body reading or signing is caught here. Because request
        // is only reassigned when signRequest returns, the original request is then sent.
        try {
            val path: String = request.url.toUrl().path
            // Paths matching any configured pattern are sent unsigned.
            if (shouldSignPath(path)) {
                // When the metrics flag is off, span stays null and the tag and finish calls below
                // do nothing.
                span = if (FeatureFlagChecker.isFeatureEnabled("metrics_sign_enabled", false)) {
                    startSignSpan(isDeviceSignEnabled, isSignEnabled)
                } else {
                    null
                }

                val includeBodyFeatureFlag: Boolean = FeatureFlagChecker.isFeatureEnabled(
                    configuration.context, "include_body", false)
                // The body is signed only when the flag is on and the request has a body.
                val includeBody: Boolean = includeBodyFeatureFlag && request.body != null
                var bodyString: String? = null
                if (includeBody) {
                    bodyString = request.body?.let {
                        // The body is written into a fresh buffer and decoded as UTF-8 so its text
                        // can go into the signature base.
                        val buffer = Buffer()
                        it.writeTo(buffer)
                        buffer.readUtf8()
                    }
                }
                span?.setTag("include_body", includeBody.toString())
                span?.setTag("path", request.url.encodedPath)
                request = signRequest(
                    request,
                    includeBody,
                    bodyString,
                    isDeviceSignEnabled,
                    isSignEnabled,
                    keyAlias,
                    deviceId
                )
            }
        }
        catch (error: Exception) {
            reportSignError(
                errorMessage = error.message,
                stackTrace = error.stackTraceToString(),
                usedHeaders = null,
                hasBody = null,
                request = request,
                isDeviceSignEnabled = isDeviceSignEnabled,
                isHttpSignEnabled = isSignEnabled
            )
        } finally {
            // Runs on success and on a caught failure, so a started span is always closed.
            span?.finish()
        }

        return chain.proceed(request)
    }

    internal fun shouldSignPath(path: String): Boolean {
        // containsMatchIn matches anywhere in the path, not only the whole path; an empty pattern
        // list signs every path.
        return configuration.requestParams.none { it.containsMatchIn(path) }
    }

    /**
     * Returns a pair of the signature base and the used headers string
     */
    internal fun buildSignatureBase(
        request: Request,
        includeBody: Boolean,
        body: String?,
        isDeviceSignEnabled: Boolean,
        deviceId: String?,
        requestTarget: String,
        timestamp: String
    ): Pair<String, String> {
        // Each kind has its own header list; a null list leaves only the request target, the
        // created time and the optional body and device id in the base.
        val headers = if (isDeviceSignEnabled) {
            configuration.deviceSignHeaders
        } else {
            configuration.httpSignHeaders
        }

        /**
         * The values to build a string like this:
         * "abc: x, def: y"
         * */
        var headerKeys = ""
        var headerValues = ""
        // Headers absent from the request are left out of both strings, so keys and values stay
        // aligned. For the list [Host, X-App] with only Host: h present, keys become " host" and
        // values "host: h, ".
        headers?.forEach { header ->
            val headerValue = request.header(header)
            val headerKey = header.lowercase()

            if (headerValue != null) {
                headerKeys = "$headerKeys $headerKey"
                headerValues = "$headerValues$headerKey: $headerValue, "
            }
        }
        headerKeys = headerKeys.trim()
        // trim removes the trailing space, then trimEnd removes the comma: "host: h, " becomes
        // "host: h".
        headerValues = headerValues.trim().trimEnd(',')

        // Names the signed fields in order for the header's headers= part, for example
        // "request-target created host".
        var usedHeaderStr = "request-target created $headerKeys"

        // The body follows the headers in the base but is not named in usedHeaderStr; include_body
        // in the header value carries that instead.
        if (includeBody && body != null) {
            headerValues += ", body: $body"
        }

        // The device id always comes last and is named in the used headers; a null id is signed as
        // an empty value.
        if (isDeviceSignEnabled) {
            val headerDeviceId = "X-Device-Id".lowercase()
            val deviceIdValue = deviceId ?: ""
            headerValues += ", $headerDeviceId: $deviceIdValue"
            usedHeaderStr += " $headerDeviceId"
        }

        // With target "get /a", timestamp 100 and host h, the base is "request-target: get /a,
        // created: 100, host: h".
        val signatureBase = StringBuilder().apply {
            append("request-target: $requestTarget, ")
            append("created: $timestamp, ")
            append(headerValues)
        }.toString()

        return Pair(signatureBase, usedHeaderStr)
    }

    fun signRequest(
        request: Request,
        includeBody: Boolean,
        body: String?,
        isDeviceSignEnabled: Boolean,
        isHttpSignEnabled: Boolean,
        keyAlias: String?,
        deviceId: String?
    ): Request {
        // GET /Users/1 gives "get /users/1". The timestamp is whole seconds, and both signatures
        // share it so they cover the same created header.
        val requestTarget = "${request.method.lowercase()} ${request.url.encodedPath.lowercase()}"
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        // In the double case, the HTTP base uses httpSignHeaders without a device id, and the
        // device base uses deviceSignHeaders plus the device id.
        return if (isDeviceSignEnabled && isHttpSignEnabled) {
            //Http Sign
            val httpSignature = buildSignatureBase(
                request = request,
                includeBody = includeBody,
                body = body,
                isDeviceSignEnabled = false,
                deviceId = deviceId,
                requestTarget = requestTarget,
                timestamp = timestamp
            )

            val httpSignatureBase: String = httpSignature.first
            val httpUsedHeaders: String = httpSignature.second

            //Device Sign
            val deviceSignature = buildSignatureBase(
                request = request,
                includeBody = includeBody,
                body = body,
                isDeviceSignEnabled = true,
                deviceId = deviceId,
                requestTarget = requestTarget,
                timestamp = timestamp
            )

            val deviceSignatureBase: String = deviceSignature.first
            val deviceUsedHeaders: String = deviceSignature.second

            // Both signing calls run before either result is checked; a null keyAlias is passed as
            // an empty string.
            val httpResult = SignAction.execute(CryptographyInstance.provideAction(), DataToSign(httpSignatureBase))
            val deviceResult = CryptographyInstance.provideSignWithSeed().sign(DataToSign(deviceSignatureBase), keyAlias ?: "")

            // Each failure is reported on its own, with the used headers of the base that failed.
            if (httpResult is CryptoResult.Failure) {
                reportSignError(
                    httpResult.error?.message,
                    httpResult.error?.stackTraceToString(),
                    httpUsedHeaders,
                    includeBody,
                    request,
                    isDeviceSignEnabled,
                    true
                )
            }
            if (deviceResult is CryptoResult.Failure) {
                reportSignError(
                    deviceResult.error?.message,
                    deviceResult.error?.stackTraceToString(),
                    deviceUsedHeaders,
                    includeBody,
                    request,
                    isDeviceSignEnabled,
                    true
                )
            }
            // Headers are added when at least one signature succeeded; if both fail, the request
            // is returned unchanged.
            if (httpResult !is CryptoResult.Failure || deviceResult !is CryptoResult.Failure) {
                request.newBuilder()
                    .header("request-target", requestTarget)
                    .header("created", timestamp)
                    .apply {
                        if (httpResult is CryptoResult.Success) {
                            val httpSignature = buildSignatureHeader(
                                signature = httpResult.value,
                                usedHeaders = httpUsedHeaders,
                                hasBody = includeBody,
                                includeAlgorithm = false
                            )
                            // The HTTP signature goes in Signature, and the device signature in
                            // ds-Signature together with X-Device-Id.
                            header("Signature", httpSignature)
                        }

                        if (deviceResult is CryptoResult.Success){
                            val deviceSignature = buildSignatureHeader(
                                signature = deviceResult.value,
                                usedHeaders = deviceUsedHeaders,
                                hasBody = includeBody,
                                includeAlgorithm = true
                            )
                            header("ds-Signature", deviceSignature)
                            header("X-Device-Id", deviceId ?: "")
                        }
                    }
                    .build()
            } else {
                request
            }
        } else {
            //Device Sign or Http Sign
            val signature = buildSignatureBase(
                request = request,
                includeBody = includeBody,
                body = body,
                isDeviceSignEnabled = isDeviceSignEnabled,
                deviceId = deviceId,
                requestTarget = requestTarget,
                timestamp = timestamp
            )

            val signatureBase: String = signature.first
            val usedHeaders: String = signature.second

            // Here at most one kind is enabled; when device sign is off, the shared HTTP action
            // signs.
            val result = if (isDeviceSignEnabled) {
                CryptographyInstance.provideSignWithSeed().sign(DataToSign(signatureBase), keyAlias ?: "")
            } else {
                SignAction.execute(CryptographyInstance.provideAction(), DataToSign(signatureBase))
            }

            when (result) {
                is CryptoResult.Success -> {
                    // In the single-kind case, both kinds use the Signature header, with the
                    // algorithm prefix only for device signing.
                    val computedSignature = buildSignatureHeader(
                        signature = result.value,
                        usedHeaders = usedHeaders,
                        hasBody = includeBody,
                        includeAlgorithm = isDeviceSignEnabled
                    )
                    request.newBuilder()
                        .header("request-target", requestTarget)
                        .header("created", timestamp)
                        .header("Signature", computedSignature)
                        .apply {
                            if (isDeviceSignEnabled) {
                                header("X-Device-Id", deviceId ?: "")
                            }
                        }
                        .build()
                }
                is CryptoResult.Failure -> {
                    // On failure, no signing headers are added and the original request is sent.
                    reportSignError(
                        result.error?.message,
                        result.error?.stackTraceToString(),
                        usedHeaders,
                        includeBody,
                        request,
                        isDeviceSignEnabled,
                        isHttpSignEnabled
                    )
                    request
                }
            }
        }
    }

    fun reportSignError(
        errorMessage: String?,
        stackTrace: String?,
        usedHeaders: String?,
        hasBody: Boolean?,
        request: Request,
        isDeviceSignEnabled: Boolean,
        isHttpSignEnabled: Boolean
    ) {

        // Nothing is reported unless the track_sign_error flag is on; it defaults to off.
        if (!FeatureFlagChecker.isFeatureEnabled(
                configuration.context,
                "track_sign_error",
                false
            )
        ) return

        // The exception message is fixed; the real message and stack trace travel in the map.
        // used_headers and has_body appear only when given, and the catch in intercept passes null
        // for both.
        AppMonitoring.errorTracking.addCustomError(
            Exception("Unable to sign request"),
            mutableMapOf<String, String>().apply {
                usedHeaders?.let {
                    put("used_headers", it)
                }
                hasBody?.let {
                    put("has_body", it.toString())
                }
                put("sign_feature",
                    when {
                        // The else branch covers HTTP sign alone.
                        isDeviceSignEnabled && isHttpSignEnabled -> "Device Sign - Http Sign"
                        isDeviceSignEnabled -> "Device Sign"
                        else -> "Http Sign"
                    }
                )
                put("path", request.url.toUrl().path)
                put("method", request.method)
                put("error_message", errorMessage ?: "Unable to sign")
                // Fallback strings stand in when the failure had no message or stack trace.
                put("stack_trace", if (stackTrace.isNullOrEmpty()) "No stacktrace available" else stackTrace)
            }
        )
    }
}
