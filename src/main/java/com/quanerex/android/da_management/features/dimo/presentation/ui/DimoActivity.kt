/*
 * Builds a screen from a server response of sections shown in a RecyclerView, and lets the user
 * act on it through a checkbox-gated button, links and re-authentication. onCreate turns the
 * launching URI's query into queryMap, observes the view model's status and asks it to load data
 * with that map. A success fills the adapter, keeps the re-auth data and adds nav bar icons. Item
 * actions come back through handleAction, which may start a re-auth flow, and onActivityResult
 * calls linkDimo with the same queryMap when that flow returns RESULT_OK.
 */
package com.quanerex.android.da_management.features.dimo.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.P
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.ui.viewholders.AndesButtonSectionViewHolder
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.commons.utils.Logger
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.databinding.ActivityDimoBinding
import com.quanerex.android.da_management.features.dimo.presentation.viemwodel.DimoViewModel
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeResponse
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.StringResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DimoActivity : DaBaseActivity() {

    companion object {
        /**
         * Compared against resultCode in onActivityResult; on Android 0 is the value of
         * Activity.RESULT_CANCELED.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Computed once on first use, so the view model and the opening view track in onCreate share
     * the same flow id.
     */
    private val flowId by lazy {
        GenerateFlowHelper.generate("dimo_link", null)
    }
    private val tracker: TrackingUtils by lazy {
        Dependencies.instance.trackingUtils
    }
    private val binding by lazy {
        ActivityDimoBinding.inflate(layoutInflater)
    }
    /**
     * Filled once in onCreate and read again after a successful re-auth, so linkDimo is sent the
     * same parameters as the first getData call.
     */
    private var queryMap: Map<String, String> = emptyMap()
    private val helper by lazy {
        Dependencies.instance.uiCommonHelper
    }
    /**
     * The last lambda hands the helper this same lazily built adapter, letting it reach its owner.
     * The checkbox callback forwards only the selected flag to the view model.
     */
    private val adapter: SectionAdapter by lazy {
        val dataStructureHelper = DataStructureHelper(helper, { dto, data ->
            handleAction(dto, data)
        }, {
            viewModel.setCheckBoxSelected(it.isSelected)
        }) {
            adapter
        }
        SectionAdapter(dataStructureHelper)
    }
    private val viewModel by lazy {
        DimoViewModel()
    }

    var optionsMenu: Menu? = null

    /**
     * Sends the action's own track first, then branches on its type. secondData is cast softly to
     * ActionState and ActionFeedback, so whichever cast does not match becomes null and its branch
     * does nothing.
     */
    private fun handleAction(data: ActionDto, secondData: Any?) {
        data.track?.sendTrack(tracker)
        val checkboxData = secondData as? ActionState
        val feedBack = secondData as? ActionFeedback
        val viewHolder = adapter.viewHolderCache.get(ContentType.ACTION.id) as AndesButtonSectionViewHolder
        when (data.actionType) {
            ActionDto.Type.CHECKBOX -> {
                checkboxData?.let {
                    val dto = viewHolder.itemData as ActionDto?
                    dto?.let {
                        // The button is enabled only when the state is CHECKBOX_SELECTED; any
                        // other state disables it. Rebinding the holder makes the change visible.
                        it.disabled = checkboxData != ActionState.CHECKBOX_SELECTED
                        viewHolder.bindButton(it)
                    }
                }
            }
            ActionDto.Type.DEEP_LINK -> {
                data.link?.let {
                    try {
                        // An empty link is skipped, and any exception from parsing or starting the
                        // intent is caught and logged, so the screen stays open.
                        if (it.isNotEmpty()) startActivity(SafeIntent(this, Uri.parse(it)))
                    } catch (exception: java.lang.Exception) {
                        Logger.log("Error to open deeplink")
                    }
                }
            }
            ActionDto.Type.REAUTHENTICATION -> {
                // When the last success response carried an operation id, re-auth starts with
                // request code 54 and that id; otherwise the withdraw variant starts with code 53.
                if (viewModel.reAuth?.operationID.isNullOrEmpty().not())
                    ReauthHelper.startReauth(this, 54, viewModel.reAuth?.operationID!!)
                else ReauthHelper.startWithdrawReauth(this, 53)
            }
            ActionDto.Type.HYPER_LINK -> {
                feedBack?.let {
                    it.text?.let { urlHyper ->
                        if (urlHyper.isNotEmpty()) Q3.k(this, urlHyper)
                    }
                }
            }
            else -> {}
        }
    }

    // Request codes 53 and 54 come from the re-authentication flows started in handleAction
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is matched first. RESULT_OK continues only for requests 53 and 54. A
        // result of 0 from any request tracks the re-auth error view and passes the server's error
        // text, or a fixed English fallback, to P.f. Other result codes do nothing.
        when (resultCode) {
            (Activity.RESULT_OK) -> {
                when (requestCode) {
                    53, 54 -> viewModel.linkDimo(queryMap)
                    else -> {
                    }
                }
            }
            DEFAULT_CODE -> {
                AccountDataTracks.trackView("/accounts_admin/dimo/reauth/error").sendTrackAppToMetrics(this.getUtils())
                P.f(this, binding.root, AndesSnackbarType.ERROR, viewModel.reAuth?.textError ?: "An error happened, please try again later")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // For example, a URI ending in ?a=1&b=2 gives {a=1, b=2}; a missing intent or URI gives an
        // empty map.
        queryMap = intent?.data?.toString()?.parseQueryMap() ?: emptyMap()

        // On success the screen is drawn before reAuth is stored, which is fine because reAuth is
        // read only on later user actions. Errors go to onError, and every other status is
        // ignored.
        viewModel.status.observe(
            this,
            Observer { status ->
                when (status) {
                    is DataSuccess -> {
                        loadScreen(status.data)
                        viewModel.reAuth = status.data?.reAuth
                        status.data?.navBarButtons?.let { setupNavBarItems(it) }
                    }
                    is DataError -> onError(status.exception)
                    else -> {}
                }
            }
        )
        // Assigned before getData so the view model already holds the flow id when loading starts.
        viewModel.flowId = flowId
        viewModel.getData(queryMap)
        val trackMap = hashMapOf("flow_id" to flowId)
        TrackDto("/accounts_admin/dimo", TrackDto.TrackActionType.VIEW, trackMap).sendTrack(getUtils())
    }

    /**
     * With null data the list and toolbar are left unset, and an error string is passed to P.f
     * instead.
     */
    private fun loadScreen(data: ClabeResponse?) {
        if (data != null) {
            adapter.sections = data.sections
            binding.content.apply {
                layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                this.adapter = this@DimoActivity.adapter
            }
            setToolbar(binding.toolbar, getString(StringResources.da_dimo_title_toolbar), false)
        } else {
            P.f(this, binding.root, AndesSnackbarType.ERROR, getString(R.string.da_cvu_error_convert_cvu))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // setupNavBarItems adds to this stored menu; if it is still null when icons finish
        // loading, those items are not added.
        optionsMenu = menu
        return true
    }

    /**
     * Icons load on the IO dispatcher one after another in list order, and only the menu change
     * runs on Main. Entries lacking an icon or type are skipped, and an IOException on one icon is
     * logged while the loop goes on. Every added item uses the same help title.
     */
    private fun setupNavBarItems(options: List<NavbarButtonDto>) {
        lifecycleScope.launch(Dispatchers.IO) {
            options.forEach {
                if (it.icon != null && it.type != null) {
                    try {
                        val drawable = DrawableLoader.loadDrawable(it.icon!!, resources.displayMetrics)
                        withContext(Dispatchers.Main) {
                            optionsMenu?.add(getString(StringResources.da_components_help_button))
                                ?.setIcon(drawable)
                                ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@DimoActivity, it))
                                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        }
                    } catch (error: IOException) {
                        withContext(Dispatchers.Main) {
                            Logger.log("ODR_ERROR")
                        }
                    }
                }
            }
        }
    }

    /**
     * getQueryParameter returns the first value for a name, so ?a=1&a=2 yields a=1. Names whose
     * lookup gives null are skipped by continue.
     */
    private fun String.parseQueryMap(): Map<String, String> {
        val uri = Uri.parse(this)
        val queryParameters = mutableMapOf<String, String>()
        for (key in uri.queryParameterNames) {
            queryParameters[key] = uri.getQueryParameter(key) ?: continue
        }

        return queryParameters
    }
}
