/*
 * Builds one dependency per call, picked by the index fixed at construction, so a registry can
 * hold one factory per slot and invoke it when that slot is needed. Most branches construct with
 * no arguments, while others pull collaborators from ServiceInjector at invoke time, so those
 * types must already be resolvable then. Slots cover QR payment models, congrats listeners and
 * repositories, Gson setup, liveness REST services, location mappers and cross-selling UI
 * factories.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.qr

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.instore.selling.facade.data.provider.QrPaymentSystemProvider
import com.quanerex.android.instore.selling.facade.domain.model.qr.QrPaymentModel
import com.quanerex.android.instore.selling.facade.domain.usecase.PostPaymentEventPaths
import com.quanerex.android.instore.selling.pdv.congrats.analytics.ElapsedTimer
import com.quanerex.android.instore.selling.pdv.congrats.analytics.PdvCongratsAnalytics
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ResultListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ActionListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ErrorListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ResultListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.StateListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsDataSource
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepositoryImpl
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.GsonCongratsSerializer
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.PdvCongratsListeners
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.ReceiptDeeplinkBuilder
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkHelper
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.interceptor.LivenessOnboardingInterceptor
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.service.LDOnboardingService
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.service.LDSelfieService
import com.quanerex.android.location.core.mappers.LocationMappers
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellButtonFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellHeaderFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellRecyclerFactory
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker
import com.quanerex.android.restclient.RestClient
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder
import com.mercadopago.selling.di.impl.ServiceInjector
import retrofit2.converter.gson.GsonConverterFactory

// Creates the dependency selected by [index].
class QrDependencyFactory(private val index: Int) : () -> Any {

    /**
     * The branches return unrelated types, so the when expression widens to Any, and these
     * suppressions silence the warnings that widening raises.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any {
        // Nothing is cached here, so any single-instance behavior has to come from whoever calls
        // invoke.
        return when (index) {
            0 -> QrPaymentModel()
            // The resolve call runs on every invoke, so PaymentSystemHolder must be registered
            // before this slot is first requested, not just before the factory is built.
            1 -> PostPaymentEventPaths(ServiceInjector.resolve(PaymentSystemHolder::class.java))
            2 -> QrPaymentSystemProvider()
            // Field names map from camelCase to snake_case (paymentId becomes payment_id),
            // characters such as < stay unescaped, and dates carry milliseconds and a numeric zone
            // offset.
            3 -> GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .disableHtmlEscaping()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create()
            4 -> ResultListenerRepository()
            5 -> ActionListenerRepository()
            6 -> ErrorListenerRepository()
            7 -> StateListenerRepository()
            // The serializer gets whatever the registry returns for Gson: slot 3 builds a
            // snake_case instance and slot 18 builds a default one, so the output format follows
            // that binding.
            8 -> GsonCongratsSerializer(ServiceInjector.resolve(Gson::class.java))
            9 -> CongratsRepositoryImpl()
            // Needs a registered DeeplinkHelper, which slot 11 can build, before this slot is
            // invoked.
            10 -> ReceiptDeeplinkBuilder(ServiceInjector.resolve(DeeplinkHelper::class.java))
            11 -> DeeplinkHelper()
            12 -> CongratsUseCase(
                ServiceInjector.resolve(CongratsDataSource::class.java),
                ServiceInjector.resolve(CongratsRepository::class.java)
            )
            // All three listener types must be resolvable at invoke time, and slot 14 resolves
            // StateListener again, so both objects receive whatever the registry binds to it.
            13 -> PdvCongratsListeners(
                ServiceInjector.resolve(ErrorListener::class.java),
                ServiceInjector.resolve(ResultListener::class.java),
                ServiceInjector.resolve(StateListener::class.java)
            )
            14 -> {
                PdvCongratsAnalytics(
                    ServiceInjector.resolve(StateListener::class.java)
                )
            }
            15 -> ElapsedTimer()

            // Liveness Feature - Onboarding
            16 -> {
                // Slots 16 and 17 each request a new builder with a Gson converter and the same
                // onboarding interceptor; only the service interface passed to create differs.
                val builder = RestClient.createBuilder("https://frontend.service.example")
                builder.addConverterFactory(GsonConverterFactory.create())
                builder.addInterceptor(LivenessOnboardingInterceptor())
                builder.create(LDOnboardingService::class.java)
            }

            // Liveness Feature - Selfie
            17 -> {
                val builder = RestClient.createBuilder("https://frontend.service.example")
                builder.addConverterFactory(GsonConverterFactory.create())
                builder.addInterceptor(LivenessOnboardingInterceptor())
                builder.create(LDSelfieService::class.java)
            }
            18 -> Gson()
            // Slots 19 and 20 each yield a separate new LocationMappers, so either index gives an
            // equivalent object.
            19 -> LocationMappers()
            20 -> LocationMappers()
            // Slots 21 to 25 return Unit, so callers reading these slots get no usable object.
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> ScreenTracker()
            27 -> CrossSellRecyclerFactory()
            // Any index not matched above, including 29 and higher or a negative value, falls
            // through to CrossSellButtonFactory.
            28 -> CrossSellHeaderFactory()
            else -> CrossSellButtonFactory()
        }
    }
}
