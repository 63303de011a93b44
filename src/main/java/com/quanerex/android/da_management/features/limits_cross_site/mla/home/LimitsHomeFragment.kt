/*
 * Shows the limits home screen: it fetches data through LimitsHomeViewModel and lets
 * HandleViewModelStatusReference render each status that the view model posts. The status is
 * observed in onCreate, and getLimitsHome is called in onCreateView after flowId is read from the
 * arguments. Taps in the section list come back through handleViewAction, which tracks them and
 * can open a deeplink for a result. A RESULT_OK return for that request code reloads the data. The
 * menu captured in onCreateOptionsMenu is shared with the status handler, which fills it with
 * navbar items.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.MlaLimitsBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel.LimitsHomeViewModel
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

internal class LimitsHomeFragment : Fragment() {
    /**
     * Stays "unknown" when there are no arguments or when they hold no "flow_id" string.
     */
    private var flowId: String = "unknown"
    private val tracker by lazy { TrackingUtils() }
    internal val viewModel: LimitsHomeViewModel by lazy { LimitsHomeViewModel() }
    internal val sectionAdapter by lazy { SectionAdapter(HandleViewActionReference(this)) }
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the status handler dereferences it with !!.
     */
    internal var binding: MlaLimitsBinding? = null
    /**
     * Keeps the menu passed to onCreateOptionsMenu so the status handler and setupNavBarItems can
     * clear it and add items later; it is null until the menu is created.
     */
    internal var optionsMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)

        // The observer is bound to the fragment's own lifecycle, not the view's, so statuses can
        // arrive while binding is null.
        viewModel.status.observe(this, Observer(HandleViewModelStatusReference(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false, because the returned root is attached by the fragment
        // framework.
        binding = MlaLimitsBinding.bind(layoutInflater.inflate(LayoutIds.fragment_m_l_a_limits, container, false))

        arguments?.let {
            flowId = it.getString("flow_id") ?: "unknown"
        }

        // The view model gets flowId before loading starts, and every view recreation starts a new
        // load.
        viewModel.flowId = flowId
        viewModel.getLimitsHome()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request code 45, the code used by openDeeplink, reloads the
        // home data; a cancelled or other result leaves the screen as it is.
        if (requestCode == OPEN_DEEPLINK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.getLimitsHome()
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    internal fun openDeeplink(deeplink: String?) {
        try {
            // A null or empty deeplink is ignored, and nothing starts when the fragment has no
            // activity.
            if (!deeplink.isNullOrEmpty()) {
                activity?.let {
                    it.startActivityForResult(SafeIntent(it, Uri.parse(deeplink)), OPEN_DEEPLINK_REQUEST_CODE)
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or starting the intent is only logged, so the screen
            // stays where it is.
            DaSingletonUtils.log("Error to open deeplink")
        }
    }

    internal fun handleViewAction(viewAction: ViewAction) {
        // The track, when present, is sent before the type check, so every action type is tracked.
        viewAction.track?.sendTrack(tracker)

        when(viewAction.type) {
            // Only OPEN_DEEPLINK actions lead to further work; other types are tracked and
            // otherwise ignored.
            ActionDto.Type.OPEN_DEEPLINK -> openDeeplink(viewAction.deeplink)
            else -> {}
        }
    }

    internal companion object {
        internal const val OPEN_DEEPLINK_REQUEST_CODE = 45
    }
}
