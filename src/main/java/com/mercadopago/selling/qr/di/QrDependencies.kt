/*
 * Registers the QR payment module's objects in a DependencyContainer. Navigation entries and
 * plugin identities are added to multi-bound sets, and every other type is bound one-to-one
 * through either factory or singleton. Each provider is an object made by QrModuleFactories or
 * QrServiceFactories with an integer argument. There are two exceptions: the QR payment API
 * instance, which is read from QrStaticFactories, and the bitmap provider, which comes from
 * DependencyFactory. Nothing is bound until inject is called on a container.
 */
package com.mercadopago.selling.qr.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.qr.data.datasource.RemoteQrPaymentDataSource
import com.mercadopago.selling.qr.data.datasource.QrDataSource
import com.mercadopago.selling.qr.data.api.QrPaymentApi
import com.mercadopago.selling.qr.data.mapper.get.GetGsonMapper
import com.mercadopago.selling.qr.data.mapper.get.GetMapperDefaults
import com.mercadopago.selling.qr.data.mapper.get.QrGetMapper
import com.mercadopago.selling.qr.data.mapper.post.request.PostRequestGsonMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrConfigurationMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrIntegrationMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrOrderRequestMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrPostRequestMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrRequestBuilder
import com.mercadopago.selling.qr.data.mapper.post.request.QrRequestFactory
import com.mercadopago.selling.qr.data.mapper.post.request.QrTaxMapper
import com.mercadopago.selling.qr.data.mapper.post.response.PaidQrResponseMapper
import com.mercadopago.selling.qr.domain.mapper.QrCancellationDialogPtmMapper
import com.mercadopago.selling.qr.domain.mapper.QrCancellationMapperConstants
import com.mercadopago.selling.qr.domain.mapper.QrInputMapperConstants
import com.mercadopago.selling.qr.domain.mapper.QrInputToPostMapper
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapperConstants
import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentBusinessRule
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.qr.domain.usecase.DeleteQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase
import com.mercadopago.selling.qr.domain.usecase.HandleQrPaymentErrorUseCase
import com.mercadopago.selling.qr.domain.usecase.PostQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.QrConfigurationUseCase
import com.mercadopago.selling.qr.domain.usecase.QrOrderDeletionParams
import com.mercadopago.selling.qr.domain.usecase.QrPaymentAnalyticsUseCase
import com.mercadopago.selling.qr.domain.usecase.QrPaymentUseCase
import com.mercadopago.selling.qr.domain.usecase.TrackQrCancellationDialogUseCase
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentResultUseCase
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentTimeUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderWithPushNotification
import com.mercadopago.selling.qr.domain.usecase.get.PushNotificationParametersValidator
import com.mercadopago.selling.qr.domain.usecase.get.QrPaymentTimeoutConfig
import com.mercadopago.selling.qr.domain.usecase.get.method.GetQrOrderWithPollingUseCase
import com.mercadopago.selling.qr.presentation.provider.QrBitmapProvider

/**
 * Injector component for the QR module; it keeps the Context as a private property, and the
 * component instance itself is passed to DependencyFactory further down.
 */
