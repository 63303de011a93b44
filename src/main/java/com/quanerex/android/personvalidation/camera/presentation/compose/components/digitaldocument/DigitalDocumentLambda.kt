/*
 * Groups one-argument function bodies into one Function1 class, and `$id` selects the body. Each
 * body first casts p1 to the type it expects, so an argument of the wrong type, or null where a
 * non-null type is expected, throws. Ids 0 to 25 only cast and return Unit, some after touching a
 * singleton INSTANCE. Id 26 checks whether a Behaviour is an ActionBarBehaviour. Id 27 adds the
 * selector module to an InjectorRegistry. Id 28 registers four dependencies into a module DSL,
 * wiring PmModule to id 29, whose else branch builds a DefaultPmModule.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FilledFormErrorPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FilledFormPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FormErrorPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FormPreviewLambda
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.VanillaBottomSheetLambda1
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.VanillaBottomSheetLambda2
import com.quanerex.android.portable_widget.compose.components.modal.ModalLogoutPreview
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.CollectWidgetConfigurationActivity
import com.quanerex.android.px.pmselector.internal.di.SelectorInitProvider
import com.quanerex.android.px.pmselector.internal.di.injector.InjectorRegistry
import com.quanerex.android.px.pmselector.internal.di.injector.SelectorInjectorModuleDsl
import com.quanerex.android.px.pmselector.internal.di.modules.DefaultPmModule
import com.quanerex.android.px.pmselector.internal.di.modules.PmModule
import com.quanerex.android.px.pmselector.internal.di.modules.PmModuleDefinition
import com.quanerex.android.px.pmselector.internal.di.modules.SayHiUseCase
import com.quanerex.android.px.pmselector.internal.di.modules.SayHiUseCaseDefinition
import com.quanerex.android.px.pmselector.internal.di.modules.SayHiViewModel
import com.quanerex.android.px.pmselector.internal.di.modules.SayHiViewModelDefinition
import com.quanerex.android.px.pmselector.internal.di.modules.SelectorDefinitionFactory
import com.quanerex.android.px.pmselector.internal.di.modules.SelectorInjectorModules
import com.quanerex.android.px.pmselector.internal.di.modules.UseCaseHolder
import com.quanerex.android.px.pmselector.internal.di.modules.UseCaseHolderDefinition
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

// Each id selects one of the lambda bodies grouped in this class.
class DigitalDocumentLambda(
    val `$id`: Int
) : Function1<Any?, Any> {
    /**
     * The suppression covers the unchecked `Class<Any>` casts used to build the DependencyKey
     * values in id 28.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (`$id`) {
            // A non-String argument throws here, and so does null, because the cast target is
            // non-null.
            0 -> { p1 as String; Unit }
            1 -> { p1 as String; Unit }
            2 -> { p1 as String; FormPreviewLambda.INSTANCE; Unit }
            3 -> { p1 as String; FormPreviewLambda.INSTANCE; Unit }
            4 -> { p1 as String; FormErrorPreviewLambda.INSTANCE; Unit }
            5 -> { p1 as String; FormErrorPreviewLambda.INSTANCE; Unit }
            6 -> { p1 as String; FilledFormPreviewLambda.INSTANCE; Unit }
            7 -> { p1 as String; FilledFormPreviewLambda.INSTANCE; Unit }
            8 -> { p1 as String; FilledFormErrorPreviewLambda.INSTANCE; Unit }
            9 -> { p1 as String; FilledFormErrorPreviewLambda.INSTANCE; Unit }
            10 -> { p1 as String; VanillaBottomSheetLambda1.INSTANCE; Unit }
            11 -> { p1 as String; VanillaBottomSheetLambda2.INSTANCE; Unit }
            12 -> { p1 as SemanticsPropertyReceiver; Unit }
            13 -> { p1 as SemanticsPropertyReceiver; Unit }
            14 -> { p1 as SemanticsPropertyReceiver; Unit }
            15 -> { p1 as SemanticsPropertyReceiver; Unit }
            16 -> { p1 as SemanticsPropertyReceiver; Unit }
            17 -> { p1 as SemanticsPropertyReceiver; Unit }
            18 -> { p1 as SemanticsPropertyReceiver; Unit }
            19 -> { p1 as SemanticsPropertyReceiver; Unit }
            // The nullable cast accepts null, so ids 20 to 22 and 24 run without error when no
            // ActionData is given.
            20 -> { p1 as ActionData?; Unit }
            21 -> { p1 as ActionData?; Unit }
            22 -> { p1 as ActionData?; ModalLogoutPreview.INSTANCE; Unit }
            23 -> { p1 as SemanticsPropertyReceiver; Unit }
            24 -> { p1 as ActionData?; Unit }
            25 -> { p1 as SemanticsPropertyReceiver; Unit }
            26 -> {
                // Null is allowed here, and a null behaviour fails the `is` test below, so id 26
                // returns false for it.
                val behaviour = p1 as Behaviour?
                val defaultIndex = CollectWidgetConfigurationActivity.DEFAULT_INDEX
                // The boxed Boolean is the result of the call; for example, an ActionBarBehaviour
                // instance yields true.
                behaviour is ActionBarBehaviour
            }
            27 -> {
                // The registry is changed in place, and the body returns Unit rather than the
                // registry.
                val registry = p1 as InjectorRegistry
                val stateFlags = SelectorInitProvider.STATE_FLAGS
                val selectorModule = SelectorInjectorModules.selectorModule
                // Adds the shared selectorModule object to the registry's items on every
                // invocation.
                registry.items.add(selectorModule)
                Unit
            }
            28 -> {
                val dsl = p1 as SelectorInjectorModuleDsl
                // Each definition gets its own SelectorDefinitionFactory over the same dsl, told
                // apart by the second argument: 0 here, 1 for the use case, 2 for the holder.
                val viewModelFactory = SelectorDefinitionFactory(dsl, 0)
                val viewModelDelegates = dsl.delegates
                val viewModelName = SayHiViewModel::class.java.name
                val viewModelClass = SayHiViewModel::class.java
                val module = dsl.module
                val viewModelContainer = module.dependencyModuleContainer
                // The definition receives the same container it is registered into, along with the
                // same qualifier that the DependencyKey below uses.
                viewModelContainer.register("", viewModelClass, SayHiViewModelDefinition("", viewModelFactory, viewModelContainer))
                // Delegates are keyed by the fully qualified class name. Only the view model gets
                // a ViewModelDelegate; the other three get DependencyDelegate.
                viewModelDelegates.put(
                    viewModelName,
                    ViewModelDelegate(DependencyKey("", SayHiViewModel::class.java as Class<Any>), module)
                )
                // Same steps as the view model: register a definition in the container, then put a
                // delegate under the class name.
                val useCaseFactory = SelectorDefinitionFactory(dsl, 1)
                val delegates = dsl.delegates
                val useCaseName = SayHiUseCase::class.java.name
                val useCaseClass = SayHiUseCase::class.java
                // All four containers read module.dependencyModuleContainer, so every registration
                // in this body goes into one container.
                val useCaseContainer = module.dependencyModuleContainer
                useCaseContainer.register("", useCaseClass, SayHiUseCaseDefinition("", useCaseFactory, useCaseContainer))
                delegates.put(
                    useCaseName,
                    DependencyDelegate(DependencyKey("", SayHiUseCase::class.java as Class<Any>), module)
                )
                // UseCaseHolder is registered last of the three factory-built types, with factory
                // index 2.
                val holderFactory = SelectorDefinitionFactory(dsl, 2)
                val holderName = UseCaseHolder::class.java.name
                val holderClass = UseCaseHolder::class.java
                val holderContainer = module.dependencyModuleContainer
                holderContainer.register("", holderClass, UseCaseHolderDefinition("", holderFactory, holderContainer))
                delegates.put(
                    holderName,
                    DependencyDelegate(DependencyKey("", UseCaseHolder::class.java as Class<Any>), module)
                )
                // PmModule's factory is this same class with id 29, which falls to the else
                // branch: it casts its argument to DependencyResolver and returns a new
                // DefaultPmModule on each call.
                val pmModuleFactory = DigitalDocumentLambda(29)
                val pmModuleName = PmModule::class.java.name
                val pmModuleClass = PmModule::class.java
                val pmModuleContainer = module.dependencyModuleContainer
                // The PmModule definition is registered like the others, except that its factory
                // is the id 29 function instead of a SelectorDefinitionFactory.
                pmModuleContainer.register("", pmModuleClass, PmModuleDefinition("", pmModuleFactory, pmModuleContainer))
                delegates.put(
                    pmModuleName,
                    DependencyDelegate(DependencyKey("", PmModule::class.java as Class<Any>), module)
                )
                // The DSL has been changed in place by this point, and the body returns Unit.
                Unit
            }
            else -> { p1 as DependencyResolver; DefaultPmModule() }
        }
    }
}
