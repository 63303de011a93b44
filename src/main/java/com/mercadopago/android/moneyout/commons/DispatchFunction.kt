/*
 * Maps an integer fixed at construction to one of several one-argument operations, so one
 * Function1 class can serve many callbacks. Most indices cast the argument to DependencyResolver
 * and return an object built by a commons, account manager or account selector module. Others
 * build a journey action from a Uri, copy an AccountManagerState, read an Account's id or hide a
 * semantics node from accessibility services. The index never changes, so each instance always
 * runs the same branch.
 */
package com.mercadopago.android.moneyout.commons

import android.net.Uri
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethod
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerBlocModule
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerRepositoryModule
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerServiceModule
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerUseCaseModule
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerViewModelModule
import com.mercadopago.android.moneyout.features.accountManager.di.LocalAccountManagerDataSourceModule
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState

/**
 * The opt-in is required because invisibleToUser, used by indices 23 and 24, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class DispatchFunction(
    private val dispatchIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts with as, so an argument of the wrong type throws ClassCastException, and
     * null throws wherever the target type is non-null.
     */
    override operator fun invoke(receiverOrValue: Any?): Any? =
        when (dispatchIndex) {
            // Index 0 is the only branch taking a Uri.
            0 ->
                MoneyOutActionHandler.createCleanJourneyIdAction(receiverOrValue as Uri)
            // Indices 1 to 4 and 6 to 20 hand the argument to a module factory as a
            // DependencyResolver and return its result unchanged.
            1 ->
                CommonsModule.createCrowdingRepository(receiverOrValue as DependencyResolver)
            2 ->
                CommonsModule.createTransferSessionRepository(receiverOrValue as DependencyResolver)
            3 ->
                CommonsModule.createConfigRepository(receiverOrValue as DependencyResolver)
            4 ->
                CommonsModule.createClabeFormRepository(receiverOrValue as DependencyResolver)
            // Indices 5, 21, 25 and 26 only check the argument's type and return Unit; 5 still
            // throws on null, while 21, 25 and 26 cast to String? and accept it.
            5 -> {
                receiverOrValue as PaymentMethod
                Unit
            }
            6 ->
                AccountManagerBlocModule.createShowSnackBarBloc(receiverOrValue as DependencyResolver)
            7 ->
                AccountManagerBlocModule.createDeleteAccountResultBloc(receiverOrValue as DependencyResolver)
            8 ->
                AccountManagerRepositoryModule.resolveAccountManagerRepository(receiverOrValue as DependencyResolver)
            9 ->
                AccountManagerServiceModule.resolveAccountManagerApi(receiverOrValue as DependencyResolver)
            10 ->
                AccountManagerServiceModule.resolveConfigRepositoryImpl(receiverOrValue as DependencyResolver)
            11 ->
                AccountManagerServiceModule.resolveAccountManagerService(receiverOrValue as DependencyResolver)
            12 ->
                AccountManagerUseCaseModule.provideDeleteAccountUseCase(receiverOrValue as DependencyResolver)
            13 ->
                AccountManagerUseCaseModule.provideDeleteProfileUseCase(receiverOrValue as DependencyResolver)
            14 ->
                AccountManagerUseCaseModule.provideGetAccountCrowdingTextUseCase(receiverOrValue as DependencyResolver)
            15 ->
                AccountManagerUseCaseModule.provideGetAccountsUseCase(receiverOrValue as DependencyResolver)
            16 ->
                AccountManagerUseCaseModule.provideHideAccountFromManagerUseCase(receiverOrValue as DependencyResolver)
            17 ->
                AccountManagerUseCaseModule.provideListenAccountsUseCase(receiverOrValue as DependencyResolver)
            18 ->
                AccountManagerUseCaseModule.provideShowHiddenAccountFromManagerUseCase(receiverOrValue as DependencyResolver)
            19 ->
                AccountManagerViewModelModule.createDispatcher(receiverOrValue as DependencyResolver)
            20 ->
                LocalAccountManagerDataSourceModule.createLocalStorage(receiverOrValue as DependencyResolver)
            21 -> {
                receiverOrValue as String?
                Unit
            }
            22 ->
                // Copy with the first two properties cleared, the rest kept
                (receiverOrValue as AccountManagerState).copy(null, null)
            // Indices 23 and 24 behave identically: both mark the receiver's node invisible to
            // accessibility services and return Unit.
            23 ->
                (receiverOrValue as SemanticsPropertyReceiver).invisibleToUser()
            24 ->
                (receiverOrValue as SemanticsPropertyReceiver).invisibleToUser()
            25 -> {
                receiverOrValue as String?
                Unit
            }
            26 -> {
                receiverOrValue as String?
                Unit
            }
            // Returns only the account's id, not the account.
            27 ->
                (receiverOrValue as AccountManagerResponse.Account).id
            28 ->
                com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorBlocModule.createSetDefaultBloc(
                    receiverOrValue as DependencyResolver,
                )
            else ->
                com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorServiceModule.createAccountSelectorService(
                    receiverOrValue as DependencyResolver,
                )
        }
}
