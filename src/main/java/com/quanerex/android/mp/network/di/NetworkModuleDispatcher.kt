/*
 * Runs one of several single-argument functions, chosen by the index fixed at construction.
 * Indexes 0 to 19 cast the argument to a DependencyResolver and return the result of a
 * NetworkModule or PendingsModule provider. The other indexes do integer arithmetic, pick a key
 * from a PendingItem, or set a semantics traversal index. Each branch casts the argument first, so
 * an argument of another type throws ClassCastException.
 */
package com.quanerex.android.mp.network.di

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp.pendings.di.PendingsModule
import com.quanerex.android.mp.pendings.domain.model.PendingItem

// Shared body of several single-argument lambdas; the index selects which one runs.
class NetworkModuleDispatcher(val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // Any index outside 0 to 28, including a negative one, reaches the else branch.
        when (index) {
            0 -> return NetworkModule.provideMetadataApi(p1 as DependencyResolver)
            1 -> return NetworkModule.provideMetadataRepository(p1 as DependencyResolver)
            2 -> return NetworkModule.provideReportMetadataUseCase(p1 as DependencyResolver)
            3 -> return NetworkModule.provideHomeComponentApi(p1 as DependencyResolver)
            4 -> return NetworkModule.provideHomeComponentRepository(p1 as DependencyResolver)
            5 -> return NetworkModule.provideRetryComponentUseCase(p1 as DependencyResolver)
            6 -> return NetworkModule.provideEndpointBaseStorage(p1 as DependencyResolver)
            7 -> return NetworkModule.provideHomeEnvironment(p1 as DependencyResolver)
            8 -> return NetworkModule.provideLocationProviderClient(p1 as DependencyResolver)
            9 -> return NetworkModule.providePermissionManager(p1 as DependencyResolver)
            10 -> return NetworkModule.providePermissionProvider(p1 as DependencyResolver)
            11 -> return NetworkModule.provideGoogleLocationProvider(p1 as DependencyResolver)
            12 -> return PendingsModule.provideGson(p1 as DependencyResolver)
            13 -> return PendingsModule.providePendingStorage(p1 as DependencyResolver)
            14 -> return PendingsModule.providePendingApi(p1 as DependencyResolver)
            15 -> return PendingsModule.providePendingRepository(p1 as DependencyResolver)
            16 -> return PendingsModule.provideGetPendingUseCase(p1 as DependencyResolver)
            17 -> return PendingsModule.provideSavePendingUseCase(p1 as DependencyResolver)
            18 -> return PendingsModule.provideDismissPendingUseCase(p1 as DependencyResolver)
            19 -> return PendingsModule.providePendingV2ViewModel(p1 as DependencyResolver)
            // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
            20 -> return (p1 as Int) / 3
            // Negation applies before division, so 7 gives -7 / 2 = -3.
            21 -> return -(p1 as Int) / 2
            22 -> {
                // The cast still checks that the argument is an Int before the constant 50 is
                // returned.
                p1 as Int
                return 50
            }
            23 -> {
                // Returns the argument unchanged, after checking that it is an Int.
                val p1 = p1 as Int
                return p1
            }
            24 -> return (p1 as Int) / 3
            25 -> return -(p1 as Int) / 2
            26 -> {
                p1 as PendingItem
                return Unit
            }
            27 -> {
                val p1 = p1 as PendingItem
                // Uses the card id when both the card and its id are non-null, and otherwise the
                // item's hash code as a decimal string.
                return p1.card?.id ?: p1.hashCode().toString()
            }
            28 -> {
                val p1 = p1 as SemanticsPropertyReceiver
                // Sets a traversal index of 100f on the receiver, while the else branch sets -4f.
                p1.traversalIndex = 100f
                return Unit
            }
            else -> {
                val p1 = p1 as SemanticsPropertyReceiver
                p1.traversalIndex = -4f
                return Unit
            }
        }
    }
}
