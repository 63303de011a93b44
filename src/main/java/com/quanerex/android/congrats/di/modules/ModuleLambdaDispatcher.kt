/*
 * Acts as one shared function object whose behavior is picked by a fixed index. Indices 0 to 14
 * call the Crab modules' factory methods with a DependencyResolver, as the repository and view
 * model modules do with indices 3 and 14. The higher indices cast the input to a view, model or
 * other type, then read a property, build an object, return a type check or return Unit. Every
 * branch uses a hard cast, so a null or mistyped input throws rather than returning null.
 */
package com.quanerex.android.congrats.di.modules

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.congrats.presentation.ui.components.row.instructions.InstructionsCodeView
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.ui_components.components.composite.modifiers.PaddingModifier
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

/**
 * As a raw Function1 of Any? to Any?, an instance can be cast to a typed lambda such as
 * (DependencyResolver) -> FeedbackScreenViewModel, because function types are erased at runtime.
 */
class ModuleLambdaDispatcher(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any index outside 0 to 28, negatives included, falls to the else branch and builds a
        // PaddingModifier from a String input.
        return when (index) {
            0 -> CrabProviderModule.resolveStringLookupProvider(input as DependencyResolver)
            1 -> CrabProviderModule.resolveViewModelDependencies(input as DependencyResolver)
            2 -> CrabRemoteDataSourceModule.resolveFeedbackScreenRemoteDataSource(input as DependencyResolver)
            3 -> CrabRepositoryModule.createFeedbackScreenRepository(input as DependencyResolver)
            4 -> CrabUseCaseModule.resolveHeaderUseCase(input as DependencyResolver)
            5 -> CrabUseCaseModule.resolveBodyUseCase(input as DependencyResolver)
            6 -> CrabUseCaseModule.resolveFeedbackScreenFallbackMAUseCase(input as DependencyResolver)
            7 -> CrabUseCaseModule.resolveFeedbackScreenUseCase(input as DependencyResolver)
            8 -> CrabUseCaseModule.resolveFeedbackScreenFallbackUseCase(input as DependencyResolver)
            9 -> CrabUseCaseModule.resolveCountDownTimerUseCase(input as DependencyResolver)
            10 -> CrabUseCaseModule.resolveSelectCongratsAudioUseCase(input as DependencyResolver)
            11 -> CrabUseCaseModule.resolveRetryPaymentUseCase(input as DependencyResolver)
            12 -> CrabUseCaseModule.resolvePostRemedyErrorFeedbackUseCase(input as DependencyResolver)
            13 -> CrabUseCaseModule.resolvePostRemedyFlowUseCase(input as DependencyResolver)
            14 -> CrabViewModelModule.createFeedbackScreenViewModel(input as DependencyResolver)
            15 -> (input as InstructionsCodeView).contentDescription
            16 -> (input as AndesTextView).accessibilityText
            17 -> RealEstatesView(input as Context)
            // Indices 18, 19, 21 and 23 to 28 only check the input's type and return Unit.
            18 -> { input as DependencyModuleContainer; Unit }
            19 -> { input as DateSelectorBucketModel; Unit }
            20 -> input as String
            21 -> { input as SimulatorDropdownOption; Unit }
            // Returns true for a LinearLayout or any subclass of it, and false for any other View.
            22 -> (input as View) is LinearLayout
            23 -> { input as Throwable; Unit }
            24 -> { input as Throwable; Unit }
            25 -> { input as Throwable; Unit }
            26 -> { input as Throwable; Unit }
            27 -> { input as Throwable; Unit }
            28 -> { input as Throwable; Unit }
            else -> PaddingModifier(input as String)
        }
    }
}
