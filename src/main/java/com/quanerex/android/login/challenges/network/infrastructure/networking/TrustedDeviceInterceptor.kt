/*
 * Signs outgoing OkHttp requests on behalf of trusted users by adding request-target and created
 * headers, building a signing string from the configured headers present on the request, and
 * attaching a signature header with one entry per user. Signing happens only when the login mode
 * is LOGIN, the remote flag is on and a device id exists; any failed precondition forwards the
 * request unchanged. Users come from the JSON body of switch-account login calls, or else from
 * AuthenticationInstance.trustedUsersList. getSignatures turns each user's raw seed signature into
 * a field string, and intercept joins those strings into the final header value.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.challenges.network.domain.usecase.GetTrustedSignaturesUseCase
import com.quanerex.android.login.challenges.network.domain.usecase.GetUserIdByRequestUseCase
import com.quanerex.android.login.challenges.network.domain.usecase.RequestSignatureConstants
import com.quanerex.android.login.challenges.network.domain.usecase.UserIdConstants
import com.quanerex.android.login.challenges.network.infrastructure.storage.SigningConfiguration
import com.quanerex.android.login.challenges.network.infrastructure.storage.TrustedDeviceConfig
import com.quanerex.android.login.challenges.network.util.SwitchAccountChecker
import com.quanerex.android.login.shared.domain.model.LoginMode
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer

/**
 * Both collaborators have default instances, so the interceptor can be built with no arguments;
 * signingConfiguration supplies the header names to sign and getTrustedSignaturesUseCase supplies
 * the seed signer.
 */
