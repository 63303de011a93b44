/*
 * Turns a summary step into an ordered list of view states plus an optional primary button.
 * loadStep first builds the list from the components that e returns for a fixed set of type names.
 * Each one is mapped by its parsed class to an ExpressMoneyViewState. Complex row lists expand
 * into item states, and content detail actions carry an optional nested action. The primary
 * action, if any, is then published as the button state. validateBeforeAction runs an action only
 * when its reauth context id parses as a UUID.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.components.ComplexRowList
import com.quanerex.android.credits.expressmoney.model.entities.components.ContentDetailAction
import com.quanerex.android.credits.expressmoney.model.entities.components.ContentText
import com.quanerex.android.credits.expressmoney.model.entities.components.DescriptionContent
import com.quanerex.android.credits.expressmoney.model.entities.components.LightRow
import com.quanerex.android.credits.expressmoney.model.entities.components.LinkText
import com.quanerex.android.credits.expressmoney.model.entities.components.RegularRow
import com.quanerex.android.credits.expressmoney.views.state.ActionState2
import com.quanerex.android.credits.expressmoney.views.state.ExpressMoneyViewState
import com.quanerex.android.credits.expressmoney.views.state.ItemState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import java.util.UUID

class SummaryStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {
    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money/${workflowManager.sessionId}"

    private val _summaryComponentListState = MutableLiveData<List<ExpressMoneyViewState>>()
    val summaryComponentListState: LiveData<List<ExpressMoneyViewState>>
        get() = _summaryComponentListState

    private val _buttonState: MutableLiveData<ActionState2> = MutableLiveData()
    val buttonState : LiveData<ActionState2>
        get() = _buttonState

    /**
     * Any component e returns for these names must parse to one of the five classes
     * loadSummaryComponent handles, or loadStep throws.
     */
    private fun getSummaryAvailableComponents() = listOf("complex_row_list", "link_text", "description_content", "content_text", "content_detail_action")

    private fun loadComplexRowState(complexRows: List<Component>): List<ItemState> {
        return componentManager.d(listOf("light_row", "regular_row"), complexRows).map {
            // Only LightRow and RegularRow are mapped. Any other parsed type throws
            // IllegalArgumentException, which ends loadStep before either state is published.
            when (val complexRow = it.parsedComponentData) {
                is LightRow -> ItemState.DetailItem2(complexRow.detail, complexRow.value)
                is RegularRow -> ItemState.ValueItem(complexRow.detail, complexRow.value)
                else -> throw IllegalArgumentException("Not a complex row component")
            }
        }
    }

    /**
     * The as IrrelevantAction? cast turns a null result into null, which ConditionsState accepts.
     * A non-null result of another type throws ClassCastException.
     */
    private fun loadContentAction(contentDetailComponents: HashMap<String, Component>): IrrelevantAction? {
        return componentManager.f(
            IrrelevantAction::class.java, contentDetailComponents) as IrrelevantAction?
    }

    /**
     * Maps a parsed component by its runtime class. For example, a ContentText becomes a TextState
     * with its text, and a ContentDetailAction becomes a ConditionsState with its conditions and
     * the optional action found among its components.
     */
    private fun loadSummaryComponent(summaryComponentData: Any?): ExpressMoneyViewState {
       return when (summaryComponentData) {
            is ComplexRowList -> ExpressMoneyViewState.ItemsState(
                loadComplexRowState(summaryComponentData.rows)
            )
            is LinkText -> ExpressMoneyViewState.LinkState(
                summaryComponentData.text, summaryComponentData.action)
            is DescriptionContent -> ExpressMoneyViewState.DescriptionState(summaryComponentData.imageId, summaryComponentData.primaryText, summaryComponentData.secondaryText)
            is ContentText -> ExpressMoneyViewState.TextState(summaryComponentData.text)
            is ContentDetailAction -> ExpressMoneyViewState.ConditionsState(loadContentAction(summaryComponentData.components) ,summaryComponentData.conditions)
            else -> throw IllegalArgumentException("Not a summary component")
        }
    }

    private fun loadSummaryComponentState(): List<ExpressMoneyViewState> {
        // This reads the inherited step property, not the loadStep parameter, so that property
        // must hold the current step when loadStep runs.
        return componentManager.e(
            getSummaryAvailableComponents(), step).toMutableList().map {
             loadSummaryComponent(it.parsedComponentData)
        }.toMutableList()
    }

    override fun initComponentMapper(): List<Class<*>> = listOf(PrimaryAction::class.java, DescriptionContent::class.java, ContentDetailAction::class.java,
            ContentText::class.java, LinkText::class.java, ComplexRowList::class.java, LightRow::class.java, RegularRow::class.java, IrrelevantAction::class.java)



    override fun loadStep(step: Step) {
        // The list is published before the button. When no PrimaryAction is found, the button
        // state is left unchanged rather than cleared.
        _summaryComponentListState.value = loadSummaryComponentState()
        val button = componentManager.f(PrimaryAction::class.java, step.components) as PrimaryAction?
        button?.let { buttonData ->
            _buttonState.value = ActionState2.ActionWithText(buttonData.action, buttonData.text, null)
        }
    }

    /**
     * Runs the action only when it carries a reauth whose context id is a valid UUID.
     *
     * @param [action] the action that was triggered
     * @param [context] the context used to run the action
     */
    fun validateBeforeAction(action: Action?, context: Context) {
        // A null action or a null reauth skips the block, so the action is not run.
        action?.reauth?.let { reauth ->
            try {
                // The call is made only for its exception. A well-formed id such as
                // 123e4567-e89b-12d3-a456-426614174000 lets onAction run, while "abc" throws and
                // the catch drops the action without notice.
                UUID.fromString(reauth.contextId)
                // onAction sits inside the try block, so an IllegalArgumentException thrown from
                // it is caught and swallowed as well.
                onAction(action, context)
            } catch (ex: IllegalArgumentException) {
                // invalid reauth context id: the action is not run
            }
        }
    }
}
