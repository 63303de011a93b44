/*
 * Hosts a screen that shows server-described components in a list and passes user actions to a
 * view model that calls an SDK. When the view model publishes its model, the activity stores the
 * init and loading component lists, preloads images, sets up the list and registers events. Later
 * SDK states switch the list between those two stored lists and dispatch the events they trigger.
 * A uuid and a pin are kept in the "prepaid_preference" shared preferences, and the usePrepaidPin
 * flag, set by certain SDK events, decides whether the next action sends the stored pin or a fresh
 * random one.
 */
package com.mercadopago.android.prepaid.mvvm.globe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.prepaid.databinding.GlobeActivityBinding
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.extensions.setUpList
import com.mercadopago.android.prepaid.common.interfaces.ActionListener
import com.mercadopago.android.prepaid.common.mvvm.EventRunnable
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.PrepaidPreferences
import com.mercadopago.android.prepaid.common.util.RandomStringGenerator
import com.mercadopago.android.prepaid.common.util.SessionUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.prepaid_globe.manager.GlobeManager
import java.util.UUID
import com.mercadopago.android.prepaid.common.util.applyBackground

class GlobeActivity : StandardNavigationActivity<GlobeViewModel, GlobeModel, GlobeActivityBinding>(ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled from the model's components with the value.components of the first entry whose type
     * matches ON_LOADING (ON_INIT for the next field); both stay null until the model arrives or
     * when no such entry exists.
     */
    private var loadingComponents : List<Component>? = null
    private var initComponents : List<Component>? = null
    /**
     * Set true by the on_hash_account_invalid or on_hash_account_record_success events and reset
     * to false after one action is sent, so it affects only the next callSdkMethod call.
     */
    private var usePrepaidPin : Boolean = false

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory<GlobeViewModel> =
        GlobeViewModel.GlobeViewModelFactory(
            viewTimeMeasurer,
            PrepaidCoordinator.getInstance(),
            GlobeManager(this)
            )

    override fun getNavigationCallbacks(): StandardNavigationActivity.NavigationCallbacks = defaultNavigationCallbacks
    override fun getInteractionListener(): ActionListener = actionListener

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = GlobeActivityBinding.inflate(inflater)

    /**
     * Created on first use, so onCreate, onResume, onStop and the SDK-state observer all share one
     * adapter instance.
     */
    private val adapterLazy : Lazy<PrepaidComponentAdapter> = lazy { PrepaidComponentAdapter(actionListener) }

    private fun getAdapter() : PrepaidComponentAdapter = adapterLazy.value

    private val actionListener = object : ActionListener {
        override fun onAction(actionValue: ActionValue) {
            // Reuses the stored uuid; when it is empty, a random UUID is generated and saved so
            // later actions send the same value.
            var uuid = getSharedPreferences("prepaid_preference", MODE_PRIVATE).getString("uuid", "")!!
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()
                PrepaidPreferences.saveValue(this@GlobeActivity, "uuid", uuid)
            }
            // A random pin is used unless usePrepaidPin is set, in which case the pin saved under
            // prepaid_globe_pin is read instead.
            var sdkPin = RandomStringGenerator.generateRandomPassword()
            if(usePrepaidPin){
                sdkPin = getSharedPreferences("prepaid_preference", MODE_PRIVATE).getString("prepaid_globe_pin", "")
            }

            viewModel.callSdkMethod(actionValue, uuid, sdkPin!!,usePrepaidPin)
            // Cleared right after the call, so the stored pin is sent for this one action only.
            usePrepaidPin = false

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.modelState?.observe(this){
            val globeModel = it as GlobeModel
            // Only a site id equal to "MLC" builds the screen; any other site reports
            // INVALID_SITE_ACCESS through the view model, and nothing else from the model is
            // applied.
            if (!"MLC".equals(SessionUtils.getSiteId3())) {
                viewModel.showError(SessionUtils.getSiteId3(), ErrorManager.ErrorValue.INVALID_SITE_ACCESS.code())
            } else {
                setupNavBar(globeModel.navBar)
                globeModel.components?.let {
                    initComponents =  it.firstOrNull { it.type == GlobeComponentType.ON_INIT.type }?.value?.components
                    loadingComponents = it.firstOrNull { it.type == GlobeComponentType.ON_LOADING.type }?.value?.components
                    // preload loading icons
                    loadingComponents?.forEach {
                        it.value?.components?.filter { it.type == "image" }?.mapNotNull {
                            it.value?.image
                        }?.ifEmpty { null }?.let { images ->
                            ImageLoaderProvider.c().let {
                                images.forEach { image -> it.g(image) }
                                it.b()
                            }
                        }
                    }
                    // Shows the init components first; the loading list is kept aside until an SDK
                    // state asks for it.
                    binding.globeListRecyclerView.setUpList(getAdapter(),initComponents)

                }

                globeModel.popups?.let {
                    setComponents(it)
                }

                globeModel.styles?.let {
                    E0.l(binding.globeListRecyclerView, it)
                    applyBackground(binding.globeViewRoot, it.background)
                }

                globeModel.onLoadEvents?.let { handleOnLoadEvents(it) }

                globeModel.dataEmitEvents?.let {
                    registerDataEmitEvents(it)
                }

                globeModel.onTimerFinishedEvents?.let {
                    // Resets the list to the init components before registering the timer-finished
                    // events.
                    binding.globeListRecyclerView.setUpList(getAdapter(),initComponents)
                    registerEvents(it)
                }

                // Screen-lock results become runnables built from this model, passed 1 for success
                // and 2 for cancel.
                globeModel.onScreenLockSuccess?.let { permissionSuccessAction = EventRunnable(this, it, 1) }
                globeModel.onScreenLockCancel?.let { permissionFailureAction = EventRunnable(this, it, 2) }

            }

        }
        // Components pushed by the view model are appended after the current items rather than
        // replacing the list.
        viewModel.newComponentsLiveData.observe(this) { components -> getAdapter().appendItems(components) }

        viewModel.sdkState.observe(this) { sdkState ->
            sdkState.mainComponent?.let {
                // Maps the requested main component to the matching stored list; a null or empty
                // list, as before the model arrives, leaves the current items on screen.
                val components = when (it) {
                    GlobeComponentType.ON_INIT -> initComponents
                    GlobeComponentType.ON_LOADING -> loadingComponents
                }
                if(!components.isNullOrEmpty()) {
                    getAdapter().submitList(components)
                }
            }

            sdkState.eventToTrigger?.let {
                val event = it.first
                // An invalid hash account rotates both stored values: a new uuid and a new random
                // pin are saved, and usePrepaidPin is set so the next action sends that pin.
                if(event.type == "on_hash_account_invalid"){
                    val uuid = UUID.randomUUID().toString()
                    PrepaidPreferences.saveValue(this@GlobeActivity, "uuid", uuid)
                    val pin = RandomStringGenerator.generateRandomPassword()
                    PrepaidPreferences.saveValue(this@GlobeActivity, "prepaid_globe_pin", pin)
                    usePrepaidPin = true
                }
                if(event.type == "on_hash_account_record_success"){
                    usePrepaidPin = true
                }
                if(event.type == "on_update_enrollment_success"){
                    PrepaidPreferences.saveValue(this@GlobeActivity, "prepaid_globe_pin", "")
                }
                // Tracks the event when it carries tracking data, then dispatches its action,
                // built with the pair's second value, the current action params and the same
                // listener.
                event.tracking?.let { viewModel.trackEvent(it,event.action?.value?.extraData) }
                ActionDispatcher.dispatch(viewModel.getGenericAction(event.action, viewProvider, it.second, actionParams, actionListener))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the list up again with the init components each time the screen comes back to the
        // foreground.
        binding.globeListRecyclerView.setUpList(getAdapter(),initComponents)
    }

    // Restores the initial components and, behind a feature flag, drops the screen from the back stack
    override fun onStop() {
        super.onStop()
        binding.globeListRecyclerView.setUpList(getAdapter(),initComponents)
        // The flag check is given false as its default, so without an enabled flag the screen
        // stays in the back stack.
        if(FeatureFlagChecker.isFeatureEnabled("remove_globe_from_stack", false)){
            finish()
        }
    }

}
