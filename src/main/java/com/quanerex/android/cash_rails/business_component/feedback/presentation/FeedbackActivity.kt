/*
 * Shows a feedback screen whose content comes from a view model. onCreate reads two string extras
 * from the launching intent, parses one of them from JSON with Gson, and passes both to the view
 * model in an initial event after it has subscribed to the view model's state and effect streams.
 * Each feedback state is turned into a screen through FeedbackScreenBuilder, with every button
 * rewired to a handler bound to this activity, and a state may also prepare a snackbar and a
 * cross-sell bottom sheet. Effects later show that snackbar or sheet, open deep links, send tracks
 * or copy text to the clipboard.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.cash_rails.business_component.bottom_sheet.PixCrossSellFragment
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.DiProviderFactory
import com.quanerex.android.cash_rails.business_component.databinding.FeedbackActivityBinding
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule2
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.feedback.FeedbackScreenBuilder
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FeedbackActivity : AbstractActivity() {

    private lateinit var binding: FeedbackActivityBinding
    /**
     * Both intent extras are read lazily, on first access, which happens when the initial event is
     * built at the end of onCreate.
     */
    private val feedbackComponent by lazy { intent.extras?.getString("EXTRA_FEEDBACK_DATA") }
    private val feedbackData by lazy {
        // The JSON text is parsed into the API model through a TypeToken, and the safe cast yields
        // null instead of throwing if the parse gives no such model.
        Gson().fromJson<FeedbackComponentApiModel>(
            intent.extras?.getString("EXTRA_FEEDBACK_COMPONENT", ""),
            object : TypeToken<FeedbackComponentApiModel>() {}.type
        ) as? FeedbackComponentApiModel
    }

    /**
     * The view model is created through DiProviderFactory and kept by the activity's view model
     * store across configuration changes.
     */
    private val viewModel: FeedbackViewModel by viewModels { DiProviderFactory() }
    /**
     * Stays null unless a state carries bottom sheet attributes, so the show-sheet effect does
     * nothing before then.
     */
    private var bottomSheet: AndesBottomSheet? = null
    /**
     * Assigned only while handling a state whose snackbar params are present.
     */
    private lateinit var snackbar: AndesSnackbar
    private lateinit var trackUtils: TrackSender

    override fun onBackPressed() {
        // The superclass call finishes this activity first, and the home deep link is then started
        // in a cleared task, so nothing earlier stays on the back stack.
        super.onBackPressed()
        // Go back to the home screen in a fresh task
        val intent = SafeIntent(this, Uri.parse("mercadopago://home")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The application is registered with the shared holder before the tracking helper is read
        // from the commons module.
        application?.let { ApplicationHolder.instance.setApplication(it) }

        trackUtils = CommonsModule2.trackUtils

        // Both collectors run in lifecycleScope and stop when the activity is destroyed; every
        // ShowFeedbackUiState rebuilds the whole screen, and other states are ignored.
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is FeedbackUiState.ShowFeedbackUiState -> {
                        with(uiState.feedbackParamsAttrs) {

                            FeedbackScreenBuilder(
                                config = FeedbackConfig(
                                    context = this@FeedbackActivity,
                                    containerView = binding.root,
                                    feedbackType = feedBackType,
                                    additionalInfoAttrs = feedbackAdditionalInfoAttrs,
                                    headerAttrs = feedbackHeaderAttrs,
                                    body = FeedbackInfo(
                                        null,
                                        null,
                                        feedbackBody?.map {
                                            // Only CashMainCardOne bodies are copied with new
                                            // handlers; all other body types pass through
                                            // unchanged.
                                            return@map when (it) {
                                                is FeedbackBody.CashMainCardOne -> it.copy(
                                                    items = it.items?.map { item ->
                                                        val buttonAttrs = item.button?.buttonAttrs
                                                        // Each item keeps its button attributes but gets a
                                                        // handler tagged 0, while the card's button list
                                                        // uses tag 1 and the top-level buttons use tag 2, so
                                                        // each handler can tell which of the three sources
                                                        // its button came from.
                                                        item.copy(
                                                            button = FeedbackButton(
                                                                FeedbackUiEventHandler(
                                                                    this@FeedbackActivity,
                                                                    buttonAttrs,
                                                                    0
                                                                ),
                                                                buttonAttrs
                                                            )
                                                        )
                                                    },
                                                    feedbackButtonList = it.feedbackButtonList?.map { button ->
                                                        FeedbackButton(
                                                            buttonAttrs = button.buttonAttrs,
                                                            listener = FeedbackUiEventHandler(
                                                                this@FeedbackActivity,
                                                                button.buttonAttrs,
                                                                1
                                                            )
                                                        )
                                                    }
                                                )
                                                else -> it
                                            }
                                        },
                                        feedbackButtons?.map { button ->
                                            FeedbackButton(
                                                buttonAttrs = button.buttonAttrs,
                                                listener = FeedbackUiEventHandler(
                                                    this@FeedbackActivity,
                                                    button.buttonAttrs,
                                                    2
                                                )
                                            )
                                        },
                                        null,
                                        null,
                                        FeedbackButton(
                                            listener = FeedbackButtonHandler(this@FeedbackActivity, 1),
                                            buttonAttrs = null
                                        )
                                    )
                                )
                            ).build()

                            // Tracks are sent after the screen is built, once for each state that
                            // is shown.
                            trackUtils.sendTrack(uiState.tracks)

                            // Only the first snackbar entry is used; a null or empty list leaves
                            // the snackbar unset, and a missing message becomes empty text.
                            snackbarParams?.getOrNull(0)?.let {
                                snackbar = AndesSnackbar(
                                    this@FeedbackActivity,
                                    binding.root,
                                    it.type,
                                    it.message ?: "",
                                    it.duration
                                )
                            }

                            bottomSheetAttrs?.let {
                                // The cross-sell fragment gets a FeedbackButtonHandler tagged 0,
                                // while the footer button of the body uses tag 1.
                                val bottomSheetFragment = PixCrossSellFragment.buildWith(
                                    buttonAttrs = it,
                                    listener = FeedbackButtonHandler(this@FeedbackActivity, 0)
                                )

                                // The fragment serves as both the sheet's listener and its
                                // content, and the sheet is added directly to the window's content
                                // FrameLayout rather than to the binding layout.
                                bottomSheet = AndesBottomSheet(this@FeedbackActivity)
                                    .apply { setBottomSheetListener(bottomSheetFragment) }
                                    .also {
                                        it.setContent(
                                            supportFragmentManager,
                                            bottomSheetFragment
                                        )
                                    }

                                (findViewById<View>(android.R.id.content) as FrameLayout)
                                    .addView(bottomSheet!!)
                            }
                        }
                    }
                    else -> Unit
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is UiEffect.ShowToastUiEffect -> {
                        // This effect shows the snackbar built during state handling, so it
                        // expects a state with snackbar params to have arrived first.
                        trackUtils.sendTrack(uiEffect.track)
                        snackbar.show()
                    }
                    is UiEffect.NavigateToDeepLinkUiEffect -> {
                        trackUtils.sendTrack(uiEffect.track)
                        // The track is sent even when no deep link is present; in that case no
                        // navigation takes place.
                        uiEffect.deeplink?.let { deeplink ->
                            openDeepLink(deeplink)
                        }
                    }
                    is UiEffect.ShowBottomSheetUiEffect -> bottomSheet?.D()
                    is UiEffect.CopyClipboardUiEffect -> {
                        // The same message is used as both the clip label and the copied text.
                        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(uiEffect.message, uiEffect.message)
                        )
                    }
                }
            }.launchIn(lifecycleScope)

        // The initial event is sent last, after both collectors have been launched.
        val uiEvent = UiEvent.InitialUiEvent(
            feedbackComponent,
            feedbackData
        )
        viewModel.processUiEvent(uiEvent)
    }
}
