/*
 * Base screen for one step of a view-model-driven flow: onCreate reads the step id, lets the
 * subclass build views and assign viewModel, then wires LiveData observers and asks the view model
 * to fetch components. Screen state drives a loading overlay, error snackbar, finish or
 * navigation, while nav bar state picks between the plain action bar and a collapsing toolbar.
 * Activity results feed reauthentication data into the workflow session and replay the pending
 * confirm action, or pass a cancellation back up to the caller. The view model's confirmAction
 * survives recreation through the saved-instance bundle.
 */
package com.quanerex.android.fluxclient.mvvm.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.fluxclient.R
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours
import com.quanerex.android.fluxclient.mvvm.activities.animations.ToolbarTitleListener
import com.quanerex.android.fluxclient.mvvm.state.BackState
import com.quanerex.android.fluxclient.mvvm.state.NavBarState
import com.quanerex.android.fluxclient.mvvm.state.ScreenState
import com.quanerex.android.fluxclient.mvvm.state.TitleBarState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.fluxclient.utils.ToolbarViews
import com.quanerex.android.fluxclient.utils.ViewUtils
import com.quanerex.android.security.native_reauth.domain.ReauthResult

@Suppress("DEPRECATION")
abstract class AbstractClientFlowActivity<T : AbstractClientFlowViewModel> : AbstractActivity() {

    /**
     * Captured in onCreateOptionsMenu; until then, option menu emissions are ignored.
     */
    private var toolbarMenu: Menu? = null
    lateinit var viewModel: T
    /**
     * Its views are read as nullable, and drawNavBarWithToolbar falls back to the simple bar when
     * any of them is null; collapsedHeight and expandedHeight hold parsed colour ints reused
     * across nav bar states.
     */
    private val toolbarViews = ToolbarViews()
    lateinit var stepId: String
    lateinit var loadingView: View

    /**
     * Called from onCreate before observers are attached; subclasses are expected to assign
     * viewModel here, or the whole observer and fetch setup is skipped.
     */
    abstract fun initViews()

    open fun onActivityResultHandled(){
        //do nothing
    }

    /**
     * The view model is told about the back press before super handles the default back
     * navigation.
     */
    final override fun onBackPressed() {
        viewModel.backPress()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry a "step_id" string extra; without it the !! throws and
        // the activity fails to start.
        stepId = intent?.extras?.getString("step_id")!!
        initViews()

        if (this::viewModel.isInitialized) {
            addObservers()
            viewModel.fetchComponents()
            // Forwards behaviours only when they already exist at this point.
            behaviourCollection?.let { viewModel.onBehavioursCreated(it) }
        }
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Every screen in this flow gets a BACK action item by default; the method is final, so
        // subclasses cannot drop it.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Only fills the gap when the view model lost its value, so a confirm action that survived
        // in memory is never replaced by the bundled copy.
        if (viewModel.confirmAction == null) {
            viewModel.confirmAction = savedInstanceState.getParcelable("confirmAction")
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("confirmAction", viewModel.confirmAction)
    }

    /**
     * The menu is stored before drawOptionsMenuActions runs, so the option menu observer has a
     * menu to inflate into.
     */
    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menu?.let { toolbarMenu = it }
        viewModel.drawOptionsMenuActions()
        return true
    }

    @Suppress("DEPRECATION")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Successful reauthentication: each non-null field of the result is copied into the
            // workflow session under its own key, then the pending confirm action is rebuilt and
            // re-run with the new credentials available.
            REAUTH_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getSerializableExtra("reauth_result") as? ReauthResult
                    result?.reauthToken?.let {
                        viewModel.workflowManager.sessionData
                            .put("reauthToken", it)
                    }
                    result?.reauthId?.let {
                        viewModel.workflowManager.sessionData
                            .put("reauthId", it)
                    }
                    result?.metadata?.deviceId?.let {
                        viewModel.workflowManager.sessionData
                            .put("deviceId", it)
                    }

