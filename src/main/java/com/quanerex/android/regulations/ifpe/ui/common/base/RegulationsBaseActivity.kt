/*
 * Shared base for the regulations screens. It inflates the common layout, applies fade transitions
 * and gives subclasses the setupViewModel hook. onCreate inflates the binding first and then calls
 * setupViewModel, so subclasses can use binding from that point on. Subclasses create
 * bannerComponent, and dismissBanner animates it out. The companion helpers turn a URI into
 * RegulationsData and pick a banner from BannerRegistryStore by transition type.
 */
package com.quanerex.android.regulations.ifpe.ui.common.base

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.home.core.utils.DeeplinkListener
import com.quanerex.android.home.core.utils.DeeplinkUtils
import com.quanerex.android.regulations.ifpe.R
import com.quanerex.android.regulations.ifpe.bannerbuilder.BannerBuilder
import com.quanerex.android.regulations.ifpe.bannerbuilder.BannerBuilderHelper
import com.quanerex.android.regulations.ifpe.components.banner.BannerAnimationListener
import com.quanerex.android.regulations.ifpe.components.banner.RegulationBannerComponent
import com.quanerex.android.regulations.ifpe.databinding.RegulationsActivityBinding
import com.quanerex.android.regulations.ifpe.dtos.Banner
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.registry.BannerRegistryStore
import com.quanerex.android.regulations.ifpe.tracking.RegulationsTracker
import java.util.HashMap

abstract class RegulationsBaseActivity : AbstractActivity(), DeeplinkListener {

    /**
     * While this is null, dismissBanner neither animates nor calls finish(), so the activity stays
     * open.
     */
    protected var bannerComponent: RegulationBannerComponent? = null
    lateinit var binding: RegulationsActivityBinding

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Both calls use safe calls, so they do nothing when the behaviour or component is not
        // present.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = RegulationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModel()
    }

    open fun setupViewModel() { }

    /**
     * Both branches record the reason "invalid_type". With finishOnly true, the activity only
     * finishes. With false, it opens regulationsData.url as a deep link when that URL is non-null
     * and then finishes either way.
     */
    protected fun redirectOrFinish(regulationsData: RegulationsData, finishOnly: Boolean) {
        if (finishOnly) {
            RegulationsTracker.reset()
            RegulationsTracker.trackRedirect(regulationsData, true, "invalid_type")
            finish()
        } else {
            RegulationsTracker.reset()
            RegulationsTracker.trackRedirect(regulationsData, false, "invalid_type")

            val redirectUrl = regulationsData.url
            redirectUrl?.let {
                DeeplinkUtils.openDeeplink(
                    this,
                    it,
                    "",
                    "",
                    emptyMap(),
                    this,
                )
            }
            finish()
            // Called after finish() so the closing transition fades in the same way as the opening
            // one.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * finish() is only reached through the hide listener, not called directly. Any exception while
     * setting up the animation is logged and swallowed.
     */
    fun dismissBanner() {
        try {
            bannerComponent?.setOnHideListener { _ -> finish() }
            bannerComponent?.let {
                it.hideAnimation.setAnimationListener(BannerAnimationListener(it))
                it.startAnimation(it.hideAnimation)
            }
        } catch (e: Exception) {
            CrashTracker.logMessage(e.message)
        }
    }

    companion object {
        const val NO_VALUE = 0

        fun findBanner(
            regulationsData: RegulationsData,
            shouldShowTransitionSimplified: Boolean
        ): Banner? {
            BannerBuilderHelper()
            // isCustom and transitionType are written to shared static fields on BannerBuilder and
            // then read back, so each call overwrites them for every other reader.
            BannerBuilder.isCustom = shouldShowTransitionSimplified
            val siteId = AuthenticationFacade.getSiteId() ?: "default"
            // The type falls back from the data's transitionType to the site id, then to
            // "default". For example, a null transitionType with a null site id looks up the key
            // "default".
            val type = regulationsData.transitionType ?: siteId
            BannerBuilder.transitionType = type
            val isCustom = BannerBuilder.isCustom
            val transitionType = BannerBuilder.transitionType
            var bannerBuilder: Banner? = null
            // Custom banners and default banners are registered in separate maps
            if (isCustom) {
                val customBanners = BannerRegistryStore.customBanners
                // When the key is absent, the result stays null, and callers treat null as "no
                // banner".
                if (customBanners.containsKey(transitionType)) {
                    bannerBuilder = customBanners[transitionType]
                }
            } else {
                val defaultBanners = BannerRegistryStore.defaultBanners
                if (defaultBanners.containsKey(transitionType)) {
                    bannerBuilder = defaultBanners[transitionType]
                }
            }
            return bannerBuilder
        }

        /**
         * A null URI yields an empty RegulationsData. Otherwise every query parameter is copied
         * twice: as a string extra and into a map stored under "queries". For example, "?a=1&b=2"
         * gives extras a, b and queries={a=1, b=2}. For a repeated name, getQueryParameter returns
         * only the first value.
         */
        fun parseRegulationsData(data: Uri?): RegulationsData {
            return if (data != null) {
                var regulationsData = RegulationsData()
                val bundle = Bundle()
                val map = HashMap<String, String?>()
                data.queryParameterNames.forEach {
                    bundle.putString(it, data.getQueryParameter(it))
                    map[it] = data.getQueryParameter(it)
                }
                // putSerializable accepts the map because java.util.HashMap implements
                // Serializable.
                bundle.putSerializable("queries", map)
                regulationsData = regulationsData.create(bundle)
                regulationsData
            } else {
                RegulationsData()
            }
        }
    }
}
