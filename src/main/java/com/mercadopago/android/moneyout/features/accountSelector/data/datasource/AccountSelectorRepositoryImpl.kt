/*
 * Fetches account-selector data through one of two services, stores the texts carried in each
 * response in the crowding repository, and then returns only the model part to the caller.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data.datasource

import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service.AccountSelectorMepService
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service.AccountSelectorService
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorRepository
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository

class AccountSelectorRepositoryImpl internal constructor(
    private val accountSelectorService: AccountSelectorService,
    private val accountSelectorMepService: AccountSelectorMepService,
    private val crowdingRepository: CommonsRepository,
) : AccountSelectorRepository {
    override suspend fun getAccountSelectorData(
        receiverId: String,
        workflowId: String,
        flowId: String,
        templateId: String
    ): AccountSelectorDto? {
        // Arguments pass by position, so receiverId becomes profileId, workflowId the flow_id
        // query and flowId the journey-id header. Texts are saved before the model is returned, so
        // if the service throws, nothing is saved. The cast needs the injected CommonsRepository
        // to be a CrowdingRepositoryImpl; any other implementation makes it throw
        // ClassCastException.
        val accountSelectorResponse =
            accountSelectorService.getAccountSelectorData(receiverId, workflowId, flowId, templateId)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(accountSelectorResponse.texts)
        return accountSelectorResponse.model
    }

    override suspend fun getAccountSelectorMepData(callerId: String): AccountSelectorDto? {
        val accountSelectorMepResponse = accountSelectorMepService.getAccountDataMep(callerId)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(accountSelectorMepResponse.texts)
        return accountSelectorMepResponse.model
    }
}
