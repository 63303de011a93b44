/*
 * Shows a screen of sections built from a view model's status stream and reacts to each status it
 * emits. onCreate passes the flow id from the intent extras, observes the status, then requests
 * the data. observerStatus switches on the status to show or hide progress, build the action bar
 * and menu icons, fill the section list, follow a deeplink, or show an error view. Menu icons load
 * on the IO dispatcher and are added on the main thread to the menu captured in
 * onCreateOptionsMenu. Clicks on section items come back through handleAction, which sends
 * tracking and then opens a deeplink or shows a tooltip.
 */
package com.quanerex.android.da_management.features.pix.securityhub

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.SecurityHubBinding
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.SecurityHubStatus
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.SecurityHubViewModel
import com.mercadopago.android.digital_accounts_components.R as DaComponentsR
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecurityHubActivity : DaBaseActivity() {

    /**
     * Read lazily from the launching intent's extras on first use in onCreate; it is null when the
     * bundle or the extra is absent.
     */
    private val flowId by lazy {
        intent.extras?.getString("flow-id")
    }

    /**
     * Inflated on first access; onCreate sets its root as the content view, and later accesses
     * reuse the same views.
     */
    private val binding by lazy { SecurityHubBinding.inflate(layoutInflater) }

    /**
     * Created on first access, so each activity instance holds its own view model.
     */
    private val viewModel by lazy { SecurityHubViewModel() }

    /**
     * Each item action in the list calls handleAction with the action and an optional feedback
     * object.
     */
    private val adapter by lazy {
        SectionAdapter(::handleAction)
    }

    /**
     * Captured when the framework builds the menu so icons can be added later. While it is null,
     * icon additions are silently skipped.
     */
    private var optionsMenu: Menu? = null

    /**
     * Holds the navbar title from the latest ViewData status, which is then applied to the support
     * action bar.
     */
    private var title: String? = null

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set before the observer is attached and the data is requested, so the request below
        // already sees it.
        viewModel.setFlowId(flowId)
        // Attaching the observer before the request means statuses produced by that request reach
        // observerStatus. The observer is bound to this activity's lifecycle.
        viewModel.status.observe(this) { status ->
            observerStatus(status)
        }
        viewModel.getSecurityHubViewData()
    }

    //endregion

    //region Menu

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true keeps the menu; it starts empty and is filled from navbar actions once
        // view data arrives.
        optionsMenu = menu
        return true
    }

    //endregion

    //region Private Helpers

    private fun observerStatus(status: SecurityHubStatus) = when (status) {
        is SecurityHubStatus.Loading -> {
            showProgress()
        }
        is SecurityHubStatus.Done -> {
            hideProgress()
        }
        is SecurityHubStatus.ViewData -> {
            val apiResponseDto = status.apiResponseDto
            val navbarData = apiResponseDto.navbar
            title = navbarData?.title
            supportActionBar?.let {
                // A white background together with zero elevation below gives a flat bar.
                it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                // The action's flags are set to a color resource id and the action is assigned
                // back so the component holds the changed value.
                getComponent(ActionBarComponent::class.java)?.let { component ->
                    component.action?.let { action ->
                        action.flags = AndesR.color.andes_text_color_primary
                        component.action = action
                    }
                }
                it.title = title
                it.elevation = 0f
            }

            // Only a non-empty actions list clears the current items; a null or empty list leaves
            // the existing menu untouched.
            navbarData?.actions?.let { actions ->
                if (actions.isNotEmpty()) {
                    actions.let { iconActions ->
                        optionsMenu?.clear()
                        // Loading icons can block, so it runs on the IO dispatcher in the
                        // lifecycle scope, which cancels the work when the activity is destroyed.
                        // Menu changes switch back to Main because menus must be touched on the UI
                        // thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            iconActions?.forEach {
                                // An action missing either its icon or its type gets no menu item.
                                if (it.icon != null && it.type != null) {
                                    try {
                                        val drawable: Drawable? =
                                            DrawableLoader.loadDrawable(it.icon, resources.displayMetrics)
                                        drawable?.setTint(ColorTokenResolver.getThemeAttributeData(this@SecurityHubActivity, AndesR.attr.andesColorTextPrimary))
                                        withContext(Dispatchers.Main) {
                                            optionsMenu?.let { menuList ->
                                                val contentDescription = it.accessibility ?: getString(DaComponentsR.string.da_components_help_button)
                                                // Items are added in list order.
                                                // SHOW_AS_ACTION_IF_ROOM puts an item in the bar
                                                // when there is space and otherwise in the overflow.
                                                // Clicks go to ActivityMenuItemListener with that
                                                // action.
                                                menuList.add(contentDescription)?.setIcon(drawable)
                                                    ?.setOnMenuItemClickListener(
                                                        ActivityMenuItemListener(
                                                            this@SecurityHubActivity,
                                                            it
                                                        )
                                                    )
                                                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                                            }
                                        }
                                    } catch (exception: IOException) {
                                        // Only IOException is caught; the failing icon is skipped
                                        // and the loop moves on to the next action.
                                        DaLogger.logError("Error to set drawable in SecurityHub MLB")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This step is necessary to reload optionsMenu content and display the buttons in the action bar.
            invalidateOptionsMenu()
            val sectionAdapterViewData = apiResponseDto.sections

            with(binding) {
                securityHubContent.isVisible = true
                sectionList.isVisible = true
                // Tells RecyclerView that content changes don't change its own size, so it can
                // skip relayout.
                sectionList.setHasFixedSize(true)
                sectionList.layoutManager =
                    LinearLayoutManager(this@SecurityHubActivity)
                sectionList.adapter = adapter
                // The layout manager and adapter are set on every ViewData status, and the list is
                // replaced with the new sections.
                adapter.submitList(sectionAdapterViewData)
            }
            // Tracking is sent only when the response carries a track.
            apiResponseDto.track?.sendTrack(utils)

            invalidateOptionsMenu()
        }
        is SecurityHubStatus.Redirect -> {
            // A null or empty deeplink does nothing; a failure to parse or launch it is logged and
            // not rethrown.
            status.deeplink?.let {
                try {
                    if (it.isNotEmpty()) {
                        startActivity(SafeIntent(this, Uri.parse(it)))
                    }
                } catch (e: Exception) {
                    DaLogger.logError(deeplinkErrorMessage)
                }
            }
        }

        is SecurityHubStatus.Error -> {
            // An Error status without an exception shows nothing. The error view's back handler
            // calls onBackPressed.
            status.exception?.let {
                ErrorScreenPresenter(
                    binding.root,
                    it,
                    SecurityHubActivity::class.java.name,
                    ::onBackPressed,
                    utils
                ).showErrorView()
            }
        }
    }

    /**
     * Although declared after observerStatus, it is initialized during construction, so it is set
     * before any status arrives.
     */
    private val deeplinkErrorMessage = "SecurityHubActivity: Error to open deeplink"

    /**
     * Feedback is cast to ActionFeedback, and tracking is sent for every action before the type is
     * checked.
     */
    private fun handleAction(action: ActionDto, feedback: Any?) {
        val actionFeedback = feedback as ActionFeedback?
        action.track?.sendTrack(utils)
        // Only DEEPLINK and TOOLTIP do anything further; any other type only sends the tracking
        // above.
        when (action.actionType) {
            ActionDto.Type.DEEPLINK -> {
                try {
                    action.link?.let {
                        if (it.isNotEmpty()) {
                            startActivity(SafeIntent(this, Uri.parse(it)))
                        }
                    }
                } catch (e: Exception) {
                    DaLogger.logError(deeplinkErrorMessage)
                }
            }
            ActionDto.Type.TOOLTIP -> {
                // The tooltip may be null, so every access through this inside the block uses safe
                // calls.
                with(actionFeedback?.tooltip) {
                    // The subtitle falls back to an empty string, while the title is passed as-is
                    // and may be null.
                    val helpTooltip = AndesTooltip(
                        this@SecurityHubActivity,
                        AndesTooltipStyle.DARK,
                        this?.title,
                        this?.subtitle ?:"",
                        true,
                        AndesTooltipLocation.TOP
                    )

                    // The tooltip is shown, and its own tracking sent, only when the feedback
                    // supplies an anchor view.
                    this?.view?.let {
                        helpTooltip.show(it)
                        this?.track?.sendTrack(utils)
                    }
                }
            }

            else -> {}
        }
    }

    //endregion
}
