/*
 * Turns an incoming deeplink into navigation: the intent data goes to the strategy view model,
 * whose Result either opens the built Uri with ACTION_VIEW or shows an error screen. A successful
 * login result runs the same intent handling again, so the deeplink is retried after
 * authentication. Both view models are created directly as fields. They are observed in onCreate
 * before the intent is first handled.
 */
package com.quanerex.android.hub_engine.alias.strategy.main.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.hub_engine.alias.authentication.presentation.AuthenticationViewModel
import com.quanerex.android.hub_engine.alias.databinding.HubAliasBinding
import com.quanerex.android.hub_engine.alias.strategy.main.presentation.viewmodel.HubAliasViewModel
import com.quanerex.android.hub_engine.alias.strategy.main.presentation.viewmodel.execute
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ControlledException
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ExceptionDetail
import com.quanerex.android.hub_engine.commons.exception_catalog.infrastructure.ExceptionMapper
import com.quanerex.android.hub_engine.commons.exception_catalog.presentation.ErrorScreenPresenter

internal class HubAliasActivity : AbstractActivity() {

    private val authenticationViewModel = AuthenticationViewModel()
    private val strategyViewModel = HubAliasViewModel()

    /**
     * Lazy, so inflation happens at first use in onCreate, and the error presenter's container
     * lambda reads this same instance.
     */
    private val bindingLazy: Lazy<HubAliasBinding> = lazy { HubAliasBinding.inflate(layoutInflater) }
    private val errorScreenPresenter = ErrorScreenPresenter("HEA") { bindingLazy.value.hubAliasActivityContainer }
    private val exceptionMapper = ExceptionMapper()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        strategyViewModel.result.observe(this, Observer(this::onStrategyExecuted))
        authenticationViewModel.loginResult.observe(this, Observer(this::onLoginExecuted))
        handleIntentData()
    }

    /**
     * A failure passes the throwable with a null second argument to the presenter, as every error
     * path in this activity does.
     */
    private fun onStrategyExecuted(result: Result<Uri>) {
        result.fold(
            onSuccess = { startActivity(Intent(Intent.ACTION_VIEW, it)) },
            onFailure = { errorScreenPresenter.show(it, null) }
        )
    }

    private fun onLoginExecuted(result: Result<Unit>) {
        result.fold(
            onSuccess = { handleIntentData() },
            onFailure = { error -> errorScreenPresenter.show(error, null) }
        )
    }

    /**
     * Missing intent data shows a REQUIRED_VALUE_IS_MISSING_OR_EMPTY error and runs no strategy;
     * otherwise the result arrives asynchronously through onStrategyExecuted.
     */
    private fun handleIntentData() {
        intent.data
            ?.let(strategyViewModel::execute)
            ?: ControlledException(
                ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                ExceptionDetail("intent data is null")
            ).let { errorScreenPresenter.show(it, null) }
    }

    private companion object
}
