/*
 * Shows a screen of account sections that a view model supplies. onCreate reads the flow_id and
 * accounts query parameters from the launching intent's data URI and sends a view track. It then
 * observes the view model's status, passes both values to the view model and asks it for data.
 * observerStatus turns each status into UI: progress on or off, the title, toolbar icons and
 * section list, a deeplink redirect, or an error view whose retry asks for data again. Taps inside
 * the list reach handleAction, which the section adapter holds as its callback.
 */
package com.quanerex.android.da_management.features.mla.multiaccount

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.P
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.MultiAccountBinding
import com.quanerex.android.da_management.features.mla.multiaccount.viewmodel.MultiAccountStatus
import com.quanerex.android.da_management.features.mla.multiaccount.viewmodel.MultiAccountViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.StringResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiAccountActivity : DaBaseActivity() {

    /**
     * Set by onCreateOptionsMenu and null before that. While it is null, the safe calls in
     * observerStatus add no toolbar actions.
     */
    var optionsMenu: Menu? = null

    private val flowName = "multiaccount"
    private val accountsKey = "accounts"

    private val binding by lazy { MultiAccountBinding.inflate(layoutInflater) }
    /**
     * Null when the intent has no data URI or the URI lacks the parameter. A null value is passed
     * on to the track and the view model as it is.
     */
    private val flowId by lazy { intent.data?.getQueryParameter("flow_id") }
    private val accountsParam by lazy { intent.data?.getQueryParameter(accountsKey) }
    /**
     * Built directly, so each activity object gets its own instance, and each onCreate requests
     * the data again.
     */
    private val viewModel by lazy { MultiAccountViewModel() }

    /**
     * Lazy, so one adapter is shared by every ViewData update and submitList replaces its
     * contents.
     */
    private val sectionAdapter by lazy {
        SectionAdapter(::handleAction)
    }

    /**
     * Passes the Melidata behaviour on only when the collection has one. It then attaches an
     * action bar behaviour whose BACK item is colored black.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of("BACK").apply { color = android.R.color.black }
            ) as ActionBarBehaviour.Builder,
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view track goes out before any data is requested.
        TrackDto(
            flowName,
            TrackDto.TrackActionType.VIEW,
            hashMapOf("flow_id" to flowId)
        ).sendTrack(utils)
        // Observes with this activity as lifecycle owner before the request is made in the block
        // below.
        viewModel.status.observe(this, ::observerStatus)
        viewModel.apply {
            // Both values must be set before getMultiAccountViewData runs. The error retry calls
            // it again and reuses them.
            this.flowId = this@MultiAccountActivity.flowId
            this.accountsParam = this@MultiAccountActivity.accountsParam
            getMultiAccountViewData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true lets the menu be shown. Its items are added later, when ViewData arrives.
        optionsMenu = menu
        return true
    }

    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        // Runs on every resume, so the bar is styled each time: empty title, white background, and
        // elevation 0, which removes its shadow.
        actionBar?.run {
            title = ""
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@MultiAccountActivity,
                        ColorResources.andes_bg_color_white
                    )
                )
            )
            elevation = 0f
        }
    }

    private fun observerStatus(status: MultiAccountStatus) {
        when (status) {
            is MultiAccountStatus.Loading -> showProgress()
            is MultiAccountStatus.Idle -> hideProgress()
            is MultiAccountStatus.ViewData -> {
                val multiAccount = status.multiAccountDto
                val navbar = multiAccount.navbar
                title = navbar?.title
                // Runs only when the navbar has at least one action. The menu is cleared first, so
                // a repeated ViewData replaces items instead of duplicating them.
                navbar?.actions?.takeIf { it.isNotEmpty() }?.let { actions ->
                    optionsMenu?.clear()
                    // Icons are loaded off the main thread, menu items are added on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        actions.forEach {
                            // Actions that lack an icon or a type are skipped. If one icon fails
                            // with an IOException, the failure is logged and the loop moves on.
                            // For example, of three actions where the second icon fails, the first
                            // and third are still added.
                            if (it.icon != null && it.type != null) {
                                try {
                                    val drawable =
                                        DrawableLoader.loadDrawable(it.icon, resources.displayMetrics)
                                    withContext(Dispatchers.Main) {
                                        // When accessibility is null, the item title falls back to
                                        // the help button string. Menu changes are made back on
                                        // the main thread, after the icon is loaded on IO.
                                        optionsMenu?.add(
                                            it.accessibility
                                                ?: getString(StringResources.da_components_help_button)
                                        )
                                            ?.setIcon(drawable)
                                            ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@MultiAccountActivity, it))
                                            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                                    }
                                } catch (exception: IOException) {
                                    DaSingletonUtils.log("Error to set drawable in multiaccounts MLA")
                                }
                            }
                        }
                    }
                }
                val sections = multiAccount.sections
                // Visibility, fixed size, layout manager and adapter are set again on every
                // ViewData. Only submitList changes what the list shows.
                with(binding) {
                    multiAccountContent.isVisible = true
                    sectionList.isVisible = true
                    with(sectionList) {
                        this.isVisible = true
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(this@MultiAccountActivity)
                        adapter = sectionAdapter
                    }
                    sectionAdapter.submitList(sections)
                }
            }
            is MultiAccountStatus.Redirect -> {
                try {
                    // A null or empty deeplink does nothing. Any exception from parsing or
                    // starting the activity is logged, not thrown.
                    status.deeplink?.takeIf { it.isNotEmpty() }?.let {
                        startActivity(SafeIntent(this, Uri.parse(it)))
                    }
                } catch (exception: Exception) {
                    DaSingletonUtils.log("Error to open deeplink")
                }
            }
            is MultiAccountStatus.Error -> {
                val error = status.exception
                // The retry lambda calls getMultiAccountViewData again, with the flowId and
                // accountsParam set in onCreate.
                ErrorScreenPresenter(
                    binding.root,
                    TraceableError(error = error, errorCode = DaManagementErrorCodes.MULTI_ACCOUNT_ERROR),
                    MultiAccountActivity::class.java.name,
                    { viewModel.getMultiAccountViewData() },
                    utils
                ).showErrorView()
            }
        }
    }

    private fun handleAction(action: ActionDto, data: Any?) {
        action.track?.sendTrack(utils)
        // data must be an ActionFeedback or null. Any other type makes this cast throw.
        val actionFeedback = data as ActionFeedback?
        when (action.actionType) {
            // DEEPLINK uses action.link and ignores the feedback. A null or empty link opens
            // nothing, and a failure to open is logged.
            ActionDto.Type.DEEPLINK -> {
                action.link?.takeIf { it.isNotEmpty() }?.let {
                    try {
                        startActivity(SafeIntent(this, Uri.parse(it)))
                    } catch (exception: Exception) {
                        DaSingletonUtils.log("Error to open deeplink")
                    }
                }
            }
            ActionDto.Type.WEBVIEW -> {
                actionFeedback?.apply {
                    try {
                        // WEBVIEW needs feedback with a non-empty url. The url is passed to Q3.a.
                        // Then the text of the first SUCCESS snackbar, if there is one, goes to
                        // P.f with the SUCCESS type.
                        url?.takeIf { it.isNotEmpty() }?.let {
                            Q3.a(this@MultiAccountActivity, it)
                            snackbars?.firstOrNull { it.type == SnackbarDto.Type.SUCCESS }?.text?.let {
                                P.f(this@MultiAccountActivity, binding.root, AndesSnackbarType.SUCCESS, it)
                            }
                        }
                    } catch (exception: Exception) {
                        // If anything in the try block throws, the text of the first ERROR
                        // snackbar is shown through showSnackBar. With no ERROR snackbar, the
                        // failure shows nothing.
                        snackbars?.firstOrNull { it.type == SnackbarDto.Type.ERROR }?.text?.let {
                            ErrorScreenPresenter(
                                binding.root,
                                exception,
                                MultiAccountActivity::class.java.name
                            ).showSnackBar(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