class QrDependencies(private val context: Context) : InjectorComponent {
    /**
     * Makes one provider object per type and binds it straight away. Across this method
     * QrModuleFactories receives every integer from 0 to 29 exactly once, and QrServiceFactories
     * every integer from 0 to 14 exactly once, so no two bindings share an argument of the same
     * factory class.
     */
    override fun inject(container: DependencyContainer) {
        // Both NavigationEntry registrations use intoSet on the same key, so the two providers are
        // collected together instead of the second replacing the first.
        val qrModuleEntry = QrModuleFactories(0)
        container.bindingFor(NavigationEntry::class.java).intoSet(qrModuleEntry)
        val qrPluginEntry = QrModuleFactories(2)
        container.bindingFor(NavigationEntry::class.java).intoSet(qrPluginEntry)
        // PluginIdentity is also a set binding; a second contributor, made with argument 27, is
        // added near the end, so this method puts two providers into that set.
        val qrConfigPlugin = QrModuleFactories(14)
        container.bindingFor(PluginIdentity::class.java).intoSet(qrConfigPlugin)

        // The choice between factory and singleton is made per type; in this method singleton is
        // used only for QrDataSource, GetQrOrderUseCase, GetQrOrderWithPushNotification,
        // GetQrOrderWithPollingUseCase, QrPaymentEvent and QrPaymentApi, and every other
        // one-to-one binding uses factory.
        val qrPaymentRepository = QrModuleFactories(26)
        container.bindingFor(QrPaymentRepository::class.java)
            .factory(qrPaymentRepository)

        // QrDataSource is bound as a singleton, while the repository above and
        // RemoteQrPaymentDataSource below are bound through factory.
        val qrDataSource = QrServiceFactories(3)
        container.bindingFor(QrDataSource::class.java)
            .singleton(qrDataSource)
        // use cases
        val qrPaymentAnalyticsUseCase = QrServiceFactories(4)
        container.bindingFor(QrPaymentAnalyticsUseCase::class.java)
            .factory(qrPaymentAnalyticsUseCase)
        val deleteQrOrderUseCase = QrServiceFactories(5)
        container.bindingFor(DeleteQrOrderUseCase::class.java)
            .factory(deleteQrOrderUseCase)
        val executeQrFlowUseCase = QrServiceFactories(6)
        container.bindingFor(ExecuteQrFlowUseCase::class.java)
            .factory(executeQrFlowUseCase)
        // The three order-fetching bindings, this one, the push-notification variant and the
        // polling variant, all use singleton, unlike the other use cases around them.
        val getQrOrderUseCase = QrServiceFactories(7)
        container.bindingFor(GetQrOrderUseCase::class.java)
            .singleton(getQrOrderUseCase)
        val getQrOrderWithPushNotification = QrServiceFactories(8)
        container.bindingFor(GetQrOrderWithPushNotification::class.java)
            .singleton(getQrOrderWithPushNotification)

        // Built by QrModuleFactories even though it sits among QrServiceFactories bindings; which
        // factory class builds a type does not follow where it is listed here.
        val pushNotificationParametersValidator = QrModuleFactories(11)
        container.bindingFor(PushNotificationParametersValidator::class.java)
            .factory(pushNotificationParametersValidator)

        val postQrOrderUseCase = QrModuleFactories(22)
        container.bindingFor(PostQrOrderUseCase::class.java)
            .factory(postQrOrderUseCase)

        val getQrOrderWithPollingUseCase = QrServiceFactories(2)
        container.bindingFor(GetQrOrderWithPollingUseCase::class.java)
            .singleton(getQrOrderWithPollingUseCase)

        // QrPaymentEvent is a singleton binding, so it is registered the same way as the
        // order-fetching use cases rather than like the factory-bound error handler after it.
        val qrPaymentEvent = QrServiceFactories(9)
        container.bindingFor(QrPaymentEvent::class.java)
            .singleton(qrPaymentEvent)

        val handleQrPaymentErrorUseCase = QrServiceFactories(10)
        container.bindingFor(HandleQrPaymentErrorUseCase::class.java)
            .factory(handleQrPaymentErrorUseCase)

        // QrOrderDeletionParams is bound as its own type through factory, alongside the
        // DeleteQrOrderUseCase binding above.
        val qrOrderDeletionParams = QrServiceFactories(11)
        container.bindingFor(QrOrderDeletionParams::class.java)
            .factory(qrOrderDeletionParams)

        val qrPaymentProvider = QrServiceFactories(12)
        container.bindingFor(QrPaymentProvider::class.java)
            .factory(qrPaymentProvider)
        // data sources
        val remoteQrPaymentDataSource = QrServiceFactories(13)
        // RemoteQrPaymentDataSource has its own factory binding, separate from the singleton
        // QrDataSource binding earlier in this method.
        container.bindingFor(RemoteQrPaymentDataSource::class.java)
            .factory(remoteQrPaymentDataSource)

        // The GET and POST Gson mappers come from different factory classes, QrServiceFactories
        // with 14 and QrModuleFactories with 1.
        val getGsonMapper = QrServiceFactories(14)
        container.bindingFor(GetGsonMapper::class.java)
            .factory(getGsonMapper)
        val postRequestGsonMapper = QrModuleFactories(1)
        container.bindingFor(PostRequestGsonMapper::class.java)
            .factory(postRequestGsonMapper)

        // QR payment API
        container.bindingFor(QrPaymentApi::class.java).singleton(QrStaticFactories.qrApiInstance)

        // From here to the cancellation dialog bindings, each type is registered on a single line
        // with a QrModuleFactories provider and factory. Together with the scattered calls above,
        // these use up the module factory's 30 arguments.
        val qrOrderRequestMapper = QrModuleFactories(3)
        container.bindingFor(QrOrderRequestMapper::class.java).factory(qrOrderRequestMapper)
        val qrTaxMapper = QrModuleFactories(4)
        container.bindingFor(QrTaxMapper::class.java).factory(qrTaxMapper)
        val trackQrPaymentResultUseCase = QrModuleFactories(5)
        container.bindingFor(TrackQrPaymentResultUseCase::class.java).factory(trackQrPaymentResultUseCase)
        val qrInputMapperConstants = QrModuleFactories(6)
        container.bindingFor(QrInputMapperConstants::class.java).factory(qrInputMapperConstants)
        val qrRequestBuilder = QrModuleFactories(7)
        container.bindingFor(QrRequestBuilder::class.java).factory(qrRequestBuilder)
        val qrConfigurationMapper = QrModuleFactories(8)
        container.bindingFor(QrConfigurationMapper::class.java).factory(qrConfigurationMapper)
        val qrIntegrationMapper = QrModuleFactories(9)
        container.bindingFor(QrIntegrationMapper::class.java).factory(qrIntegrationMapper)
        val qrPostRequestMapper = QrModuleFactories(10)
        container.bindingFor(QrPostRequestMapper::class.java).factory(qrPostRequestMapper)
        val qrRequestFactory = QrModuleFactories(12)
        container.bindingFor(QrRequestFactory::class.java).factory(qrRequestFactory)
        val qrPaymentMapper = QrModuleFactories(13)
        container.bindingFor(QrPaymentMapper::class.java).factory(qrPaymentMapper)
        val paidQrResponseMapper = QrModuleFactories(15)
        container.bindingFor(PaidQrResponseMapper::class.java).factory(paidQrResponseMapper)
        val getMapperDefaults = QrModuleFactories(16)
        container.bindingFor(GetMapperDefaults::class.java).factory(getMapperDefaults)
        val qrGetMapper = QrModuleFactories(17)
        container.bindingFor(QrGetMapper::class.java).factory(qrGetMapper)
        // QrPaymentTimeoutConfig is bound through factory like the mappers and constants around
        // it.
        val qrPaymentTimeoutConfig = QrModuleFactories(18)
        container.bindingFor(QrPaymentTimeoutConfig::class.java).factory(qrPaymentTimeoutConfig)
        val qrInputToPostMapper = QrModuleFactories(19)
        container.bindingFor(QrInputToPostMapper::class.java).factory(qrInputToPostMapper)
        val qrCancellationMapperConstants = QrModuleFactories(20)
        container.bindingFor(QrCancellationMapperConstants::class.java)
            .factory(qrCancellationMapperConstants)
        val qrPaymentMapperConstants = QrModuleFactories(21)
        container.bindingFor(QrPaymentMapperConstants::class.java).factory(qrPaymentMapperConstants)
        val qrPaymentBusinessRule = QrModuleFactories(23)
        container.bindingFor(QrPaymentBusinessRule::class.java).factory(qrPaymentBusinessRule)
        val qrPaymentResponseMapper = QrModuleFactories(24)
        container.bindingFor(QrPaymentResponseMapper::class.java).factory(qrPaymentResponseMapper)
        val trackQrPaymentTimeUseCase = QrModuleFactories(25)
        container.bindingFor(TrackQrPaymentTimeUseCase::class.java).factory(trackQrPaymentTimeUseCase)
        // DependencyFactory is the only provider here that is given the component itself along
        // with its integer. It is also the only one taken from the navigation framework's DI
        // package rather than a QR factory class.
        val qrBitmapProvider = DependencyFactory(this, 14)
        container.bindingFor(QrBitmapProvider::class.java).factory(qrBitmapProvider)
        // Second PluginIdentity contribution, joining the one bound with QrModuleFactories(14)
        // near the top.
        val qrCancellationPlugin = QrModuleFactories(27)
        container.bindingFor(PluginIdentity::class.java).intoSet(qrCancellationPlugin)
        val qrCancellationDialogPtmMapper = QrModuleFactories(28)
        container.bindingFor(QrCancellationDialogPtmMapper::class.java)
            .factory(qrCancellationDialogPtmMapper)
        val trackQrCancellationDialogUseCase = QrModuleFactories(29)
        container.bindingFor(TrackQrCancellationDialogUseCase::class.java)
            .factory(trackQrCancellationDialogUseCase)
        // Arguments 0 and 1 of QrServiceFactories are bound last, so the numbers do not follow
        // registration order; a type's provider is found by its argument, not by its position in
        // this method.
        val qrConfigurationUseCase = QrServiceFactories(0)
        container.bindingFor(QrConfigurationUseCase::class.java)
            .factory(qrConfigurationUseCase)
        val qrPaymentUseCase = QrServiceFactories(1)
        container.bindingFor(QrPaymentUseCase::class.java)
            .factory(qrPaymentUseCase)
    }
}
