/*
 * Shows the chat assistant inside a web page fragment, either full screen or as a bottom sheet
 * over a tinted backdrop. onCreate subscribes to login events and starts collecting the config
 * holder's state flow. It then calls fetchChatContent, which reads a bundled JSON configuration
 * and pushes a success or error result into that flow. A success drives loadChatContent, which
 * combines the deep link, the country site domain and the configured environment URLs into the URL
 * handed to the fragment. Errors go to ChatErrorReporter with a retry that fetches again, and
 * onDestroy removes the fragment, announces the close on two buses and unsubscribes from login
 * events.
 */
package com.quanerex.android.assistant.chat.ui.chat

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.quanerex.android.ai_assistant_client.assistant.AssistantAnimations
import com.quanerex.android.ai_assistant_client.assistant.AssistantColors
import com.quanerex.android.ai_assistant_client.assistant.AssistantDimens
import com.quanerex.android.ai_assistant_client.assistant.AssistantDrawables
import com.quanerex.android.ai_assistant_client.assistant.AssistantIds
import com.quanerex.android.ai_assistant_client.assistant.AssistantRaws
import com.quanerex.android.ai_assistant_client.assistant.AssistantStyles
import com.quanerex.android.ai_assistant_client.assistant.databinding.AssistantChatActivityBinding
import com.quanerex.android.assistant.chat.data.local.impl.LocalDataSourceImpl
import com.quanerex.android.assistant.chat.data.remote.dto.ConfigurationDTO
import com.quanerex.android.assistant.chat.domain.ChatConfigHolder
import com.quanerex.android.assistant.chat.domain.models.Configuration
import com.quanerex.android.assistant.chat.domain.repositories.LocalDataSourceRepository
import com.quanerex.android.assistant.chat.domain.useCases.ConfigurationUseCase
import com.quanerex.android.assistant.chat.ui.bottomsheet.NavigationBottomSheetAction
import com.quanerex.android.assistant.chat.ui.utils.ChatErrorReporter
import com.quanerex.android.assistant.chat.ui.video.VideoController
import com.quanerex.android.assistant.chat.ui.video.VideoRequestCallback
import com.quanerex.android.assistant.chat.ui.video.VideoRequester
import com.quanerex.android.assistant.chat.v2.subscribers.login.LoginSubscriber
import com.quanerex.android.assistant.chat.v2.subscribers.login.LoginSuccessSubscriber
import com.quanerex.android.assistant.commons.exceptions.AppMonitoringErrorTracker
import com.quanerex.android.assistant.widget.domain.commons.ErrorResult2
import com.quanerex.android.assistant.widget.domain.commons.SuccessResult
import com.quanerex.android.assistant.widget.domain.commons.WidgetDomainDefault
import com.quanerex.android.assistant.widget.domain.commons.WidgetStateBase
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.ui.UiDrawables
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatActivity : AbstractActivity(), WebkitPageConfigProvider, LoginSubscriber {

    /**
     * Inflated on first access, so onCreate can set the transparent background on the same root
     * that setContentView installs afterwards.
     */
    private val binding by lazy { AssistantChatActivityBinding.inflate(layoutInflater) }
    /**
     * Built the first time value is read, because it needs the activity as context; the collector
     * in onCreate and fetchChatContent share this one holder, so both use the same stateFlow.
     */
    private val chatViewModel: Lazy<ChatConfigHolder> = lazy {
        ChatConfigHolder(ConfigurationUseCase(LocalDataSourceRepository(LocalDataSourceImpl(this))))
    }
    /**
     * The transparent window styling in onCreate runs only when this is false; with the default
     * true it is skipped.
     */
    internal var isFullScreen: Boolean = true
    /**
     * Assigned in onCreate only when the intent has data; loadChatContent reads it, and that only
     * runs after a fetch started from that same branch or from a retry.
     */
    internal lateinit var deepLink: Uri
    private val loginSubscriber = LoginSuccessSubscriber(this)
    private val videoController =
        VideoController(VideoRequester(this), VideoRequestCallback(this))
    /**
     * Computed once, on first read, from the intent's data path; missing data or a missing path
     * gives false.
     */
    private val isBottomSheet: Lazy<Boolean> = lazy {
        intent.data?.path?.contains("") == true
    }

    /**
     * Handed to the web page through extendsPageConfig; its callback closes the activity.
     */
    private val bottomSheetController: NavigationBottomSheetAction =
        NavigationBottomSheetAction {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isFullScreen) {
            val deepLink: Uri? = intent.data
            // A deep link whose path contains "full" keeps the opaque styling even when
            // isFullScreen is false.
            if (deepLink == null || deepLink.path?.contains("full") != true) {
                window.setStatusBarColor(Color.TRANSPARENT)
                binding.root.background = AppCompatResources.getDrawable(
                    this,
                    UiDrawables.transparent
                ) // Setting the background to transparent
                setTheme(AssistantStyles.Theme_AssistantTransparent)
            }
        }

        setContentView(binding.root)

        DataDispatcher.subscribe(
            "auth_event_topic",
            loginSubscriber
        )
        // The collector is launched before fetchChatContent runs; with collectLatest, a newer
        // result cancels the handling of an older one still in progress.
        lifecycleScope.launch {
            chatViewModel.value.stateFlow.collectLatest { result ->
                when (result) {
                    is SuccessResult -> runCatching {
                        // The cast throws if data is not a Configuration; runCatching catches that
                        // along with any failure while building the URL, such as a missing site
                        // domain or environment, and reports it with a retry.
                        loadChatContent(result.data as Configuration)
                    }.onFailure { throwable ->
                        AppMonitoringErrorTracker.addCustomError(TrackableException("Error when displaying chat content", throwable), emptyMap())
                        ChatErrorReporter.report(
                            binding.root,
                            throwable,
                            this@ChatActivity::class.simpleName.toString(),
                            details = "",
                        ) {
                            fetchChatContent()
                        }
                    }
                    is ErrorResult2 ->  {
                        // The extra monitoring entry is recorded only for the Loading2 error kind,
                        // tagged with fixed codes; skill becomes the text "null" when the intent
                        // data or the parameter is missing, since toString on a null String? gives
                        // "null".
                        if(result.error is WidgetStateBase.Loading2){
                            AppMonitoringErrorTracker.addCustomError (
                                error =  Throwable("Early closing connection. Error when getting the chat configuration", result.exception),
                                attributes = mapOf(
                                    "error_code" to "07",
                                    "http_error" to "499",
                                    "screen" to ChatActivity::class.simpleName.toString(),
                                    "skill" to intent.data?.getQueryParameter("skill_name").toString()
                            ))
                        }

                        // Every ErrorResult2 reaches the reporter; a null exception is replaced by
                        // a generic IllegalStateException.
                        ChatErrorReporter.report(
                            binding.root,
                            result.exception ?: IllegalStateException("Unknown error"),
                            this@ChatActivity::class.simpleName.toString(),
                            details = "",
                        ) {
                            fetchChatContent()
                        }
                    }

                    is WidgetDomainDefault -> Unit
                }
            }
        }

        if (intent.data != null) {
            deepLink = intent.data!!
            fetchChatContent()
        } else {
            // With no deep link nothing is fetched, and the retry does nothing.
            ChatErrorReporter.report(
                binding.root,
                IllegalStateException("Deeplink is null"),
                this::class.simpleName.toString(),
                details = "",
                retryFunction = {}
            )
        }
    }

    // Reads the bundled chat configuration and publishes the outcome to the state flow
    internal fun fetchChatContent() {
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val configHolder = chatViewModel.value
            val localDataSource =
                configHolder.getChatConfigUseCase.configurationRepository.localDataSource as LocalDataSourceImpl
            val configurationResult = runCatching {
                val json = localDataSource.context.resources
                    .openRawResource(AssistantRaws.ai_assistant_configuration)
                    .bufferedReader()
                    .use { it.readText() }
                // The !! turns a null parse result into an exception, which runCatching catches
                // like a missing resource or a malformed JSON file.
                val dto = Gson().fromJson(json, ConfigurationDTO::class.java)!!
                Configuration(dto.roomId, dto.bottomSheetParams, dto.webviewParams, dto.environmentUrls)
            }
            // Every failure becomes the same Generic error with a fixed message; the original
            // throwable is dropped.
            configHolder.stateFlow.value = if (configurationResult.isSuccess) {
                SuccessResult(configurationResult.getOrThrow())
            } else {
                ErrorResult2(
                    WidgetStateBase.Generic,
                    IllegalStateException("Failed to get chat configuration from local JSON")
                )
            }
        }
    }

    private fun loadChatContent(config: Configuration) {
        val viewModel = chatViewModel.value
        // Starts as the deep link scheme and is replaced below by a domain.
        var environment: String? = deepLink.scheme
        // A null siteDomain throws NotFoundException, which the collector's runCatching turns into
        // a reported error.
        CountryConfigManager.getCountryConfig(this).siteDomain?.also { siteDomain ->
            val mercadopagoDomain = siteDomain
            .replace("mercadolibre", "mercadopago")
            .replace("mercadolivre", "mercadopago")
            // If the scheme contains the substituted name, the domain with the substitution is
            // used; otherwise the site domain is used unchanged.
            environment = if (environment?.contains("mercadopago") ?: false) mercadopagoDomain else siteDomain
        } ?: throw Resources.NotFoundException("Site Domain not found")

        val environmentQueryParam = deepLink.getQueryParameter("environment")

        // Uses the entry named by the environment query parameter if it is a non-blank string,
        // otherwise the "default" entry. For example, environment=beta with a blank beta entry
        // falls back to default, and if both fail, an exception is thrown.
        val defaultEnvUrl: String = (config.environmentUrls?.get(environmentQueryParam) as? String)
            ?.takeIf { it.isNotBlank() }
            ?: (config.environmentUrls?.get("default") as? String)
                ?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("Unable to get the Assistant environment, a default one was returned")

        // Copies each deep link query parameter except environment onto the environment URL.
        // queryParameterNames holds each name once and getQueryParameter returns only the first
        // value, so a repeated parameter ends up with a single value.
        val chatPageUri: Uri = Uri.parse(defaultEnvUrl).buildUpon().apply {
            deepLink.queryParameterNames
                .filter { it != "environment" }
                .forEach {
                    appendQueryParameter(it, deepLink.getQueryParameter(it))
                }
            // Uses the same path test as isBottomSheet, so the page's mode matches the native
            // layout.
            appendQueryParameter(
                "mobile_type",
                if (deepLink.path?.contains("") == true) "bottomsheet" else "fullscreen"
            )
        }.build()

        // Each webview param is appended as its toString value, followed by the url parameter.
        val urlWebview = Uri.parse("").buildUpon().apply {
            config.webviewParams?.let { params ->
                params.forEach { (key, value) ->
                    appendQueryParameter(key, value.toString())
                }
            }
            // The domain, with any trailing slash removed, is prefixed to the chat page URI;
            // appendQueryParameter encodes the whole value.
            appendQueryParameter("url", environment?.removeSuffix("/") + chatPageUri)
        }.build()
        val webViewFragment = WebkitPageFragment.newInstance(urlWebview)
        binding.chatFragment.visibility = View.VISIBLE

        if (isBottomSheet.value) {
            showChatFragment(webViewFragment)
            binding.root.setBackgroundColor(getColor(AssistantColors.ai_assistant_background_chat_bottom_sheet))
            val root = binding.root
            // The root consumes every touch by returning true, and a finger lift on it closes the
            // activity, so tapping the backdrop dismisses the sheet.
            root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    root.performClick()
                    finish()
                }
                true
            }

            binding.chatFragment.apply {
                setBackgroundResource(AssistantDrawables.ai_assistant_bottom_sheet_background)
                // Clips the fragment's content to the outline of its background drawable.
                clipToOutline = true
                outlineProvider = ViewOutlineProvider.BACKGROUND
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Zero is ConstraintLayout's PARENT_ID, so the chat is pinned to the parent's
                    // top and bottom, with the top margin leaving a gap above it.
                    topToTop = 0
                    bottomToBottom = 0
                    setMargins(
                        0,
                        resources.getDimensionPixelSize(AssistantDimens.ai_assistant_56dp),
                        0,
                        0
                    )
                }
                // Assigning the params again requests a new layout with the changed values.
                layoutParams = params
            }
        } else {
            showChatFragment(webViewFragment)
        }
    }

    private fun showChatFragment(webkitPageFragment: WebkitPageFragment) {
        // Once state is saved, commit() would throw IllegalStateException, so
        // commitAllowingStateLoss is used instead, and the replace may be lost if the activity is
        // restored.
        val fragmentTransactionFlag = supportFragmentManager.isStateSaved
        supportFragmentManager
            .beginTransaction()
            .apply {
                replace(
                    AssistantIds.chat_fragment,
                    webkitPageFragment
                )
                if (fragmentTransactionFlag.not())
                    commit() else {
                    commitAllowingStateLoss()
                }
            }
    }

    /**
     * Exposes the video and bottom sheet controllers to the web page as native actions.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val listOfPageNativeActionApi = listOf(
            videoController,
            bottomSheetController,
        )
        return WebkitPageConfig(listOfPageNativeActionApi)
    }

    override fun onDestroy() {
        try {
            Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)

            supportFragmentManager
                .findFragmentById(AssistantIds.chat_fragment)
                ?.let { fragment ->
                    supportFragmentManager.beginTransaction().apply {
                        remove(fragment)
                        commitAllowingStateLoss()
                    }
                }
        } catch (e: Exception) {
            AppMonitoringErrorTracker.addCustomError(TrackableException("Error during ChatActivity cleanup", e), emptyMap())
        } finally {
            // In finally, so the close events, the unsubscribe and super.onDestroy run even if the
            // cleanup above throws.
            val bundle = Bundle.EMPTY
            DataDispatcher.publish("verdi_assistant_chat_closed", bundle)
            EventBus.post("verdi_assistant_chat_closed", bundle)

            DataDispatcher.unsubscribe(
                "auth_event_topic",
                loginSubscriber
            )
            super.onDestroy()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isBottomSheet.value) {
            // CHAT_INDEX is passed as the exit animation; a value of 0 means no exit animation.
            overridePendingTransition(AssistantAnimations.ai_assistant_bs_enter, CHAT_INDEX)
        }
    }

    companion object {
        const val CHAT_INDEX = 0
    }
}
