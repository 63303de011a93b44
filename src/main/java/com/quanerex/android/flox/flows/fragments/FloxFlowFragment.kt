/*
 * Hosts one flox flow in a fragment. newInstance packs the first event and common setup into the
 * arguments, onCreateView gets a flox from the provider under an id and stores it in an
 * activity-scoped FloxViewModel, and onViewCreated fires the first event only on a fresh start.
 * The result launcher, the permissions callback and the overlay observer all reach the flox
 * through that view model. onSaveInstanceState writes the form state and flox id, so a recreated
 * fragment asks the provider for the same id; onDestroy unsubscribes from the permissions channel
 * and clears the forms.
 */
package com.quanerex.android.flox.flows.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.di.DependencyInjector
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.flows.activities.FlowActivity
import com.quanerex.android.flox.flows.overlay.OverlayBrickBuilder
import com.quanerex.android.flox.flows.overlay.OverlayFlow
import com.quanerex.android.flox.flows.permissions.PermissionsEventHandler
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider
import com.quanerex.android.flox.utils.FloxTracker
import com.quanerex.android.flox.utils.FloxUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FloxFlowFragment : Fragment() {

    private var flowActivity: FlowActivity? = null
        private set

    private lateinit var viewModel: FloxViewModel

    /**
     * These collaborators are fetched from the dependency injector when the fragment object is
     * constructed, before onAttach runs.
     */
    private val tracker = DependencyInjector.getDI().get(FloxTracker::class.java)

    private val floxProvider = DependencyInjector.getDI().get(FloxInstanceProvider::class.java)

    private val overlayManager = DependencyInjector.getDI().get(OverlayFlow::class.java)

    private val permissionsManager = DependencyInjector.getDI().get(PermissionsEventHandler::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FlowActivity) {
            flowActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first event and the common setup are read from the arguments later, so a fragment
        // built without newInstance fails here.
        if (arguments == null) {
            throw IllegalStateException("FloxFlowFragment must be instantiated using newInstance()")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A restored fragment reuses its saved id; a new one gets a timestamped id
        val floxId = savedInstanceState?.getString(FLOX_ID_FRAGMENT_KEY) ?: run {
            // With module "pay" the id looks like flow_yyyyMMdd_HHmmss_pay; if the arguments give
            // no setup, string concatenation appends "null".
            val moduleName = arguments?.let { FloxUtils.getFloxCommonSetup(it) }?.module
            "flow_" + SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault()).format(Date()) + "_" + moduleName
        }

        // After a restore the saved bundle is passed instead of the arguments; it also carries the
        // common setup written in onSaveInstanceState.
        val flox = (floxProvider as DefaultFloxInstanceProvider).provideFlox(
            floxId,
            requireActivity() as AppCompatActivity,
            savedInstanceState ?: arguments
        )

        val activity = requireActivity()
        // The view model is keyed to the activity, so every FloxFlowFragment in that activity
        // shares the same instance and its flox survives configuration changes.
        viewModel = ViewModelProvider(activity).get(FloxViewModel::class.java)
        viewModel.flox = flox

        // The callback reads the flox from the view model when the result arrives, not the local
        // value captured here.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.flox?.startActivityForResultApi?.performResult(result)
        }

        flox?.startActivityForResultApi?.resultLauncher = resultLauncher

        // A permissions result only releases the flox permission listener of the request.
        permissionsManager.permissionsCallback = { _ -> flox?.clearFloxRequestPermissionsListener() }

        // Subscribes on every onCreateView; the only unsubscribe is in onDestroy.
        DataDispatcher.subscribe(PERMISSIONS_EVENT_CHANNEL, permissionsManager)

        return inflater.inflate(
            R.layout.flox_flow_fragment_container,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        DataDispatcher.unsubscribe(PERMISSIONS_EVENT_CHANNEL, permissionsManager)
        // This guard covers a fragment destroyed before onCreateView set the view model.
        if (::viewModel.isInitialized) {
            viewModel.flox?.formManager?.clearAll()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val floxCommonSetup = FloxUtils.getFloxCommonSetup(arguments)
        // The same key as in newInstance is used, so the restored bundle handed to provideFlox
        // holds the setup as well.
        outState.putSerializable(FLOX_COMMON_SETUP, floxCommonSetup)

        viewModel.flox?.let { flox ->

            flox.saveFormState(outState)
            // Saving the id lets onCreateView reuse it on recreation instead of making a new
            // timestamped one.
            outState.putString(FLOX_ID_FRAGMENT_KEY, flox.id)
            flox.saveStateWithBundleSizeValidation(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val containerId = R.id.flow_flox_fragment_container

        val firstEvent = arguments?.getSerializable(FIRST_EVENT) as? FloxEvent<*>
        // When the arguments hold no first event, the container id, tracker module and form state
        // are all left untouched.
        firstEvent?.let { event ->

            viewModel.flox?.flowFragmentContainerId = containerId

            viewModel.flox?.floxModule?.let { tracker.setModule(it) }

            viewModel.flox?.restoreFormState(savedInstanceState)

            // The first event fires only on a fresh start; after recreation the restored form
            // state stands instead.
            if (savedInstanceState == null) {
                viewModel.flox?.performEvent(event)
            }
        }

        // Disabling this callback before dispatching again sends the back press to the next
        // enabled callback or the activity default, so it does not run this block again.
        requireActivity().onBackPressedDispatcher.addCallback {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Must run after onCreateView, because the overlay observer needs the root view and the
        // flox set there.
        observeFloxOverlay(viewModel.flox)
    }

    private fun observeFloxOverlay(flox: Flox?) {
        val activity = requireActivity()
        // Does nothing when the view or the overlay live data is null. A null overlay brick maps to
        // a null view, which is still passed to the renderer.
        view?.let { rootView ->
            flox?.flowOverlayLiveData?.let { data ->
                data.map(OverlayBrickBuilder(flox)).observe(
                    activity,
                    { floxOverlayModel ->
                        overlayManager.renderOverlayForFlow(floxOverlayModel, rootView)
                    },
                )
            }
        }
    }

    companion object {
        /**
         * The arguments it sets are what onCreate checks and what onCreateView and onViewCreated
         * read.
         */
        fun newInstance(firstEvent: FloxEvent<*>, commonSetup: FloxCommonSetup): FloxFlowFragment {
            val fragment = FloxFlowFragment()
            val args = Bundle()
            args.putSerializable(FIRST_EVENT, firstEvent)
            args.putSerializable(FLOX_COMMON_SETUP, commonSetup)
            fragment.arguments = args
            return fragment
        }

        const val FLOX_ID_FRAGMENT_KEY = "flox_id_fragment_key"
        private const val TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss"
        private const val FIRST_EVENT = "FIRST_EVENT"
        private const val FLOX_COMMON_SETUP = "FLOX_COMMON_SETUP"
        private const val PERMISSIONS_EVENT_CHANNEL = "PERMISSIONS_RESULT"
    }
}
