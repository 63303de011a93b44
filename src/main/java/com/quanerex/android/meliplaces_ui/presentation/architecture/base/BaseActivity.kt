/*
 * Base activity for screens backed by a BaseViewModel. It turns on operator support in the
 * collaborators shield when behaviours are created. It maps exceptions to ErrorContext objects and
 * removes the view model's LiveData observers on back press.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import com.google.gson.JsonSyntaxException
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import retrofit2.HttpException

abstract class BaseActivity : AbstractActivity() {
    abstract fun init()
    abstract fun bindViewModel()
    abstract val viewModel: BaseViewModel

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val shieldBehaviour: CollaboratorsShieldBehaviour? =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shieldBehaviour?.supportOperators(true)
    }

    /**
     * Builds the context from the activity's localClassName, the category chosen below and the
     * localized message, using an empty detail when the message is null. For example, an
     * HttpException with code 503 yields category 3.
     */
    fun Exception.toErrorContext(): ErrorContext {
        val screenName = this@BaseActivity.localClassName
        // Error category code: 1 for parsing failures, 2 for HTTP 4xx, 3 for HTTP 5xx, 0 otherwise
        val type = when (this) {
            is JsonSyntaxException, is NullPointerException -> 1
            is HttpException -> when (code()) {
                in 400..499 -> 2
                in 500..599 -> 3
                else -> 0
            }
            else -> 0
        }
        return ErrorContextBuilder(
            "SXE",
            type,
            screenName
        ).setDetail(localizedMessage.orEmpty()).build()
    }

    final override fun onBackPressed() {
        // Removes this activity's observers before back navigation runs, so a screen that is
        // leaving gets no further LiveData updates.
        viewModel.liveData.removeObservers(this)
        super.onBackPressed()
    }
}
