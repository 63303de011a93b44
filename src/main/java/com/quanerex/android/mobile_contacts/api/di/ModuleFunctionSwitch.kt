/*
 * Holds many factory and helper bodies in one Function1 class and picks one by an integer index
 * fixed at construction. invoke casts its argument to the type the chosen branch expects and
 * returns that branch's result. ContactsModule builds it with index 0 and calls it through
 * FactoryDefinitionFunction to create the contacts manager. Indexes not matched explicitly,
 * including negatives and values from 29 up, fall through to the else branch.
 */
package com.quanerex.android.mobile_contacts.api.di

import com.google.android.gms.internal.mlkit_vision_face.i3
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_contacts.core.manager.ContactsManager
import com.quanerex.android.mobile_permissions.api.di.PermissionModule
import com.quanerex.android.modalsengine.model.Actions
import com.quanerex.android.modalsengine.model.FullModalDomain
import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Page
import com.quanerex.android.mp.banking.di.BankingModule
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow

/**
 * Every call uses the same functionIndex; callers must pass an argument of the matching type,
 * because each branch casts p1 unchecked and a mismatch throws ClassCastException.
 */
class ModuleFunctionSwitch(val functionIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (functionIndex) {
            0 -> {
                return ContactsModule.createContactsManager(p1 as DependencyResolver)
            }
            1 -> {
                // The cast still requires p1 to be a DependencyResolver even though this branch
                // builds ContactsManager directly.
                p1 as DependencyResolver
                return ContactsManager()
            }
            2 -> {
                return PermissionModule.createPermissionManager(p1 as DependencyResolver)
            }
            3 -> {
                // Indexes 3, 22 and 23 ignore p1 and return Unit, so any argument, including null,
                // is accepted.
                return Unit
            }
            4 -> {
                // Null data becomes an empty page list, a missing action gives null actions and a
                // null hideClose becomes false; a response with two pages and no action yields two
                // Page entries and actions = null.
                p1 as ModalsEngineResponse
                return FullModalDomain(
                        data = p1.data?.map { page ->
                            Page(
                                    title = page.title,
                                    subtitle = page.subtitle,
                                    assetName = page.assetName
                            )
                        } ?: emptyList(),
                        actions = p1.action?.run {
                            // run puts primary, secondary and action of p1.action in scope; the
                            // action's own action field feeds the tertiary button.
                            Actions(
                                    primaryButton = i3.c(primary),
                                    secondaryButton = i3.c(secondary),
                                    tertiaryButton = i3.c(action)
                            )
                        },
                        hideClose = p1.hideClose ?: false,
                        eventData = p1.eventData,
                        experiments = p1.experiments
                )
            }
            5 -> {
                // Returns the argument unchanged after the cast; null throws, because the cast is
                // to a non-null type.
                return p1 as FullModalDomain
            }
            6 -> {
                // Indexes 6 through 21 each pass the resolver to one BankingModule provider, one
                // index per provider.
                return BankingModule.provideTabSeenStorage(p1 as DependencyResolver)
            }
            7 -> {
                return BankingModule.provideBankingDismissApi(p1 as DependencyResolver)
            }
            8 -> {
                return BankingModule.provideBalloonTooltipDismissApi(p1 as DependencyResolver)
            }
            9 -> {
                return BankingModule.provideAnimationRepository(p1 as DependencyResolver)
            }
            10 -> {
                return BankingModule.provideTabSeenRepository(p1 as DependencyResolver)
            }
            11 -> {
                return BankingModule.provideAnimationCompletionUseCase(p1 as DependencyResolver)
            }
            12 -> {
                return BankingModule.provideTabSeenUseCase(p1 as DependencyResolver)
            }
            13 -> {
                return BankingModule.provideComponentRetryUseCase(p1 as DependencyResolver)
            }
            14 -> {
                return BankingModule.provideBankingDismissRepository(p1 as DependencyResolver)
            }
            15 -> {
                return BankingModule.provideBankingDismissUseCase(p1 as DependencyResolver)
            }
            16 -> {
                return BankingModule.provideBalloonTooltipDismissRepository(p1 as DependencyResolver)
            }
            17 -> {
                return BankingModule.provideBalloonTooltipDismissUseCase(p1 as DependencyResolver)
            }
            18 -> {
                return BankingModule.provideBankingViewModel(p1 as DependencyResolver)
            }
            19 -> {
                return BankingModule.provideBankingDismissStorage(p1 as DependencyResolver)
            }
            20 -> {
                return BankingModule.provideBankingAnimationApi(p1 as DependencyResolver)
            }
            21 -> {
                return BankingModule.provideTabSeenApi(p1 as DependencyResolver)
            }
            22 -> {
                return Unit
            }
            23 -> {
                return Unit
            }
            24 -> {
                // Indexes 24 through 28 each apply one BankingBalanceRow semantics function to a
                // Compose SemanticsPropertyReceiver.
                return BankingBalanceRow.ignoreSingleAmountSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            25 -> {
                return BankingBalanceRow.ignoreHeaderSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            26 -> {
                return BankingBalanceRow.ignoreTitleSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            27 -> {
                return BankingBalanceRow.ignoreButtonSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            28 -> {
                return BankingBalanceRow.ignoreHideShowSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            else -> {
                // Any index not listed above lands here, so the call succeeds only if p1 is a
                // SemanticsPropertyReceiver; otherwise the cast throws.
                return BankingBalanceRow.ignoreRedactSemantics(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
        }
    }
}
