/*
 * Builds the object graph for two device features: the device carousel and the NFC antenna
 * position. Each property is a factory delegate, and invoking one builds its object by invoking
 * the delegates it depends on. These dependencies come from this object and from the core,
 * network, EMV and NFC modules. Whether invocations share instances is decided by factory in
 * DependencyModule, not by anything here.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.di.MpocNfcModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppEmvModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselUseCases
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.datasource.remote.CrossSellingApi
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselDeviceRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceCheckUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.CarouselDeviceUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetLocalNfcPositionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetNfcAntennaInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetRemoteNfcPositionV2UseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SetLocalNfcPositionUseCase
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

object SoftposDevicesModule: DependencyModule() {

    /**
     * Combines the application context, the shared network helper and the cross-selling service.
     * Both carousel use cases below read from this repository.
     */
    val carouselDeviceRepository: DependencyDelegate<CarouselRepository> = factory {
        // The same context is passed to checkNotNull and then to the repository below, so that call runs
        // before the repository is built.
        val context: Context = ApplicationContextResolver.applicationContext(this)
        // checkNotNull throws IllegalStateException when the resolver yields null, so resolution
        // stops before the network helper or service is requested.
        checkNotNull(context)
        val networkHelper: NetworkHelper = SoftposNetworkModule.networkHelper()
        val carouselDevicesService: CrossSellingApi =
            SoftposNetworkModule.carouselDevicesService()
        CarouselDeviceRepositoryImpl(context, networkHelper, carouselDevicesService)
    }

    /**
     * Local NFC position storage is backed by the core module's data source. The get and set use
     * cases below each invoke this delegate separately.
     */
    val localNfcPositionRepository: DependencyDelegate<NfcRepository> = factory {
        NfcRepositoryImpl(
            _dataSourceFactory = SoftposCoreModule.dataSource(),
        )
    }

    val getLocalNfcPositionUseCase: DependencyDelegate<GetLocalNfcPositionUseCase> = factory {
        GetLocalNfcPositionUseCase(localNfcPositionRepository())
    }

    val setLocalNfcPositionUseCase: DependencyDelegate<SetLocalNfcPositionUseCase> = factory {
        SetLocalNfcPositionUseCase(localNfcPositionRepository())
    }

    /**
     * The remote position draws on the EMV module's location repository and the NFC module's V2
     * repository. It also receives the use case that reports whether V2 positioning is enabled.
     */
    val getRemoteNfcPositionUseCase: DependencyDelegate<GetRemoteNfcPositionV2UseCase> = factory {
        GetRemoteNfcPositionV2UseCase(
            nfcLocationRepository = MppEmvModule.nfcLocationRepository(),
            nfcLocationListener = MpocNfcModule.nfcPositionV2Repository(),
            isNfcPositionV2EnabledUseCase = MpocNfcModule.isNfcPositionV2EnabledUseCase()
        )
    }

    /**
     * Wraps the core module's initiative use case for the antenna feature.
     */
    val getNfcAntennaInitiativeUseCase: DependencyDelegate<GetNfcAntennaInitiativeUseCase> = factory {
        GetNfcAntennaInitiativeUseCase(
            SoftposCoreModule.getInitiativeUseCase()
        )
    }

    /**
     * Aggregates local read, local write, remote lookup and the initiative check. Resolving it
     * therefore resolves all four chains, including the EMV and NFC module dependencies.
     */
    val nfcAntennaPositionUseCase: DependencyDelegate<NfcAntennaPositionUseCase> = factory {
        NfcAntennaPositionUseCase(
            getLocalNfcPositionUseCase = getLocalNfcPositionUseCase(),
            setLocalNfcPositionUseCase = setLocalNfcPositionUseCase(),
            getRemoteNfcPositionUseCase = getRemoteNfcPositionUseCase(),
            getNfcAntennaInitiativeUseCase = getNfcAntennaInitiativeUseCase()
        )
    }

    val carouselDevicesUseCase: DependencyDelegate<CarouselDeviceUseCase> = factory {
        CarouselDeviceUseCase(carouselDeviceRepository())
    }

    /**
     * Builds CarouselDeviceCheckUseCase under the name defaultCarouselDevicesUseCase.
     * carouselModel passes it on as carouselDeviceCheckUseCase.
     */
    val defaultCarouselDevicesUseCase: DependencyDelegate<CarouselDeviceCheckUseCase> = factory {
        CarouselDeviceCheckUseCase(carouselDeviceRepository())
    }

    /**
     * Pairs the two carousel use cases, each built over its own invocation of
     * carouselDeviceRepository.
     */
    val carouselModel: DependencyDelegate<CarouselUseCases> = factory {
        CarouselUseCases(
            carouselDeviceUseCase = carouselDevicesUseCase(),
            carouselDeviceCheckUseCase = defaultCarouselDevicesUseCase()
        )
    }
}
