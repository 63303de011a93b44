/*
 * Shows a card-form feedback screen through a Compose view and turns view-model effects into
 * activity actions: opening a deeplink, finishing, or finishing with a result. The view model
 * comes from a factory that wraps a provider built from the activity, while the error type and
 * cause come from separate provider instances on the application context. On first composition the
 * view registers a back-press callback that reports dismissal to the view model, then sends it the
 * error values.
 */
package com.quanerex.android.cardform.restyle.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelLazy
import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenEffect
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenEvent
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenViewModel
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory

class CardFormFeedbackScreenActivity : FujiActivity() {

    override val team: String = "CF"
    override val screen = CardFormFeedbackScreenActivity::class.java.name
    /**
     * Stored in the activity's viewModelStore, so the same view model instance outlives
     * configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        CardFormFeedbackScreenViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            FujiViewModelFactory(
                CardFormFeedbackScreenProvider(
                    this
                )
            )
        },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    private val screenType: CardFormFeedbackScreenType by lazy { CardFormFeedbackScreenProvider(this.applicationContext).getScreenType() }
    /**
     * Each lazy property builds its own provider and reads its value on first access, which
     * happens inside the launched effect below.
     */
    private val errorType: FeedbackScreenErrorType?
        by lazy { CardFormFeedbackScreenProvider(this.applicationContext).getErrorType() }
    private val errorCause: ErrorCause?
        by lazy { CardFormFeedbackScreenProvider(this.applicationContext).getErrorCause() }

    override val viewModel: FujiViewModel
        get() = viewModelLazy.value

    override fun onEffect(effect: CardFormFeedbackScreenEffect) {
        when (effect) {
            is CardFormFeedbackScreenEffect.DeeplinkEffect -> openDeeplink(effect.deeplinkUrl)
            is CardFormFeedbackScreenEffect.NavigateBackEffect -> finish()
            is CardFormFeedbackScreenEffect.SetResultButtonCallbackEffect -> {
                // The caller gets RESULT_OK plus SHOULD_CLOSE_EXTRA, telling it whether to close
                // the card form as well; setting the result before finish makes sure it is
                // delivered.
                this@CardFormFeedbackScreenActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("SHOULD_CLOSE_EXTRA", effect.shouldCloseCardForm) }
                )
                finish()
            }
        }
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: CardFormFeedbackScreenState) {
        CardFormFeedbackScreenView(state)

        // Keyed on Unit, this block runs once when the view enters composition rather than on
        // every state change.
        LaunchedEffect(Unit) {
            // The system back press is handled by the view model instead of closing the screen directly.
            onBackPressedDispatcher.addCallback(
                owner = this@CardFormFeedbackScreenActivity,
                onBackPressedCallback = object : OnBackPressedCallback(true) {
                    // Registered with the activity as lifecycle owner, so the callback is removed
                    // when the activity is destroyed.
                    override fun handleOnBackPressed() {
                        viewModelLazy.value.onEvent(
                            CardFormFeedbackScreenEvent.CardFormFeedbackDismissed
                        )
                    }
                }
            )

            // Both values may be null and are passed through unchanged.
            viewModelLazy.value.onEvent(
                CardFormFeedbackScreenEvent.ErrorReceived(
                    error = errorType,
                    errorCause = errorCause
                )
            )
        }
    }

    companion object
}
