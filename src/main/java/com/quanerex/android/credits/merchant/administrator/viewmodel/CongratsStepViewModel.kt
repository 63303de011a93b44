/*
 * Fills a result screen from a step: a header that is either success or error, body text, and two
 * action buttons, each exposed as LiveData. a(step) looks up each of the five classes listed in
 * g() in step.e() through u().a and sets the matching LiveData for each one found. Missing
 * components leave their LiveData untouched.
 */
package com.quanerex.android.credits.merchant.administrator.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.model.entities.components.ErrorHeader
import com.quanerex.android.credits.merchant.administrator.model.entities.components.PrimaryContent
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SuccessHeader
import com.quanerex.android.credits.merchant.administrator.views.model.ActionButtonState
import com.quanerex.android.credits.merchant.administrator.views.model.CongratsContent
import com.quanerex.android.credits.merchant.administrator.views.model.CongratsHeader
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class CongratsStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val header = MutableLiveData<CongratsHeader>()
    private val content = MutableLiveData<CongratsContent>()
    private val primaryAction = MutableLiveData<ActionButtonState>()
    private val irrelevantAction = MutableLiveData<ActionButtonState>()

    fun getHeader(): LiveData<CongratsHeader> = header

    fun getContent(): LiveData<CongratsContent> = content

    fun getPrimaryAction(): LiveData<ActionButtonState> = primaryAction

    fun getIrrelevantAction(): LiveData<ActionButtonState> = irrelevantAction

    /**
     * Success is checked before error, so when both headers are present, header.b is called twice
     * and the error item comes last.
     */
    override fun a(step: Step) {
        u().a(SuccessHeader::class.java, step.e())?.run {
            header.b(CongratsHeader.SuccessHeaderItem(getTitle(), getIcon()))
        }

        u().a(ErrorHeader::class.java, step.e())?.run {
            header.b(CongratsHeader.ErrorHeaderItem(getTitle(), getIcon()))
        }

        u().a(PrimaryContent::class.java, step.e())?.run {
            content.b(CongratsContent(getText()))
        }

        // Both buttons become ActionButtonState from their a() and b() values. They are kept in
        // separate LiveData so the view can place them apart.
        u().a(PrimaryAction::class.java, step.e())?.run {
            primaryAction.b(ActionButtonState(a(), b()))
        }

        u().a(IrrelevantAction::class.java, step.e())?.run {
            irrelevantAction.b(ActionButtonState(a(), b()))
        }
    }

    override fun a(outputValue: String) {
    }

    override fun f(): String {
        val resourceId = o().c()
        return "https://api.merchant-credits.example/credits/mobile/merchant/admin/$resourceId"
    }

    override fun h(): String {
        return "credits"
    }

    override fun g(): List<Class<*>> {
        return listOf(SuccessHeader::class.java, ErrorHeader::class.java, PrimaryContent::class.java, PrimaryAction::class.java, IrrelevantAction::class.java)
    }
}
