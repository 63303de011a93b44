/*
 * Shows the detail screen for one limits entry, whose id comes from the "id" query parameter of
 * the launching intent's data URI. onCreate binds two lists to LimitsDetailViewModel: the FAQ list
 * fills from currentStatus and the action list fills from actionsStatus. Every tracking event
 * carries a flow id that is created once per instance and is also handed to the view model before
 * the fetch starts. The FAQ data loaded by the view model controls whether the help menu item is
 * shown and what it opens.
 */
package com.quanerex.android.da_management.features.pix.limits.detail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.MenuIds
import com.quanerex.android.da_management.databinding.ActivityLimitsDetailBinding
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.ActionAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.LimitEditAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.dialogs.DetailDialogCallback
import com.quanerex.android.da_management.features.pix.limits.detail.models.FaqDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto.TrackActionType
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity

class LimitsDetailActivity : DaBaseActivity(), DetailDialogCallback {

    private lateinit var binding: ActivityLimitsDetailBinding

    private var modalFragment: AndesModalCardViewFragment? = null

    /**
     * Created lazily by createUUID on first use, so the view-load track, the view model and the
     * FAQ adapter's fallback tag all share one value.
     */
    private val flowId: String by lazy(::createUUID)

    private val limitsViewModel by viewModels<LimitsDetailViewModel>()

    private val faqAdapter by lazy {
        // For the two FAQ ids "limit_detail_faq_open" and "limit_detail_faq_close", the click is
        // tracked with that id as its flow_id. Any other id is replaced by the activity's flowId,
        // so "x" is tracked as flow_id equal to flowId.
        LimitEditAdapter { flowId ->
            val tag: String? = when (flowId) {
                "limit_detail_faq_open" -> "limit_detail_faq_open"
                "limit_detail_faq_close" -> "limit_detail_faq_close"
                else -> this.flowId
            }

            TrackDto(
                path = "/accounts_admin/limit_details",
                actionType = TrackActionType.CLICK,
                extras = tag?.let {
                    hashMapOf("flow_id" to it)
                }
            ).sendTrack(utils)
        }
    }

    private val limitsAdapter by lazy {
        // Only the track object is used from an action click, and it is forwarded to sendTrack.
        ActionAdapter { _, _, track ->
            sendTrack(track)
        }
    }

    /**
     * A null track is ignored, so actions without tracking data send nothing.
     */
    private fun sendTrack(dto: TrackDto?) {
        dto?.sendTrack(utils)
    }

    private var faqDto: FaqDto? = null

    private var limitsId: String? = null
    private var pendingUpdateBody: LimitsUpdateBody? = null

    private var isActive = true

    /**
     * Limits are cleared from the view model before the activity closes, which also happens on the
     * error path in onActivityResult.
     */
    override fun finish() {
        limitsViewModel.clearLimits()

        super.finish()
    }

    /**
     * The Melidata behaviour is passed on only if the collection has one. The action bar always
     * gets the "BACK" item in the primary text colour.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val behaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)

        if (behaviour != null) {
            BannerRightImageUtils.setDeferredMelidataConfiguration(
                behaviour as MelidataBehaviour?
            )
        }

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of(ACTION_BAR_TYPE).apply {
                    color = ColorResources.andes_text_color_primary
                }
            ),
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLimitsDetailBinding.bind(
            layoutInflater.inflate(
                LayoutIds.activity_limits_detail,
                contentView,
                false
            )
        )

        setContentView(
            binding.scrollView
        )

        // For a URI ending in "?id=abc", limitsId becomes "abc". If the parameter is missing,
        // limitsId stays null and the detail fetch below is skipped.
        this.intent?.data?.getQueryParameter("id")?.let { id ->
            limitsId = id
        }

        binding.limitsList.apply {
            setHasFixedSize(true)
            setLayoutManager(
                LinearLayoutManager(this@LimitsDetailActivity)
            )
            adapter = faqAdapter
        }

        binding.limitsActions.apply {
            setHasFixedSize(true)
            setLayoutManager(
                LinearLayoutManager(this@LimitsDetailActivity)
            )

            adapter = limitsAdapter
        }

        limitsViewModel.apply {
            // faqDto is stored before invalidateOptionsMenu so that the rebuilt menu sees it. A
            // null faqEdit clears the FAQ list instead of leaving old rows.
            currentStatus.observe(this@LimitsDetailActivity) { status ->
                if (status is GetLimitsDetail) {
                    faqDto = status.data.faq
                    invalidateOptionsMenu()

                    faqAdapter.setItems(status.data.faqEdit ?: listOf())
                }
            }

            actionsStatus.observe(this@LimitsDetailActivity) { status ->
                if (status is ChangeStatus) {
                    limitsAdapter.setItems(status.data?.actions)
                }
            }
        }

        // The id is set before getLimitsDetailData runs, so the fetch can use this flow id.
        limitsViewModel.flowId = flowId

        limitsId?.let {
            limitsViewModel.getLimitsDetailData(it)
        }

        TrackDto(
            path = "/accounts_admin/limits/modify_limit",
            actionType = TrackActionType.VIEW,
            extras = hashMapOf("flow_id" to flowId)
        ).sendTrack(utils)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK, the stored body is sent to updateLimits only for request codes 53 and
        // 54. Any other result code, for any request, cancels with the error-message flag, drops
        // the pending body and closes the screen.
        if (RESULT_OK == resultCode) {
            if (requestCode == 53 || requestCode == 54) {
                pendingUpdateBody?.let { body ->
                    limitsViewModel.updateLimits(body)
                }
            }
        } else {
            setResult(
                RESULT_CANCELED,
                Intent().apply {
                    putExtra("show_error_message", true)
                }
            )

            pendingUpdateBody = null
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.da_management_limits_help, menu)
        // The help button stays hidden until a detail status supplies a non-null faq.
        val visible = faqDto != null

        menu?.findItem(DaManagementIds.da_management_limits_help_button)?.isVisible = visible

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == DaManagementIds.da_management_limits_help_button) {

            // The link and the track are handled independently, so either can be present without
            // the other. The call still falls through to the superclass.
            faqDto?.link?.let {
                startActivity(SafeIntent(this, Uri.parse(it)))
            }

            faqDto?.track?.let {
                sendTrack(it)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume and resets the title to empty, the background colour and the
        // elevation.
        supportActionBar?.apply {
            title = ""

            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(this@LimitsDetailActivity,
                        ColorResources.andes_bg_color_secondary)
                )
            )

            elevation = DA_ACTIVITY_ELEVATION_OFF

        }
    }

    companion object {
        private const val DA_ACTIVITY_ELEVATION_OFF = 0F
        private const val ACTION_BAR_TYPE = "BACK"
    }
}
