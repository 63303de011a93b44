/*
 * Handles the result of the request that GallavikCardCallback sends with this callback. On success
 * it parses the result JSON into GallavikCardContents and flattens the balance, CSN, environment
 * and first contract into a GallavikDeviceData stored on the shared session data. It then asks
 * manager.networkService to set up the transaction through a SetupTransactionCallback. On error it
 * reports an SDK-category GallavikError and sets the global GallavikManager.status back to IDLE,
 * which GallavikCardCallback requires before it starts another flow.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.google.gson.Gson
import com.mercadopago.android.prepaid_semovi.dtos.FormattedContract
import com.mercadopago.android.prepaid_semovi.dtos.FormattedEnvironment
import com.mercadopago.android.prepaid_semovi.dtos.GallavikCardContents
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceInfo
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager.SemoviStatus
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import org.json.JSONObject

internal class CardContentsCallback(
    private val data: GallavikSessionData,
    private val manager: GallavikManager,
    private val onError: (GallavikError) -> Unit,
    private val onSuccess: (GallavikSuccess) -> Unit
) : ccm.gallavik.calypsocardmanager.front.a {
    override fun a(responseCode: Int, result: JSONObject?, error: JSONObject?) {
        if (error == null) {
            // contractId comes from the session, not from the card. When present it must be a
            // numeric string because toLong below throws otherwise, and a null id leaves
            // contractStructureVersion null.
            val contractId = data.contractId
            val responseObject =
                Gson().g(GallavikCardContents::class.java, result.toString())
            // This destructures by position, taking the third and fifth components of
            // GallavikCardContents. Reordering that class's properties changes what is bound here.
            val (_, _, cardContents, _, records) = responseObject

            // Balance and load SAM id come from the stored-value part of the contents and the CSN
            // from the records component; loadSamId is kept in its string form.
            val deviceInfo = GallavikDeviceInfo(
                currentBalance = cardContents.storedValue.currentBalance,
                csn = records.csn,
                loadSamID = cardContents.storedValue.loadSamId.toString(),
                contractStructureVersion = contractId?.toLong()
            )

            // The environment and holder fields are copied one to one, so a field added to either
            // class has to be mapped here as well.
            val environment = cardContents.environment
            val formattedEnvironment = FormattedEnvironment(
                envVersionNumber = environment.envVersionNumber,
                envCountry = environment.envCountry,
                envNetworkId = environment.envNetworkId,
                envIssuerId = environment.envIssuerId,
                envApplicationNumber = environment.envApplicationNumber,
                envIssuingDate = environment.envIssuingDate,
                envEndDate = environment.envEndDate,
                holderBirthDate = environment.holderBirthDate,
                holderCompany = environment.holderCompany,
                holderIdNumber = environment.holderIdNumber,
                holderProf1Code = environment.holderProf1Code,
                holderProf1Date = environment.holderProf1Date,
                holderProf2Code = environment.holderProf2Code,
                holderProf2Date = environment.holderProf2Date,
                holderProf3Code = environment.holderProf3Code,
                holderProf3Date = environment.holderProf3Date
            )

            // Manejo de la lista de contratos - obtener el primer elemento
            val firstContract = cardContents.contracts?.firstOrNull()
            // A null or empty contracts list yields a null formattedContract; contracts after the
            // first are not carried into the device data.
            val formattedContract = firstContract?.let {
                FormattedContract(
                    contractVersionNumber = it.contractVersionNumber,
                    contractStatus = it.contractStatus,
                    contractRfu = it.contractRfu,
                    contractValidityStartDate = it.contractValidityStartDate,
                    contractValidityDuration = it.contractValidityDuration,
                    contractNetworkId = it.contractNetworkId,
                    contractProvider = it.contractProvider,
                    contractModality = it.contractModality,
                    contractCounterCode = it.contractCounterCode,
                    contractTariff = it.contractTariff,
                    contractJourneyInterchanges = it.contractJourneyInterchanges,
                    contractVehicleClassAllowed = it.contractVehicleClassAllowed,
                    contractRestrictTime = it.contractRestrictTime,
                    contractRestrictCode = it.contractRestrictCode,
                    contractPeriodJourneys = it.contractPeriodJourneys,
                    contractLocation = it.contractLocation,
                    contractSaleDate = it.contractSaleDate,
                    contractSaleSam = it.contractSaleSam,
                    contractSaleCounter = it.contractSaleCounter,
                    contractAuthKvc = it.contractAuthKvc,
                    contractAuthenticator = it.contractAuthenticator
                )
            }

            // Arguments are positional: the records aid, then device info, environment and
            // contract. Later error paths read data.deviceData?.device from here to attach
            // deviceInfo.
            data.deviceData = GallavikDeviceData(
                records.aid,
                deviceInfo,
                formattedEnvironment, // Siempre proporcionado
                formattedContract, // Opcional, puede ser null
            )

            // Chains the next step with the same responseCode, callbacks and session data; status
            // is not touched here, so it stays PROCESSING.
            manager.networkService.setupTransaction(
                data, SetupTransactionCallback(
                    manager,
                    data,
                    responseCode,
                    onSuccess,
                    onError
                )
            )
        } else {
            // No device data is built on failure; the raw error JSON is passed through as text.
            onError(
                GallavikError(
                    errorCode = responseCode,
                    category = GallavikErrorCategory.SDK,
                    rawError = error.toString()
                )
            )
            // Without this reset GallavikCardCallback would ignore every later 972, because it
            // only starts a flow from IDLE.
            GallavikManager.status = SemoviStatus.IDLE
        }
    }
}
