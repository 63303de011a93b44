/*
 * Base screen that builds its view binding in onCreate, hands it to the subclass through bindView,
 * and shows the binding's root as full-size content. Subclasses supply the view model, binding,
 * toolbar and the reaction to navbar taps. The view model is built lazily on the first
 * getViewModel call. The companion helpers style the toolbar for back navigation and fill its menu
 * with navbar buttons whose images load off the main thread. showErrorSnackbar sends an error
 * state to ErrorHandler, either with its throwable or as a plain message snackbar.
 */
package com.quanerex.android.one_experience.commons.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.di.ErrorTrackerProvider
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.errortracking.ErrorTracker
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarBuilder
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarState
import com.quanerex.android.one_experience.commons.utils.AppDispatchers
import com.quanerex.android.one_experience.commons.utils.DebouncedMenuItemClickListener
import com.quanerex.android.one_experience.commons.utils.OdrLoader
import com.quanerex.android.one_experience.one_experience.StringResources
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AbstractActivity() {

    companion object {
        /**
         * Does nothing when getToolbar returns null. The same gray resource sets the title color
         * and, through getString, the navigation icon tint.
         */
        fun setupBackNavigation(activity: BaseActivity<*, *>) {
            activity.getToolbar()?.apply {
                val backAction = ToolbarConfiguration.Action.BACK
                setNavigationAction(activity, backAction)
                val navigationColor = ColorResources.andes_gray_950
                setTitleColor(navigationColor)
                setBackground(ColorResources.andes_transparent)
                // We force tint to have gray 950 color
                setNavigationIcon(backAction, activity.getString(navigationColor))
            }
        }

        /**
         * Loads each navbar button image on the background dispatcher and then adds the button
         * to the toolbar menu on the main dispatcher, one button after the other.
         */
        fun setupNavBarButtons(activity: BaseActivity<*, *>, navbarButtons: List<NavbarButton>) {
            activity.getToolbar()?.apply {
                val dispatchers = activity.dispatchersProvider
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled with the
                // activity. Image loading starts on the IO dispatcher.
                activity.lifecycleScope.launch(dispatchers.ioDispatcher) {
                    val iconsColor: Int? = null

                    // Buttons are handled one at a time, so menu items are added in list order,
                    // minus any that were skipped.
                    navbarButtons.forEach { navbarButton ->
                        val description = navbarButton.description
                            ?: activity.getString(
                                StringResources.one_experience_default_navbar_button_description,
                            )

                        // A failed load yields null. A success is cast to a nullable Drawable, so
                        // a null value also ends up as null.
                        val drawable = when (val result = OdrLoader.instance.loadImage(
                            context = activity,
                            path = navbarButton.image,
                        )) {
                            is Result2.Failure -> {
                                Log.d("OX_BASE_ACTIVITY", result.describe())

                                // Failures are reported to the error tracker only when this remote
                                // flag is on; it is off by default. The throwable is passed only
                                // when it is an Exception, otherwise null.
                                val isFlagTrackerActive = FeatureFlagChecker.isFeatureEnabled(
                                    key = "ox_track_navbar_error_flag",
                                    defaultValue = false,
                                )
                                if (isFlagTrackerActive) {
                                    ErrorTrackerProvider.instance.provideErrorTracker().reportError(
                                        t = result.throwable as? Exception,
                                        message = result.describe(),
                                        metadata = emptyMap()
                                    )
                                }

                                null
                            }
                            is Result2.Success2 -> result.value as Drawable?
                        }

                        // A button without a drawable never gets a menu item.
                        drawable ?: return@forEach

                        iconsColor?.let { drawable.setTint(it) }

                        // Menu changes are switched to the main dispatcher, while each image loads
                        // on IO.
                        withContext(dispatchers.mainDispatcher) {
                            menu.add(description).apply {
                                setIcon(drawable)
                                // From API 26 the MenuItem method sets the content description
                                // directly. Older versions go through MenuItemCompat.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    setContentDescription(navbarButton.accessibilityDescription)
                                } else {
                                    MenuItemCompat.setContentDescription(this, navbarButton.accessibilityDescription)
                                }
                                // Taps are debounced and then forwarded to the subclass through
                                // addNavbarButton.
                                setOnMenuItemClickListener(
                                    DebouncedMenuItemClickListener(
                                        doClick = {
                                            activity.addNavbarButton(navbarButton)
                                        },
                                    ),
                                )
                                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Held as a Lazy so createViewModel runs on the first getViewModel call, not at construction
     * or in onCreate.
     */
    private val viewModel = lazy {
        createViewModel()
    }

    /**
     * Resolved from ErrorTrackerProvider on first access, which happens when setupNavBarButtons
     * runs.
     */
    private val dispatchersProvider: AppDispatchers by lazy(ErrorTrackerProvider.instance::provideDispatchersProvider)

    private val errorTracker: ErrorTracker by lazy(ErrorTrackerProvider.instance::provideErrorTracker)

    protected abstract fun createViewModel(): VM

    /**
     * Called once per onCreate. The result goes straight to bindView.
     */
    protected abstract fun createBinding(): VB

    protected abstract fun bindView(viewBinding: VB)

    /**
     * onCreate reads this right after bindView, so it must already return the binding passed
     * there.
     */
    protected abstract fun getBinding(): VB

    /**
     * May be null, in which case both companion helpers do nothing.
     */
    protected abstract fun getToolbar(): MeliToolbar?

    protected fun getViewModel(): VM = viewModel.value as VM

    /**
     * Invoked on the main thread from a debounced navbar menu item click.
     */
    protected abstract fun addNavbarButton(navbarButton: NavbarButton)

    protected fun showErrorSnackbar(root: ConstraintLayout, snackbarMessage: ErrorSnackbarState.ErrorState2) {
        val builder = ErrorSnackbarBuilder(root, this)
        builder.errorState = snackbarMessage
        val throwable = snackbarMessage.throwable
        val container = builder.root
        // When there is a throwable, ErrorHandler builds the snackbar from it and the error
        // context. The action is wrapped even if it is null.
        if (throwable != null) {
            ErrorHandler.showErrorSnackbar(
                container,
                throwable,
                builder.buildErrorContext(),
                SnackBarAction(action = builder.errorState.action),
            )
        } else {
            // Without a throwable, the message text comes from the error state. The snackbar keeps
            // its default duration unless an action exists.
            val errorContext = builder.buildErrorContext()
            val config = SnackBarConfigBuilder(builder.errorState.getMessage(builder.context))
            val action = builder.errorState.action
            if (action != null) {
                // A snackbar with an action stays visible until dismissed
                config.withAction(SnackBarAction(action = action))
                config.withDuration(SnackBarDuration.INFINITE)
            }
            ErrorHandler.showSnackbar(container, errorContext, config.build())
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Configures the collaborators shield, if that behaviour is present, with null required
        // scopes.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.requiredScopes(
            null,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be created and stored before setContentView, because
        // getBinding().root is read next.
        bindView(createBinding())
        setContentView(
            getBinding().root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }
}
