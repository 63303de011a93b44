/*
 * Builds the presentation-layer mappers and the view-model factory from one repository, sharing
 * low-level mapper instances among them. The track, deeplink, button, message and action mappers
 * are created first as private properties and then passed into the public screen mappers for
 * feedback, calculator, review-and-confirm and check status. Kotlin runs property initializers in
 * declaration order, so each mapper has to be declared after every mapper it receives, or it would
 * get an uninitialized (null) reference.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di

import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.AndesMessageMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.mapper.SweepingAccountsCalculatorMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.mapper.ModalButtonAttrsMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.mapper.CheckStatusMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.factory.SweepingAccountsViewModelFactory
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.mapper.SweepingAccountsFeedbackMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper.ActionButtonMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper.ActionTrackingMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper

class PresentationDependencies(
    val repository: SweepingAccountsData
) {
    /**
     * Created once when this object is built; the container's utils property reads this same
     * instance.
     */
    val utils: TrackingUtils = TrackingUtils.create()
    /**
     * The factory gets the same repository passed to this class, so view models built through it
     * share one data source.
     */
    val containerFactory = SweepingAccountsViewModelFactory(repository)
    /**
     * A single track mapper instance feeds the deeplink, button, calculator, action tracking,
     * review-and-confirm and check status mappers.
     */
    private val trackMapper = TrackMapper()
    /**
     * The deeplink mapper is shared by the button, action and action button mappers, so all of
     * them map deeplinks the same way.
     */
    private val deeplinkMapper = DeeplinkMapper(trackMapper)
    private val buttonMapper = ButtonMapper2(deeplinkMapper, trackMapper)
    private val andesMessageMapper = AndesMessageMapper()
    private val actionMapper = ActionMapper(deeplinkMapper)

    val feedbackMapper = SweepingAccountsFeedbackMapper(actionMapper)
    val calculatorMapper = SweepingAccountsCalculatorMapper(buttonMapper, trackMapper, actionMapper)
    val calculatorV2Mapper = ModalButtonAttrsMapper(actionMapper)

    private val actionButtonMapper = ActionButtonMapper(deeplinkMapper)
    /**
     * Depends on actionButtonMapper, which is why that mapper is declared on the line above.
     */
    private val actionTrackingMapper = ActionTrackingMapper(trackMapper, actionButtonMapper)
    /**
     * Named arguments keep each shared mapper bound to the right parameter even though several
     * have similar types.
     */
    val reviewAndConfirmMapper = ReviewAndConfirmMapper(
        buttonMapper = buttonMapper,
        actionButtonMapper = actionButtonMapper,
        trackMapper = trackMapper,
        actionMapper = actionMapper,
        actionTracker = actionTrackingMapper,
        andesMessageMapper = andesMessageMapper
    )

    val checkStatusMapper = CheckStatusMapper(trackMapper)
}
