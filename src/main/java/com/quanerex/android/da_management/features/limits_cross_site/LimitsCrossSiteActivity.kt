/*
 * Hosts the limits home screen. On creation it installs its layout and, when the signed-in site is
 * MLA, places a LimitsHomeFragment in the content container. Otherwise it shows an error screen
 * whose retry action goes back. The flow_id query parameter is read once from the launching URI,
 * passed to the fragment and sent with a view track event. Activity results are forwarded to the
 * fragment, and the behaviours hook sets the deferred Melidata configuration and a back action
 * bar.
 */
package com.quanerex.android.da_management.features.limits_cross_site

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.error.exception.data.RedirectException
import com.quanerex.android.da_management.databinding.ActivityLimitsCrossSiteBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.LimitsHomeFragment
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity

class LimitsCrossSiteActivity : DaBaseActivity() {

    /**
     * Inflated lazily against contentView without attaching, since DEFAULT_FLAG is false;
     * setContentView in onCreate then installs the root.
     */
    private val binding by lazy {
        ActivityLimitsCrossSiteBinding.bind(
            layoutInflater.inflate(
                LayoutIds.activity_limits_cross_site,
                contentView,
                DEFAULT_FLAG
            )
        )
    }

    /**
     * Falls back to "unknown" when the intent has no URI or the URI lacks flow_id, so a launch
     * with no data tracks flow_id=unknown.
     */
    private val flowId: String by lazy {
        intent.data?.getQueryParameter("flow_id")
            ?: "unknown"
    }

    /**
     * Lazy, so the site check and fragment creation happen once; any site other than MLA yields
     * null and leads to the error branch in onCreate.
     */
    private val homeFragment by lazy {
        if (AuthenticationInstance.siteId == "MLA") {
            LimitsHomeFragment().apply {
                arguments = bundleOf("flow_id" to flowId)
            }
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (homeFragment != null) {
            with(supportFragmentManager.beginTransaction()) {
                // The !! is backed by the null check above, because the lazy value never changes
                // after first access.
                replace(binding.limitsContent.id, homeFragment!!)
                commit()
            }
        } else {
            val exception =
                RedirectException("Error to load fragment on limit cross site")
            // Retry goes back rather than reloading, since the fragment stays null for this site.
            showError(exception, {
                onBackPressedDispatcher.onBackPressed()
            })
        }

        // Sent on every onCreate, including the error case and recreation.
        TrackDto(
            path = "/accounts_admin/limits/home",
            eventType = TrackDto.TrackActionType.VIEW,
            eventData = hashMapOf("flow_id" to flowId)
        ).sendTrack(utils = utils)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded manually to the home fragment; for sites other than MLA the
        // fragment is null and nothing is forwarded.
        homeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val melidataBehaviour: MelidataBehaviour? = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.let { BannerRightImageUtils.setDeferredMelidataConfiguration(it) }
        ActionBarBehaviour.Builder().apply {
            val backActionBarType = ActionBarType.of(
                ACTION_BAR_TYPE
            ).apply {
                flags = ColorResources.andes_bg_color_white
            }
            withActionItem(backActionBarType)
        }.also {
            ToStringAppender.attachActionBarBehaviour(it, behaviourCollection)
        }
    }

    fun showError(exception: Exception, onRetry: () -> Unit) {
        // The content container is hidden before the error view is laid over binding.root.
        binding.limitsContent.isVisible = false
        ErrorScreenPresenter(
            parent = binding.root,
            exception = exception,
            className = LimitsCrossSiteActivity::class.java.name,
            dispatcher = { onRetry() },
            utils = utils
        ).showErrorView()
    }

    companion object {
        private const val ACTION_BAR_TYPE = "BACK"
        private const val DEFAULT_FLAG = false
    }
}
