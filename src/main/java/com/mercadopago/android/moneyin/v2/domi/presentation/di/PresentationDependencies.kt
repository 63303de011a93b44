/*
 * Wires the feature's presentation mappers by hand inside one init block. Leaf mappers are created
 * once and passed into the screen mappers, so every screen mapper that takes a given mapper shares
 * that single instance. Creation order follows the dependencies: deeplinkMapper needs trackMapper,
 * actionMapper needs deeplinkMapper, ButtonMapper2 needs both, and CalendarConfigurationsMapper
 * needs dateFormat, so each is built before its consumers. The repository is kept exactly as
 * given, and a TrackingUtils is created when the object is constructed.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.di

import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.AndesMessageMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapperHolder
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.CardMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ChipMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.RyCComponentMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.mapper.AccountsMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.mapper.DomiAccountsV2Mapper
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.mapper.AddAccountMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.mapper.CalculatorMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.mapper.CalculatorV2Mapper
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.mapper.CapCheckMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.mapper.CalendarConfigurationsMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.mapper.ActionAttrsMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.mapper.DetailMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.mapper.FeedbackMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper.FortnightlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.mapper.FrequenciesMappers
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.mapper.DomiHubMappers
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.mapper.DomiMonthlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.mapper.DomiOnboardingMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.mapper.UniqueMappers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The repository is stored unchanged, and none of the mappers receives it.
 */
class PresentationDependencies(repository: DomiDataContract) {
    val onboardingMapper: DomiOnboardingMapper
    val deleteAccountMapper: ActionAttrsMapper
    val hubMapper: DomiHubMappers
    val accountsMapper: AccountsMapper
    val accountsV2Mapper: DomiAccountsV2Mapper
    val addAccountMapper: AddAccountMapper
    val capCheckMapper: CapCheckMapper
    val calculatorMapper: CalculatorMapper
    val calculatorV2Mapper: CalculatorV2Mapper
    val reviewAndConfirmMapper: ReviewAndConfirmMapper
    val frequenciesMapper: FrequenciesMappers
    val fortnightlyMapper: FortnightlyMapper
    /**
     * This instance is held here and inside calendarConfigurationsMapper, so any change to its
     * pattern or time zone affects both.
     */
    val dateFormat: SimpleDateFormat
    val uniqueMapper: UniqueMappers
    val monthlyMapper: DomiMonthlyMapper
    val feedbackMapper: FeedbackMapper
    val detailMapper: DetailMapper
    val repository: DomiDataContract

    /**
     * Kotlin runs initializers in declaration order, so this runs before the init block.
     */
    internal val utils: TrackingUtils = TrackingUtils.create()

    init {
        // Each val without an initializer must be assigned exactly once in this block, or the
        // class will not compile.
        this.repository = repository

        // These leaf mappers take no other mappers, so they come first.
        val trackMapper = TrackMapper()
        val chipMapper = ChipMapper()
        // Only accountsV2Mapper receives this mapper; the other screens get ButtonMapper2.
        val buttonPrimaryMapper = ButtonMapper()
        // Built after trackMapper, which it takes as a dependency.
        val deeplinkMapper = DeeplinkMapper(trackMapper)
        val actionMapper = ActionMapper(deeplinkMapper)
        val andesMessageMapper = AndesMessageMapper()
        // This is the buttonMapper passed to most screen mappers.
        val buttonMapper = ButtonMapper2(deeplinkMapper, trackMapper)
        // The holder wraps the same ButtonMapper2 instance rather than a new one.
        val buttonMapperHolder = ButtonMapperHolder(buttonMapper)
        val cardMapper = CardMapper()
        onboardingMapper = DomiOnboardingMapper(buttonMapper, trackMapper)

        // RyC
        val componentMapper = RyCComponentMapper(buttonMapper)
        // chipMapper reaches only this mapper and accountsV2Mapper.
        deleteAccountMapper = ActionAttrsMapper(trackMapper, chipMapper, buttonMapper, deeplinkMapper)
        hubMapper = DomiHubMappers(buttonMapper, deeplinkMapper, trackMapper, actionMapper)
        accountsMapper = AccountsMapper(buttonMapper, deeplinkMapper, trackMapper, actionMapper)
        // The only consumer of andesMessageMapper, buttonPrimaryMapper, buttonMapperHolder and
        // cardMapper.
        accountsV2Mapper = DomiAccountsV2Mapper(
            chipMapper,
            buttonMapper,
            deeplinkMapper,
            trackMapper,
            actionMapper,
            andesMessageMapper,
            buttonPrimaryMapper,
            buttonMapperHolder,
            cardMapper
        )
        addAccountMapper = AddAccountMapper(buttonMapper, trackMapper, actionMapper)
        frequenciesMapper = FrequenciesMappers(deeplinkMapper, trackMapper, actionMapper)
        fortnightlyMapper = FortnightlyMapper(deeplinkMapper, trackMapper, actionMapper)
        // It must be assigned before the next line, because CalendarConfigurationsMapper takes it.
        // The locale is fixed when the object is constructed.
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendarConfigurationsMapper = CalendarConfigurationsMapper(dateFormat)
        // uniqueMapper and monthlyMapper share one calendarConfigurationsMapper and therefore one
        // date format.
        uniqueMapper = UniqueMappers(trackMapper, buttonMapper, calendarConfigurationsMapper, actionMapper)
        monthlyMapper = DomiMonthlyMapper(trackMapper, buttonMapper, calendarConfigurationsMapper, actionMapper)
        calculatorMapper = CalculatorMapper(buttonMapper, trackMapper, actionMapper)
        // It takes no track or button mapper directly, only the action and deeplink mappers.
        calculatorV2Mapper = CalculatorV2Mapper(actionMapper, deeplinkMapper)
        capCheckMapper = CapCheckMapper(buttonMapper, trackMapper)
        // The only consumer of componentMapper, which also wraps buttonMapper, so button mapping
        // reaches it both directly and through the component mapper.
        reviewAndConfirmMapper = ReviewAndConfirmMapper(buttonMapper, trackMapper, actionMapper, componentMapper)
        // It takes none of the shared mappers.
        feedbackMapper = FeedbackMapper()
        detailMapper = DetailMapper(deeplinkMapper, trackMapper, buttonMapper)
    }
}
