/*
 * Packs many unrelated one-argument lambdas into one class, with the behaviour chosen by an
 * integer kind fixed at construction. Most kinds cast the argument to a DependencyResolver and
 * return whatever a provider on UseCaseModule, ViewModelModule, BifurcatorModule or CommonsModule
 * builds from it. The remaining kinds format a byte, test a string or weak reference, return the
 * argument unchanged, or only check its type and return Unit. No state is kept between calls, and
 * an argument of the wrong type makes the cast in the chosen branch throw.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.andes.components.modal.ModalDismissReason
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.nfcpayments.flows.util.FlowEvent
import com.quanerex.android.nfcpayments.payments.presentation.di.ViewModelModule
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.one_experience.bifurcator.di.BifurcatorModule
import com.quanerex.android.one_experience.commons.di.CommonsModule
import java.lang.ref.WeakReference

/**
 * Function object whose behaviour is selected by [kind]; most kinds forward
 * the argument to a module provider.
 */
class ModuleProviderDispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0..28, including negatives, falls through to the else branch and goes to
     * CommonsModule.provideErrorTracker, so a new kind needs its own branch placed before else.
     */
    override fun invoke(resolver: Any?): Any? = when(kind) {
        // Resolver kinds return the provider's result unchanged; the cast throws if invoke
        // receives anything other than a DependencyResolver, null included, because the target
        // type is non-null.
        0 -> UseCaseModule.createCreateCardUseCase(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        1 -> UseCaseModule.createGetCardUseCase(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        // Formats the byte as two lowercase, zero-padded hex digits; Java's Formatter treats a
        // negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff". Kind 6 does exactly the
        // same.
        2 -> "%02x".format(resolver as Byte)
        // Kinds 3 and 5 only check the argument's type and return Unit; kind 5 accepts null
        // because its cast target is nullable, while kind 3 rejects it.
        3 -> {
            resolver as FlowEvent
            Unit
        }
        4 -> ViewModelModule.createInitialEntryViewModel(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        5 -> {
            resolver as ModalDismissReason?
            Unit
        }
        6 -> "%02x".format(resolver as Byte)
        // True once the referenced object has been collected
        7 -> (resolver as WeakReference<*>).get() == null
        // Kinds 8 and 9 return the argument itself once the cast confirms it is an ImageLoader.
        8 -> resolver as ImageLoader
        9 -> resolver as ImageLoader
        10 -> BifurcatorModule.isNonEmpty(resolver as kotlin.String)
        11 -> BifurcatorModule.getBifurcatorTrackingMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        12 -> BifurcatorModule.getBifurcatorItemContentMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        13 -> BifurcatorModule.getBifurcatorConfigurationMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        14 -> BifurcatorModule.getBifurcatorMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        15 -> BifurcatorModule.getBifurcatorService(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        16 -> BifurcatorModule.getRepository(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        17 -> BifurcatorModule.getBifurcatorUseCase(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        18 -> BifurcatorModule.getTracker(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        19 -> BifurcatorModule.getTrackingMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        20 -> BifurcatorModule.getSnackbarMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        21 -> BifurcatorModule.getModalMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        22 -> BifurcatorModule.getActionMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        23 -> BifurcatorModule.getNavbarButtonMapper(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        // Kind 24 does the emptiness test inline: an empty string gives false, any other string
        // gives true, and a null argument makes the cast throw.
        24 -> (resolver as String).isNotEmpty()
        25 -> CommonsModule.provideDispatchers(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        26 -> CommonsModule.provideGson(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        27 -> CommonsModule.provideMelidataTracker(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        28 -> CommonsModule.provideDefaultTracker(resolver as com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver)
        else -> CommonsModule.provideErrorTracker(resolver as DependencyResolver)
    }
}
