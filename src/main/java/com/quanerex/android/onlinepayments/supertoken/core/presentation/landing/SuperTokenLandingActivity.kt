/*
 * Runs the landing screen, which chooses between login and authentication and then passes the
 * authentication screen's result back to its caller. onCreate stores the app type for the calling
 * package in the view state, then starts the authentication flow if a user is logged in, or the
 * login flow if not. The view model answers with events collected in observeViewAction. Login
 * completion comes back through the EventBus "login_finish" topic: success launches authentication
 * and failure finishes as cancelled.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.landing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.h8
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.login.event.LoginFinishListener
import com.quanerex.android.login.listeners.LoginListener
import com.quanerex.android.onlinepayments.supertoken.core.analytics.authentication.AuthenticationAnalytics
import com.quanerex.android.onlinepayments.supertoken.core.databinding.SuperTokenLandingBinding
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AppType
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationActivity
import kotlinx.coroutines.launch

class SuperTokenLandingActivity : AppCompatActivity(), LoginListener {

    private val binding: SuperTokenLandingBinding by lazy { SuperTokenLandingBinding.inflate(layoutInflater) }
    private val viewModel: SuperTokenLandingViewModel by lazy {
        ViewModelProvider(this)[SuperTokenLandingViewModel::class.java]
    }

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * activity is started. The launched screen's result code and extras are returned to this
     * activity's caller unchanged.
     */
    private val authenticationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            finishWithResult(result.resultCode, result.data?.extras)
        }

    /**
     * Kept as a field so the same instance is subscribed in startLogin and unsubscribed in both
     * login callbacks.
     */
    private val loginListener = LoginFinishListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // callingPackage is null unless the activity was started for a result, so the app's own
        // package name is used in that case.
        val packageName = callingPackage ?: applicationInfo.packageName

        val authenticationExtras = getIntent().extras?.let { h8.n(it, false) }
        AuthenticationAnalytics.authenticationExtras = authenticationExtras

        // The app type is resolved from the calling package and kept in the view state
        viewModel.mutableViewState.value = viewModel.mutableViewState.value.copy(
            appType = viewModel.packageSignatureUseCase.invoke(packageName)
        )
        // A logged-in user goes directly to authentication. Otherwise the login method is tracked
        // first and then the login flow starts.
        if (AuthenticationInstance.isUserLogged) {
            viewModel.startAuthenticationFlow()
        } else {
            AuthenticationAnalytics.track(
                method = "login",
                appType = viewModel.viewState.value.appType
            )
            viewModel.startLoginFlow()
        }
        binding.LandingView.initialize()

        observeViewState()
        observeViewAction()
    }

    private fun observeViewState() {
        lifecycleScope.launch {
            // Each new state is passed to the mapper, which redraws the landing view.
            viewModel.viewState.collect { viewState ->
                updateUI(viewState = viewState, isAwaiting = viewState.isAwaiting)
            }
        }
    }

    private fun observeViewAction() {
        lifecycleScope.launch {
            // AuthenticationRequest passes false here because no login was done in this screen.
            // Any other event type is ignored.
            viewModel.events.collect { event ->
                when (event) {
                    is AuthenticationRequest -> startAuthentication(false)
                    LoginRequest -> startLogin()
                    is LoginFailedEvent -> finishWithResult(Activity.RESULT_CANCELED, null)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Unsubscribes first so no further login_finish events reach this activity. It then reports
     * the error and lets the view model send LoginFailedEvent, which finishes with
     * RESULT_CANCELED.
     */
    override fun onLoginFailed() {
        EventBus.unsubscribe("login_finish", loginListener)

        AuthenticationAnalytics.trackBuilder().withData(
            "application",
            when (viewModel.viewState.value.appType) {
                AppType.MercadoLibre -> "ML"
                AppType.MercadoPago -> "MP"
            }
        )
            .withData("origin", "native")
            .withData("auth_type", "login")
            .withData("error_name", "LOGIN_FAILED")
            .withData("error_critical", true)
            .send()

        viewModel.onLoginFailed()
    }

    /**
     * After a successful login, authentication runs with isExternalLogin set to true.
     */
    override fun onLoginSuccess() {
        EventBus.unsubscribe("login_finish", loginListener)
        startAuthentication(true)
    }

    private fun startAuthentication(isExternalLogin: Boolean) {
        // The extras are rebuilt from the launching intent with the given flag. They are null when
        // that intent has no extras.
        val authenticationExtras = getIntent().extras?.let { h8.n(it, isExternalLogin) }
        Intent(this, SuperTokenAuthenticationActivity::class.java).apply {
            putExtra("authentication_extras", authenticationExtras)
            setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }.also { authenticationLauncher.launch(it) }
    }

    /**
     * Subscribes before opening the page so the later login_finish event reaches loginListener.
     */
    private fun startLogin() {
        EventBus.subscribe("login_finish", loginListener)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://login.example/"))
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun finishWithResult(resultCode: Int, data: Bundle?) {
        setResult(
            resultCode,
            Intent().apply {
                putExtras(data)
            }
        )
        finish()
    }

    /**
     * Creates a new mapper for every state update.
     */
    private fun updateUI(viewState: ViewState, isAwaiting: Boolean) {
        LandingViewStateMapper().updateUI(
            viewState = viewState,
            isAwaiting = isAwaiting,
            landingView = binding.LandingView
        )
    }

    internal companion object
}
