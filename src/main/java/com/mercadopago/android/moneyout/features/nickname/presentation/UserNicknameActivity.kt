/*
 * Shows a Compose screen for editing a profile nickname, driven by a view model obtained from a
 * module. On creation it hides the action bar and sets a white status bar, then asks the view
 * model once to load nickname information for the profile id taken from the launching intent's
 * data URI. The rest follows state: tracking fires when the track value changes, a close flag
 * finishes the activity, and a save result is published as a snack bar message through
 * DataDispatcher before the activity finishes. An error overlay appears while error data is
 * present, and its action clears the error.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.moneyout.features.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.nickname.presentation.NicknameEvents
import com.mercadopago.android.moneyout.utils.BaseActivity
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreen

class UserNicknameActivity : BaseActivity() {
    
    private val viewModelModule = NicknameViewModelModule()
    /**
     * The lazy delegate delays building the view model until its first read, which happens inside
     * the composition set up in onCreate.
     */
    internal val viewModel: UserNicknameViewModel by lazy {
        viewModelModule.provideUserNicknameActivityViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        with(window) {
            statusBarColor = ContextCompat.getColor(this@UserNicknameActivity, android.R.color.white)
            // Light status bar appearance switches the icons to dark so they stay visible against
            // the white background.
            WindowInsetsControllerCompat(this, this.decorView).setAppearanceLightStatusBars(true)
        }

        setContent {
            GlobalTheme {
                val viewState = viewModel.state.collectAsStateWithLifecycle()
                // The key never changes, so the load event is sent on the first composition only
                // and not on later recompositions.
                LaunchedEffect(true) {
                    viewModel.onEvent(NicknameEvents.GetNicknameInformationEvent(getProfileId()))
                }

                val track = viewState.value.data?.track
                // Keyed on the track value, so trackEvent runs on first composition and again only
                // when that value changes; a null track is passed through as null.
                LaunchedEffect(track) {
                    trackEvent(viewState.value.data?.track)
                }
                // Checked on every recomposition, so finishing happens as soon as the view model
                // sets close.
                if (viewState.value.close) finish()
                // Any non-null save result ends the screen. Success publishes the message, type
                // "success", profile id and current nickname; error publishes only the message and
                // type "Error".
                viewState.value.resultSaveNickname?.let { result ->
                    when (result) {
                        is NicknameResult.Success -> {
                            trackEvent(viewState.value.data?.primaryButton?.track)
                            com.quanerex.android.data_dispatcher.core.DataDispatcher.publish(
                                "mo:snack_bar_nickname",
                                Bundle().apply {
                                    putString("snack_bar_message", result.message)
                                    putString("type", "success")
                                    putString("id", getProfileId())
                                    putString("nickname", viewState.value.currentNickname)
                                }
                            )
                        }

                        is NicknameResult.Error -> {
                            com.quanerex.android.data_dispatcher.core.DataDispatcher.publish(
                                "mo:snack_bar_nickname",
                                Bundle().apply {
                                    putString("snack_bar_message", result.message)
                                    putString("type", "Error")
                                }
                            )
                        } 
                    }
                    // Runs after either branch, so the activity always finishes once a result is
                    // published.
                    finish()
                }

                 Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    UserNicknameScreen(
                        viewState = viewState,
                        onAction = viewModel::onEvent,
                        trackEvent = ::trackEvent,
                        onUpdateShowError = viewModel::updateShowErrorSnackbar,
                        onClose = viewModel::closeScreen
                    )

                    // Drawn after the screen in the same Box, so it covers the screen while
                    // errorData is non-null.
                    viewState.value.errorData?.let { errorViewItem ->
                        ErrorScreen(
                            modifier = Modifier.fillMaxSize(),
                            source = "UserNicknameActivity",
                            exception = errorViewItem.exception,
                            extraData = errorViewItem.extraData,
                            primaryAction = ScreenAction(recoveryAction = { viewModel.onEvent(ClearError) })
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when the intent, its data URI or the parameter is missing; a URI whose query is
     * profile_id=42 yields "42".
     */
    private fun getProfileId(): String? = intent?.data?.getQueryParameter("profile_id")

    companion object
}
