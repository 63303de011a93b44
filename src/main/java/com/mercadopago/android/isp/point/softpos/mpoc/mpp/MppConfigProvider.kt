/*
 * Supplies session, credential and EMV table data to callers by wrapping injected use cases and
 * converting their results into SDK-facing values. Credentials, once fetched and mapped, are kept
 * in memory for the life of the instance. EMV tables are also cached but can be re-downloaded on
 * demand. Session creation reports failures through a Result, while credential and session-detail
 * lookups throw IllegalStateException instead.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import com.google.android.gms.internal.mlkit_vision_common.y4
import com.quanerex.android.mpoc.datasource.PointInteraction
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.quanerex.android.mpoc.datasource.request.SessionRequest
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.mercadopago.android.isp.mpoc.mpp.domain.usecase.emv.GetEmvTablesUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.extension.withTerminal
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.GetCredentialsUseCase
import com.mercadopago.android.isp.mpoc.mpp.helper.SiteConfigurationMapper
import com.mercadopago.android.isp.mpoc.mpp.helper.isErrorResult
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.NetworkErrorResult

class MppConfigProvider(
    private val getCredentialsUseCase: GetCredentialsUseCase,
    private val sessionUseCaseProvider: SessionUseCaseProvider,
    private val getEmvTablesUseCase: GetEmvTablesUseCase,
    private val terminalId: String,
    private val sdkVersion: String
) {
    /**
     * Assigned only after a fetch and full mapping succeed, so a failed call leaves it null and
     * the next call retries.
     */
    private var cachedCredentials: SdkCredentials? = null
    /**
     * Holds the tables from the most recent download, forced or not.
     */
    private var cachedEmvTables: ByteArray? = null

    suspend fun createSession(request: MpocSessionRequest): Result<SessionResponse> {
        // Several request fields are renamed on the way: storeId becomes externalPosId,
        // financingCost becomes financingFee, installmentScheme becomes
        // installmentsCardPaymentConfigurationId, and meliSessionId is sent both as the device id
        // and as its own field.
        val data = SessionRequest(
            pointInteraction = PointInteraction(
                applicationName = "MYPINPAD_MPOC",
                deviceUdid = request.meliSessionId
            ),
            integratorAccessToken= "YOUR_INTEGRATOR_ACCESS_TOKEN",
            description = request.description,
            installments = request.installments,
            cardType = request.cardType,
            externalPosId = request.storeId,
            meliSessionId = request.meliSessionId,
            posId = request.posId,
            amount = request.amount,
            tipAmount = request.tipAmount,
            financingFee = request.financingCost,
            financingRate = request.financingRate,
            sessionType = request.sessionType,
            installmentsCardPaymentConfigurationId = request.installmentScheme,
            cartId = request.cartId
        )
        val result = sessionUseCaseProvider.createSessionUseCase().execute(data)
        return if (result.isErrorResult()) {
            Result.failure(IllegalStateException("ECWG34"))
        } else {
            if (result is NetworkErrorResult) {
                val exception = result.error

                // Only status errors that carry a message get the bracketed form; for example,
                // code 400 with message "bad amount" yields "[400] bad amount", and any other
                // error falls back to its toString.
                val errorMessage = when (exception) {
                    is ApiException.StatusError.WithMessage -> "[${exception.code}] ${exception.errorMessage}"
                    else -> exception.toString()
                }
                Result.failure(IllegalStateException(errorMessage))
            } else {
                val session = y4.b(result)
                // A null value is turned into a failure, so a success never holds null.
                if (session != null) Result.success(session) else Result.failure(
                    IllegalStateException("Session creation returned null")
                )
            }
        }
    }

    suspend fun getCredentials(): SdkCredentials {
        // A cached value short-circuits the use case entirely, so this instance never sees
        // credentials that change after the first success.
        cachedCredentials?.let { return it }
        val result = getCredentialsUseCase.execute()
        if (result.isErrorResult()) throw IllegalStateException("ECWG34")

        val model = y4.b(result)
            ?: throw IllegalStateException("MPP credentials not available")

        // The site code is parsed with toInt, which throws NumberFormatException for a non-numeric
        // code; in that case nothing is cached. The session info has the terminal id and SDK
        // version attached.
        val credentials = SdkCredentials(
            clientId = model.credentials.clientId,
            clientSecret = model.credentials.secret,
            scope = model.credentials.scope,
            merchantId = model.credentials.merchantId,
            siteId = model.credentials.siteConfiguration.site.code.toInt(),
            hasInstallments = model.credentials.siteConfiguration.hasInstallments,
            decimalPrecision = model.credentials.siteConfiguration.currency.displayExponent,
            siteConfiguration = mapOf(
                SiteConfigurationMapper.map(model.credentials.siteConfiguration)
            ),
            sessionInfo = model.sessionInfo.withTerminal(terminalId, sdkVersion)
        )
        cachedCredentials = credentials
        return credentials
    }

    suspend fun getEmvTables(forceDownload: Boolean): ByteArray {
        // The cache is used only when forceDownload is false; a forced call, or any call with an
        // empty cache, runs the use case and replaces the cached tables.
        cachedEmvTables?.let { if (!forceDownload) return it }
        val tables = getEmvTablesUseCase.execute(forceDownload)
        cachedEmvTables = tables
        return tables
    }

    suspend fun getSessionDetails(rrn: String): SessionResponse {
        val result = sessionUseCaseProvider.getSessionDetailsUseCase().execute(rrn)
        // A null result throws rather than returning a Result, and the rrn is included in the
        // message to identify which lookup failed.
        return y4.b(result) ?: throw IllegalStateException(
            "Session details fetch failed for rrn=$rrn"
        )
    }
}
