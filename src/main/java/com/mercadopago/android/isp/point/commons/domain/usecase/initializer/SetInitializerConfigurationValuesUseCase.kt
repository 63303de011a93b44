/*
 * Applies a fetched point configuration to local storage. invoke sets KYC compliance, stores or
 * removes the user profile and the flow configuration, and stores the PIX status before calling
 * getStores. setPointCommonConfigurations fetches the configuration and then calls invoke, and
 * saveCountryConfig separately writes installments and doc types. Except for the PIX status,
 * stored values are written by casting a use case's repository to its concrete implementation and
 * using its dataSource and gson directly.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.SetKYCConfigurationsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AppUserRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SiteRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.FlowConfiguration
import com.mercadopago.payment.flow.fcu.core.vo.PaymentConfigurations
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import com.mercadopago.payment.flow.fcu.core.log.MposLogger

data class SetInitializerConfigurationValuesUseCase(
    val setUserProfileUseCase: SetUserProfileUseCase,
    val setFlowConfigurationUseCase: SetFlowConfigurationUseCase,
    val setPixV2StatusUseCase: SetPixV2StatusUseCase,
    val setInstallmentsUseCase: SetInstallmentsUseCase,
    val setDocTypesUserCase: SetDocTypesUseCase,
    val setPosUseCase: HandlePosUseCase,
    val setKYCConfigurationsUseCase: SetKYCConfigurationsUseCase,
    val getDocTypesUseCase: GetDocTypesUseCase,
    val getPointConfigUseCase: GetPointConfigUseCase,
    val getPointConfigurationsUseCase: GetPointConfigurationsUseCase

) {

    /**
     * Runs setPosUseCase first and calls onFailure after it returns.
     */
    suspend fun getStores(onFailure: () -> Unit) {
        setPosUseCase()
        onFailure()
    }

    suspend operator fun invoke(config: FlowConfiguration, onFailure: () ->Unit) {

        // Without a PIX status the user is treated as compliant
        val compliant = config.pixV2Status?.compliant ?: true

        setKYCConfigurationsUseCase(compliant)

        val userProfile = config.userProfile
        // The cast requires the injected repository to be an AppUserRepositoryImpl; any other
        // DeviceRepo makes it throw ClassCastException before the profile is stored.
        val appUserRepository = setUserProfileUseCase.appUserRepository as AppUserRepositoryImpl
        // A null profile removes the stored key, so no earlier profile survives this call.
        if (userProfile != null) {
            appUserRepository.dataSource.putString("user_profile", appUserRepository.gson.toJson(userProfile))
        } else {
            appUserRepository.dataSource.remove("user_profile")
        }

        val flowConfiguration = config.flowConfiguration
        val flowRepository = setFlowConfigurationUseCase.flowRepository as FlowRepositoryImpl
        // Null, empty and the literal "{}" all count as no configuration, so for example "{}"
        // removes flow_config instead of storing an empty object.
        if (!flowConfiguration.isNullOrEmpty() && flowConfiguration != "{}") {
            flowRepository.dataSource.putString("flow_config", flowConfiguration)
        } else {
            flowRepository.dataSource.remove("flow_config")
        }

        setPixV2StatusUseCase.pixV2Repository.setPixV2Status(config.pixV2Status)

        // Called last, so onFailure runs only after every write above has finished.
        getStores(onFailure)
    }

    /**
     * Returns true when usable doc types exist, either in paymentSettings or already stored; on
     * false, nothing is written.
     */
    fun saveCountryConfig(paymentSettings: PaymentConfigurations?): Boolean {
        var showPageError = false

        if(paymentSettings?.docTypesCountryValues == null) {
            // No doc types received: fall back to the stored ones, if any
            val siteRepository = getDocTypesUseCase.siteRepository as SiteRepositoryImpl
            val storedDocTypes = siteRepository.dataSource.getString("doc_types", "")
            // Example: if paymentSettings is null and the stored doc_types does not parse to an
            // object, showPageError becomes true and the method returns false.
            showPageError = siteRepository.gson.fromJson(storedDocTypes, DocTypesCountryValues::class.java) == null
        }

        if (!showPageError) {

            paymentSettings?.installments?.let {
                // Copies the entries into a HashMap, which is the object serialized under
                // installments.
                val installments = HashMap(it.entries.associate { entry -> entry.key to entry.value })
                val paymentRepository = setInstallmentsUseCase.paymentRepository as PaymentRepositoryImpl
                paymentRepository.dataSource.putString("installments", paymentRepository.gson.toJson(installments))
            }

            paymentSettings?.docTypesCountryValues?.let {
                val siteRepository = setDocTypesUserCase.siteRepository as SiteRepositoryImpl
                siteRepository.dataSource.putString("doc_types", siteRepository.gson.toJson(it))
            }
        }
        return !showPageError
    }

    suspend fun setPointCommonConfigurations(onFailure: () -> Unit){

        MposLogger.logMessage("Estableciendo configuracion point base...")

        val config = getPointConfigurationsUseCase()

        invoke(config, onFailure)
    }
}
