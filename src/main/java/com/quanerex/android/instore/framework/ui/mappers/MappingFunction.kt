/*
 * Implements a single Function1 whose behaviour is fixed by the integer kind given at
 * construction, so one class can serve wherever a one-argument function is needed. Each call casts
 * input to the type its branch expects. It then returns a mapped value, an object created from the
 * input (often a DependencyResolver), or Unit after acting on the input or only checking its type.
 * A wrong input type for the chosen kind fails with ClassCastException, and any kind above 28 or
 * below 0 falls to the last branch.
 */
package com.quanerex.android.instore.framework.ui.mappers

import android.content.Context

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.mlkit.vision.face.c
import com.google.mlkit.vision.face.d
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.instore.framework.model.qr.emvco.ISConfigForScreen
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInEvent
import com.quanerex.android.instore.models.openamount.ISAmountImageSource
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingEvent
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingScreenEmission
import com.quanerex.android.instore.reviews.commons.model.Response
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.core.GeolocationManagerDI
import com.quanerex.android.login.challenges.di.DataModule
import com.quanerex.android.login.challenges.di.DomainModule
import com.quanerex.android.andesui.modal.action.ModalAction
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/** Holds several small mapping lambdas, selected by [kind]. */
class MappingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Branches 2 to 5, 8 to 10 and 19 only cast and return Unit, so their sole effect is the type
     * check.
     */
    override fun invoke(
        input: Any?,
    ): Any? {
        return when (kind) {
            // Kinds 0 and 1 back AmountScreenMapper.imageSourceMappers and reuse its
            // requireNonNull, so a null value fails with "Value in ImageSource URL can not be
            // null" or the ODR equivalent.
            0 -> {
                val x = input as ISAmountImageSource
                val value = x.value
                AmountScreenMapper.requireNonNull(value, "Value in ImageSource URL")
                Thumbnail.Source.Url(value!!)
            }
            1 -> {
                val x = input as ISAmountImageSource
                val value = x.value
                AmountScreenMapper.requireNonNull(value, "Value in ImageSource ODR")
                Thumbnail.Source.Odr(value!!)
            }
            2 -> {
                input as MoneyInEvent
                Unit
            }
            3 -> {
                input as MoneyInEvent
                Unit
            }
            4 -> {
                input as MoneyInEvent
                Unit
            }
            5 -> {
                input as MoneyInEvent
                Unit
            }
            // Kinds 6 and 7 each return one ISConfigForScreen property unchanged, featureFlags and
            // supk respectively.
            6 -> {
                val x = input as ISConfigForScreen
                x.featureFlags
            }
            7 -> {
                val x = input as ISConfigForScreen
                x.supk
            }
            8 -> {
                input as LandingEvent
                Unit
            }
            9 -> {
                input as WaitingScreenEmission
                Unit
            }
            10 -> {
                input as WaitingScreenEmission
                Unit
            }
            // Polite asks accessibility services to announce changes to this node without
            // interrupting speech already in progress.
            11 -> {
                (input as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
                Unit
            }
            // Kinds 12 and 13 hand input to Response.of and Response.from without any cast.
            12 -> Response.of(input)
            13 -> Response.from(input)
            // Kinds 14 to 18 customise a canvas options builder in place and return Unit. Kinds 14
            // and 17 request a circle, while 15 and 16 request the "circular" custom shape.
            14 -> {
                (input as CanvasOptions.Builder)
                    .withCustomization(
                        CanvasImageOptions().withCircle(true),
                    )
                Unit
            }
            15 -> {
                (input as CanvasOptions.Builder)
                    .withCustomization(
                        CanvasImageOptions().withCustomShape("circular"),
                    )
                Unit
            }
            16 -> {
                (input as CanvasOptions.Builder)
                    .withCustomization(
                        CanvasImageOptions().withCustomShape("circular"),
                    )
                Unit
            }
            17 -> {
                (input as CanvasOptions.Builder)
                    .withCustomization(
                        CanvasImageOptions().withCircle(true),
                    )
                Unit
            }
            18 -> {
                // Kind 18 also sets an oval skeleton drawable as placeholder before applying the
                // circular shape.
                val builder = input as CanvasOptions.Builder
                builder.withPlaceHolder(
                    DrawableRes.instore_ui_components_core_hybrid_row_oval_skeleton,
                )
                builder.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                Unit
            }
            19 -> {
                input as ModalAction
                Unit
            }
            // Kinds 20 to 28 and the fallback build and return an object from their input; 22, 23,
            // 25 to 28 and the fallback expect a DependencyResolver.
            20 -> ModuleInstall.getClient(input as Context)
            21 -> c.a(input as d)
            22 -> GeoLocationModule.provide(input as DependencyResolver)
            23 -> {
                // The resolver is cast only as a type check; GeolocationManagerDI is created
                // without it.
                input as DependencyResolver
                GeolocationManagerDI()
            }
            24 -> {
                // Joins key and value with a colon, so key "a" and value "b" give "a:b". A null
                // key or value prints as "null", and a non-String one throws ClassCastException.
                val x = input as Map.Entry<*, *>
                "${x.key as String?}:${x.value as String?}"
            }
            25 -> DataModule.createLoginService(input as DependencyResolver)
            26 -> DataModule.createLoginRemoteDataSource(input as DependencyResolver)
            27 -> DataModule.createRetrofitResponseBodyChecker(input as DependencyResolver)
            28 -> DataModule.createNetworkErrorMapper(input as DependencyResolver)
            else -> DomainModule.createResolveCodeByInputUserUseCase(input as DependencyResolver)
        }
    }
}
