/*
 * Acts as one Function1 whose behaviour is fixed by an integer chosen at construction, so a single
 * class can serve many one-argument callbacks. Cases 0, 2 and 4 build string keys from a
 * ProfileItem id. Cases 1, 3 and 5 to 7 set accessibility semantics on a receiver, and cases 8 to
 * 11 only cast a View or Offset. The remaining cases pass a resolver of type b to a factory in one
 * of the dashboard DI modules. Every case casts its argument first, so a caller that passes the
 * wrong type for the chosen index gets a ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocDashboardModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocSearchModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedLocalStorageModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedRepositoriesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedServiceModule

// Shared function object; caseIndex selects which behaviour it performs.
class SectionDispatchFunction(private val caseIndex: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 28, negatives included, falls to the else branch and resolves
        // the Mep dashboard response service.
        return when (caseIndex) {
            // A key is a prefix plus the id, e.g. an id that prints as 7 gives "HierarchySearch7".
            // The prefixes "Search" and "CR" in cases 2 and 4 keep the three key families distinct
            // for equal ids.
            0 -> { val item = p1 as com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem; "HierarchySearch${item.id}" }
            // Marks the node as a heading, the same effect as case 3. It returns Unit because the
            // Function1 signature needs a value.
            1 -> { val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; sem.heading(); kotlin.Unit }
            2 -> { val item = p1 as com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem; "Search${item.id}" }
            3 -> { val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; sem.heading(); kotlin.Unit }
            4 -> { val item = p1 as com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem; "CR${item.id}" }
            // Hides the node from accessibility services; case 7 does exactly the same.
            5 -> { val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; sem.invisibleToUser(); kotlin.Unit }
            // With a polite live region, accessibility services announce changes to this node
            // without interrupting speech already in progress.
            6 -> { val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; sem.liveRegion = androidx.compose.ui.semantics.LiveRegionMode.Polite; kotlin.Unit }
            7 -> { val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; sem.invisibleToUser(); kotlin.Unit }
            // Cases 8 to 11 only cast the argument and return Unit, so a wrong argument type still
            // throws.
            8 -> { val view = p1 as android.view.View; kotlin.Unit }
            9 -> { val offset = p1 as androidx.compose.ui.geometry.Offset; kotlin.Unit }
            10 -> { val view = p1 as android.view.View; kotlin.Unit }
            11 -> { val offset = p1 as androidx.compose.ui.geometry.Offset; kotlin.Unit }
            // From here on, each case hands the resolver to a module factory and returns what it
            // builds, typed here only as Any?.
            12 -> UnifiedBlocDashboardModule.createShowSnackBarMessagesBloc(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            13 -> UnifiedBlocDashboardModule.createErrorRetriedBloc(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            14 -> UnifiedBlocDashboardModule.createClearSnackBarMessagesBloc(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            15 -> UnifiedBlocSearchModule.createSearchStateBloc(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            16 -> UnifiedBlocSearchModule.createSearchFilterBlocAlt(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            17 -> UnifiedBlocSearchModule.createRegisterSearchBlocPrimary(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            // Cases 18 to 20 build storage, cases 21 to 24 build repositories and case 25 onward
            // builds services. The index alone decides which variant is produced.
            18 -> UnifiedLocalStorageModule.resolveNormalStorage(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            19 -> UnifiedLocalStorageModule.resolveMp3Storage(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            20 -> UnifiedLocalStorageModule.resolveMepStorage(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            21 -> UnifiedRepositoriesModule.resolveTransferSessionRepository(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            22 -> UnifiedRepositoriesModule.resolveDashboardResponseRepository(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            23 -> UnifiedRepositoriesModule.resolveDashboardMp3Repository(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            24 -> UnifiedRepositoriesModule.resolveDashboardMepRepository(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            25 -> UnifiedServiceModule.resolveWrapperApi(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            26 -> UnifiedServiceModule.resolveMlmApiService(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            27 -> UnifiedServiceModule.resolveDashboardResponseService(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            28 -> UnifiedServiceModule.resolveMp3DashboardResponseService(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
            else -> UnifiedServiceModule.resolveMepDashboardResponseService(p1 as com.quanerex.android.crab_di_android.core.resolvers.b)
        }
    }
}
