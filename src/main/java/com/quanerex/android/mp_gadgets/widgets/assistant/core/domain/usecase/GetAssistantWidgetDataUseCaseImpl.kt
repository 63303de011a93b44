/*
 * Emits widget results for one widget id. A logged-out user gets a single model built from the id
 * alone. A logged-in user gets every result the repository flow emits for the resolved variant and
 * site. The state resolver supplies both the variant and the site provider, and flowOn runs all of
 * this on the given dispatcher.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository.AssistantWidgetRepository
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgets
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.AssistantWidgetStateResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAssistantWidgetDataUseCaseImpl(
    private val repository: AssistantWidgetRepository,
    private val stateResolver: AssistantWidgetStateResolver,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : UseCase<GetAssistantWidgetDataParams, WidgetResult> {

    override fun execute(params: GetAssistantWidgetDataParams): Flow<WidgetResult> = flow {
        // Checked first, so a logged-out user causes no flag, site or repository lookup;
        // return@flow completes the flow after that one emission.
        if (!AuthenticationInstance.isUserLogged) {
            val model = AssistantWidgets.create(params.widgetId)
            emit(WidgetResult.SuccessResult(model))
            return@flow
        }

        val widgetVariant = stateResolver.resolveWidgetVariant(params.isRestyled)
        // Falls back to "MLA" when the site cannot be resolved
        val site = try {
            // Other site names are upper-cased before use, so a name mlb is passed on as MLB.
            stateResolver.siteProvider.getSiteId()?.name?.uppercase() ?: "MLA"
        } catch (e: Exception) {
            "MLA"
        }
        
        val result = repository.getWidgetConfiguration(
            widgetVariant,
            site,
            params.widgetId,
            params.isRestyled
        )
        // Forwards each repository result in order, and completes when that flow completes.
        result.collect { emit(it) }
    }.flowOn(dispatcher)
}
