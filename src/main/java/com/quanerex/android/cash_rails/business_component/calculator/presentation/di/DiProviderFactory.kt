/*
 * Builds the calculator and feedback objects from one integer index, so a single class can serve
 * as many zero-argument providers. invoke switches on providerIndex and calls exactly one
 * constructor. It fills that constructor's arguments by reading `.value` from holders on
 * CalculatorDi and FeedbackDependencies, or by asking CommonsModule2 for a dispatcher. The index
 * is fixed when the factory is created, so every invoke on one instance yields the same kind of
 * object. Collaborators are resolved through those holders rather than built inline here.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.AmountFieldMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorPreferenceUseCase
import com.quanerex.android.cash_rails.business_component.calculator.domain.ValidateAmountUseCase
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.business_component.feedback.presentation.FeedbackViewModelFactory
import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackDependencies
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesBadgeTypeMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBadgeMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBodyMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBottomSheetMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper2
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonsMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackIconMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackItemMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackItemsMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackLinkMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackSnackbarMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackStyleMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTextMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTitleMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTrackMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.di.CommonsModule2
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

// Creates the dependency selected by providerIndex for the calculator and feedback DI graphs.
class DiProviderFactory(@JvmField val providerIndex: Int) : () -> Any {

    /**
     * Each call runs the selected constructor again, so the returned object is new on every invoke
     * and keeping a single instance is left to the caller. The result is typed Any, so the caller
     * must treat it as the type that matches its index.
     */
    override operator fun invoke(): Any {
        // Indices 0 through 28 each select one type. Any other value, such as -1 or 29, reaches
        // the else branch and returns a FeedbackBadgeMapper instead of throwing.
        when (providerIndex) {
            0 -> return AmountFieldMapper(CalculatorDi.validationMapper.value)
            // Wraps the local data source read from CalculatorDi, so this layer uses whatever
            // instance that holder supplies.
            1 -> return ConsistencyValidatorDataSourceImpl(
                CalculatorDi.consistencyValidatorLocalDataSource.value
            )
            // Combines the key-value store from CalculatorDi with the dispatcher from
            // CommonsModule2.
            2 -> return ConsistencyValidatorLocalDataSource(CalculatorDi.simpleKvs.value, CommonsModule2.getDispatcher())
            3 -> return SimpleKVS(CalculatorDi.teamId.value, false)
            // The identifier is a fixed literal, so every TeamId built here carries the same
            // value.
            4 -> return TeamId("cashRailsId")
            // This branch and the next both wrap the same SharedPreferences value from
            // CalculatorDi, so both objects are built over one preferences store.
            5 -> return SharedPreferencesHolder(CalculatorDi.sharedPreferences.value)
            6 -> return CalculatorPreferences(CalculatorDi.sharedPreferences.value)
            7 -> return ValidateAmountUseCase(CommonsModule2.getDispatcher())
            // Unlike the other branches, the repository comes from a getter on CalculatorDi rather
            // than from a `.value` holder.
            8 -> return CalculatorPreferenceUseCase(CalculatorDi.getPreferenceRepository())
            9 -> return FeedbackViewModelFactory()
            10 -> return FeedbackTextMapper()
            11 -> return FeedbackBottomSheetMapper(FeedbackDependencies.itemCrossSellMapper.value)
            12 -> return FeedbackTrackMapper()
            // Needs eight collaborators, all read from FeedbackDependencies, including the
            // TrackMapper from commons that index 26 also builds.
            13 -> return FeedbackMapper(FeedbackDependencies.feedbackTextMapper.value, FeedbackDependencies.feedbackTrackMapper.value, FeedbackDependencies.feedbackBodyMapper.value, FeedbackDependencies.feedbackButtonsMapper.value, FeedbackDependencies.feedbackSnackbarMapper.value, FeedbackDependencies.feedbackBottomSheetMapper.value, FeedbackDependencies.feedbackIconMapper.value, FeedbackDependencies.trackMapper.value)
            // The body mapper shares the buttons mapper with FeedbackMapper, since both read the
            // same FeedbackDependencies holder.
            14 -> return FeedbackBodyMapper(FeedbackDependencies.feedbackButtonsMapper.value, FeedbackDependencies.feedbackItemsMapper.value, FeedbackDependencies.feedbackStyleMapper.value)
            15 -> return FeedbackStyleMapper()
            16 -> return ButtonHierarchyMapper()
            // The items mapper is built on FeedbackButtonMapper2, not on FeedbackButtonMapper.
            17 -> return FeedbackItemsMapper(FeedbackDependencies.feedbackButtonMapper2.value)
            // This branch and the next take the same instruction and button-hierarchy mappers, so
            // the two button mappers differ only in their own code.
            18 -> return FeedbackButtonMapper2(FeedbackDependencies.instructionMapper.value, FeedbackDependencies.buttonHierarchyMapper.value)
            19 -> return FeedbackButtonsMapper(FeedbackDependencies.instructionMapper.value, FeedbackDependencies.buttonHierarchyMapper.value)
            20 -> return FeedbackTitleMapper()
            21 -> return FeedbackIconMapper()
            22 -> return InstructionMapper(FeedbackDependencies.feedbackTitleMapper.value)
            23 -> return FeedbackLinkMapper()
            24 -> return FeedbackButtonMapper()
            // The snackbar mapper is built from the link mapper and FeedbackButtonMapper, not
            // FeedbackButtonMapper2.
            25 -> return FeedbackSnackbarMapper(FeedbackDependencies.feedbackLinkMapper.value, FeedbackDependencies.feedbackButtonMapper.value)
            26 -> return TrackMapper()
            27 -> return AndesBadgeTypeMapper()
            28 -> return FeedbackItemMapper()
            else -> {
                // Reached by every index other than 0 to 28. It combines the item mapper and the
                // badge-type mapper held in FeedbackDependencies.
                return FeedbackBadgeMapper(FeedbackDependencies.feedbackItemMapper.value, FeedbackDependencies.andesBadgeTypeMapper.value)
            }
        }
    }
}
