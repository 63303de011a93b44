/*
 * Holds the state of a confirmation screen: a title, a payment card, an info card and a primary
 * action button, each filled from a step's components and exposed as LiveData. It also overrides
 * a(SessionFlowSteps). That override takes the entry keyed by b() in c() and passes success or
 * error feedback to j().b when the entry's components contain a SuccessHeader or ErrorHeader. g()
 * lists the five component classes read across both overrides.
 */
package com.quanerex.android.credits.merchant.administrator.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.model.entities.components.ErrorHeader
import com.quanerex.android.credits.merchant.administrator.model.entities.components.InfoContent
import com.quanerex.android.credits.merchant.administrator.model.entities.components.Payment
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SuccessHeader
import com.quanerex.android.credits.merchant.administrator.views.model.ActionBarState
import com.quanerex.android.credits.merchant.administrator.views.model.ActionButtonState
import com.quanerex.android.credits.merchant.administrator.views.model.FlowFeedback
import com.quanerex.android.credits.merchant.administrator.views.model.InfoCard
import com.quanerex.android.credits.merchant.administrator.views.model.PaymentCard
import com.quanerex.android.credits.merchant.administrator.views.animation.AbstractAnimatedViewModel
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step

class ConfirmStepViewModel(extraData: Bundle, stepId: String) : AbstractAnimatedViewModel(extraData, stepId) {

    private val title = MutableLiveData<ActionBarState>()
    private val payment = MutableLiveData<PaymentCard>()
    private val infoContent = MutableLiveData<InfoCard>()
    private val primaryAction = MutableLiveData<ActionButtonState>()

    fun getTitle(): LiveData<ActionBarState> = title

    fun getPayment(): LiveData<PaymentCard> = payment

    fun getInfoContent(): LiveData<InfoCard> = infoContent

    fun getPrimaryAction(): LiveData<ActionButtonState> = primaryAction

    /**
     * The title is always set. Each of the three cards is set only when u().a finds its component,
     * so a missing one leaves its LiveData at its old value.
     */
    override fun a(step: Step) {
        title.b(ActionBarState.ScreenTitleItem(step.d().b()))

        u().a(Payment::class.java, step.e())?.run {
            // getAmount() is read three times to split the amount into symbol, fraction and cents
            // for the card.
            payment.b(PaymentCard.PaymentItem(getAmount().getSymbol(), getAmount().getFraction(), getAmount().getCents(), getDescription()))
        }

        u().a(InfoContent::class.java, step.e())?.run {
            infoContent.b(InfoCard.InfoContentItem(getText(), getDetail()))
        }

        u().a(PrimaryAction::class.java, step.e())?.run {
            primaryAction.b(ActionButtonState(a(), b()))
        }
    }

    override fun a(sessionFlowSteps: SessionFlowSteps) {
        // A missing entry or a null e() skips both checks. If both headers are present, j().b gets
        // success feedback, then error feedback.
        sessionFlowSteps.c()[sessionFlowSteps.b()]?.run {
            e()?.run {
                u().a(SuccessHeader::class.java, this)?.let {
                    j().b(FlowFeedback.SuccessFeedback())
                }

                u().a(ErrorHeader::class.java, this)?.let {
                    j().b(FlowFeedback.ErrorFeedback())
                }
            }
        }
    }

    /**
     * Empty on purpose: confirmation takes nothing from the output value.
     */
    override fun a(outputValue: String) {
    }

    override fun f(): String {
        // Same address form as the other step view models: fixed base plus o().c().
        val resourceId = o().c()
        return "https://api.merchant-credits.example/credits/mobile/merchant/admin/$resourceId"
    }

    override fun h(): String {
        return "credits"
    }

    override fun g(): List<Class<*>> {
        return listOf(Payment::class.java, InfoContent::class.java, PrimaryAction::class.java, SuccessHeader::class.java, ErrorHeader::class.java)
    }
}
