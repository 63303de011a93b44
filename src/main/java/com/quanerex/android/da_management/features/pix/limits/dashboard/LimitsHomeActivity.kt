/*
 * Shows a limits dashboard made of two lists, filled from LimitsHomeViewModel LiveData: one holds
 * status sections and the other holds period options. onCreate tracks any deep link and wires each
 * RecyclerView to its adapter. It then subscribes to the view model and only after that requests
 * data for the flow id taken from the intent URI. Picking a period closes any open modal, tracks
 * the choice, saves it in selectedPeriod and starts reauthentication. onActivityResult then
 * applies the saved period through the view model or calls showErrorMessage.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.DaManagementDimens
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.MenuIds
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.databinding.LimitsHomeBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.LimitsSectionAdapter
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.SectionPeriodsAdapter
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.FaqDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.LimitsHomeViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration

class LimitsHomeActivity : DaBaseActivity() {

    private lateinit var binding: LimitsHomeBinding

    /**
     * Despite its name, this adapter backs limitsPeriodsList and receives the lifetime and night
     * sections from currentStatus.
     */
    private val statusAdapter: SectionPeriodsAdapter by lazy {
        SectionPeriodsAdapter()
    }
    private val periodsAdapter: LimitsSectionAdapter by lazy {
        // Built lazily so supportFragmentManager and lifecycle are read from a live activity. The
        // click callback swaps its arguments into onDialogActionClick(track, dialogAction).
        LimitsSectionAdapter(supportFragmentManager, lifecycle) { dialogAction, track ->
            onDialogActionClick(track, dialogAction)
        }
    }
    private val viewModel: LimitsHomeViewModel by lazy {
        ViewModelProvider(this).get(LimitsHomeViewModel::class.java)
    }
    private var modalFragment: AndesModalCardViewFragment? = null
    /**
     * Falls back to "unknown" when there is no data URI or it lacks flow_id. The same value is
     * used for load requests, retries and dashboard tracking.
     */
    private val flowId by lazy { intent.data?.getQueryParameter(QUERY_PARAMETER_FLOW_ID) ?: "unknown" }
    private var faqDto: FaqDto? = null
    private var errorMessage: String? = null
    /**
     * Holds the chosen period id across the reauth round trip: set in onDialogActionClick and read
     * in onActivityResult.
     */
    private var selectedPeriod: String? = null
    private var initialLoad: Boolean = true

    /**
     * Passes the tracking behaviour, when present, to BannerRightImageUtils and attaches an action
     * bar with a back item tinted with the primary text color.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK").apply {
                    tintResource = ColorResources.andes_text_color_primary
                }),
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only launches that carry a data URI send the deep-link event, which records the full URI
        // string.
        intent.data?.let { uri ->
            uri.toString().let { uriString ->
                TrackDto(
                    path = PATH_LIMITS_DEEPLINK,
                    type = TrackDto.TrackActionType.EVENT,
                    data = hashMapOf("deeplink" to uriString)
                ).sendTrack(utils)
            }
        }
        // Inflated against contentView with attachToRoot false, so layout params come from that
        // parent while setContentView does the attaching.
        binding = LimitsHomeBinding.bind(
            layoutInflater.inflate(
                LayoutIds.activity_limits_home,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        binding.limitsPeriodsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LimitsHomeActivity)
            addItemDecoration(
                DividerItemDecoration(context, DaManagementDimens.da_management_divider_horizontal_margin)
            )
            adapter = statusAdapter
        }
        binding.limitsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LimitsHomeActivity)
            adapter = periodsAdapter
        }
        // The error screen appears only when both sections are null; one non-null section is
        // enough to render the status list.
        viewModel.currentStatus.observe(this) { (lifetimeSection, nightSection) ->
            if (lifetimeSection == null && nightSection == null) {
                showError(Exception()) {
                    viewModel.getLimitsHomeData(flowId)
                }
            } else {
                statusAdapter.setData(lifetimeSection, nightSection)
            }
        }
        // Null and empty lists both count as missing here, and only when both are missing. Retry
        // reloads just the periods through getPeriodsData, not the whole home data.
        viewModel.currentStatusPeriods.observe(this) { (daily, nightly) ->
            if (daily.isNullOrEmpty() && nightly.isNullOrEmpty()) {
                showError(Exception()) {
                    viewModel.getPeriodsData()
                }
            } else {
                periodsAdapter.setData(daily, nightly)
            }
        }

        // Requested after both observers are registered, so the first emissions reach the
        // adapters.
        viewModel.getLimitsHomeData(flowId)
        TrackDto(
            path = PATH_LIMITS_DASHBOARD,
            type = TrackDto.TrackActionType.VIEW,
            data = hashMapOf("flow_id" to flowId)
        ).sendTrack(utils)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.da_management_limits_help, menu)
        // The help item is hidden while faqDto is null. menu is nullable, so the lookup is skipped
        // when no menu is given.
        val isHelpVisible = faqDto != null
        menu?.findItem(DaManagementIds.da_management_limits_help_button)?.isVisible = isHelpVisible

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == DaManagementIds.da_management_limits_help_button) {
            // Opens the FAQ link only when one exists, but still sends the FAQ track whenever
            // faqDto is set. Returning super keeps the default handling for other items such as
            // back.
            faqDto?.link?.let { link -> startActivity(SafeIntent(this, Uri.parse(link))) }
            faqDto?.track?.sendTrack(utils)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reapplied on every resume: empty title, secondary background color and no elevation, giving
     * a flat toolbar.
     */
    override fun onResume() {
        super.onResume()
        val toolbarView = supportActionBar
        toolbarView?.apply {
            title = ""
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@LimitsHomeActivity,
                        ColorResources.andes_bg_color_secondary
                    )
                )
            )
            elevation = 0.0f
        }
    }

    /** Shows a generic error screen. */
    private fun showError(exception: Exception, onRetry: () -> Unit) {
        // Draws into binding.clContent, so this must run only after onCreate has bound the layout.
        // The retry lambda reruns whichever load failed.
        ErrorScreenPresenter(
            applicationContainer = binding.clContent,
            exception = exception,
            location = LimitsHomeActivity::class.java.name,
            onRetry = { onRetry() },
            utils = utils
        ).showErrorView()
    }

    private fun onDialogActionClick(
        track: TrackDto,
        dialogAction: Pair<String, String?>?
    ) {
        modalFragment?.dismiss()
        dialogAction?.let { (periodId, uiAction) ->
            track.data = hashMapOf("period" to periodId.replace(" ", "_").replace("à", "a"))
            track.sendTrack(utils)

            selectedPeriod = periodId

            // Progress stays visible until onActivityResult hides it for either reauth request
            // code.
            showProgress()
            // A non-null uiAction starts reauth with that action under code 60. Otherwise the
            // withdraw reauth runs under code 61. Both codes share the same result handling.
            if (uiAction != null) {
                ReauthHelper.startReauth(this@LimitsHomeActivity, REAUTH_WITH_UI_CODE, uiAction)
            } else {
                ReauthHelper.startWithdrawReauth(this@LimitsHomeActivity, REAUTH_WITHOUT_UI_CODE)
            }
        }
    }

    private fun showErrorMessage() {
        errorMessage?.let {
            P.f(this, binding.root, AndesSnackbarType.ERROR, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REAUTH_WITH_UI_CODE, REAUTH_WITHOUT_UI_CODE -> {
                hideProgress()
                if (resultCode == RESULT_OK) {
                    // On success, the saved period goes to updatePeriods, and nothing happens if
                    // no period was saved. Any other result calls showErrorMessage, which acts
                    // only while errorMessage is set.
                    selectedPeriod?.let(viewModel::updatePeriods)
                } else {
                    showErrorMessage()
                }
            }

            REAUTH_FAQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    viewModel.getLimitsHomeData(flowId)
                } else if (resultCode == RESULT_CANCELED && data?.extras?.getBoolean(ERROR_MESSAGE) ?: false) {
                    showErrorMessage()
                }
            }
        }
    }

    private companion object {
        const val ERROR_MESSAGE = "show_error_message"
        const val QUERY_PARAMETER_FLOW_ID = "flow_id"
        const val PATH_LIMITS_DEEPLINK = "/accounts_admin/limits/deeplink"
        const val PATH_LIMITS_DASHBOARD = "/accounts_admin/limits/dashboard"
        /**
         * These request codes tell results apart in onActivityResult, so they must stay distinct.
         */
        const val REAUTH_WITH_UI_CODE = 60
        const val REAUTH_WITHOUT_UI_CODE = 61
        const val REAUTH_FAQ_CODE = 62
    }
}
