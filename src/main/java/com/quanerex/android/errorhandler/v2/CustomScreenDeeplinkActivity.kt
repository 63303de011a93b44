/*
 * Reads a deeplink whose URI data UriJsonParser turns into screen settings, checks and normalises
 * them, and draws a custom error screen through ErrorHandler2. If the feature flag is off or any
 * check fails, it draws a fixed fallback error screen instead. onCreate does all the work in
 * order: window insets, toolbar, flag check, parsing, validation, building the error model and the
 * visual config, then mapping up to two buttons through createAction. Each exit path (toolbar
 * back, and the BACK, HOME and EVENT actions) goes through finishOnce, and the only mutable state
 * is that method's guard flag.
 */
package com.quanerex.android.errorhandler.v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkActionConfig
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkCallbackType
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkConfigMapper
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkCustomImageType
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkCustomScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder2
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenDeeplinkCustomData
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData
import com.quanerex.android.errorhandler.v2.di.DependencyContainer2
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TrackingIdRepository
import com.quanerex.android.errorhandler.v2.utils.DeeplinkUtils
import com.quanerex.android.errorhandler.v2.utils.UriJsonParser
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

class CustomScreenDeeplinkActivity : AbstractActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds the fallback screen used by every early return in onCreate: team "FSD", number 1,
         * the screen currently tracked, no custom data, and a click listener built by createAction
         * from a null action config.
         */
        private fun showTooManyRequestsScreen(activity: CustomScreenDeeplinkActivity, screenContainer: ViewGroup) {
            val errorBody = "Too Many Requests".toResponseBody(null)
            // Response.error only accepts non-2xx codes, so the code passed here must stay at 400
            // or above or the call throws before anything is shown.
            val exception = HttpException(Response.error<String>(429, errorBody))
            val fallbackScreen = activity.trackingRepository.currentScreen()
            val modelBuilder = ErrorModelBuilder("FSD", 1, fallbackScreen)
            // The model's status code is set on its own, to 422, separately from the 429 carried
            // by the exception built above.
            modelBuilder.setStatusCode(422)
            // A null map adds nothing; the call only keeps the builder flow the same as in
            // onCreate.
            activity.addCustomData(modelBuilder, null)
            val errorModel = modelBuilder.build()
            val clickListener = activity.createAction(
                action = null,
                team = "FSD",
                number = 1,
                isPrimary = true
            )
            ErrorHandler2.showError(
                errorContainer = screenContainer,
                throwable = exception,
                error = errorModel,
                clickListener = clickListener,
                screenTrack = ScreenTrack(ScreenTrackData.ENTRY_METHOD_DEEPLINK)
            )
        }
    }

    /**
     * Guard read and set only by finishOnce; it is never reset, so after the first finish request
     * later requests do nothing.
     */
    private var finishRequested = false

    private val deeplinkParser by lazy {
        DeeplinkConfigMapper()
    }

    /**
     * Created lazily on first use, which happens either in the fallback screen or when the
     * deeplink gives no screen name.
     */
    private val trackingRepository by lazy {
        TrackingIdRepository()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before the layout is set, so the two inset listeners below
        // must supply the system-bar padding themselves.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error_handler_core_activity_custom_screen_deeplink)

        val root = findViewById<ViewGroup>(R.id.custom_screen_root)
        val toolbar = findViewById<MeliToolbar>(R.id.custom_screen_toolbar)
        // Keep the toolbar below the status bar and the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is replaced by the status-bar height; the other sides keep
            // their layout values, and the insets are returned so dispatch continues.
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The root gets only the bottom system-bar height, so content clears the navigation
            // bar while the toolbar handles the top.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
        toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        toolbar.setNavigationOnClickListener { finishOnce() }

        val isDeeplinkModeEnabled = FeatureFlagChecker.isFeatureEnabled(
            "error_handler_enable_deeplink_custom_screen",
            false
        )

        // With the flag off, the intent data is never read and the fallback screen is shown.
        if (!isDeeplinkModeEnabled) {
            showTooManyRequestsScreen(this, root)
            return
        }

        val uri = intent?.data
        // The URI may be null; any parse failure or missing field surfaces as null here, and a
        // title is the one field required before going further.
        val parsedData = UriJsonParser.parse(uri, ScreenDeeplinkCustomData::class.java)
        val screenConfig = parsedData?.screenConfig
        val title = screenConfig?.title

        if (parsedData == null || screenConfig == null || title == null) {
            showTooManyRequestsScreen(this, root)
            return
        }

        // Rebuilds the data with normalised fields. team is kept only if it has 1 to 3 letters or
        // digits, so "A1" is kept while "ABCD" or "A-1" becomes null. number is kept only in
        // 0..100, so 150 becomes null. statusCode defaults to 422, subtitle to "", and image ids
        // that are blank are dropped.
        val deeplinkData = ScreenDeeplinkCustomData(
            team = parsedData.team.takeIf { team ->
                team != null && team.isNotBlank() && team.length <= 3 && team.all { character -> character.isLetterOrDigit() }
            },
            number = parsedData.number?.toInt()?.takeIf { number -> number in 0..100 },
            screen = parsedData.screen,
            customData = parsedData.customData,
            requestData = parsedData.requestData,
            statusCode = parsedData.statusCode ?: 422,
            screenConfig = DeeplinkCustomScreenConfig(
                title = title,
                subtitle = screenConfig.subtitle ?: "",
                odrImage = screenConfig.odrImage?.resourceId?.takeIf { resourceId -> resourceId.isNotBlank() }?.let { resourceId ->
                    DeeplinkCustomImageType(resourceId = resourceId)
                },
                enumImage = screenConfig.enumImage?.resourceId?.takeIf { resourceId -> resourceId.isNotBlank() }?.let { resourceId ->
                    DeeplinkCustomImageType(resourceId)
                },
                infoContactSupport = screenConfig.infoContactSupport
            ),
            primaryAction = deeplinkParser.mapAction(parsedData.primaryAction),
            secondaryAction = deeplinkParser.mapAction(parsedData.secondaryAction)
        )

        // A team or number rejected by the rules above sends the user to the fallback screen
        // rather than showing a partly valid error.
        if (deeplinkData.team.isNullOrBlank() || deeplinkData.number == null) {
            showTooManyRequestsScreen(this, root)
            return
        }

        val defaultTeam = "CSD"
        val errorTeam = deeplinkData.team ?: defaultTeam
        val errorNumber = deeplinkData.number ?: 1
        // Without a screen name in the deeplink, the screen currently tracked by the repository is
        // reported.
        val errorScreen = deeplinkData.screen ?: trackingRepository.currentScreen()

        val partialErrorBuilder = ErrorModelBuilder(
            team = errorTeam,
            number = errorNumber,
            screen = errorScreen
        )
        partialErrorBuilder.setStatusCode(deeplinkData.statusCode ?: 422)
        addCustomData(partialErrorBuilder, deeplinkData.customData)

        val path = deeplinkData.requestData?.path
        val requestId = deeplinkData.requestData?.requestId
        // The path and request id setters are only called when the deeplink carries them.
        if (path != null) partialErrorBuilder.setPath(path)
        if (requestId != null) partialErrorBuilder.setRequestId(requestId)
        val modelError = partialErrorBuilder.build()
        // This second builder holds only what is drawn (texts, image, buttons, support info),
        // while modelError above holds the identifying data.
        val configImage = ErrorModelBuilder2(
            title = deeplinkData.screenConfig?.title ?: getString(R.string.error_handler_core_server_title),
            body = deeplinkData.screenConfig?.subtitle ?: getString(R.string.error_handler_core_server_subtitle)
        )

        deeplinkData.screenConfig?.odrImage?.resourceId?.takeIf { resourceId ->
            resourceId.isNotBlank()
        }?.let { resourceId ->
            configImage.setOdrImage(resourceId)
        }

        // The enum name is matched by upper-casing the id, so "abc" is looked up as "ABC". valueOf
        // throws for unknown names, and runCatching turns that into null, leaving the image type
        // unset.
        deeplinkData.screenConfig?.enumImage?.resourceId?.let { resourceId ->
            val enum = runCatching { ErrorImageType.valueOf(resourceId.uppercase()) }.getOrNull()
            if (enum != null) {
                configImage.setImageType(enum)
            }
        }

        val primaryAction = deeplinkData.primaryAction
        val secondaryAction = deeplinkData.secondaryAction

        // With both actions present, buttons are set only if both map to a ScreenAction; if either
        // type is unrecognised, neither button is added.
        if (primaryAction != null && secondaryAction != null) {
            val primaryClick = createAction(
                action = primaryAction,
                team = deeplinkData.team ?: defaultTeam,
                number = deeplinkData.number ?: 1,
                isPrimary = true
            )

            val secondaryClick = createAction(
                action = secondaryAction,
                team = deeplinkData.team ?: defaultTeam,
                number = deeplinkData.number ?: 1,
                isPrimary = false
            )

            if (primaryClick != null && secondaryClick != null) {
                configImage.setActions(
                    primaryClick.onClick ?: {},
                    primaryClick.text,
                    secondaryClick.onClick ?: {},
                    secondaryClick.text
                )
            }
        } else if (primaryAction != null) {
            val primaryClick = createAction(
                action = primaryAction,
                team = deeplinkData.team ?: defaultTeam,
                number = deeplinkData.number ?: 1,
                isPrimary = true
            )
            if (primaryClick != null) {
                configImage.setPrimaryAction(
                    primaryClick.text,
                    primaryClick.onClick ?: {}
                )
            }
        } else if (secondaryAction != null) {
            val secondaryClick = createAction(
                action = secondaryAction,
                team = deeplinkData.team ?: defaultTeam,
                number = deeplinkData.number ?: 1,
                isPrimary = false
            )
            if (secondaryClick != null) {
                // When only a secondary action exists, blank text is treated as absent and the
                // button is added through the no-text variant.
                val secondaryText = secondaryClick.text.takeIf { text -> text.isNotBlank() }
                if (secondaryText != null) {
                    configImage.setSecondaryAction(
                        secondaryText,
                        secondaryClick.onClick ?: {}
                    )
                } else {
                    configImage.setSecondaryActionWithoutText(
                        secondaryClick.onClick ?: {}
                    )
                }
            }
        }

        // Contact support text is added only when it is non-blank.
        deeplinkData.screenConfig?.infoContactSupport?.takeIf { it.isNotBlank() }?.let { modelText ->
            configImage.setContactSupportInfo(modelText)
        }

        val configImageResult = configImage.build()
        val screenTrack =  ScreenTrack(ScreenTrackData.ENTRY_METHOD_DEEPLINK)

        // Shows the assembled error inside root, tracked with the deeplink entry method.
        ErrorHandler2.showCustomError(
            errorContainer = root,
            error = modelError,
            configImage = configImageResult,
            screenTrack = screenTrack
        )

    }

    /**
     * Copies each map entry into the builder in iteration order; a null map leaves the builder
     * untouched. It returns the same builder it was given.
     */
    private fun addCustomData(
        builder: ErrorModelBuilder,
        customData: Map<String, String>?
    ): ErrorModelBuilder {
        customData?.forEach { (key, value) ->
            builder.putCustomData(key, value)
        }
        return builder
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // When no session-less component is attached, the call is skipped and login behaviour is
        // left as it is.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    /**
     * Maps an action config to button text and a click handler by its actionType; a null config or
     * an unrecognised type yields null, which callers treat as no button. team, number and
     * isPrimary are only used by the EVENT branch.
     */
    private fun createAction(
        action: DeeplinkActionConfig?,
        team: String,
        number: Int,
        isPrimary: Boolean
    ): ScreenAction? {
        return when {
            action?.actionType == DeeplinkCallbackType.BACK.type -> {
                // BACK shows empty text when none is given, and its click finishes this screen.
                val text = action.actionText ?: ""
                val onClick = { finishOnce() }
                ScreenAction(text, onClick)
            }

            action?.actionType == DeeplinkCallbackType.NAVIGATE.type -> {
                // Text comes from DeeplinkUtils using both the deeplink and the given text. The
                // click opens the deeplink as a view intent and does not finish this screen; with
                // no deeplink it does nothing.
                val text = DeeplinkUtils.resolveActionText(this, action.actionDeeplink, action.actionText)
                val onClick = {
                    action.actionDeeplink?.let { deeplink ->
                        val intent = SafeIntent(this)
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(deeplink)
                        startActivity(intent)
                    }
                    Unit
                }
                ScreenAction(text, onClick)
            }

            action?.actionType == DeeplinkCallbackType.HOME.type -> {
                // HOME falls back to a string resource when the text is missing or blank.
                val text = action.actionText
                    ?.takeIf { text -> text.isNotBlank() }
                    ?: getString(R.string.error_handler_core_too_many_request_restyled_button)
                val onClick = { openLinkOrLaunchApp() }
                ScreenAction(text, onClick)
            }

            action?.actionType == DeeplinkCallbackType.EVENT.type -> {
                val text = action.actionText ?: ""
                // EVENT reports team, number and is_primary back to whoever started this activity
                // for a result. setResult runs before finishOnce so the result is attached when
                // the activity closes.
                val onClick = {
                    val result = Intent()
                        .putExtra("team", team)
                        .putExtra("number", number)
                        .putExtra("is_primary", isPrimary)
                    setResult(RESULT_OK, result)
                    finishOnce()
                }
                ScreenAction(text, onClick)
            }

            else -> null
        }
    }

    /**
     * Tries the configured app deeplink first, with CLEAR_TOP and SINGLE_TOP flags. If parsing or
     * starting it throws, or no config exists, it uses the package's launch intent with the same
     * flags. If that intent is null, nothing is opened. In every case this screen is finished
     * afterwards.
     */
    private fun openLinkOrLaunchApp() {

        val appDeeplink = DependencyContainer2.configuration?.deeplinkConfig

        if (appDeeplink != null) {
            runCatching {
                val intent = SafeIntent(this)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(appDeeplink.deeplink)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }.onFailure {
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(launchIntent)
                }

            }
        } else {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(launchIntent)
            }
        }

        finishOnce()
    }

    /**
     * Lets repeated taps on back or action buttons call finish() at most once.
     */
    private fun finishOnce() {
        if (!finishRequested) {
            finishRequested = true
            finish()
        }
    }
}
