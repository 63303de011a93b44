/*
 * Registers six presentation blocs in this module's dependency container and exposes each one
 * through a `DependencyDelegate`. The init block repeats the same three steps for each bloc. First
 * it builds a factory lambda, then it adds a Koin `single` definition under a qualifier-and-class
 * key, and then it creates the delegate for that same key. Five blocs take their inputs from two
 * use-case modules or need none. `AccountsManagerBlocRouter` is registered last and is built from
 * the five delegates declared before it.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerBlocRouter
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.DeleteAccountModalBloc
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.DeleteProfileBloc
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.HandleAccountsManagerBloc
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.HandleDeleteAccountResultBloc
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.ShowSnackBarBloc
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardUseCasesModule
import org.koin.core.qualifier.StringQualifier

class AccountManagerBlocModule : DependencyModule() {
    /**
     * The use cases are read inside the factory lambdas, so they are resolved only when Koin first
     * creates a bloc, not while this module is constructed.
     */
    private val useCasesModule: AccountManagerUseCaseModule = AccountManagerUseCaseModule
    /**
     * Only `DeleteProfileBloc` uses this module, for its local profile deletion use case.
     */
    private val unifiedUseCasesModule: DashboardUseCasesModule = DashboardUseCasesModule

    /**
     * These delegates have no initializer, so Kotlin requires init to assign each one exactly
     * once. Code that reads them must run after construction.
     */
    val handleAccountsManagerBloc: DependencyDelegate<HandleAccountsManagerBloc>
    val handleDeleteProfileBloc: DependencyDelegate<DeleteProfileBloc>
    val handleSetModalDataBloc: DependencyDelegate<DeleteAccountModalBloc>
    val handleShowSnackBarBloc: DependencyDelegate<ShowSnackBarBloc>
    val handleDeleteAccountResultBloc: DependencyDelegate<HandleDeleteAccountResultBloc>
    val accountManagerBlocFactory: DependencyDelegate<AccountsManagerBlocRouter>

    // Each bloc is registered as a Koin singleton under the "normal" qualifier
    // and exposed through a delegate keyed by the same qualifier and class.
    init {
        // The `DependencyResolver` receiver goes unused in this lambda. Its inputs come from the
        // module fields, not from the resolver.
        val createAccountsManagerBloc: DependencyResolver.() -> HandleAccountsManagerBloc = {
            HandleAccountsManagerBloc(
                getAccountsUseCase = useCasesModule.getAccountsUseCase.get(),
            )
        }
        // This local alias is captured by the `single` lambda below, so the resolver passed to the
        // factory wraps the same container the definition was added to.
        val accountsManagerBlocContainer = dependencyModuleContainer
        accountsManagerBlocContainer.addDefinition("normal", HandleAccountsManagerBloc::class.java) {
            single<HandleAccountsManagerBloc>(StringQualifier("normal")) {
                createAccountsManagerBloc(DependencyResolver(accountsManagerBlocContainer))
            }
        }
        // The key repeats the "normal" qualifier and the class given to `addDefinition` above, so
        // this delegate refers to that definition. The cast to `Class<Any>` is unchecked and only
        // widens the type to fit the key.
        handleAccountsManagerBloc = DependencyDelegate(
            DependencyKey("normal", HandleAccountsManagerBloc::class.java as Class<Any>),
            this,
        )

        // This bloc pulls one use case from the dashboard module and two from the account manager
        // module. That makes it the only bloc here that depends on both modules.
        val createDeleteProfileBloc: DependencyResolver.() -> DeleteProfileBloc = {
            DeleteProfileBloc(
                deleteProfileUseCase = unifiedUseCasesModule.deleteLocalProfileByIdUseCase.get(),
                deleteAccountUseCase = useCasesModule.deleteProfileUseCase.get(),
                getAccountCrowdingTextUseCase = useCasesModule.getAccountCrowdingTextUseCase.get(),
            )
        }
        val deleteProfileBlocContainer = dependencyModuleContainer
        deleteProfileBlocContainer.addDefinition("normal", DeleteProfileBloc::class.java) {
            single<DeleteProfileBloc>(StringQualifier("normal")) {
                createDeleteProfileBloc(DependencyResolver(deleteProfileBlocContainer))
            }
        }
        handleDeleteProfileBloc = DependencyDelegate(
            DependencyKey("normal", DeleteProfileBloc::class.java as Class<Any>),
            this,
        )

        // This bloc asks for `getAccountCrowdingTextUseCase` as `DeleteProfileBloc` does. Whether
        // both receive one shared instance depends on how the use-case module defines it.
        val createSetModalDataBloc: DependencyResolver.() -> DeleteAccountModalBloc = {
            DeleteAccountModalBloc(
                getAccountCrowdingTextUseCase = useCasesModule.getAccountCrowdingTextUseCase.get(),
            )
        }
        val setModalDataBlocContainer = dependencyModuleContainer
        setModalDataBlocContainer.addDefinition("normal", DeleteAccountModalBloc::class.java) {
            single<DeleteAccountModalBloc>(StringQualifier("normal")) {
                createSetModalDataBloc(DependencyResolver(setModalDataBlocContainer))
            }
        }
        handleSetModalDataBloc = DependencyDelegate(
            DependencyKey("normal", DeleteAccountModalBloc::class.java as Class<Any>),
            this,
        )

        // This bloc takes no constructor arguments, so its factory only instantiates it.
        val createShowSnackBarBloc: DependencyResolver.() -> ShowSnackBarBloc = {
            ShowSnackBarBloc()
        }
        val showSnackBarBlocContainer = dependencyModuleContainer
        showSnackBarBlocContainer.addDefinition("normal", ShowSnackBarBloc::class.java) {
            single<ShowSnackBarBloc>(StringQualifier("normal")) {
                createShowSnackBarBloc(DependencyResolver(showSnackBarBlocContainer))
            }
        }
        handleShowSnackBarBloc = DependencyDelegate(
            DependencyKey("normal", ShowSnackBarBloc::class.java as Class<Any>),
            this,
        )

        // This bloc also has no dependencies; it is registered the same way so the router can
        // receive it through a delegate.
        val createDeleteAccountResultBloc: DependencyResolver.() -> HandleDeleteAccountResultBloc = {
            HandleDeleteAccountResultBloc()
        }
        val deleteAccountResultBlocContainer = dependencyModuleContainer
        deleteAccountResultBlocContainer.addDefinition("normal", HandleDeleteAccountResultBloc::class.java) {
            single<HandleDeleteAccountResultBloc>(StringQualifier("normal")) {
                createDeleteAccountResultBloc(DependencyResolver(deleteAccountResultBlocContainer))
            }
        }
        handleDeleteAccountResultBloc = DependencyDelegate(
            DependencyKey("normal", HandleDeleteAccountResultBloc::class.java as Class<Any>),
            this,
        )

        // The `get()` calls run when Koin invokes this factory, after init has assigned all five
        // delegates. Resolving the router therefore also creates, or reuses, each of the five bloc
        // singletons.
        val createAccountManagerBlocFactory: DependencyResolver.() -> AccountsManagerBlocRouter = {
            AccountsManagerBlocRouter(
                handleAccountsManagerBloc = handleAccountsManagerBloc.get(),
                handleDeleteProfileBloc = handleDeleteProfileBloc.get(),
                handleSetModalDataBloc = handleSetModalDataBloc.get(),
                handleShowSnackBarBloc = handleShowSnackBarBloc.get(),
                handleDeleteAccountResultBloc = handleDeleteAccountResultBloc.get(),
            )
        }
        val accountManagerBlocFactoryContainer = dependencyModuleContainer
        accountManagerBlocFactoryContainer.addDefinition("normal", AccountsManagerBlocRouter::class.java) {
            single<AccountsManagerBlocRouter>(StringQualifier("normal")) {
                createAccountManagerBlocFactory(DependencyResolver(accountManagerBlocFactoryContainer))
            }
        }
        // This is the last delegate assigned; no other definition in this module reads it.
        accountManagerBlocFactory = DependencyDelegate(
            DependencyKey("normal", AccountsManagerBlocRouter::class.java as Class<Any>),
            this,
        )
    }
}
