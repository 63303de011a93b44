/*
 * Hosts a payment-token authentication screen that turns the launching intent's extras into
 * SuperTokenAuthenticationExtras, passes them to SuperTokenAuthenticationViewModel, and then only
 * renders what that view model emits. Two coroutines in lifecycleScope collect it: one copies
 * viewState into the header, logo, icon and button views, the other turns each ViewAction into UI
 * work such as login, app lock, reauth, error screens or finishing with a result. App lock and
 * reauth outcomes return through onActivityResult and login outcomes through the
 * LoginSuccessListener callbacks, and each is handed back to the view model, which picks the next
 * action. Three ExoPlayer instances play the entrance, loading and exit videos, and when the view
 * model asks to skip animations, Timer delays and view animations take their place. The
 * skipAnimations flag and the job that reveals the cancel button are the shared mutable state
 * these paths read and reset.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.google.android.gms.internal.mlkit_vision_face.F4
import com.google.gson.GsonBuilder
import com.quanerex.android.advertising.adn.domain.event.getReauthResult
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButtonModifier
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.button.hierarchy.TextColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.utils.ThemeUtils
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.login.event.LoginLoadingEventListener
import com.quanerex.android.login.listeners.LoginSuccessListener
import com.quanerex.android.onlinepayments.supertoken.core.R
import com.quanerex.android.onlinepayments.supertoken.core.analytics.authentication.AuthenticationAnalytics
import com.quanerex.android.onlinepayments.supertoken.core.databinding.AuthenticationActivityBinding
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.ScreenLockStatusCancelled
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.SuperTokenAuthenticationExtras
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.SuperTokenData
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model.TransactionTotal
import com.quanerex.android.onlinepayments.supertoken.core.StringResources
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.security_preferences.AppLockLauncher
import com.quanerex.android.security.security_preferences.data.model.applockvalidationresult.AppLockValidationResult
import java.math.BigDecimal
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Lets the class call opt-in-only library APIs, such as the player views' videoSurfaceView in
 * onPause and onResume, without annotating each call.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class SuperTokenAuthenticationActivity :
    AppCompatActivity(),
    LoginSuccessListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use of binding
     * works on the same view tree that is on screen.
     */
    private val binding by lazy { AuthenticationActivityBinding.inflate(layoutInflater) }
    private val appLockManager by lazy { AppLockLauncher() }
    /**
     * Created eagerly with this activity as the LoginSuccessListener; the same instance is
     * registered in StartLogin and unregistered in onLoginSuccess and onLoginError, so it must not
     * be replaced.
     */
    private val loginListener = LoginLoadingEventListener(this)
    /**
     * Each player is built lazily, first touched in onCreate when it is attached to its view, and
     * released in onDestroy.
     */
    private val entrancePlayer by lazy { ExoPlayerBuilder.player(this) }
    private val loadingPlayer by lazy { ExoPlayerBuilder.player(this) }
    private val exitPlayer by lazy { ExoPlayerBuilder.player(this) }

    /**
     * ViewModelProvider returns the same view model across configuration changes, while onCreate
     * calls initialize on it again each time the activity is recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AuthenticationViewModelFactory()
        )[SuperTokenAuthenticationViewModel::class.java]
    }

    /**
     * Stays false until a SkipAnimations action arrives; LoginRequest, ShowLoading,
     * AuthenticationCompleted and animateEntranceViews read it when they run, so its value at that
     * moment picks between the video path and the timer path.
     */
    private var skipAnimations: Boolean = false

    /**
     * Holds the delayed coroutine that reveals the cancel button; showLoadingState cancels it, and
     * startCancelTokenGenerationButtonJob replaces it.
     */
    private var job: Job? = Job()

    /**
     * Starts reauthentication; its result comes back to onActivityResult under
     * REAUTH_REQUEST_CODE.
     */
    private val reauthManager = ReauthLauncher()

    /**
     * Picks the locale from AuthenticationInstance.siteId before the activity gets its resources;
     * a site missing from localeMap falls back to Locale("es") with no country. The locale is set
     * both as the JVM default and in the context configuration, so string resources and
     * default-locale formatting agree, and the wrapped context must be passed to super for the
     * activity's resources to use it.
     */
    override fun attachBaseContext(newBase: Context) {
        val siteId = AuthenticationInstance.siteId
        val (language, country) = StringResources.localeMap[siteId] ?: Pair("es", null)
        val locale = if (country != null) Locale(language, country) else Locale(language)
        Locale.setDefault(locale)

        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Unregistering first keeps a later "login_finish" event from reaching this activity again
     * before the view model handles the failure.
     */
    override fun onLoginError() {
        EventBus.unregister("login_finish", loginListener)
        viewModel.onLoginFailed()
    }

    /**
     * Routes results by request code: APP_LOCK_REQUEST_CODE from the app lock screen and
     * REAUTH_REQUEST_CODE from reauthentication.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            APP_LOCK_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Passing 0 for both animations suppresses the transition when the lock
                        // screen returns, before reauth starts.
                        overridePendingTransition(DEFAULT_ARG, DEFAULT_ARG)
                        viewModel.startReauthFlow(this)
                    }

                    RESULT_CANCELED -> {
                        // The view model gets the int under "result_data", -1 when the intent
                        // lacks that extra, or null when no intent came back at all.
                        val result = data?.getIntExtra(RESULT_CODE, -1)
                        viewModel.cancelReauthFlow(result)
                    }
                }
            }

            // Any reauth result other than RESULT_OK, including a cancel, goes to onReauthError.
            REAUTH_REQUEST_CODE ->
                if (resultCode == RESULT_OK) {
                    viewModel.onReauthResult(
                        this,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getReauthResult extension reads the result;
                            // below it, a failed cast yields null instead of throwing.
                            data?.getReauthResult()
                        } else {
                            // Older API levels only offer the untyped serializable extra
                            (data?.getSerializableExtra(REAUTH_RESULT) as? ReauthResult)
                        }
                    )
                } else {
                    viewModel.onReauthError()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Suppresses the enter transition so the screen appears without the default activity
        // animation.
        overridePendingTransition(DEFAULT_ARG, DEFAULT_ARG)
        setContentView(binding.root)

        // A player is created for every video
        binding.entranceAnimation.player = entrancePlayer
        binding.loadingAnimation.player = loadingPlayer
        binding.exitAnimation.player = exitPlayer

        // If the intent carries no extras, the run block is skipped and initialize receives null
        // instead of a SuperTokenAuthenticationExtras.
        viewModel.initialize(
            this,
            packageName,
            intent.extras?.run {
                val gson = GsonBuilder().serializeNulls().create()
                // Each JSON extra is parsed on its own; a malformed string becomes null through
                // the catch, and a missing key makes fromJson return null, so one bad field does
                // not stop the screen.
                val total = try {
                    gson.fromJson(getString("total"), TransactionTotal::class.java)
                } catch (ex: Exception) {
                    null
                }
                val data = try {
                    gson.fromJson(getString("data"), SuperTokenData::class.java)
                } catch (ex: Exception) {
                    null
                }
                val publicKey = data?.publicKey.orEmpty()
                // Converting through the string form keeps the decimal digits as printed, so a
                // value of 10.5 becomes BigDecimal 10.5; a missing total leaves amount null.
                val amount = total?.value?.let { BigDecimal(it.toString()) }
                val testAppOverride = getString("testAppOverride")
                // An absent or empty methodName falls back to a fixed default URL, so methodName
                // is never empty.
                val methodName = getString("methodName").orEmpty()
                    .ifEmpty { "https://beta.payments.example/fido/pay/provider/index.html" }
                val productId = data?.productId.orEmpty()
                val sdkInstanceId = data?.sdkInstanceId.orEmpty()
                // String fields default to empty and userConfirmation to false when data could not
                // be parsed, while quantityOfCards below stays nullable.
                val userConfirmation = data?.userConfirmation ?: false
                val siteId = data?.siteId.orEmpty()
                val deviceProfileId = data?.deviceProfileId.orEmpty()
                val quantityOfCards = data?.quantityOfCards
                val email = data?.email.orEmpty()
                SuperTokenAuthenticationExtras(
                    publicKey = publicKey,
                    amount = amount,
                    methodName = methodName,
                    productId = productId,
                    sdkInstanceId = sdkInstanceId,
                    userConfirmation = userConfirmation,
                    deviceProfileId = deviceProfileId,
                    siteId = siteId,
                    testAppOverride = testAppOverride,
                    quantityOfCards = quantityOfCards,
                    email = email
                )
            }
        )

        // Runs for the activity's lifetime and rewrites every bound view on each new state; the
        // process text is always the same resource, and only its visibility follows
        // processInformative.
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                binding.processText.text =
                    binding.processText.context.getString(R.string.supertoken_processed_by_mercado_pago)
                binding.processText.visibility =
                    if (state.processInformative) View.VISIBLE else View.GONE
                binding.continueButton.text = getString(state.continueButtonText)
                binding.headerText.text = getString(state.title)
                binding.appIcon.setImageResource(state.appIcon)
                binding.appLogo.setImageResource(state.appLogo)
            }
        }

        binding.apply {
            val privacyText = binding.privacyText

            // The link text is substituted into the legal body and then searched for, so the span
            // covers exactly those characters; with the link starting at index 40 and being 12
            // characters long, the span covers 40 until 52.
            val legalMessage =
                getString(
                    R.string.supertoken_legal_body,
                    getString(R.string.supertoken_legal_body_link_text_part2)
                )
            val linkTextLegalStartIndex =
                legalMessage.indexOf(
                    string = getString(R.string.supertoken_legal_body_link_text_part2),
                    ignoreCase = false
                )
            val linkTextLegalEndIndex =
                linkTextLegalStartIndex + getString(R.string.supertoken_legal_body_link_text_part2).length
            val spannableString = SpannableString(legalMessage)

            spannableString.setSpan(
                PrivacyLinkSpan(this@SuperTokenAuthenticationActivity, privacyText),
                linkTextLegalStartIndex,
                linkTextLegalEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appends after whatever text the view already holds instead of replacing it.
            privacyText.append(spannableString)
            // Without LinkMovementMethod, taps on the text would not reach PrivacyLinkSpan.
            privacyText.movementMethod = LinkMovementMethod.getInstance()

            val continueButtonAndes = continueButton
            // The continue button gets a custom blue background, and the cancel button below gets
            // the same blue as its text color.
            continueButtonAndes.setAndesButtonModifier(
                AndesButtonModifier.Builder().apply {
                    backgroundColorConfig =
                        BackgroundCustomColorConfig(AndesColor(AndesR.color.andes_blue_ml_500))
                }.build()
            )
            val cancelButtonAndes = cancelTokenGenerationButton
            val config = AndesButtonModifier.Builder().apply {
                textColorConfig = TextColorConfig(AndesColor(AndesR.color.andes_blue_ml_500))
            }.build()
            cancelButtonAndes.setAndesButtonModifier(config)
            // showLoadingState runs before the view model acts, so any pending cancel-button
            // reveal is dropped and the loading text is reset first.
            continueButton.setOnClickListener {
                showLoadingState()
                viewModel.onContinueClicked(this@SuperTokenAuthenticationActivity)
                AuthenticationAnalytics.continueActionEvent(
                    viewModel.viewState.value.appType,
                    viewModel.isEmailLogged()
                )
            }
            // The close and cancel buttons both call onCloseClicked but record different analytics
            // events.
            closeButton.setOnClickListener {
                viewModel.onCloseClicked()
                AuthenticationAnalytics.closeActionEvent(
                    viewModel.viewState.value.appType,
                    viewModel.isEmailLogged()
                )
            }
            cancelButtonAndes.setOnClickListener {
                viewModel.onCloseClicked()
                AuthenticationAnalytics.cancelActionEvent(
                    viewModel.viewState.value.appType,
                    viewModel.isEmailLogged()
                )
            }

            // The progress bar is sized, tinted and started once here; later fades decide when it
            // can be seen.
            with(loadingProgressBar) {
                size = AndesProgressSize.XLARGE
                tint =
                    ThemeUtils.getThemeColor(this@SuperTokenAuthenticationActivity, AndesR.attr.andesColorBlue500)
                start()
            }
        }

        // Actions that need activity APIs, such as results, launchers and the error screen, are
        // handled here, and all others go to handleOtherViewAction.
        lifecycleScope.launch {
            viewModel.viewAction.collect { action ->
                when (action) {
                    is ViewAction.Finish -> {
                        val bundle = F4.b(action.value)
                        finishWithResult(RESULT_OK, bundle)
                    }
                    is ViewAction.Error -> {
                        // Errors end the screen with RESULT_CANCELED and return methodName and
                        // details as string extras.
                        val bundle = bundleOf()
                        bundle.putString("methodName", action.error.methodName)
                        bundle.putString("details", action.error.error)

                        finishWithResult(RESULT_CANCELED, bundle)
                    }

                    is ViewAction.LoginRequest -> {
                        val callback = action.callback

                        // When skipping, the callback runs 500 ms later on the Timer's own thread,
                        // and cancelling the timer inside run ends that thread after its single
                        // firing.
                        if (skipAnimations) {
                            val timer = Timer()
                            timer.schedule(
                                object : TimerTask() {
                                    override fun run() {
                                        callback()
                                        timer.cancel()
                                    }
                                },
                                500
                            )
                        } else {
                            // The entrance video is made visible at once, and the end listener is
                            // attached before playback restarts so the callback runs either when
                            // the video ends or after the 2-second fallback.
                            fadeIn(binding.entranceAnimation, 0)
                            onPlayerStateEnded(entrancePlayer) { callback() }
                            entrancePlayer.restartPlayer()
                        }
                        // Both branches switch to the loading state and start the entrance view
                        // animations right away, not after the callback.
                        showLoadingState()
                        animateEntranceViews()
                    }

                    is ViewAction.Reauth -> {
                        // Launches reauth for the given challenge; its outcome arrives in
                        // onActivityResult under REAUTH_REQUEST_CODE.
                        reauthManager.startReauthFromActivity(
                            activity = this@SuperTokenAuthenticationActivity,
                            challengeId = action.challengeId,
                            requestCode = REAUTH_REQUEST_CODE
                        )
                    }

                    ViewAction.ScreenLock -> {
                        // validateAppLock may open the lock screen, whose result returns under
                        // APP_LOCK_REQUEST_CODE; only the active-lock case waits for that result,
                        // and the other results are reported to the view model right here.
                        val result =
                            appLockManager.validateAppLock(
                                this@SuperTokenAuthenticationActivity,
                                APP_LOCK_REQUEST_CODE,
                                requestDescriptor = "super-token_mobile",
                                shouldCreatePin = true
                            )
                        when (result) {
                            AppLockValidationResult.FULL_ACCOUNT_ACTIVE_APP_LOCK -> {
                                AuthenticationAnalytics.trackAuthentication(
                                    "screen_lock",
                                    viewModel.viewState.value.appType,
                                    viewModel.isEmailLogged()
                                )
                            }

                            // No lock screen is shown in these cases, so the view model is told
                            // screen lock is not needed and "none" is tracked as the
                            // authentication method.
                            AppLockValidationResult.FULL_ACCOUNT_INACTIVE_APP_LOCK,
                            AppLockValidationResult.USER_NOT_LOGGED_IN_WITH_CREATED_PIN,
                            AppLockValidationResult.USER_NOT_LOGGED_IN_WITHOUT_CREATED_PIN -> {
                                viewModel.onScreenLockNotNeeded(this@SuperTokenAuthenticationActivity)
                                AuthenticationAnalytics.trackAuthentication(
                                    "none",
                                    viewModel.viewState.value.appType,
                                    viewModel.isEmailLogged()
                                )
                            }

                            AppLockValidationResult.USER_NOT_LOGGED_IN_WITHOUT_FLOW -> viewModel.onScreenLockUserNotLogged()
                        }
                    }

                    is ViewAction.ErrorScreen -> {
                        // Title, description and button text arrive as resource ids and are
                        // resolved here; a custom button label is used only when the error screen
                        // does not ask for the default one.
                        val errorScreen = action.errorScreen
                        val title = getString(errorScreen.title)
                        val description = getString(errorScreen.description)

                        val screenBuilder = ScreenConfigBuilder(title, description).apply {
                            imageUrl(errorScreen.imageUrl)
                            if (errorScreen.usesDefaultButtonText()) {
                                addDefaultActionButton(errorScreen.action)
                            } else {
                                addStandardActionButton(
                                    getString(errorScreen.actionButtonText),
                                    errorScreen.action
                                )
                            }
                        }.build()

                        // The alias and flow are fixed for this screen, while the error code, root
                        // cause, correlation id and instance, key and device-profile ids come from
                        // the action.
                        val contextProvider = ErrorContextBuilder(
                            errorAlias = "SPT",
                            errorCode = errorScreen.errorCode,
                            flow = "supertoken_authentication"
                        ).apply {
                            rootCause(errorScreen.rootCause)
                            addExtraInfo("sdk_instance_id", errorScreen.sdkInstanceId)
                            addExtraInfo("public_key", errorScreen.publicKeyId)
                            addExtraInfo("device_profile_id", errorScreen.deviceProfileId)
                            correlationId(errorScreen.correlationId)
                        }.build()

                        // The error screen is shown over the activity's root view.
                        ErrorHandler.showScreenError(
                            binding.root,
                            contextProvider,
                            screenBuilder
                        )
                    }

                    else -> handleOtherViewAction(action)
                }
            }
        }

        // Back presses behave like the close button.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onCloseClicked()
        }
    }

    /**
     * Handles the actions the collector in onCreate passes on; the last branch lists the
     * collector's own actions and does nothing for them.
     */
    private fun handleOtherViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.SkipAnimations -> {
                // When true, the players are detached from their three views and the cards view
                // slides in from the bottom while fading in over 500 ms; when false, only the flag
                // changes.
                skipAnimations = action.skipVideo
                if (skipAnimations) {
                    binding.apply {
                        val animation = AnimationUtils.loadAnimation(
                            this@SuperTokenAuthenticationActivity,
                            R.anim.supertoken_slide_in_bottom
                        )
                        entranceAnimation.player = null
                        loadingAnimation.player = null
                        exitAnimation.player = null

                        cards.apply {
                            visibility = View.VISIBLE
                            fadeIn(this, 500)
                            startAnimation(animation)
                        }
                    }
                }
            }

            ViewAction.ShowLoading -> {
                // The loading video restarts only when animations are on; the fades below run in
                // both cases.
                if (!skipAnimations) {
                    loadingPlayer.restartPlayer()
                }
                binding.apply {
                    val animation = AnimationUtils.loadAnimation(
                        this@SuperTokenAuthenticationActivity,
                        R.anim.supertoken_slide_down_bottom
                    )
                    fadeIn(loadingAnimation, 300)
                    fadeOut(exitAnimation)
                    fadeOut(entranceAnimation)
                    // For Agreement, header and icon slide down and are set INVISIBLE when the
                    // slide ends, because a view animation does not keep its end position and they
                    // would otherwise reappear; for Web only the logo slides, and it is faded out
                    // as well.
                    when (viewModel.viewState.value.authenticationType) {
                        SuperTokenAuthenticationType.Agreement -> {
                            animation.setAnimationListener(
                                object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) = Unit

                                    override fun onAnimationEnd(animation: Animation?) {
                                        headerText.visibility = View.INVISIBLE
                                        appIcon.visibility = View.INVISIBLE
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) = Unit
                                }
                            )
                            headerText.startAnimation(animation)
                            appIcon.startAnimation(animation)
                        }

                        SuperTokenAuthenticationType.Web -> appLogo.startAnimation(animation)
                    }
                    // The loading text and progress bar fade in over 1000 ms while the action
                    // views fade out over the default 300 ms.
                    fadeIn(loadingText, 1000)
                    fadeIn(loadingProgressBar, 1000)
                    fadeOut(continueButton)
                    fadeOut(privacyText)
                    fadeOut(processText)
                    fadeOut(closeButton)
                    fadeOut(appLogo)
                }
                // showLoadingState cancels any earlier job, so the new 6-second job must start
                // after it or it would be cancelled at once.
                showLoadingState()
                startCancelTokenGenerationButtonJob()
            }

            is ViewAction.AuthenticationCompleted -> {
                // Hides every view except the exit video before telling the view model the
                // completion animation has ended.
                val authenticationData = action.authenticationData
                showLoadingState()
                binding.apply {
                    fadeIn(exitAnimation, 300)
                    fadeOut(loadingAnimation)
                    fadeOut(entranceAnimation)
                    fadeOut(loadingText)
                    fadeOut(loadingProgressBar)
                    fadeOut(appIcon)
                    fadeOut(headerText)
                    fadeOut(continueButton)
                    fadeOut(privacyText)
                    fadeOut(processText)
                    fadeOut(closeButton)
                }
                // When skipping, the cards slide down and fade out over 500 ms, and a 500 ms timer
                // then notifies the view model; otherwise the notice waits for the exit video to
                // end or for the 2-second fallback.
                if (skipAnimations) {
                    val animation = AnimationUtils.loadAnimation(this, R.anim.supertoken_slide_down_bottom)
                    val timer = Timer()
                    binding.cards.startAnimation(animation)
                    fadeOut(binding.cards, 500)
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                viewModel.onAuthenticationAnimationEnded(authenticationData)
                                timer.cancel()
                            }
                        },
                        500
                    )
                } else {
                    onPlayerStateEnded(exitPlayer) {
                        viewModel.onAuthenticationAnimationEnded(authenticationData)
                    }
                    exitPlayer.restartPlayer()
                }
            }

            is ViewAction.StartLogin -> {
                // The listener is registered before the login screen starts so the "login_finish"
                // event reaches onLoginSuccess or onLoginError.
                AuthenticationAnalytics.trackAuthentication("login", action.appType, viewModel.isEmailLogged())
                EventBus.register("login_finish", loginListener)
                // The first value from the "methodData" bundle is read through its string form; if
                // methodData is null that form is "null", which JSONObject rejects, so the catch
                // falls back to the plain login URI.
                val methodData = intent.extras?.getBundle("methodData")?.let { A0.b(it).values }?.firstOrNull()
                val methodDataJson = methodData.toString()
                val context = applicationContext
                val uri = try {
                    // With an "email" key in the JSON, the login URI carries it as the user
                    // parameter plus a fixed login_type; a missing key throws and also falls back
                    // to the plain URI.
                    val json = JSONObject(methodDataJson)
                    Uri.parse("payapp://login").buildUpon()
                        .appendQueryParameter("user", json.getString("email"))
                        .appendQueryParameter("login_type", "super-token_mobile")
                        .build()
                } catch (e: Exception) {
                    Uri.parse("payapp://login")
                }
                val loginIntent = SafeIntent(context, uri)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                loginIntent.putExtra("REGISTRATION_URI", Uri.EMPTY)
                startActivity(loginIntent)
            }

            is ViewAction.ScreenLockCancelled -> {
                // The secondary CTA ends the screen with no result set, while a dismissed native
                // prompt or a back press on the lock screen brings back the consent views so the
                // user can try again.
                when (action.status) {
                    ScreenLockStatusCancelled.APP_LOCK_SECONDARY_CTA -> {
                        finish()
                        overridePendingTransition(DEFAULT_ARG, DEFAULT_ARG)
                    }

                    ScreenLockStatusCancelled.NATIVE_PROMPT,
                    ScreenLockStatusCancelled.APP_LOCK_BACK_BUTTON -> {
                        binding.apply {
                            fadeIn(appIcon, 300)
                            fadeOut(appLogo)
                            fadeIn(continueButton, 300)
                            fadeIn(closeButton, 300)
                            fadeIn(headerText, 300)
                            fadeIn(privacyText, 300)
                            fadeIn(processText, 300)
                        }
                    }
                }
            }

            is ViewAction.Error, is ViewAction.ErrorScreen, is ViewAction.Finish,
            is ViewAction.LoginRequest, is ViewAction.Reauth, ViewAction.ScreenLock -> {
                // handled in the parent function
            }
        }
    }

    /**
     * Skipping sets the slide duration to 0 and makes resolveDuration return 0, so views reach
     * their final state at once while following the same path.
     */
    private fun animateEntranceViews() {
        binding.apply {
            val animation = AnimationUtils.loadAnimation(
                this@SuperTokenAuthenticationActivity,
                R.anim.supertoken_slide_in_bottom
            )
            if (skipAnimations) {
                animation.duration = 0
            }
            when (viewModel.viewState.value.authenticationType) {
                SuperTokenAuthenticationType.Agreement -> {
                    headerText.startAnimation(animation)
                    appIcon.startAnimation(animation)
                    // The delay lets header and icon start sliding before the close button fades
                    // in and the lower views slide up; with skipAnimations the delay is 0.
                    lifecycleScope.launch {
                        delay(resolveDuration(skipAnimations) { 500L })
                        closeButton.animate().alpha(1f).setDuration(400)

                        // Screen height in dp, so the views slide in from below the screen
                        val screenHeight =
                            (resources.displayMetrics.heightPixels / (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()

                        // Each view starts at its height plus screenHeight plus 2000 and ends at
                        // its top; a 48-pixel button with screenHeight 800 starts at y 2848 and
                        // slides to its layout position.
                        val slideInSet = AnimatorSet()
                        val continueButtonSlide = ObjectAnimator.ofFloat(
                            continueButton,
                            "y",
                            (continueButton.height + screenHeight + 2000).toFloat(),
                            continueButton.top.toFloat()
                        )
                        continueButtonSlide.duration = resolveDuration(skipAnimations) { 700L }
                        val privacyTextSlide = ObjectAnimator.ofFloat(
                            privacyText,
                            "y",
                            (privacyText.height + screenHeight + 2000).toFloat(),
                            privacyText.top.toFloat()
                        )
                        privacyTextSlide.duration = resolveDuration(skipAnimations) { 700L }
                        val processTextSlide = ObjectAnimator.ofFloat(
                            processText,
                            "y",
                            (processText.height + screenHeight + 2000).toFloat(),
                            processText.top.toFloat()
                        )
                        processTextSlide.duration = resolveDuration(skipAnimations) { 700L }
                        slideInSet.playTogether(continueButtonSlide, privacyTextSlide, processTextSlide)
                        slideInSet.start()

                        // The 900 ms fades run alongside the 700 ms slides, so the views are still
                        // fading in after they land.
                        val fadeInSet = AnimatorSet()
                        val continueButtonFade = ObjectAnimator.ofFloat(continueButton, "alpha", 0f, 1f)
                        continueButtonFade.duration = resolveDuration(skipAnimations) { 900L }
                        val privacyTextFade = ObjectAnimator.ofFloat(privacyText, "alpha", 0f, 1f)
                        privacyTextFade.duration = resolveDuration(skipAnimations) { 900L }
                        val processTextFade = ObjectAnimator.ofFloat(processText, "alpha", 0f, 1f)
                        processTextFade.duration = resolveDuration(skipAnimations) { 900L }
                        fadeInSet.playTogether(continueButtonFade, privacyTextFade, processTextFade)
                        fadeInSet.start()
                    }
                }

                SuperTokenAuthenticationType.Web -> {
                    // For Web, the agreement views are hidden at once, since a 0 ms fadeOut still
                    // sets them INVISIBLE when it ends, and only the logo fades in and slides.
                    fadeOut(headerText, 0)
                    fadeOut(appIcon, 0)
                    fadeOut(privacyText, 0)
                    fadeOut(processText, 0)
                    fadeOut(continueButton, 0)
                    fadeIn(appLogo, 300)
                    appLogo.startAnimation(animation)
                }
            }
        }
    }

    /**
     * After 6 seconds of loading, the cancel button fades in and the loading text changes;
     * showLoadingState cancels this before it fires, and lifecycleScope stops it when the activity
     * is destroyed.
     */
    private fun startCancelTokenGenerationButtonJob() {
        job = lifecycleScope.launch {
            delay(6000)
            fadeIn(binding.cancelTokenGenerationButton, 300)
            binding.loadingText.text = getString(R.string.supertoken_loading_message)
        }
    }

    /**
     * action runs after 2 seconds unless the player reaches STATE_ENDED first, in which case the
     * timer job is cancelled, the listener removes itself and action runs from the listener.
     */
    private fun onPlayerStateEnded(player: ExoPlayer, action: () -> Unit) {
        val setResultJob = lifecycleScope.launch {
            delay(2000)
            action()
        }
        // Declared lateinit before it is assigned so the listener can refer to itself and remove
        // itself inside its own callback.
        lateinit var listener: Player.Listener
        listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    setResultJob.cancel()
                    player.removeListener(listener)
                    action()
                }
            }
        }
        player.addListener(listener)
    }

    /**
     * Releases the three players built lazily in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        entrancePlayer.release()
        loadingPlayer.release()
        exitPlayer.release()
    }

    /**
     * The login listener is no longer needed once login succeeds, and the flow continues with
     * reauth.
     */
    override fun onLoginSuccess() {
        EventBus.unregister("login_finish", loginListener)
        viewModel.startReauthFlow(this@SuperTokenAuthenticationActivity)
    }

    /**
     * GLSurfaceView needs its host activity to forward onPause and onResume; the safe cast skips
     * any player view whose surface is not a GLSurfaceView.
     */
    override fun onPause() {
        super.onPause()
        binding.apply {
            (entranceAnimation.videoSurfaceView as? GLSurfaceView)?.onPause()
            (loadingAnimation.videoSurfaceView as? GLSurfaceView)?.onPause()
            (exitAnimation.videoSurfaceView as? GLSurfaceView)?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            (entranceAnimation.videoSurfaceView as? GLSurfaceView)?.onResume()
            (loadingAnimation.videoSurfaceView as? GLSurfaceView)?.onResume()
            (exitAnimation.videoSurfaceView as? GLSurfaceView)?.onResume()
        }
    }

    /**
     * The transition is suppressed both before and after finish so no default animation plays
     * while the result is delivered.
     */
    private fun finishWithResult(resultCode: Int, bundle: Bundle) {
        overridePendingTransition(DEFAULT_ARG, DEFAULT_ARG)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(resultCode, intent)
        finish()
        overridePendingTransition(DEFAULT_ARG, DEFAULT_ARG)
    }

    /**
     * Cancels any pending cancel-button reveal, hides that button at once and resets the loading
     * text, so each loading phase starts from the same state.
     */
    private fun showLoadingState() {
        job?.cancel()

        fadeOut(binding.cancelTokenGenerationButton, 0)
        binding.loadingText.text = getString(R.string.supertoken_loading_payment_methods)
    }

    /**
     * INVISIBLE keeps the view's layout space, and it is set in the end action only after alpha
     * reaches 0.
     */
    private fun fadeOut(view: View, duration: Long = 300) {
        view.apply {
            animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction { visibility = View.INVISIBLE }
        }
    }

    companion object {
        private const val DEFAULT_ARG = 0
        /**
         * Request codes that onActivityResult uses to tell app lock results from reauth results.
         */
        private const val APP_LOCK_REQUEST_CODE = 1523
        private const val REAUTH_REQUEST_CODE = 4611
        private const val RESULT_CODE = "result_data"
        private const val REAUTH_RESULT = "reauth_result"

        /**
         * Does nothing when no media item is loaded, so an empty timeline never plays and
         * onPlayerStateEnded's 2-second fallback moves the flow on.
         */
        private fun ExoPlayer.restartPlayer() {
            if (currentTimeline.windowCount > 0) {
                seekTo(0L)
                play()
            }
        }

        /**
         * Setting alpha to 0 first makes every fade start from transparent even if the view was
         * partly visible, and withEndAction(null) leaves no end action on this fade, so the view
         * stays VISIBLE when it finishes.
         */
        private fun fadeIn(view: View, duration: Long) {
            view.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(duration).withEndAction(null)
            }
        }

        /**
         * The lambda runs only when not skipping, so resolveDuration(true) { 700L } returns 0 and
         * resolveDuration(false) { 700L } returns 700.
         */
        private fun resolveDuration(skipAnimations: Boolean, value: () -> Long): Long {
            return if (skipAnimations) 0L else value()
        }
    }
}
