/*
 * Maps an integer kind to one fixed action on a single untyped argument: kinds 0 to 8 configure a
 * Compose SemanticsPropertyReceiver, kind 9 scales a GraphicsLayerScope, and every other kind
 * builds a dependency by passing a DependencyResolver to a module provider function. The caller
 * must pair each kind with an argument of the matching type, since each branch casts the argument
 * and a mismatch throws ClassCastException. Branches that configure UI return Unit, while provider
 * branches return whatever the module builds.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterCommonModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterDollarMepModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterLatamToPixModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLAModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLBModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLMModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterScheduledModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferAccountMLBModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsDollarMepModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsLatamToPixModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLAModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLMModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsScheduledModule
import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule

// Each kind selects one semantics, graphics layer or dependency factory action.
@OptIn(ExperimentalComposeUiApi::class)
class SemanticsModuleDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The kind is a read-only field, so one instance always runs the same branch; a null argument
     * fails at the cast in every branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Marks the node as invisible to accessibility services; kinds 2, 3, 5, 7 and 8 do the
        // same.
        0 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        // Only checks that the argument is a SemanticsPropertyReceiver and sets no property on it;
        // kind 6 is identical.
        1 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        2 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        3 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        // Flags the node as a heading, the only kind here that does so, which lets screen readers
        // jump to it.
        4 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }

        5 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        6 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        7 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        8 -> {
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }

        // Scales the drawn layer by 1.8 on both axes without changing its layout size, so content
        // measured at 100 by 50 pixels draws at 180 by 90.
        9 -> {
            val scope = p1 as GraphicsLayerScope
            scope.scaleX = 1.8f
            scope.scaleY = 1.8f
            Unit
        }

        // Kinds 10 to 14 each call a different provider on CalculatorRouterCommonModule, while
        // kinds 15 to 26 each call provideDependency on a separate module, all passing the
        // argument as the resolver.
        10 -> {
            CalculatorRouterCommonModule.provideService((p1 as DependencyResolver))
        }

        11 -> {
            CalculatorRouterCommonModule.provideMapper((p1 as DependencyResolver))
        }

        12 -> {
            CalculatorRouterCommonModule.provideRepository((p1 as DependencyResolver))
        }

        13 -> {
            CalculatorRouterCommonModule.provideDataSource((p1 as DependencyResolver))
        }

        14 -> {
            CalculatorRouterCommonModule.provideUseCase((p1 as DependencyResolver))
        }

        15 -> {
            CalculatorRouterDollarMepModule.provideDependency((p1 as DependencyResolver))
        }

        16 -> {
            CalculatorRouterLatamToPixModule.provideDependency((p1 as DependencyResolver))
        }

        17 -> {
            CalculatorRouterMLAModule.provideDependency((p1 as DependencyResolver))
        }

        18 -> {
            CalculatorRouterMLBModule.provideDependency((p1 as DependencyResolver))
        }

        19 -> {
            CalculatorRouterMLMModule.provideDependency((p1 as DependencyResolver))
        }

        20 -> {
            CalculatorRouterScheduledModule.provideDependency((p1 as DependencyResolver))
        }

        21 -> {
            TransferAccountMLBModule.provideDependency((p1 as DependencyResolver))
        }

        22 -> {
            TransferValidationsDollarMepModule.provideDependency((p1 as DependencyResolver))
        }

        23 -> {
            TransferValidationsLatamToPixModule.provideDependency((p1 as DependencyResolver))
        }

        24 -> {
            TransferValidationsMLAModule.provideDependency((p1 as DependencyResolver))
        }

        25 -> {
            TransferValidationsMLMModule.provideDependency((p1 as DependencyResolver))
        }

        26 -> {
            TransferValidationsScheduledModule.provideDependency((p1 as DependencyResolver))
        }

        27 -> {
            CheckoutDataModule.provideService((p1 as DependencyResolver))
        }

        28 -> {
            CheckoutDataModule.provideDataSource((p1 as DependencyResolver))
        }

        else -> {
            // Reached for kind 29 and for every kind outside 0 to 28, including negatives, so an
            // out-of-range kind still resolves the checkout repository instead of throwing.
            CheckoutDataModule.provideRepository((p1 as DependencyResolver))
        }
    }
}