class TrustedDeviceInterceptor(
    private val signingConfiguration: SigningConfiguration = SigningConfiguration(),
    private val getTrustedSignaturesUseCase: GetTrustedSignaturesUseCase = GetTrustedSignaturesUseCase(),
) : Interceptor {

    @Suppress("ReturnCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any Chain implementation other than
        // RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        // A var, because the request is rebuilt several times below; each builder header() call
        // replaces any existing value under the same name.
        var request = realChain.request()

        val isEnabledByLogin = LoginManager.getInstance().eventProvider.resolveLoginMode() == LoginMode.LOGIN
        if (!isEnabledByLogin) return realChain.proceed(request)

        // With defaultValue false, signing stays off whenever the flag has no value.
        val isEnabledByRemoteConfig = FeatureFlagChecker.isFeatureEnabled(
            flag = TrustedDeviceConfig.TRUSTED_DEVICE_INTERCEPTOR_KEY,
            defaultValue = false
        )
        if (!isEnabledByRemoteConfig) return realChain.proceed(request)

        val deviceId = DeviceIdentifiers.getDeviceId()
        if (deviceId.isNullOrEmpty()) return realChain.proceed(request)

        val hasDeviceIdHeader = !request.header(DEVICE_ID_HEADER_NAME).isNullOrEmpty()
        // When the primary device-id header is missing, the device id is added under the alternate
        // header name; a request that already has the primary header is left as it is.
        if (!hasDeviceIdHeader) {
            val altDeviceId = DeviceIdentifiers.getDeviceId().takeIf { !it.isNullOrEmpty() }
            if (altDeviceId != null) {
                request = request.newBuilder()
                    .header(DEVICE_ID_HEADER_ALT_NAME, altDeviceId)
                    .build()
            }
        }

        // The encoded path excludes the query string, so GET /v1/Login?x=1 yields "get", then
        // SPACE, then "/v1/login".
        val requestTarget =
            "${request.method.lowercase(Locale.ROOT)}$SPACE${request.url.encodedPath.lowercase(Locale.ROOT)}"
        request = request.newBuilder()
            .header(REQUEST_TARGET_KEY, requestTarget)
            .header(CREATED_KEY, (System.currentTimeMillis() / CLOCK_SKEW_MILLIS).toString())
            .build()

        // Only configured names that actually appear on the request are signed, in configuration
        // order; these names keep their configured case for the headers field built in
        // getSignatures.
        val presentHeaders = signingConfiguration.signedHeaders.filter { request.header(it) != null }
        // Each entry is the lower-cased header name, HEADER_SEPARATOR, then the raw header value,
        // so the added request-target and created headers are covered if they are configured.
        var signedHeadersString = presentHeaders.mapNotNull { headerName ->
            request.header(headerName)?.let { headerValue -> "${headerName.lowercase(Locale.ROOT)}$HEADER_SEPARATOR$headerValue" }
        }

        // Whenever signing is not possible, the original request goes through without the added headers.
        if (signedHeadersString.isEmpty()) return realChain.proceed(realChain.request())

        // Entries are joined with LIST_SEPARATOR in the same order as presentHeaders.
        val dataToSign = DataToSign(signedHeadersString.joinToString(LIST_SEPARATOR))
        val getUserIdByRequest = getTrustedSignaturesUseCase.getUserIdByRequest
        val body = request.body
        // The body is read only when it reports a positive length and the path contains the login
        // key; an unknown length of -1 or an empty body skips extraction.
        val userIdBody = if (body?.contentLength()?.let { it > 0L } != true ||
            !request.url.encodedPath.contains(UserIdConstants.loginKey)) {
            null
        } else {
            try {
                // writeTo copies the body into a fresh Buffer that is decoded as UTF-8 text.
                val bodyBuffer = Buffer().also { body?.writeTo(it) }.readUtf8()
                val bodyJson = JsonParser.parseString(bodyBuffer) as? JsonObject
                // A body that is not a JSON object becomes null through the as? cast, and a user
                // id is taken only for switch-account logins.
                bodyJson?.takeIf { SwitchAccountChecker.isLoginTypeSwitchAccount(it) }
                    ?.let { GetUserIdByRequestUseCase.extractUserId(it) }
            } catch (e: Exception) {
                // Any parsing or extraction failure is logged as a warning and yields null, so the
                // stored trusted list is used instead.
                AppMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "${UserIdConstants.extractionErrorMessage}$e"
                    )
                )
                null
            }
        }
        // A user id from the body replaces the stored list entirely with a one-element list.
        val trustedUsersList = userIdBody?.let { listOf(it) } ?: AuthenticationInstance.trustedUsersList
        if (trustedUsersList.isNullOrEmpty()) return realChain.proceed(realChain.request())

        // The isNullOrEmpty check above guarantees the list is non-null here.
        val userIdSignatureMap = getSignatures(trustedUsersList!!, dataToSign, presentHeaders)

        if (userIdSignatureMap.isEmpty()) return realChain.proceed(realChain.request())

        // For users A and B this gives A, SIGNATURE_VALUE_SEPARATOR, A's field string,
        // JOINER_SEPARATOR, then the same for B, in map order.
        val signature = userIdSignatureMap.entries.joinToString(
            JOINER_SEPARATOR,
            transform = { (userId, value) -> "$userId$SIGNATURE_VALUE_SEPARATOR$value" }
        )

        return realChain.proceed(
            request.newBuilder()
                .header(SIGNATURE_HEADER_NAME, signature)
                .build()
        )
    }

    /**
     * Signs the same data once per user id with that user's seed, dropping users whose result is
     * not CryptoResult.Success; toMap keeps list order and keeps the last entry for a repeated id.
     */
    private fun getSignatures(
        userIdList: List<String>,
        dataToSign: DataToSign,
        headersToSign: List<String>,
    ) = userIdList.mapNotNull { userId ->
        getTrustedSignaturesUseCase.signWithSeed
            .sign(dataToSign, userId)
            .let { (it as? CryptoResult.Success)?.value }
            ?.let { rawSignature ->
                val headersToSignString = headersToSign.joinToString(WHITE_SPACE)
                    .lowercase(Locale.ROOT)
                // The field string lists algorithm, version, the space-joined lower-cased header
                // names and include-body in that order, each ended by HEADERS_SEPARATOR; the
                // Boolean false is concatenated as the text "false".
                val signatureBaseFields = "algorithm$ALGORITHM_EQUALS" +
                    "hmac-sha256$HEADERS_SEPARATOR" +
                    "version$VERSION_EQUALS" +
                    "1.0.0$HEADERS_SEPARATOR" +
                    "headers$HEADERS_LIST_EQUALS" +
                    headersToSignString +
                    "$HEADERS_SEPARATOR" +
                    "include-body$INCLUDE_BODY_EQUALS" +
                    false +
                    "$HEADERS_SEPARATOR"
                // The raw signature is appended last under SIGNATURE_KEY and EQUALS_SIGN.
                userId to "$signatureBaseFields$SIGNATURE_KEY$EQUALS_SIGN$rawSignature"
            }
    }.toMap()

    companion object {
        // The header names and separators are HttpSignatureConstants'; the signature fields'
        // separators are RequestSignatureConstants'.
        private const val DEVICE_ID_HEADER_NAME = HttpSignatureConstants.DEVICE_ID_HEADER_NAME
        private const val DEVICE_ID_HEADER_ALT_NAME = HttpSignatureConstants.DEVICE_ID_HEADER_ALT_NAME
        private const val REQUEST_TARGET_KEY = HttpSignatureConstants.REQUEST_TARGET_KEY
        private const val CREATED_KEY = HttpSignatureConstants.CREATED_KEY
        private const val CLOCK_SKEW_MILLIS = HttpSignatureConstants.CLOCK_SKEW_MILLIS
        private const val SPACE = HttpSignatureConstants.SPACE
        private const val HEADER_SEPARATOR = HttpSignatureConstants.HEADER_SEPARATOR
        private const val LIST_SEPARATOR = HttpSignatureConstants.LIST_SEPARATOR
        private const val SIGNATURE_HEADER_NAME = HttpSignatureConstants.SIGNATURE_LABEL
        private const val JOINER_SEPARATOR = HttpSignatureConstants.PARAM_SEPARATOR
        private const val SIGNATURE_VALUE_SEPARATOR = HttpSignatureConstants.KEY_VALUE_SEPARATOR
        private const val WHITE_SPACE = RequestSignatureConstants.spaceValue
        private const val ALGORITHM_EQUALS = RequestSignatureConstants.algorithmSeparator
        private const val VERSION_EQUALS = RequestSignatureConstants.versionSeparator
        private const val HEADERS_LIST_EQUALS = RequestSignatureConstants.headersSeparator
        private const val INCLUDE_BODY_EQUALS = RequestSignatureConstants.includeBodySeparator
        private const val HEADERS_SEPARATOR = RequestSignatureConstants.fieldSeparator
        private const val SIGNATURE_KEY = RequestSignatureConstants.signatureName
        private const val EQUALS_SIGN = RequestSignatureConstants.assignSeparator
    }
}
