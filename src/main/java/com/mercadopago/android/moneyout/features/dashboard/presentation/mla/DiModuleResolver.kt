/*
 * Maps a case index to a function of one argument, used for two kinds of work. Most cases create
 * nickname and profile dependencies from a DependencyResolver through module factory methods.
 * Other cases produce a new state by copying a DashboardState or UserNicknameState. Two cases act
 * on their argument and return Unit. The argument type must match the case, or the cast throws
 * ClassCastException.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.nickname.di.NicknameBlocModule
import com.mercadopago.android.moneyout.features.nickname.di.NicknameRepositoryModule
import com.mercadopago.android.moneyout.features.nickname.di.NicknameServiceModule
import com.mercadopago.android.moneyout.features.nickname.di.NicknameUseCaseModule
import com.mercadopago.android.moneyout.features.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.profile.di.ProfileBlocsModule
import com.mercadopago.android.moneyout.features.profile.di.ProfileLocalStorageModule
import com.mercadopago.android.moneyout.features.profile.di.ProfileRepositoryModule
import com.mercadopago.android.moneyout.features.profile.di.ProfileServiceModule

/**
 * caseIndex is fixed at construction. Any index above 28 falls to the else branch, which builds
 * the account response service.
 */
class DiModuleResolver(val caseIndex: Int): Function1<Any, Any?> {
    override operator fun invoke(o: Any): Any? {
        when (caseIndex) {
            // Marks the tooltip as shown while every other dashboard field keeps its value.
            0 -> return (o as DashboardState).copy(hasTooltipBeenShown = true)

            1 -> return NicknameBlocModule.createSetCurrentNicknameBloc(o as DependencyResolver)
            2 -> return NicknameRepositoryModule.createNicknameValidations(o as DependencyResolver)
            3 -> return NicknameRepositoryModule.createUserNicknameRepository(o as DependencyResolver)
            4 -> return NicknameServiceModule.createUserNicknameApi(o as DependencyResolver)
            5 -> return NicknameServiceModule.createUserNicknameService(o as DependencyResolver)
            6 -> return NicknameUseCaseModule.createSaveNicknameUseCase(o as DependencyResolver)
            7 -> return NicknameUseCaseModule.createGetUserNicknameUseCase(o as DependencyResolver)
            8 -> return NicknameUseCaseModule.createValidateNicknameRulesUseCase(o as DependencyResolver)
            9 -> return NicknameViewModelModule.createDispatcher(o as DependencyResolver)
            // Starts a load by clearing data and error, setting isLoading and disabling the
            // button. Fields not named here, such as close and dataModal, keep their values.
            10 -> return (o as UserNicknameState).copy(
                data = null,
                isLoading = true,
                error = null,
                isEnabledButton = false
            )

            // Ends loading and sets close; case 12 yields the same state.
            11 -> return (o as UserNicknameState).copy(
                isLoading = false,
                close = true
            )

            12 -> return (o as UserNicknameState).copy(
                isLoading = false,
                close = true
            )

            // Stops both loaders, re-enables the button and hides the modal. It stores a
            // NullPointerException with an error map that buildErrorMap builds from 7, two nulls
            // and the bloc and method names.
            13 -> return (o as UserNicknameState).copy(
                isLoading = false,
                isButtonLoading = false,
                error = UserNicknameState.ErrorInfo(
                    NullPointerException(),
                    buildErrorMap(7, null, null, "HandleSaveNicknameBloc", "handleEvent")
                ),
                isEnabledButton = true,
                dataModal = null,
                showModal = false
            )

            // Clears modal data and sets close, leaving isLoading and the other fields unchanged.
            14 -> return (o as UserNicknameState).copy(
                dataModal = null,
                close = true
            )

            15 -> {
                (o as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }

            16 -> {
                o as Long
                return Unit
            }

            // Cases 17 to 29 build profile blocs, local storage, repository, API and service
            // objects, each from the same resolver passed to invoke.
            17 -> return ProfileBlocsModule.createSetFavoriteAccountResultBloc(o as DependencyResolver)
            18 -> return ProfileBlocsModule.createSetIsSuggestedBloc(o as DependencyResolver)
            19 -> return ProfileBlocsModule.createDeleteLocalAccountBloc(o as DependencyResolver)
            20 -> return ProfileBlocsModule.createUndoDeleteSuggestedBloc(o as DependencyResolver)
            21 -> return ProfileBlocsModule.createSetProfileModalDataBloc(o as DependencyResolver)
            22 -> return ProfileBlocsModule.createDeleteAccountResultBloc(o as DependencyResolver)
            23 -> return ProfileBlocsModule.createShowProfileSnackBarBloc(o as DependencyResolver)
            24 -> return ProfileLocalStorageModule.provideLocalProfileDataSource(o as DependencyResolver)
            25 -> return ProfileRepositoryModule.provideProfileResponseRepository(o as DependencyResolver)
            26 -> return ProfileServiceModule.provideProfileApi(o as DependencyResolver)
            27 -> return ProfileServiceModule.provideAccountApi(o as DependencyResolver)
            28 -> return ProfileServiceModule.provideProfileBottomSheetService(o as DependencyResolver)
            else -> return ProfileServiceModule.provideAccountResponseService(o as DependencyResolver)
        }

    }
}
