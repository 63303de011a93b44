/*
 * Runs one of 29 numbered behaviours, chosen by the arity value given at construction, on a single
 * argument. Most branches pass a DependencyResolver to a resolve or create function in the
 * simple-input, supertoken or pay-preference modules. A few branches instead handle a String, a
 * PublicKeyInfo, a Throwable, an Action or a CanvasOptions.Builder. Because the selector is fixed
 * at construction, one instance always runs the same branch, and callers must pass an argument of
 * the type that branch casts to. As a Function1, an instance can be passed wherever a one-argument
 * lambda is expected.
 */
package com.quanerex.android.one_experience.simpleinput.di

import com.quanerex.android.andesui.R
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.PublicKeyInfo
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem

/**
 * arity only selects a branch and is never compared with the number of arguments invoke receives.
 * Each value from 0 to 28 has its own branch, and any other value, negatives included, falls to
 * the else branch.
 */
internal class SimpleInputModuleDispatcher(val arity: Int) : Function1<Any?, Any?> {
    /**
     * Each cast below throws when p1 has a different type. A null p1 also fails, because every
     * cast target is a non-null type.
     */
    override operator fun invoke(p1: Any?): Any? = when (this.arity) {
        // Branches 0 to 17 each build one simple-input dependency from the resolver and return it
        // as the result.
        0 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveSimpleInputService(
            p1 as DependencyResolver)
        1 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveSnackbarMapper(
            p1 as DependencyResolver)
        2 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveModalMapper(
            p1 as DependencyResolver)
        3 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveActionMapper(
            p1 as DependencyResolver)
        4 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveValidationMapper(
            p1 as DependencyResolver)
        5 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveButtonMapper(
            p1 as DependencyResolver)
        6 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveNavbarButtonMapper(
            p1 as DependencyResolver)
        7 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveTextFieldContentMapper(
            p1 as DependencyResolver)
        8 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveTextFieldMapper(
            p1 as DependencyResolver)
        9 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveTextMapper(
            p1 as DependencyResolver)
        10 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveSimpleInputScreenMapper(
            p1 as DependencyResolver)
        11 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveRepository(
            p1 as DependencyResolver)
        12 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveGetSimpleInputScreenUseCase(
            p1 as DependencyResolver)
        13 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveSubmitInputUseCase(
            p1 as DependencyResolver)
        14 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveValidateInputUseCase(
            p1 as DependencyResolver)
        15 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveTracker(
            p1 as DependencyResolver)
        16 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveViewModel(
            p1 as DependencyResolver)
        17 -> com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule.resolveTrackingMapper(
            p1 as DependencyResolver)
        18 -> 
            {
                // Returns true only for a non-empty string: "" gives false and "a" gives true.
                var it: kotlin.String? = p1 as String
                it.length > 0
            }
        19 -> 
            {
                var it: kotlin.String? = p1 as String
                // Maps a loading-state name to a NavigationResult. Any name not listed, for
                // example "Idle", falls through to Completed, which is the same result as
                // "ScreenLoading".
                when (it) {
                        "StopLoading" -> NavigationResult.Cancelled
                        "ScreenLoading" -> NavigationResult.Completed
                        "ButtonLoading" -> NavigationResult.Dismissed
                        else -> NavigationResult.Completed
                    }
            }
        // Branches 20 to 22 build supertoken dependencies from the same resolver argument.
        20 -> com.quanerex.android.onlinepayments.supertoken.core.di.AppDependencyModule.createOwnerService(
            p1 as DependencyResolver)
        21 -> com.quanerex.android.onlinepayments.supertoken.core.di.AppDependencyModule.createSuperTokenService(
            p1 as DependencyResolver)
        22 -> com.quanerex.android.onlinepayments.supertoken.core.di.AppDependencyModule.createAppTypeUseCase(
            p1 as DependencyResolver)
        23 -> 
            {
                // Hands the fetched key to the view model's discardFetchedPublicKey and returns
                // whatever that call returns.
                var it: com.quanerex.android.onlinepayments.supertoken.core.domain.model.PublicKeyInfo? = p1 
                    as PublicKeyInfo
                com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationViewModel.discardFetchedPublicKey(it)
            }
        24 -> 
            {
                var it: kotlin.Throwable? = p1 as Throwable
                // Hands the error to the view model's discardFetchError, mirroring branch 23 but
                // for a Throwable.
                com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationViewModel.discardFetchError(it)
            }
        // Branches 25 to 27 build pay-preference dependencies from the resolver.
        25 -> com.quanerex.android.pay_preference.di.DataModule.resolveCheckoutHelper(p1 as DependencyResolver)
        26 -> com.quanerex.android.pay_preference.di.NetworkModule.resolvePayPreferenceService(
            p1 as DependencyResolver)
        27 -> com.quanerex.android.pay_preference.di.NetworkModule.resolvePayPreferenceCheckoutService(
            p1 as DependencyResolver)
        28 -> 
            {
                // The cast still checks that p1 is an Action, but the value is not used afterwards
                // and the branch always returns Unit.
                var it: com.quanerex.android.pay_ticket_on.payticket.domain.model.Action? = p1 as Action
                Unit
            }
        else -> 
            {
                // Fallback for every other arity: sets the builder's on-error asset to a fixed
                // andes_ui drawable and returns Unit, so the caller gets no builder back.
                var it: com.quanerex.android.everest_canvas.core.custom.CanvasOptions.Builder = p1 as CanvasOptions.Builder
                PendingsRowItem.INITIAL_VALUE
                it.withOnErrorAsset(R.drawable.andes_ui_menu_overflow_16)
                Unit
            }
    }
}