                    // Nothing is replayed when no confirm action was stored before
                    // reauthentication started.
                    viewModel.confirmAction?.let { actionData ->
                       val confirmAction = Action(
                           actionData.deepLink,
                           actionData.connection,
                           actionData.enabled)
                        viewModel.onAction(confirmAction, this)
                    }
                }
            }
            // Propagates a cancellation chain: when a child step finished with code 0 and also put
            // 0 in its "result" extra, this step does the same and finishes, so the whole stack of
            // steps unwinds back to the caller.
            REQUEST_RESULT_CODE ->
                if (resultCode == RESULT_CANCELED &&
                    data != null &&
                    data.extras != null &&
                    data.extras!!.getInt("result") == RESULT_CANCELED) {
                    val response: Intent = Intent().apply { putExtra("result", RESULT_CANCELED) }
                    setResult(RESULT_CANCELED, response)
                    this.finish()
                }
        }

        // Runs after every result, whatever the request code, so subclasses can react after the
        // base handling.
        onActivityResultHandled()
    }

    open fun addObservers() {

        // When the view model dismisses the screen, the caller receives the same canceled result
        // shape that the REQUEST_RESULT_CODE branch checks for.
        viewModel.backState.observe(this) { backState ->
            when (backState) {
                BackState.ScreenStateDismissed -> {
                    val response = Intent()
                    response.putExtra(
                        "result",
                        RESULT_CANCELED
                    )
                    setResult(RESULT_CANCELED, response);
                    this.finish()
                }
            }
        }

        viewModel.screenState.observe(this) { state ->
            when (state) {
                is ScreenState.ErrorState -> {
                    val errorCode = state.errorCode
                    val throwable = state.throwable
                    // Assumes the first child of the content frame is a ViewGroup; otherwise the
                    // cast throws.
                    val contentView = findViewById<View>(android.R.id.content) as ViewGroup
                    val rootView = contentView.getChildAt(0) as ViewGroup
                    // The loading overlay is removed first so the snackbar is not hidden behind
                    // it.
                    if(this::loadingView.isInitialized){
                        rootView.removeView(loadingView)
                    }
                    // The workflow's errorCode must be a numeric string, or parseInt throws
                    // NumberFormatException.
                    val errorBuilder = ErrorContextBuilder(
                        viewModel.workflowManager.errorTeam,
                        Integer.parseInt(viewModel.workflowManager.errorCode),
                        this.toString())
                    // The HTTP-style status code is attached only when the error state carries
                    // one.
                    errorCode?.let{ errorBuilder.setStatusCode(it) }
                    ErrorHandler.showSnackBarErrorWithAction(
                        rootView,
                        throwable,
                        errorBuilder.build(),
                        null
                    )
                }
                is ScreenState.FinishState -> {
                    this.finish()
                }
                is ScreenState.NextStepState -> {
                    navigateToStep(state.nextStep)
                }
                is ScreenState.LoadingState -> {
                    this.showLoading()
                }
            }
        }

        viewModel.navBarState.observe(this) { navBarState ->
            when (navBarState) {
                is NavBarState.SimpleActionBarState -> {
                    drawSimpleNavBar(navBarState)
                }
                is NavBarState.ExpandedActionBarState -> {
                    drawNavBarWithToolbar(navBarState)
                }
            }
        }

        // Does nothing until onCreateOptionsMenu has stored the menu; then inflates the toolbar
        // menu and binds each option item's image and click listener to the right-hand action
        // view.
        viewModel.optionMenuItemsState.observe(this) { menuItemsState ->
            toolbarMenu?.let { menu ->
                menuInflater.inflate(R.menu.flux_client_menu_toolbar, menu)
                val rightMenuItem = menu.findItem(R.id.item_menu_right)
                val rightMenuActionsButtons =
                    rightMenuItem?.actionView?.findViewById<ImageView>(R.id.image_action_toolbar)

                if (rightMenuActionsButtons != null && menuItemsState != null) {
                    for (optionItem in menuItemsState) {
                        Q3.d(rightMenuActionsButtons, optionItem.imageId)
                        rightMenuActionsButtons.setOnClickListener(
                            ShareDeliveryClickListener(this, optionItem, 21)
                        )
                    }
                }
            }
        }
    }

    open fun updateTitle(titleBar: TitleBarState) {
        supportActionBar?.title = titleBar.title
    }

    /**
     * Adds a full-size overlay on top of the screen's root layout; loadingView keeps only the most
     * recent overlay, which is the one ErrorState and navigateToStep later remove.
     */
    open fun showLoading(){
        val contentView = findViewById<View>(android.R.id.content) as ViewGroup
        val rootView = contentView.getChildAt(0) as ViewGroup
        loadingView = LayoutInflater.from(this).inflate(R.layout.flux_client_loading_layout, rootView, false)
        loadingView.setBackgroundColor(ContextCompat.getColor(this, R.color.flux_client_loading_dark_background)) // Set the background color
        rootView.addView(loadingView)
    }

    /**
     * Navigation is started before the overlay is removed, so the loading screen stays visible
     * until the next step has been launched.
     */
    open fun navigateToStep(nextStepId: String) {
        viewModel.navigateScreen(this, nextStepId, viewModel.mNavigationMode)
        if(this::loadingView.isInitialized){
            val contentView = findViewById<View>(android.R.id.content) as ViewGroup
            val rootView = contentView.getChildAt(0) as ViewGroup
            rootView.removeView(loadingView)
        }
    }

    /**
     * NavBar
     */

    open fun drawSimpleNavBar(navBarState: NavBarState.SimpleActionBarState) {
        // Uses the default support action bar, so every collapsing-toolbar view is hidden.
        updateTitle(TitleBarState(title = navBarState.title))
        toolbarViews.appBar?.visibility = View.GONE
        toolbarViews.toolbar?.visibility = View.GONE
        toolbarViews.collapsingToolbar?.visibility = View.GONE
        toolbarViews.title?.visibility = View.GONE

        // A blank expandedSubtitle leaves the previously stored colour in place; otherwise
        // Color.parseColor turns, for example, "#1A2B3C" into 0xFF1A2B3C, and a malformed string
        // throws IllegalArgumentException.
        navBarState.expandedSubtitle?.takeIf {
            it.isNotBlank()
        }?.let {
            toolbarViews.collapsedHeight = Color.parseColor(it)
        }
        // Applies the stored colour to both action bar and status bar, removing the bar's
        // elevation so no shadow shows between them.
        toolbarViews.collapsedHeight?.let {
            val collapsedStatusBarColor = it.toInt()
            supportActionBar?.setBackgroundDrawable(ColorDrawable(collapsedStatusBarColor))
            supportActionBar?.elevation = 0f
            ViewUtils.applyStatusBarColor(collapsedStatusBarColor, window)
        }
        // Parsed before applyNavigationBehaviour because applyNavigationIcon tints the back or
        // close icon with this value.
        navBarState.subtitle?.let {
            toolbarViews.expandedHeight = Color.parseColor(it)
        }
        navBarState.navigationBehaviours?.let {
            applyNavigationBehaviour(it)
        }
    }

    /**
     * Needs all four toolbar views; with any missing, it falls back to the simple bar.
     */
    open fun drawNavBarWithToolbar(navBarState: NavBarState.ExpandedActionBarState) {
        // it needs to access a toolbar, collapsingToolbar, title & appbar
        val toolbar = toolbarViews.toolbar
        val appBar = toolbarViews.appBar
        val collapsingToolbar = toolbarViews.collapsingToolbar
        val titleView = toolbarViews.title

        // The default action bar is hidden and the custom toolbar becomes the support action bar,
        // with ToolbarTitleListener reacting to app bar offset changes to move between expanded
        // and collapsed titles.
        if (toolbar != null && appBar != null && collapsingToolbar != null && titleView != null) {
            // collapse toolbar
            supportActionBar?.hide()
            appBar.addOnOffsetChangedListener(
                ToolbarTitleListener(
                    toolbar,
                    collapsingToolbar,
                    titleView,
                    navBarState.title
                )
            )

            setSupportActionBar(toolbar)
            // The up arrow is turned off here; the navigation icon and its click are set by the
            // toolbar listener and applyNavigationBehaviour instead.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            titleView.setText(navBarState.expandedTitle)
            toolbar.setNavigationOnClickListener(
                DispatchingClickListener(this, 13)
            )

            // Same colour rules as in drawSimpleNavBar, except the colour goes on the app bar
            // instead of the action bar.
            navBarState.expandedSubtitle?.takeIf {
                it.isNotBlank()
            }?.let {
                toolbarViews.collapsedHeight = Color.parseColor(it)
            }
            toolbarViews.collapsedHeight?.let {
                val collapsedStatusBarColor = it.toInt()
                appBar.setBackgroundColor(collapsedStatusBarColor)
                ViewUtils.applyStatusBarColor(collapsedStatusBarColor, window)
            }
            navBarState.subtitle?.let {
                toolbarViews.expandedHeight = Color.parseColor(it)
            }
            navBarState.navigationBehaviours?.let {
                applyNavigationBehaviour(it)
            }
        } else { // fallback to SimpleActionBar
            drawSimpleNavBar(
                NavBarState.SimpleActionBarState(
                    title = navBarState.title,
                    navigationBehaviours = navBarState.navigationBehaviours
                )
            )
        }
    }

    /**
     * CLOSE and BACK set both the action bar action and a tinted icon; NONE only changes the
     * action and leaves whatever home indicator was set before.
     */
    fun applyNavigationBehaviour(behaviour: ActionBarNavigationBehaviours) {
        when (behaviour) {
            ActionBarNavigationBehaviours.CLOSE -> {
                showCloseNavigation()
            }
            ActionBarNavigationBehaviours.BACK -> {
                showBackNavigation()
            }
            ActionBarNavigationBehaviours.NONE -> {
                getComponent(ActionBarComponent::class.java)?.setAction(
                    ActionBarType.of("NONE")
                )
            }
        }
    }

    fun showCloseNavigation() {
        getComponent(ActionBarComponent::class.java)?.setAction(
            ActionBarType.of("CLOSE")
        )
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.andes_ui_close_20,
            theme
        )
        // A null drawable from resources leaves the current indicator untouched.
        drawable?.let {
            applyNavigationIcon(drawable)
        }
    }

    open fun showBackNavigation() {
        getComponent(ActionBarComponent::class.java)?.setAction(
            ActionBarType.of("BACK")
        )
        val drawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.andes_ui_arrow_left_24,
                theme
            )
        drawable?.let {
            applyNavigationIcon(drawable)
        }
    }

    /**
     * The tint comes from the colour parsed out of the nav bar subtitle, or a solid gray when none
     * has been set; SRC_ATOP keeps the icon's own shape and alpha while replacing its colours.
     */
    fun applyNavigationIcon(drawable: Drawable) {
        drawable.setColorFilter(
            toolbarViews.expandedHeight?.toInt()
                ?: ContextCompat.getColor(
                    applicationContext,
                    R.color.andes_gray_450_solid
                ),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    companion object {
        /**
         * Request codes the subclasses must use when starting reauthentication or child steps for
         * onActivityResult to route them.
         */
        private const val REAUTH_REQUEST_CODE = 2
        private const val REQUEST_RESULT_CODE = 1
        /**
         * Same value as Activity.RESULT_CANCELED; used both as the result code and as the "result"
         * extra value checked in onActivityResult.
         */
        private const val RESULT_CANCELED: Int = 0
    }
}
