/*
 * Hosts the limits detail screen in the same way as the home screen. When the site is MLA it
 * builds a LimitsDetailFragment with the flow_id and id query parameters. Otherwise it shows an
 * error screen, wrapping a RedirectException in a TraceableError with REDIRECT_ERROR, and its
 * retry goes back. A view track event is sent with flow_id, activity results are forwarded to the
 * fragment, and back presses first set result code 600 for the caller. On each resume the support
 * action bar gets an empty title, a white background and no elevation.
 */
package com.quanerex.android.da_management.features.limits_cross_site

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.error.exception.data.RedirectException
import com.quanerex.android.da_management.databinding.DetailLimitsCrossSiteBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.LimitsDetailFragment
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity

class LimitsDetailCrossSiteActivity : DaBaseActivity() {

    private val binding by lazy {
        DetailLimitsCrossSiteBinding.bind(
            layoutInflater.inflate(LayoutIds.activity_detail_limits_cross_site, contentView, DEFAULT_FLAG)
        )
    }

    private val flowId: String by lazy {
        intent.data?.getQueryParameter("flow_id") ?: "unknown"
    }

    /**
     * The detail id comes from the id query parameter; a missing URI or parameter gives "unknown",
     * which is passed to the fragment as is.
     */
    private val capId: String by lazy {
        intent.data?.getQueryParameter("id") ?: "unknown"
    }

    /**
     * Typed as Fragment? and created once on first access; it is null for any site other than MLA.
     */
    private val detailFragment: Fragment? by lazy {
        if (AuthenticationInstance.siteId == "MLA") {
            LimitsDetailFragment().apply {
                arguments = bundleOf(
                    "flow_id" to flowId,
                    "id" to capId
                )
            }
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (detailFragment != null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(binding.detailLimitsContent.id, detailFragment!!)
                commit()
            }
        } else {
            val exception =
                RedirectException("Error to load fragment on limit cross site")
            // Unlike the home screen, the exception is wrapped in TraceableError so that it
            // carries the REDIRECT_ERROR code.
            showError(TraceableError(exception, errorCode = DaManagementErrorCodes.REDIRECT_ERROR)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        TrackDto(
            path = "/accounts_admin/limits/detail",
            eventType = TrackDto.TrackActionType.VIEW,
            eventData = hashMapOf("flow_id" to flowId)
        ).sendTrack(utils = utils)
    }

    override fun onBackPressed() {
        // Result code 600 is set before the back press is dispatched, so it is the result the
        // caller receives if this activity finishes.
        setResult(600)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, after the base class has run, so the bar stays untitled, white
        // and flat whenever this screen comes back to the front.
        supportActionBar?.apply {
            title = ""
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@LimitsDetailCrossSiteActivity, ColorResources.andes_white)))
            elevation = 0F
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded manually to the detail fragment; for sites other than MLA the
        // fragment is null and nothing is forwarded.
        detailFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val melidataBehaviour: MelidataBehaviour? =
            behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(
                it
            )
        }
        ActionBarBehaviour.Builder().apply {
            val backActionBarType = ActionBarType.of(
                ACTION_BAR_TYPE
            ).apply {
                // The back item's flags use black here, whereas the home screen uses the white
                // background color.
                flags = android.R.color.black
            }
            withActionItem(backActionBarType)
        }.also {
            ToStringAppender.attachActionBarBehaviour(it, behaviourCollection)
        }
    }

    /**
     * Takes any Exception; onCreate passes a TraceableError, and onRetry runs when the error view
     * dispatches its action.
     */
    fun showError(exception: Exception, onRetry: () -> Unit) {
        // The detail container is hidden before the error view is laid over binding.root.
        binding.detailLimitsContent.isVisible = false
        ErrorScreenPresenter(
            parent = binding.root,
            exception = exception,
            className = LimitsDetailCrossSiteActivity::class.java.name,
            dispatcher = { onRetry() },
            utils = utils
        ).showErrorView()
    }

    companion object {
        private const val ACTION_BAR_TYPE = "BACK"
        private const val DEFAULT_FLAG = false
    }
}
