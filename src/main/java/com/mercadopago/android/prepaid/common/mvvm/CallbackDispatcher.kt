/*
 * Packs many one-argument callbacks into one Function1, and the integer mode picks which one runs.
 * A branch either runs a side effect and returns Unit, hands a DependencyResolver to a module
 * provider and returns what it builds, tests a MapShape, or maps a response value. The mode is
 * fixed at construction, so each instance always takes the same branch. The argument is cast to
 * the type that branch expects, so a value of another type throws ClassCastException.
 */
package com.mercadopago.android.prepaid.common.mvvm

import android.animation.Animator
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables
import com.mercadopago.android.prepaid.common.dto.MapShape
import com.mercadopago.android.prepaid.di.DataModule
import com.mercadopago.android.prepaid.di.NetworkModule
import com.mercadopago.android.prepaid.di.PresentationModule
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviViewModel
import com.mercadopago.android.px.business.addons.di.MappingModule
import com.mercadopago.android.px.business.addons.di.SecurityModule
import com.mercadopago.android.px.business.addons.di.TrackingModule
import com.mercadopago.android.px.core.data.network.Response
import com.mercadopago.android.px.model.exceptions.MercadoPagoError

/**
 * Single-argument callbacks selected by [mode].
 */
internal class CallbackDispatcher(
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // Casting to Function0<*> accepts a no-argument lambda of any return type; its
                // result is discarded and Unit is returned.
                val superBack = value as Function0<*>
                superBack()
                Unit
            }
            1 -> {
                val builder = value as CanvasOptions.Builder
                // The builder passed in gets its error asset set in place; the builder itself is
                // not returned.
                builder.withOnErrorAsset(PrepaidDrawables.prepaid_no_connection_satellite)
                Unit
            }
            // Modes 2 to 6 and 9 to 21 each hand the resolver to one provider and return its
            // result unchanged, so the caller receives the built dependency.
            2 -> DataModule.provideRemoteDataSource(value as DependencyResolver)
            3 -> DataModule.provideRepository(value as DependencyResolver)
            4 -> NetworkModule.provideApiService(value as DependencyResolver)
            5 -> PresentationModule.provideViewModelFactory(value as DependencyResolver)
            6 -> PresentationModule.provideViewModel(value as DependencyResolver)
            7 -> {
                // The nullable cast makes a null shape yield false instead of throwing; a non-null
                // shape with isInitialArea false yields true.
                val shape = value as MapShape?
                shape != null && !shape.isInitialArea
            }
            // The cast is to a non-null String, so a null value throws here before parseValue
            // runs.
            8 -> SemoviViewModel.parseValue(value as String)
            9 -> MappingModule.provideRequestMapper(value as DependencyResolver)
            10 -> MappingModule.provideResponseMapper(value as DependencyResolver)
            11 -> MappingModule.provideModelMapper(value as DependencyResolver)
            12 -> MappingModule.provideErrorMapper(value as DependencyResolver)
            13 -> MappingModule.provideResultMapper(value as DependencyResolver)
            14 -> SecurityModule.provideSecurityValidator(value as DependencyResolver)
            15 -> SecurityModule.provideSecurityRepository(value as DependencyResolver)
            16 -> SecurityModule.provideSecurityService(value as DependencyResolver)
            17 -> TrackingModule.provideTracker(value as DependencyResolver)
            18 -> TrackingModule.provideTrackingRepository(value as DependencyResolver)
            19 -> TrackingModule.provideTrackingMapper(value as DependencyResolver)
            20 -> TrackingModule.provideTrackingService(value as DependencyResolver)
            21 -> TrackingModule.provideEventTracker(value as DependencyResolver)
            // Modes 22 and 23 pass the value on without a cast; any mode outside 0 to 28,
            // including a negative one, falls to the else branch and its other Response class.
            22 -> Response.mapSuccess(value)
            23 -> Response.mapFailure(value)
            // Animation listeners with nothing to do
            24 -> {
                // Modes 24 to 27 only check that the argument is an Animator, throwing
                // ClassCastException otherwise, and then return Unit.
                value as Animator
                Unit
            }
            25 -> {
                value as Animator
                Unit
            }
            26 -> {
                value as Animator
                Unit
            }
            27 -> {
                value as Animator
                Unit
            }
            // Error listener with nothing to do
            28 -> {
                value as MercadoPagoError
                Unit
            }
            else -> com.mercadopago.android.px.internal.callbacks.Response.mapSuccess(value)
        }
    }
}
