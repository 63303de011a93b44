/*
 * Base screen for the remedy flow. It takes a model from the launching intent or from saved state,
 * gives it to the presenter with an ActionTracker, and sends a view track. After that it routes
 * button actions to internal, external or close navigation, and shows snackbars, error modals and
 * a loading overlay. The presenter's model and tracker are shared by every method here, so
 * onCreate must set them before navigate, onBackPressed or showErrorModal run. initViews reads
 * views from binding, so a subclass must assign binding before calling it.
 */
package com.quanerex.android.remedies.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.AndesAttrs
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.icons.Icons
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedies.models.dto.AbstractModel
import com.quanerex.android.remedies.models.dto.CheckStepModel
import com.quanerex.android.remedies.models.dto.ErrorModal
import com.quanerex.android.remedies.models.dto.LivenessResultModel
import com.quanerex.android.remedies.models.dto.RedirectModel
import com.quanerex.android.remedies.presenters.AbstractRemediesPresenter
import com.quanerex.android.remedies.presenters.CheckStepPresenter
import com.quanerex.android.remedies.presenters.LivenessResultPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.Constants
import com.quanerex.android.remedies.RemediesIds
import com.quanerex.android.remedies.RemediesStrings
import com.quanerex.android.remedies.views.RemedyView
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.security.security_preferences.LockSettings

/**
 * Subclasses supply the view binding, view, presenter, model and tracker types, and must implement
 * getScreenName and getRootLayout.
 */
