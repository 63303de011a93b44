package com.mercadopago.wallet.about

import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.u8
import com.quanerex.android.action.bar.ActionBarBehaviour
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.BehaviourManager
import com.quanerex.android.melidata.FablTracker
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationManagerComponent
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.util.SiteUtils
import com.mercadopago.wallet.R
import java.util.Calendar

class AboutFragment : AbstractFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Throws if the fragment is detached or the host is not an AbstractActivity; the next line
        // uses requireActivity, which also throws when detached.
        val actionbar = (activity as AbstractActivity?)!!.supportActionBar
        (requireActivity() as AbstractActivity).getComponent(ActionBarComponent::class.java)
            ?.setBehaviour(ActionBarBehaviour.of("BACK"))
        // Skipped entirely when the activity has no support action bar.
        actionbar?.let {
            it.t(false)
            it.v(true)
            it.E(getString(R.string.title_activity_about))
            it.elevation = resources.getDimension(R.dimen.ui_components_action_bar_shadow_height)
            it.G()
        }
    }
    /**
     * Holds the result of addBehaviour from onBehavioursCreated and stays false until that runs.
     */
    private var hasNavigationManager: Boolean = false
    /**
     * These view fields are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvAboutAppVersion: TextView
    lateinit var buttonRateApp: AndesButton
    lateinit var tvTyc: TextView
    lateinit var tvPdp: TextView
    lateinit var tvLegal: TextView
    lateinit var meliToolbar: MeliToolbar
    lateinit var tvA11y: TextView
    var counter: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val logo = view.findViewById<ImageView>(R.id.about_app_logo)
        val logoLoader = u8.l()
        logoLoader.withName("about_logo_mp")
        logoLoader.withCallback(AboutLogoCallback())
        logoLoader.into(logo)
        // Logo taps go to AboutClickListener with code 0; the rate button uses code 1.
        logo.setOnClickListener(AboutClickListener(this, 0))
        // The format argument is the device's current calendar year, read each time the view is
        // created.
        val copy = getString(
            R.string.wallet_app_about_copyright,
            Calendar.getInstance()[Calendar.YEAR]
        )
        val copyright = view.findViewById<TextView>(R.id.about_copyright)
        copyright.text = copy
        tvAboutAppVersion = view.findViewById(R.id.about_app_version)
        tvPdp = view.findViewById(R.id.about_app_pdp)
        tvTyc = view.findViewById(R.id.about_app_tyc)
        tvLegal = view.findViewById(R.id.about_app_legal)
        buttonRateApp = view.findViewById(R.id.about_app_rate)
        meliToolbar = view.findViewById(R.id.about_toolbar)
        tvA11y = view.findViewById(R.id.about_a11y)
        meliToolbar.setNavigationAction(requireActivity(), ToolbarConfiguration.Action.BACK)
        val aboutUpdateVersionText = getString(R.string.about_app_version)
        var versionName: String? = null
        // If the package lookup throws NameNotFoundException, the error is logged and versionName
        // stays null. A null or empty name then hides the version row instead of showing the
        // template.
        try {
            val packageInfo =
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            versionName = packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            timber.log.b.b(e)
        }
        if (versionName.isNullOrEmpty()) {
            tvAboutAppVersion.visibility = View.GONE
        } else {
            val aboutAppVersion =
                aboutUpdateVersionText.replace("#VERSION_NUMBER#", versionName, false)
            tvAboutAppVersion.text = aboutAppVersion
        }
        buttonRateApp.setOnClickListener(AboutClickListener(this, 1))
        val siteId = AuthenticationFacade.getSiteId()
        // siteId!! throws when no site id is available, and past this check it is non-null for the
        // later lookups. Each of the three links is wired, with codes 0, 1 and 2, and shown only
        // when its site list contains the site.
        if (SiteUtils.containsSite(
                siteId!!,
                SiteUtils.pdpSites
            )
        ) {
            tvPdp.setOnClickListener(AboutLinkClickListener(this, siteId, 0))
            tvPdp.visibility = View.VISIBLE
        }
        if (SiteUtils.containsSite(
                siteId,
                SiteUtils.tycSites
            )
        ) {
            tvTyc.setOnClickListener(AboutLinkClickListener(this, siteId, 1))
            tvTyc.visibility = View.VISIBLE
        }

        if (SiteUtils.containsSite(siteId, SiteUtils.legalSites)) {
            tvLegal.setOnClickListener(AboutLinkClickListener(this, siteId, 2))
            tvLegal.visibility = View.VISIBLE
        }
        // The site id is fetched again and passed before the fragment, which selects a different
        // AboutLinkClickListener constructor. Unlike the three links above, this row is shown for
        // every site.
        val currentSiteId = AuthenticationFacade.getSiteId()
        tvA11y.setOnClickListener(AboutLinkClickListener(currentSiteId, this))
        tvA11y.visibility = View.VISIBLE

        // A track with path ABOUT is sent on each view creation.
        FablTracker.createTrack(null).setPath("ABOUT").send()

        // getView returns the view inflated in onCreateView, so the scroll view gets the solid
        // gray background.
        val contentLayout = getView()?.findViewById<ScrollView>(R.id.about_scrollview)

        contentLayout?.background = ColorDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.andes_gray_040_solid
            )
        )
        if (hasNavigationManager) {
            val navigationManagerComponent = getComponent(NavigationManagerComponent::class.java)
        }

        // The collaborator component may be absent; when present, it gets supportOperators(true).
        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.supportOperators(true)
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        // The cast throws if the collection is not a BehaviourManager. The Boolean returned by
        // addBehaviour becomes hasNavigationManager.
        hasNavigationManager =
            (behaviours as BehaviourManager).addBehaviour(FragmentNavigationManagerBehaviour())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
