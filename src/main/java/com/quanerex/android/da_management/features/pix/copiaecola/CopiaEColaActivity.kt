/*
 * Shows a screen whose content comes from CopiaEColaViewModel and renders each status that the
 * view model's LiveData emits. A status can be a section list with a confirm button, a redirect to
 * a deeplink, or an error view with a retry. Intent extras are copied into the view model in
 * onCreate before the load is requested, so the request sees them. Clicks from list sections and
 * from the confirm button both go through handleAction. That method either opens a deeplink or,
 * for input callbacks, toggles the confirm button and rebinds it with the qr data added to its
 * link.
 */
package com.quanerex.android.da_management.features.pix.copiaecola

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.k
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.setDeferredMelidataConfiguration
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.ui.viewholders.InputRegexCallbackDto
import com.quanerex.android.da_management.commons.ui.viewholders.InputRegexValidatorViewHolder
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.CopiaEColaBinding
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.pix.copiaecola.viewmodel.CopiaEColaStatus
import com.quanerex.android.da_management.features.pix.copiaecola.viewmodel.CopiaEColaViewModel
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.StringResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class CopiaEColaActivity : DaBaseActivity(){
    private val deeplinkErrorMessage = "CopyAndPasteActivity: Error to open deeplink"
    /**
     * Used to read the qr payload from the intent and also as the query parameter name added to
     * the confirm link in handleAction.
     */
    private val qrDataKey = "qr_data"
    private val resolveParamsKey = "resolve_params"
    /**
     * Holds the confirm action from the last ViewData. handleAction builds the rebound button from
     * this value, not from the button's current action, so repeated valid inputs add the qr
     * parameter only once.
     */
    private var currentAction: ActionDto? = null
    /**
     * A missing extra becomes an empty string, so the view model never gets null for these three
     * values.
     */
    private val flowId: String by lazy { intent.getStringExtra("flow_id") ?: "" }
    private val qrData: String by lazy { intent.getStringExtra(qrDataKey) ?: "" }
    private val resolveParams: String by lazy { intent.getStringExtra(resolveParamsKey) ?: "" }
    private val binding: CopiaEColaBinding by lazy { CopiaEColaBinding.inflate(layoutInflater) }
    private val viewModel: CopiaEColaViewModel by lazy { CopiaEColaViewModel() }
    private var optionsMenu: Menu? = null

    /**
     * Every section callback is passed to handleAction along with whatever payload the section
     * supplies.
     */
    private val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter { actionDto, data ->
            handleAction(
                actionDto,
                data
            )
        }
    }
    /**
     * Only onResume reads this value, so when the status observer changes it, the action bar shows
     * the change from the next resume on.
     */
    private var backgroundColor = ColorResources.andes_bg_color_white
    /**
     * Sets up deferred tracking and a BACK action bar item. It also registers the pay_qr scope
     * with the collaborator component when that component is present.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setDeferredMelidataConfiguration()
        val backAction = ActionBarType.of("BACK")
        backAction.flags = android.R.color.black
        behaviourCollection.addBehaviour(ActionBarBehaviour(ActionBarBehaviour.Builder().withActionItem(backAction) as ActionBarBehaviour.Builder))
        getComponent(CollaboratorComponent::class.java)?.supportedScopes("pay_qr")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // These assignments must come before getCopiaEColaViewData, the request that reads them.
        // The journey id comes from the intent's data Uri, which may be null.
        viewModel.flowId = flowId
        viewModel.saveJourneyId(intent?.data)
        viewModel.resolveParams = resolveParams
        viewModel.qrData = qrData
        // The activity is the lifecycle owner here, so statuses are delivered only while it is
        // started, and the observer is removed on destroy.
        viewModel.status.observe(this, { status ->
            observerStatus(status) })
        viewModel.getCopiaEColaViewData()
    }

    /**
     * Branches on the status subtype; a null status or any unmatched subtype does nothing.
     */
    private fun observerStatus(status: CopiaEColaStatus?) {
        if (status is CopiaEColaStatus.Back) {
            showProgress()
        } else if (status is CopiaEColaStatus.Loading) {
            hideProgress()
        } else if (status is CopiaEColaStatus.ViewData) {
            val data = status.copiaEColaDto
            backgroundColor = ColorResources.andes_bg_color_white
            title = data.navbar?.title
            data.navbar?.let { navBarDto ->

                navBarDto.actions?.let { navButtons ->
                    if (navButtons.isNotEmpty()){
                       setupNavBarItems(navButtons)
                    }
                }
            }

            val sections = data.sections
            binding.copiaColaContent.isVisible = true
            binding.sectionList.isVisible = true
            binding.sectionList.apply {
                this.isVisible = true
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@CopiaEColaActivity)
                adapter = sectionAdapter
            }
            sectionAdapter.submitList(sections)

            bindActionButton(data.confirmButton)
            // The button starts disabled after every ViewData. Only an INPUT callback that reports
            // IS_VALID enables it.
            binding.confirmButton.isEnabled = false
            currentAction = data.confirmButton
            data.track?.sendTrack(utils)
        }  else if (status is CopiaEColaStatus.Redirect) {
            openDeeplink(status.deeplink)
        } else if (status is CopiaEColaStatus.Error) {
            val exception = status.exception
            backgroundColor = ColorResources.andes_transparent
            // An Error with a null exception changes only backgroundColor and shows no error view.
            // The retry lambda calls getCopiaEColaViewData again, so a successful retry comes back
            // through this observer as ViewData.
            if (exception != null) {
                val errorPresenter = ErrorScreenPresenter(binding.root, exception, CopiaEColaActivity::class.java.name, { viewModel.getCopiaEColaViewData() }, utils)
                errorPresenter.showErrorView()
            }
        }
    }

    /**
     * Keeps the menu for setupNavBarItems. If setupNavBarItems runs before this, optionsMenu is
     * still null and its items are dropped.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        optionsMenu = menu
        return true
    }

    private fun setupNavBarItems(options: List<NavbarButtonDto>) {
        optionsMenu?.clear()
        // Drawables load on the IO dispatcher, and each menu insertion switches to Main. Because
        // the work runs in lifecycleScope, it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // An IOException while loading one icon skips only that item; the loop goes on with
            // the next one.
            options.forEach { item ->
                try {
                    // Items without an icon or without a type are skipped.
                    item.icon?.let { icon ->
                        if (item.type != null) {
                            val outMetrics = resources.displayMetrics
                            val drawable = DrawableLoader.loadDrawable(icon, outMetrics)
                            withContext(Dispatchers.Main) {
                                optionsMenu?.add(item.accessibility
                                        ?: getString(StringResources.da_components_help_button))
                                        ?.setIcon(drawable)
                                        ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@CopiaEColaActivity, item, 8))
                                        ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                            }
                        }
                    }
                } catch (e: IOException) {
                    "Error to set drawable in copiaecola MLA"
                }
            }
        }
    }

    /**
     * This only replaces the stored intent. The lazy extras were already read in onCreate, so a
     * new intent does not change flowId, qrData or resolveParams.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            title = ""
            // backgroundColor is a color resource id, resolved here into the action bar's
            // background drawable.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@CopiaEColaActivity, backgroundColor)))
            elevation = 0f
        }
    }

    /**
     * The track is sent before dispatch. Action types other than DEEPLINK and INPUT only send the
     * track.
     */
    fun handleAction(actionDto: ActionDto, data: Any?) {
        actionDto.track?.sendTrack(utils)
        when (actionDto.actionType) {
            ActionDto.Type.DEEPLINK -> openDeeplink(actionDto.link)
            ActionDto.Type.INPUT -> {
                (data as? InputRegexCallbackDto)?.apply {
                    binding.confirmButton.isEnabled = contentType == InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE.IS_VALID
                    if (contentType == InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE.IS_VALID ) {
                        if (!qrData.isNullOrEmpty()) {
                            bindActionButton(ActionDto(
                                currentAction?.actionType,
                                "${currentAction?.link}&$qrDataKey=${Uri.encode(qrData)}",
                                currentAction?.text,
                                hierarchy = currentAction?.hierarchy,
                                track = currentAction?.track))
                        }
                    }
                }
            }
        }
    }

    /**
     * A null action leaves the button untouched. Otherwise the button becomes visible, and its
     * text, hierarchy, description and click listener are replaced, so the last bind wins.
     */
    private fun bindActionButton(action: ActionDto?) {
        action?.let { actionDto ->
            binding.confirmButton.isVisible = true
            binding.confirmButton.text = actionDto.text
            // Falls back to the "LOUD" hierarchy name when the action has none.
            binding.confirmButton.hierarchy = AndesButtonHierarchy.a(actionDto.hierarchy?.name ?: "LOUD")
            binding.confirmButton.contentDescription = actionDto.accessibility
            binding.confirmButton.setOnClickListener { handleAction(actionDto, null) }
        }
    }

    /**
     * Null or empty deeplinks are ignored. Any exception thrown while parsing the link or starting
     * the activity is caught and not handled further.
     */
    private fun openDeeplink(deeplink: String?) {
        try {
            deeplink?.let {
                if(it.isNotEmpty()) {
                    startActivity(SafeIntent(this, Uri.parse(it)))
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * This is a property initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(k(), ActivityResultHandler(this, 2))
}
