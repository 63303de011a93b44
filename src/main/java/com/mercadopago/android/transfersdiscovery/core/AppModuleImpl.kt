/*
 * Wires the form feature together. It lazily builds a DiscoveryApi client through RestClient with
 * a Gson converter, and wraps that client in DiscoveryService and then DiscoveryRepository. It
 * also builds a set of mappers that feed FormMapper, and joins the repository and FormMapper in
 * GetFormUseCase. Each dependency is a lazy property, so it is built on its first read and then
 * reused by every dependent within one AppModuleImpl. The first read of getFormUseCase builds both
 * chains in dependency order.
 */
package com.mercadopago.android.transfersdiscovery.core

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.commons.network.ApiEnvironment
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory.SiteType
import com.mercadopago.android.transfersdiscovery.core.data.network.ApiEndpoints
import com.mercadopago.android.transfersdiscovery.core.data.network.DiscoveryApi
import com.mercadopago.android.transfersdiscovery.core.data.network.discovery.DiscoveryService
import com.mercadopago.android.transfersdiscovery.core.data.network.discovery.DiscoveryServiceBase
import com.mercadopago.android.transfersdiscovery.core.data.repository.DiscoveryRepository
import com.mercadopago.android.transfersdiscovery.core.data.repository.DiscoveryRepositoryBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionsMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AutocompleteMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ButtonMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.DropdownMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FormMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ImageMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.NavigationToolbarMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TextFieldMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TitleMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TrackMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ValidationsMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AutocompleteFieldMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ButtonMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.DropdownFieldMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FormMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ImageMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ToolbarMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TextFieldMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TitleMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TrackMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ValidationsMapperBase
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetFormUseCase
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class AppModuleImpl {

    /**
     * This is a plain Lazy rather than a delegate, so discoveryService reads it through .value.
     * The block's result is the if expression at its end, so both branches must return the created
     * DiscoveryApi. ApiEnvironment.siteType is read once, on first access, and later changes to it
     * are not seen.
     */
    private val apiServices = lazy {
        val urlProvider = ApiEndpoints.urlProvider
        // Because this when is used as an expression, it must cover every SiteType value, so a new
        // site type needs a branch here before the code compiles.
        val baseUrl = when (ApiEnvironment.siteType) {
            SiteType.RELEASE -> urlProvider.releaseUrl
            SiteType.OMEGA -> urlProvider.omegaUrl
        }

        val builder = RestClient.newBuilder(baseUrl)

        builder.apply {
            addConverterFactory(GsonConverterFactory.create())
            connectTimeout(30, TimeUnit.SECONDS)
            callTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
        // Local backends need their own connection specs
        if (baseUrl.contains("localhost")) {
            // The check is a plain substring match, so any base URL containing localhost, such as
            // one with host localhost:8080, takes this branch.
            builder.connectionSpecs(listOf(ConnectionSpec.h, ConnectionSpec.f)).create(DiscoveryApi::class.java)
        } else {
            builder.create(DiscoveryApi::class.java)
        }
    }

    /**
     * This is private, so callers reach the network only through discoveryRepository, which holds
     * this single service instance.
     */
    private val discoveryService: DiscoveryServiceBase by lazy { DiscoveryService(apiServices.value) }
    val discoveryRepository: DiscoveryRepositoryBase by lazy { DiscoveryRepository(discoveryService) }

    /**
     * One ValidationsMapper instance is shared by the autocomplete, dropdown and text field
     * mappers.
     */
    val validationsMapper: ValidationsMapperBase by lazy { ValidationsMapper() }

    /**
     * trackMapper is shared by actionsMapper and formMapper, so both use the same instance.
     */
    val trackMapper: TrackMapperBase by lazy { TrackMapper() }

    val actionsMapper: ActionMapperBase by lazy {
        ActionsMapper(trackMapper)
    }

    val imageMapper: ImageMapperBase by lazy { ImageMapper() }
    val titleMapper: TitleMapperBase by lazy { TitleMapper() }
    val autocompleteMapper: AutocompleteFieldMapperBase by lazy { AutocompleteMapper(validationsMapper) }
    val dropdownMapper: DropdownFieldMapperBase by lazy { DropdownMapper(validationsMapper) }
    /**
     * buttonMapper and navigationToolbarMapper receive the same actionsMapper instance.
     */
    val buttonMapper: ButtonMapperBase by lazy { ButtonMapper(actionsMapper) }
    val textFieldMapper: TextFieldMapperBase by lazy { TextFieldMapper(validationsMapper) }
    val navigationToolbarMapper: ToolbarMapperBase by lazy { NavigationToolbarMapper(imageMapper, actionsMapper) }
    /**
     * Reading formMapper builds every mapper above that is not built yet, because each constructor
     * argument is itself a lazy read.
     */
    val formMapper: FormMapperBase by lazy { FormMapper(navigationToolbarMapper, trackMapper, autocompleteMapper, dropdownMapper, buttonMapper, textFieldMapper, titleMapper) }

    val getFormUseCase by lazy { GetFormUseCase(discoveryRepository, formMapper) }
}
