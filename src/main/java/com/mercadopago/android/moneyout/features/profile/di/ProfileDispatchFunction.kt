/*
 * Routes one untyped argument to a fixed action picked by the index given at construction, so one
 * class can serve wherever a one-argument function is expected. Indices 0–7 and 21–28 treat the
 * argument as a DependencyResolver and return what the named profile or search factory builds.
 * Indices 8–20 set Compose semantics or return Unit. Index 13 reads an enum name. Since the index
 * never changes, an instance always takes the same branch.
 */
package com.mercadopago.android.moneyout.features.profile.di

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.search.di.SearchBlocsModule
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.Pair

// Shared body for several DI factories and semantics lambdas, chosen by index.
class ProfileDispatchFunction(val index: Int) : Function1<Any?, Any?> {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(p1: Any?): Any? = when (index) {
        0 -> ProfileUseCasesModule.resolveDeleteProfileAccountUseCase(p1 as DependencyResolver)
        1 -> ProfileUseCasesModule.resolveGetProfileDataUseCase(p1 as DependencyResolver)
        2 -> ProfileUseCasesModule.resolveHideAccountUseCase(p1 as DependencyResolver)
        3 -> ProfileUseCasesModule.resolveListenProfileUseCase(p1 as DependencyResolver)
        4 -> ProfileUseCasesModule.resolveSetFavoriteLocalProfileUseCase(p1 as DependencyResolver)
        5 -> ProfileUseCasesModule.resolveShowHiddenAccountUseCase(p1 as DependencyResolver)
        6 -> ProfileUseCasesModule.resolveSetNicknameUseCase(p1 as DependencyResolver)
        7 -> ProfileViewModelModule.createDispatcher(p1 as DependencyResolver)
        8 -> (p1 as SemanticsPropertyReceiver).heading()
        9 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        10 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        11 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        12 -> Unit
        // Only the Pair's second element is read, and it must be a BottomActions.ActionType. Its
        // enum constant name is returned as a String.
        13 -> ((p1 as Pair<*, *>).second as BottomActions.ActionType).name
        14 -> (p1 as SemanticsPropertyReceiver).heading()
        15 -> (p1 as SemanticsPropertyReceiver).heading()
        16 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        17 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        18 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        // The cast only checks the type, throwing if p1 is not a SemanticsPropertyReceiver. It
        // then returns Unit without setting any property, unlike index 12, which ignores p1
        // entirely.
        19 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        20 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
        21 -> SearchBlocsModule.provideFilterByQueryBloc(p1 as DependencyResolver)
        22 -> SearchBlocsModule.provideShowSearchSnackBarBloc(p1 as DependencyResolver)
        23 -> SearchBlocsModule.provideSetTransferToNewAccountPermissionBloc(p1 as DependencyResolver)
        24 -> SearchBlocsModule.provideMepFilterByQueryBloc(p1 as DependencyResolver)
        25 -> SearchBlocsModule.provideValidateContactDataBloc(p1 as DependencyResolver)
        26 -> SearchBlocsModule.provideHandlePhoneContactsBloc(p1 as DependencyResolver)
        27 -> SearchBlocsModule.provideMepPhoneContactsBloc(p1 as DependencyResolver)
        28 -> SearchBlocsModule.provideMepValidateContactDataBloc(p1 as DependencyResolver)
        else -> (p1 as SearchState).copy(isLoading = true)
    }
}
