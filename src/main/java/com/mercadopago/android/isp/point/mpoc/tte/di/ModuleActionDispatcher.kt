/*
 * Maps an integer index, fixed at construction, to one action that takes a single untyped
 * argument, so one class can stand in for many different lambdas. Indexes 0 to 13 treat the
 * argument as a DependencyResolver and return whatever the matching StatesCrabModule or
 * UseCaseCrabModule provider builds from it. Index 14 and all higher or other indexes cast the
 * argument to a view, activity, Throwable or canvas builder, may act on it, and return Unit. The
 * index and the argument's runtime type must agree: a mismatched argument fails at the cast,
 * before any work is done.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingReaderView
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.ScanForReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.ScanReaderView
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.ReaderSelectView
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables.TablesView
import com.mercadopago.mpos.fcu.utils.builders.ContextualHelpIntentBuilder

/**
 * Runs one of several actions, chosen by [actionIndex], on the given argument.
 */
class ModuleActionDispatcher(val actionIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result is either the object a provider built or Unit, so its static type is Any?.
     */
    override fun invoke(withParam: Any?): Any? {
        // Every branch casts to a non-null type, so a null argument fails at the cast; any index
        // outside 0 to 28, including a negative one, falls to the else branch, which expects a
        // CanvasOptions.Builder.
        when(actionIndex) {
            0 -> {
                // Example: ModuleActionDispatcher(0).invoke(resolver) returns
                // StatesCrabModule.providePaymentErrorsDataSource(resolver); indexes 1 to 4 follow
                // the same pattern with the other StatesCrabModule providers.
                return StatesCrabModule.providePaymentErrorsDataSource(withParam as DependencyResolver)
            }
            1 -> {
                return StatesCrabModule.provideAnimationsRepository(withParam as DependencyResolver)
            }
            2 -> {
                return StatesCrabModule.provideCompositionRepository(withParam as DependencyResolver)
            }
            3 -> {
                return StatesCrabModule.provideProcessUseCase(withParam as DependencyResolver)
            }
            4 -> {
                return StatesCrabModule.provideAnimationController(withParam as DependencyResolver)
            }
            5 -> {
                // Indexes 5 to 13 delegate to UseCaseCrabModule resolvers in the same way, each
                // receiving the argument cast to DependencyResolver and returning its result
                // unchanged.
                return UseCaseCrabModule.resolveTablesUseCase(withParam as DependencyResolver)
            }
            6 -> {
                return UseCaseCrabModule.resolveAlertModelErrorUseCase(withParam as DependencyResolver)
            }
            7 -> {
                return UseCaseCrabModule.resolveAnimationIdByNameUseCase(withParam as DependencyResolver)
            }
            8 -> {
                return UseCaseCrabModule.resolveTokenizationUseCase(withParam as DependencyResolver)
            }
            9 -> {
                return UseCaseCrabModule.resolveSetTokenizationUseCase(withParam as DependencyResolver)
            }
            10 -> {
                return UseCaseCrabModule.resolveClearTokenizationUseCase(withParam as DependencyResolver)
            }
            11 -> {
                return UseCaseCrabModule.resolveNfcAntennaInitiativeUseCase(withParam as DependencyResolver)
            }
            12 -> {
                return UseCaseCrabModule.resolveRemoteNfcPositionUseCase(withParam as DependencyResolver)
            }
            13 -> {
                return UseCaseCrabModule.resolveNfcPosUseCase(withParam as DependencyResolver)
            }
            14 -> {
                // Only the cast runs here: a Throwable is accepted and dropped, while any other
                // type throws ClassCastException.
                withParam as Throwable
                return Unit
            }
            // The view is cast down to the concrete PairingReaderActivity, so any other
            // PairingReaderView implementation fails with ClassCastException before
            // navigateAfterPairing runs.
            15 -> {
                (withParam as PairingReaderView).let {
                    (it as PairingReaderActivity).navigateAfterPairing()
                }
                return Unit
            }
            // Refreshes the pairing title, description and animation on the scan screen; if the
            // activity's binding is null, nothing is changed and Unit is still returned.
            16 -> {
                (withParam as ScanReaderView).let {
                    (it as ScanForReaderActivity).let { activity ->
                        activity.binding?.let { binding ->
                            binding.pairingTitle.text = activity.getString(activity.getErrorResources().getTextResources().pairingTitle)
                            // Both texts come from string resource ids supplied by
                            // getErrorResources().getTextResources(), resolved to strings through
                            // the activity.
                            binding.pairingDescription.text = activity.getString(activity.getErrorResources().getTextResources().pairingDescription)
                            val animationView = binding.ftuPairingLottieAnimation
                            // The device info is looked up with the resolved pairing description
                            // text rather than a resource id, and the animation name it yields is
                            // what applyReaderAnimation shows on the pairing animation view.
                            val animation = activity.getErrorResources().getDeviceInfo(activity.getString(activity.getErrorResources().getTextResources().pairingDescription)).getAnimationName()
                            activity.readerCommons.applyReaderAnimation(animationView, animation)
                        }
                    }
                }
                return Unit
            }
            // Opens contextual help only when ContextualHelpIntentBuilder returns an intent built
            // from the presenter's help data; a null intent skips startActivity.
            17 -> {
                (withParam as ScanReaderView).let {
                    (it as ScanForReaderActivity).let { activity ->
                        ContextualHelpIntentBuilder.createIntent(activity, activity.presenter.getContextualHelpData())?.let { intent ->
                            activity.startActivity(intent)
                        }
                    }
                }
                return Unit
            }
            // Indexes 18 to 21 only call finishView through the view interface, so unlike 15 to 17
            // they need no cast to a concrete activity.
            18 -> {
                (withParam as ScanReaderView).let {
                    it.finishView()
                }
                return Unit
            }
            19 -> {
                (withParam as ReaderSelectView).let {
                    it.finishView()
                }
                return Unit
            }
            20 -> {
                (withParam as TablesView).let {
                    it.finishView()
                }
                return Unit
            }
            // Same action as index 20: the argument must be a TablesView and is finished.
            21 -> {
                (withParam as TablesView).let {
                    it.finishView()
                }
                return Unit
            }
            // Indexes 22 to 28 add a circular-shape image customization to the builder; the value
            // returned by withCustomization is not used, and Unit is returned.
            22 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            23 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            24 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            25 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            26 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            27 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            28 -> {
                (withParam as CanvasOptions.Builder).let {
                    it.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                }
                return Unit
            }
            else -> {
                (withParam as CanvasOptions.Builder).let {
                    // Reached for every index other than 0 to 28; adds a CanvasImageOptions with
                    // no custom shape set.
                    it.withCustomization(CanvasImageOptions())
                }
                return Unit
            }
        }
    }
}
