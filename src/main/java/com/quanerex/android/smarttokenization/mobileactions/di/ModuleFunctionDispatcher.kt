/*
 * Routes one untyped argument to a fixed action chosen by an integer code that is set once at
 * construction. Codes 0 to 20, except 11, cast the argument to DependencyResolver and return
 * whatever the matching module factory builds. Code 11 masks a regex match. Codes 21 to 24 and 26
 * do integer arithmetic. Code 25, code 27, code 28 and every code outside 0 to 28 only check the
 * argument's type and return Unit. Each cast fails with an exception when the argument has the
 * wrong type, so callers must pair each code with the right argument.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfer_components.suggestion.geoloc.data.di.TCOLocationSuggestionDataModule
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.di.TCOLocationSuggestionDomainModule
import com.quanerex.android.transfers_components.clipboard_core.di.ClipboardModule
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.di.ModalViewModelModule
import kotlin.text.MatchResult

class ModuleFunctionDispatcher(val operation: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(p: Any?): Any? = when (operation) {
        // The resolver is passed straight through, so the factory decides what it resolves from
        // it.
        0 -> UseCaseModule.createTokenWithCvvUseCase(p as DependencyResolver)
        1 -> UseCaseModule.createTokenEngineHandleClearCapUseCase(p as DependencyResolver)
        2 -> UtilModule.createResultHandler(p as DependencyResolver)
        3 -> UtilModule.createTokenErrorWrapper(p as DependencyResolver)
        4 -> ViewModelModule.createCvvScreenViewModel(p as DependencyResolver)
        5 -> ViewModelModule.securityCodeScreenFactory(p as DependencyResolver)
        6 -> TCOLocationSuggestionDataModule.provideObservabilityManager(p as DependencyResolver)
        7 -> TCOLocationSuggestionDataModule.provideRemoteApi(p as DependencyResolver)
        8 -> TCOLocationSuggestionDataModule.provideIoDispatcher(p as DependencyResolver)
        9 -> TCOLocationSuggestionDomainModule.createDistanceBetweenGeolocationsUseCase(p as DependencyResolver)
        10 -> TCOLocationSuggestionDomainModule.createTimeBetweenGeolocationsUseCase(p as DependencyResolver)
        // Masks the matched text with one asterisk per character.
        11 -> "*".repeat((p as MatchResult).value.length)
        12 -> ClipboardModule.provideOdrDataSource(p as DependencyResolver)
        13 -> ClipboardModule.provideStorageProviderDataSource(p as DependencyResolver)
        14 -> ClipboardModule.provideClipboardResponse(p as DependencyResolver)
        15 -> ClipboardModule.provideIsClipboardEnabledUseCase(p as DependencyResolver)
        16 -> ClipboardModule.provideIsLocalStorageEnabledUseCase(p as DependencyResolver)
        17 -> ClipboardModule.provideGetMatchesRegexRulesUseCase(p as DependencyResolver)
        18 -> ClipboardModule.provideGetMaskedTextUseCase(p as DependencyResolver)
        19 -> ClipboardModule.provideSetInterceptor(p as DependencyResolver)
        20 -> ModalViewModelModule.createDispatcher(p as DependencyResolver)
        // Integer division truncates toward zero, so p = 10 gives 3 and p = -10 gives -3.
        21 -> (p as Int) / 3
        // Unary minus applies before the division: p = 7 gives -7 / 2 = -3, truncated toward zero.
        // Code 23 computes the same value.
        22 -> -(p as Int) / 2
        23 -> -(p as Int) / 2
        24 -> (p as Int) / 2
        // The cast only verifies the receiver type. No semantics are set, and the result is Unit.
        25 -> { p as SemanticsPropertyReceiver; Unit }
        26 -> (p as Int) / 4
        27 -> { p as Offset; Unit }
        28 -> { p as SemanticsPropertyReceiver; Unit }
        else -> { p as SemanticsPropertyReceiver; Unit }
    }
}
