/*
 * Fetches a form from ClabeFormApi and keeps the response, along with display flags taken from it,
 * in a repository that a shared, lazily created instance can expose. getForm unwraps the body or
 * throws with the FETCH_CLABE_MLM_FORM code, merges the response texts into its model, fills
 * formState and caches the response. getFormModel reads that cache, so it returns null until a
 * getForm call has completed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.AccountInfoModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.FormParametrization

class ClabeFormRepository(private val formApi: ClabeFormApi = ClabeFormApi.create()) {
    val formData = AccountInfoModel()

    val formState = FormParametrization()


    internal var cardTokenResponse: CardTokenResponse? = null
    internal  var bankAccountResponse: BankAccountResponse? = null
    internal  var formResponse: ApiResponse<FormResponse>? = null

    suspend fun getForm(isDebitCard: Boolean?, accountNumber: String?, bankId: String?): ApiResponse<FormResponse> {
        val response = formApi.fetchForm(isDebitCard, accountNumber, bankId).getBodyOrThrow(ErrorCodes.FETCH_CLABE_MLM_FORM)
        // The model is replaced by the result of loadTexts, so later reads of response.model see
        // the merged texts.
        response.model = response.model?.loadTexts(response.texts)
        // A missing model, field or label becomes an empty string. The bank list is enabled only
        // when bankNameField is present.
        formState.referenceLabel = response.model?.referenceField?.label?:""
        formState.conceptLabel = response.model?.conceptField?.label?:""
        formState.isBankListEnabled = response.model?.bankNameField != null
        formResponse = response
        formState.isValidateBinClabeEnable = response.isValidateBinClabeEnable()
        formState.faqDeeplink = response.getFaqLink()
        formState.isHiddenContainerInfoBank = response.isHiddenContainerInfoBank()
        return response
    }




    fun getFormModel() = formResponse?.model



    companion object{
        private var instance: ClabeFormRepository? = null

        /**
         * The first call builds a repository with the default API, and later calls return that
         * same object.
         */
        fun getInstance() = instance ?: ClabeFormRepository().also { instance = it }
    }
}
