package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository

import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.model.CardNumberInfo
import com.quanerex.android.tokenization.core.SecureInputs
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.AccountInfoModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.FormParametrization

class ClabeFormRepository(private val formApi: ClabeFormApi = ClabeFormApi.getInstance()) {
    val formData = AccountInfoModel()

    val formState = FormParametrization()


    internal var cardTokenResponse: CardTokenResponse? = null
    internal  var bankAccountResponse: BankAccountResponse? = null
    internal  var formResponse: ApiResponse? = null

    suspend fun getCardToken(
        pci: PCIData,
        nonPciData: NonPCIData,
        cardTokenContext: CardTokenContext
    ) : CardTokenResponse {
        val token = SecureInputs.createCardToken(pci, nonPciData, cardTokenContext).getOrThrow()
        val response = CardTokenResponse(token.id, token.luhnValidation.toBoolean(), token.lastFourDigits)
        // Texts come from the last form fetched by getForm; before that, null is passed to
        // loadTexts.
        cardTokenResponse = response.loadTexts(formResponse?.texts)
        return cardTokenResponse!!
    }

    suspend fun getCardToken(
        pci: CardNumberInfo,
        engine: SmartTokenizationEngine?
    ) : CardTokenResponse? {
        // A null engine leaves no token and clears any previously cached one. A missing Luhn
        // result counts as false.
        cardTokenResponse = engine?.createCardToken(pci)?.getOrThrow()?.let { CardTokenResponse(it.id, it.luhnValidation == true, it.lastFourDigits) }
        return cardTokenResponse
    }

    suspend fun getForm(isDebit: Boolean?, useCaseCode: String?, baseOrigin: String?): ApiResponse {
        // A failed call throws with this error code before any form state is changed.
        val response = formApi.getForm(isDebit, useCaseCode, baseOrigin).getBodyOrThrow(ErrorCodes.FETCH_CLABE_MLM_FORM)
        response.model =( response.model as FormResponse?)?.loadTexts(response.texts)
        // A field absent from the form gives an empty label.
        formState.referenceLabel = (response.model as FormResponse?)?.referenceField?.label?:""
        formState.conceptLabel = (response.model as FormResponse?)?.conceptField?.label?:""
        // The bank list is offered only when the form defines a bank name field.
        formState.isBankListEnabled = (response.model as FormResponse?)?.bankNameField != null
        formResponse = response
        formState.isValidateBinClabeEnable = response.isValidateBinClabeEnable
        formState.faqDeeplink = response.faqLink
        formState.isHiddenContainerInfoBank = response.isHiddenContainerInfoBank
        return response
    }




    /**
     * Null until getForm has succeeded once.
     */
    fun getFormModel() = formResponse?.model as FormResponse?



    companion object{
        private var instance: ClabeFormRepository? = null

        // The first call creates the repository and later calls reuse it, so formData and
        // formState are shared by every caller.
        fun getInstance() = instance ?: ClabeFormRepository().also { instance = it }
    }
}