abstract class AbstractActivity<B : ViewBinding, V : RemedyView, P : AbstractRemediesPresenter<*, *>, M : AbstractModel, T : ActionTracker>
    : MvpAbstractActivity<V, P>(), RemedyView {

    /**
     * Nothing in this class assigns binding, and reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * These three views stay null until initViews runs, and also stay null when the inflated
     * layout lacks the matching id.
     */
    var primaryButton: AndesButton? = null
    var secondaryButton: AndesButton? = null
    var loadingLayout: RelativeLayout? = null
    /**
     * Kept across recreation: onSaveInstanceState writes it and onCreate reads it back under the
     * "loading" key.
     */
    var loading = false
    /**
     * True only between onResume and onPause.
     */
    var resumed = false
    val helper = Constants()

    abstract fun getScreenName(): String

    abstract fun getRootLayout(): RelativeLayout

    open fun initViews() {
        // findViewById searches only under binding.root, so views outside the binding are never
        // found.
        primaryButton = binding.root.findViewById(RemediesIds.iv_landing_primary_btn)
        secondaryButton = binding.root.findViewById(RemediesIds.iv_landing_secondary_btn)
        loadingLayout = binding.root.findViewById(RemediesIds.iv_loading_include)
    }

    @Suppress("SpreadOperator")
    fun createCloseIcon(): BitmapDrawable? {
        // The icon is looked up by a name taken from a string resource, not by a drawable id.
        val icon = Icons(applicationContext).provider.getIcon(
            resources.getString(RemediesStrings.iv_andes_ui_close_24)
        )
        // Only a BitmapDrawable gets the white SRC_IN tint; any other drawable type makes this
        // return null.
        return (icon as? BitmapDrawable)?.apply {
            setColorFilter(
                ColorTokenResolver.getThemeAttributeData(
                    this@AbstractActivity,
                    AndesAttrs.andesColorWhite
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    @Suppress("NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model comes from intent extras on a first start, or from the bundle on recreation,
        // where the loading flag is also restored.
        var model: AbstractModel? = null

        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                model = extras.getParcelable<AbstractModel>("model_id")
            }
        } else {
            model = savedInstanceState.getParcelable<AbstractModel>("model_id")
            loading = savedInstanceState.getBoolean("loading")
        }

        // These screens always start from a fresh model instead of the received one
        if (presenter is CheckStepPresenter) {
            model = CheckStepModel()
        } else if (presenter is LivenessResultPresenter) {
            model = LivenessResultModel()
        }

        // A missing model skips the presenter setup. The error is tracked with a tracker built
        // from null path and info, then logged, and the screen closes through close_button before
        // the default error snackbar is shown.
        if (model == null) {
            presenter.tracker = ActionTracker(null, null)
            presenter.tracker.trackGenericError("null_model", getScreenName())
            AppMonitoring.logs.logError(Throwable("null_model", RuntimeException("NullModel: " + getScreenName())))
            val message = resources.getString(RemediesStrings.iv_default_error_message)
            // The close navigation runs only while the presenter has a view attached.
            presenter.view?.let {
                (it as AbstractActivity<*, *, *, *, *>).navigate(presenter.model, null, "close_button")
            }
            showSnackbar(message)
        } else {
            presenter.model = model
            presenter.tracker = ActionTracker(presenter.model.trackPath, presenter.model.trackInfo)
            // Query params replace the presenter's only when present and non-empty, so an empty
            // map keeps whatever the presenter already holds.
            val params = intent.extras?.getSerializable("check_step_params") as HashMap<String, String?>?
            if (params != null && params.isNotEmpty()) {
                presenter.queryParams = params
            }
            val tracker = presenter.tracker
            // The view path is the tracker's basePath followed by the step title. The data map
            // starts empty and receives a copy of getTrackInfo2 when that is non-null.
            val path = getStepTitle()
            val trackInfo = getTrackInfo2()
            val builder = MeliDataTracker.trackView(tracker.basePath + path)
            val data = HashMap<String, Any?>()
            if (trackInfo != null) {
                data.putAll(trackInfo)
            }
            builder.withData(data)
            builder.send()
        }
    }

    /**
     * The default returns the model's trackInfo, and subclasses can override it to send different
     * view data.
     */
    open fun getTrackInfo2(): HashMap<String, Any>? {
        return this.presenter.model.trackInfo
    }

    /**
     * Both the expanded and the collapsed header get the same drawable, and tapping either one
     * runs onBackPressed. A null image leaves both untouched.
     */
    override fun setHeaderImage(image: BitmapDrawable?) {
        val headerExpand = findViewById<ImageView>(RemediesIds.iv_header_image)
        val headerFolded = findViewById<ImageView>(RemediesIds.iv_header_collapsed_image)

        image?.run {
            headerExpand?.let {
                it.setImageDrawable(this)
                it.setOnClickListener {
                    onBackPressed()
                }
            }

            headerFolded?.let {
                it.setImageDrawable(this)
                it.setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Action, loading flag and redirect deeplink are stored as view tags keyed by string resource
     * ids. Nothing in this class reads them back.
     */
    fun configurePrimaryButton(text: String, action: String, redirectDeeplink: String?, showLoading: Boolean) {
        primaryButton?.text = text
        primaryButton?.setTag(RemediesStrings.iv_button_action, action)
        primaryButton?.setTag(RemediesStrings.iv_button_show_loading, showLoading)
        primaryButton?.setTag(RemediesStrings.iv_button_redirect_deeplink, redirectDeeplink)
    }

    /**
     * The action string selects the branch, and any action other than the three listed does
     * nothing.
     */
    fun navigate(
        model: AbstractModel?,
        deeplink: String?,
        action: String
    ) {
        when (action) {
            "internal_navigation" -> {
                // Internal navigation uses the model's own deeplink. When resolveActivity returns
                // null, no installed activity handles it and an error is reported instead of
                // starting anything.
                val intent = SafeIntent(baseContext, Uri.parse(model?.deeplink))
                presenter.tracker.trackResolveModel(model?.modelId, model?.deeplink, action)
                when (intent.resolveActivity(packageManager)) {
                    null -> {
                        val tracker = presenter.tracker
                        tracker.trackEvent(
                            tracker.unsupportedDeeplinkPath,
                            hashMapOf("unsupported_deeplink" to model?.deeplink)
                        )
                        val message = resources.getString(RemediesStrings.iv_secondary_error_message)
                        AppMonitoring.logs.logEvent(
                            "unsupported_deeplink",
                            mutableMapOf(
                                "unsupported_deeplink" to model?.deeplink,
                                "message_exception" to Throwable(message)
                            )
                        )
                        // On CheckStepActivity the error snackbar gets an ActivityBackCallback,
                        // while other screens get a plain snackbar.
                        if (this is CheckStepActivity) {
                            showSnackbar(message, ActivityBackCallback(this))
                        } else {
                            showSnackbar(message)
                        }
                    }
                    else -> {
                        // The model and query params are sent under the same keys onCreate reads,
                        // so the next screen restores them.
                        intent.putExtra("model_id", model)
                        val params = presenter.queryParams as HashMap<String, String?>
                        intent.putExtra("check_step_params", params)
                        startActivity(intent)
                        // Only CheckStepActivity finishes itself after forwarding; other screens
                        // stay on the back stack.
                        if (this is CheckStepActivity) {
                            finish()
                        }
                    }
                }
            }
            "external_navigation" -> {
                // External navigation reopens the identity validation deeplink and passes an
                // exit_deeplink extra.
                val intent = SafeIntent(baseContext, Uri.parse(presenter.identityValidationDeeplink))
                // Redirect models carry their own exit deeplink; otherwise the given one is used
                val exitDeeplink = if (model is RedirectModel) model.redirectDeeplink else deeplink
                intent.putExtra("exit_deeplink", exitDeeplink)

                // With CLEAR_TOP, activities above an existing target in the task are removed
                // before it is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                presenter.tracker.trackResolveModel(model?.modelId, exitDeeplink, action)
                startActivity(intent)
                finish()
            }
            "close_button" -> {
                val intent = SafeIntent(baseContext, Uri.parse(presenter.identityValidationDeeplink))
                intent.putExtra("close_action_param", true)
                // Assigning flags here replaces any already set, whereas the external branch adds
                // to them with addFlags.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                presenter.tracker.trackResolveModel(model?.modelId, null, action)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * bringToFront and isClickable make the visible overlay take taps, so views beneath it cannot
     * be pressed while loading.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingLayout?.visibility = View.VISIBLE
            loadingLayout?.bringToFront()
            loadingLayout?.isClickable = true
        } else {
            loadingLayout?.visibility = View.GONE
            loadingLayout?.isClickable = false
        }
    }

    /**
     * A null text falls back to the default error message. A retry callback is attached only on
     * CheckStepActivity and LivenessResultActivity.
     */
    fun showError(text: String?) {
        showSnackbar(
            text ?: resources.getString(RemediesStrings.iv_default_error_message),
            if (this is CheckStepActivity || this is LivenessResultActivity) SnackbarRetryCallback(this) else null
        )
    }

    /**
     * A null modal model shows nothing and tracks nothing; otherwise the dismissible modal is
     * shown and its display is tracked.
     */
    fun showErrorModal(model: ErrorModal?) {
        model?.let {
            val buttonGroupCreator = ErrorModalButtonGroupCreator(this, it)
            AndesModalFactory.create(
                AndesModalContent(model.title, model.message)
            ).apply {
                buttonGroup = buttonGroupCreator
                isDismissible = true
            }.build().show(this)
            val tracker = presenter.tracker
            tracker.trackEvent(tracker.errorModalPath, hashMapOf("modal_name" to "IV_ERROR_MODAL"))
        }
    }

    /**
     * Back is tracked with both model flags, then handled by case. When onBackDeleteStack is
     * false, the default back runs. When it is true and either skipLanding is set or the current
     * view is LandingActivity, the flow closes. When it is true in any other case, the landing
     * screen is reopened and this screen finishes.
     */
    final override fun onBackPressed() {
        val tracker = presenter.tracker
        val onBackDeleteStack = this.presenter.model.onBackDeleteStack
        val skipLanding = this.presenter.model.skipLanding
        tracker.trackEvent(
            tracker.backPressedPath,
            hashMapOf("on_back_go_check_step" to onBackDeleteStack, "skip_landing" to skipLanding)
        )

        if (presenter.model.onBackDeleteStack) {
            if (presenter.model.skipLanding) {
                navigate(presenter.model, presenter.identityValidationDeeplink, "close_button")
            } else if (presenter.view is LandingActivity) {
                navigate(presenter.model, presenter.identityValidationDeeplink, "close_button")
            } else {
                // The landing deeplink is built by appending "landing" directly to the identity
                // validation deeplink, with no separator added.
                val intent = SafeIntent(baseContext, Uri.parse("${presenter.identityValidationDeeplink}landing"))
                // REORDER_TO_FRONT brings an existing landing instance forward instead of stacking
                // a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * This skips the final override above and its model-based routing, so only the parent's
     * default back handling runs.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    @Suppress("SpreadOperator")
    fun showSnackbar(message: String, onActionListener: AndesSnackbarCallback? = null) {
        // Every snackbar here uses the ERROR type with NORMAL duration and is anchored to the
        // subclass's root layout.
        val snackbar = AndesSnackbar(applicationContext, getRootLayout(), AndesSnackbarType.ERROR, message, AndesSnackbarDuration.NORMAL)
        onActionListener?.let {
            snackbar.onActionListener = it
        }
        snackbar.show()
    }

    override fun onStart() {
        // The foreground app lock flag is set before super.onStart. The action bar is hidden and
        // the presenter's loading is cleared on every start.
        LockSettings.INSTANCE.appLockForegroundEnabled = true
        super.onStart()
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        presenter.hideLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same keys that onCreate reads when savedInstanceState is non-null.
        outState.putParcelable("model_id", presenter.model)
        outState.putBoolean("loading", loading)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // The root layout requests focus on every resume.
        getRootLayout().requestFocus()
        resumed = true
    }

    final override fun onPause() {
        resumed = false
        super.onPause()
    }

    @Suppress("SpreadOperator")
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val sessionLessComponent = getComponent(SessionLessComponent::class.java)
        sessionLessComponent?.shouldSkipLogin()
        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.supportOperators(true)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
