package com.quanerex.android.transfers_components.http_signature.mobileactions

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.transfers_components.http_signature.domain.HttpSignatureDataSource
import com.quanerex.android.transfers_components.http_signature.domain.HttpSignatureRepository
import com.quanerex.android.transfers_components.http_signature.domain.HttpSignatureUseCase

/**
 * Mobile Action that signs an HTTP request.
 *
 * Delegates the signing to [HttpSignatureUseCase], built from
 * [HttpSignatureRepository] and [HttpSignatureDataSource].
 *
 * Required query params:
 *  - url      (String) — target URL to be signed
 *  - flow_id  (String) — signing flow identifier
 *  - method   (String) — HTTP method
 *
 * Optional query params:
 *  - ds_alias       (String) — override for the device session alias
 *  - ds_device_id   (String) — override for the device session id
 *  - ds_platform_id (String) — override for the device session platform id
 *  - x_app_version  (String) — sent as the X-App-Version header when not empty
 *  - x_platform     (String) — sent as the X-Platform header when not empty
 *  - user_agent     (String) — sent as the User-Agent header when not empty
 *  - x_client_info  (String) — sent as the X-Client-Info header when not empty
 */
class HttpSignatureMobileAction(
    private val url: String,
    private val method: String,
    private val flowId: String,
    private val dsAlias: String? = null,
    private val dsDeviceId: String? = null,
    private val dsPlatformId: String? = null,
    private val xAppVersion: String? = null,
    private val xPlatform: String? = null,
    private val userAgent: String? = null,
    private val xClientInfo: String? = null
) : Action<HttpSignatureResultData> {

    companion object {
        const val URL_PARAM = "url"
        const val FLOW_ID_PARAM = "flow_id"
        const val METHOD_PARAM = "method"
        const val DS_ALIAS_PARAM = "ds_alias"
        const val DS_DEVICE_ID_PARAM = "ds_device_id"
        const val DS_PLATFORM_ID_PARAM = "ds_platform_id"
        const val X_APP_VERSION_PARAM = "x_app_version"
        const val X_PLATFORM_PARAM = "x_platform"
        const val USER_AGENT_PARAM = "user_agent"
        const val X_CLIENT_INFO_PARAM = "x_client_info"

        const val ERROR_MISSING_URL = "missing_url"
        const val ERROR_MISSING_METHOD = "missing_method"
        const val ERROR_MISSING_FLOW_ID = "missing_flow_id"
    }

    /**
     * Secondary constructor used by [HttpSignatureActionHandler] when routing
     * the deep/mobile action URI.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter(URL_PARAM).orEmpty(),
        deeplink.getQueryParameter(METHOD_PARAM).orEmpty(),
        deeplink.getQueryParameter(FLOW_ID_PARAM).orEmpty(),
        deeplink.getQueryParameter(DS_ALIAS_PARAM),
        deeplink.getQueryParameter(DS_DEVICE_ID_PARAM),
        deeplink.getQueryParameter(DS_PLATFORM_ID_PARAM),
        deeplink.getQueryParameter(X_APP_VERSION_PARAM),
        deeplink.getQueryParameter(X_PLATFORM_PARAM),
        deeplink.getQueryParameter(USER_AGENT_PARAM),
        deeplink.getQueryParameter(X_CLIENT_INFO_PARAM)
    )

    @VisibleForTesting
    var useCase: HttpSignatureUseCase? = null

    override suspend fun getLoadingType() = Action.LoadingType.Default

    override suspend fun execute(client: ActionClient): Result<HttpSignatureResultData> {
        if (url.isEmpty()) {
            return Result.failure(IllegalArgumentException(ERROR_MISSING_URL))
        }

        if (method.isEmpty()) {
            return Result.failure(IllegalArgumentException(ERROR_MISSING_METHOD))
        }

        if (flowId.isEmpty()) {
            return Result.failure(IllegalArgumentException(ERROR_MISSING_FLOW_ID))
        }

        val context = client.context
        val signUseCase = useCase ?: HttpSignatureUseCase(
            repository = HttpSignatureRepository(context),
            dataSource = HttpSignatureDataSource(context)
        ).also { useCase = it }

        val extraHeaders = buildMap {
            xAppVersion?.takeIf { it.isNotEmpty() }?.let { put("X-App-Version", it) }
            xPlatform?.takeIf { it.isNotEmpty() }?.let { put("X-Platform", it) }
            userAgent?.takeIf { it.isNotEmpty() }?.let { put("User-Agent", it) }
            xClientInfo?.takeIf { it.isNotEmpty() }?.let { put("X-Client-Info", it) }
        }

        return signUseCase.signRequest(
            url = url,
            method = method,
            extraHeaders = extraHeaders,
            dsAliasOverride = dsAlias,
            dsDeviceIdOverride = dsDeviceId,
            dsPlatformIdOverride = dsPlatformId
        )
    }
}
