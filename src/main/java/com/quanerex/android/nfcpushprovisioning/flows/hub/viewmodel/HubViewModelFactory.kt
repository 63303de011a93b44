/*
 * Builds HubViewModel instances with their dependencies. The draw holder, service, hub repository
 * and compatibility repository are created once, when the factory is constructed. Every model this
 * factory creates shares those same objects.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory
import com.quanerex.android.nfcpushprovisioning.flows.hub.repository.HubRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.hub.service.HubService
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.DrawInvokerHolder
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.ViewDrawer

internal class HubViewModelFactory(
    drawInvoker: ViewDrawer,
    context: Context
) : ViewModelProvider.Factory {

    private val hubScreenViewBuilder = DrawInvokerHolder(drawInvoker)
    private val hubService = ServiceFactory.createService(HubService::class.java)
    private val hubRepository = HubRepositoryImpl(service = hubService)
    private val compatibilityRepository = FeatureCompatibilityRepository.getInstance(context)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a HubViewModel whatever modelClass is asked for. The unchecked cast only fits
        // callers that request HubViewModel.
        return HubViewModel(hubScreenViewBuilder, hubRepository, compatibilityRepository) as T
    }
}
