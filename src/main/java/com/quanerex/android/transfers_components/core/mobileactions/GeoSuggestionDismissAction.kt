/*
 * Dismisses a suggestion whose id comes from a deeplink query parameter, running the dismissal use
 * case on the IO dispatcher. A missing id returns a failure result without calling the use case.
 */
package com.quanerex.android.transfers_components.core.mobileactions

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.transfers_components.core.module.DismissSuggestionsComponentModule
import com.quanerex.android.transfers_components.core.usecase.DismissSuggestionsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoSuggestionDismissAction(private val suggestionId: String? = null) : Action<Unit> {

    companion object {
        @Deprecated("")
        const val SUGGESTION_ID_KEY = "suggestion_id"
    }

    private val module = DismissSuggestionsComponentModule()

    /**
     * When the deeplink has no suggestion_id parameter, the id is null, so execute returns the
     * missing-id failure.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter(SUGGESTION_ID_KEY)
    )

    override suspend fun execute(client: ActionClient) = suggestionId?.let {
        withContext(Dispatchers.IO) {
            module.dismissSuggestionsUseCase.get<DismissSuggestionsUseCase>().dismissSuggestion(suggestionId)
        }
    } ?: kotlin.Result.failure(Throwable("Missing suggestion id"))

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
}
