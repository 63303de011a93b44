/*
 * Provides a settings screen base in which exactly one of four areas (content, loading, retry,
 * error) is visible at a time. It also keeps a session UUID alive across the screen's life.
 * onCreate resolves the UUID first from saved state, then from the launching intent, and otherwise
 * creates a random one. onStart then passes that UUID to the subclass's loadSession. The UUID is
 * saved with instance state and added to every intent sent through startActivity, so screens
 * opened from here share the same session.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mlwebkit.webkitcomponent.DispatchingFunction0
import com.quanerex.android.mp_gadgets.gadgets.Ids
import com.quanerex.android.mp_gadgets.gadgets.Layouts
import com.quanerex.android.mp_gadgets.gadgets.utils.errorhandler.ErrorHandlerModel2
import com.quanerex.android.mp_gadgets.gadgets.utils.errorhandler.ErrorType
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.ConfigurationActionFunction
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

import java.util.UUID

/**
 * Base activity class for internal Gadgets settings activities.
 *
 * First- loads a default layout that includes a [FrameLayout] for all the following possible
 * internal views (the [BaseView] mapping):
 * - retryView: [BaseView.RETRY]
 * - errorView: [BaseView.ERROR]
 * - contentView: [BaseView.CONTENT]
 * - loadingView: [BaseView.LOADING]
 *
 * Then inflates and adds [layoutId] as the [contentView] object
 */
@Suppress("TooManyFunctions")
internal abstract class BaseSettingsActivity(private val layoutId: Int) : AbstractActivity() {

    private var retryView: FrameLayout? = null
    private var errorView: FrameLayout? = null
    private var contentView: FrameLayout? = null
    private var loadingView: AndesProgressIndicatorIndeterminate? = null
    /**
     * Nullable only until onCreate assigns it. Later reads still fall back to a fresh random UUID
     * and store it, so the value never stays null once used.
     */
    private var sessionUuid: UUID? = null

    enum class BaseView {
        CONTENT,
        LOADING,
        RETRY,
        ERROR
    }

    /**
     * Called from every onStart with the current session UUID. That includes returning to the
     * screen, so implementations may run more than once.
     */
    abstract fun loadSession(uuid: UUID)

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
        // The call does nothing when no CollaboratorsShieldBehaviour is registered. Otherwise the
        // shield flag follows the scope check for the two collect scopes.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.showShield = CollaboratorScopes.hasMissingScope("collect_on_site", "collect_link")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.mp_gadgets_gadgets_base_settings_activity)
        retryView = findViewById(Ids.retryView)
        errorView = findViewById(Ids.errorView)
        contentView = findViewById(Ids.contentView)
        loadingView = findViewById(Ids.loadingView)
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // inside contentView.
        contentView?.addView(layoutInflater.inflate(layoutId, null))

        (savedInstanceState?.getSerializable(SESSION_UUID_EXTRA) as? UUID
            ?: intent?.getSerializableExtra(SESSION_UUID_EXTRA) as? UUID
            ?: UUID.randomUUID()).let {
            // The toolbar is configured with defaults (empty title, back action), and the content
            // area is shown as soon as the session is known.
            sessionUuid = it
            configureToolbar()
            showView(BaseView.CONTENT)
        }
    }

    /**
     * Declared final so subclasses cannot skip persisting the session UUID. A restored activity
     * then reuses it in onCreate instead of creating a new one.
     */
    public final override fun onSaveInstanceState(outState: Bundle) {
        sessionUuid = sessionUuid ?: UUID.randomUUID()
        outState.putSerializable(SESSION_UUID_EXTRA, sessionUuid)
        super.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        // onCreate runs before this, so sessionUuid is normally already set. The fallback only
        // covers the case where it is still null.
        loadSession(sessionUuid ?: UUID.randomUUID().also { sessionUuid = it })
        super.onStart()
    }

    public final override fun startActivity(intent: Intent?) {
        // A null intent is passed through to the superclass unchanged. Otherwise the receiving
        // screen can read the UUID back under the same key in its own onCreate.
        intent?.putExtra(SESSION_UUID_EXTRA, sessionUuid ?: UUID.randomUUID().also { sessionUuid = it })
        super.startActivity(intent)
    }

    /**
     * Changes the visibility of the internal views depending on the [BaseView] parameter
     * @param view the desired view to show
     */
    protected fun showView(view: BaseView) {
        // Each view is set independently, so the chosen one becomes VISIBLE and the other three
        // become GONE. Views missing from the layout are skipped.
        retryView?.visibility = if (view == BaseView.RETRY) View.VISIBLE else View.GONE
        loadingView?.visibility = if (view == BaseView.LOADING) View.VISIBLE else View.GONE
        contentView?.visibility = if (view == BaseView.CONTENT) View.VISIBLE else View.GONE
        errorView?.visibility = if (view == BaseView.ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Changes the visibility of the internal views using [showView(BaseView.RETRY)] and
     * inflates the retryView with a generic user-friendly error and retry button
     * @param onRetry callback for the retry button event
     */
    protected fun showErrorWithRetry(onRetry: ConfigurationActionFunction) {
        // The retry area is shown first. If retryView is null, nothing else happens, but the other
        // areas stay hidden.
        showView(BaseView.RETRY)
        retryView?.let {
            ErrorHandlerModel2(
                errorType = ErrorType.GENERIC_ERROR,
                moduleScreen = BaseSettingsActivity::class.simpleName.toString(),
            ).let { errorHandlerModel ->
                val onRetryCallback = DispatchingFunction0(onRetry, 10)
                ErrorHandler.showScreenErrorFor(
                    it,
                    errorHandlerModel.errorType.error,
                    ErrorContextBuilder("AXP", errorHandlerModel.errorType.ordinal, errorHandlerModel.moduleScreen).apply {
                        // A missing detail or button text becomes an empty string rather than
                        // null.
                        setDetail(errorHandlerModel.errorDetail ?: "")
                    }.build(),
                    ScreenAction(errorHandlerModel.buttonText ?: "", onRetryCallback)
                )
            }
        }
    }

    /**
     * Can be called again by subclasses to replace the default title or navigation action set in
     * onCreate. Nothing happens if the layout has no toolbar.
     */
    fun configureToolbar(title: String = "", action: Action = Action.BACK) {
        findViewById<MeliToolbar>(Ids.toolbar)?.apply {
            setTitle(title)
            setNavigationAction(this@BaseSettingsActivity, action)
            setNavigationIcon(action)
        }
    }

    companion object {
        /**
         * The same key is used for the saved-state bundle and for intent extras, which lets the
         * UUID pass between both.
         */
        private const val SESSION_UUID_EXTRA = "session_uuid"
    }
}
