/*
 * A frame layout that runs an address-list flow from the flow engine and shows the fragments and
 * views that flow produces. Construction stacks two vertical children: a container with the id the
 * behaviour uses for fragments, and a plain container for loading and overlay fallback views. If
 * the XML attributes name an app, the view initializes itself; otherwise the caller must run init,
 * once, from an AppCompatActivity. Lifecycle callbacks go straight to the behaviour. Flow events
 * either build the list fragment or, through the nested Event type, update the selection, report
 * the loaded count, or start the form activity with a configuration derived from the current flow.
 */
package com.quanerex.android.addresses.core.presentation.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.d4
import androidx.core.os.bundleOf
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.core.getConfiguration
import com.quanerex.android.addresses.core.framework.flox.core.getTracking
import com.quanerex.android.addresses.core.framework.flox.events.data.StartFormFlowEventData
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.flows.ListFlowLauncher
import com.quanerex.android.addresses.core.presentation.view.core.ActivityFragmentManagers
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import com.quanerex.android.addresses.core.presentation.widgets.LifecycleAware
import com.quanerex.android.addresses.core.presentation.widgets.behaviours.AddressesFloxBehaviour
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.flox.engine.Flox

/**
 * View that shows and manages a list of addresses.
 */
class AddressesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AddressesFloxContract, LifecycleAware {

    /**
     * Events raised by the list content toward this view, handled by the second onEvent overload.
     */
    sealed class Event {
        data class OnLoaded(val addressesCount: Int) : Event()
        data class OnAddressesSelected(val address: AddressModel?) : Event()
        data class OnAddressesFormFlowStartRequested(val data: StartFormFlowEventData) : Event()
    }

    /**
     * Listener for the loaded event, with the number of addresses.
     */
    var onLoaded: ((Int) -> Unit)? = null

    /**
     * Listener for a successful form flow.
     */
    var onFormFlowSuccess: ((AddressesFloxFlow.Response) -> Unit)? = null

    /**
     * Gets the last selected address.
     */
    var selectedAddress: AddressModel? = null
        /**
         * Every assignment notifies onAddressSelected, including null or the same address again;
         * only onEvent assigns it.
         */
        private set(value) {
            field = value
            onAddressSelected?.invoke(value)
        }

    /**
     * Listener called when the selection has changed.
     * It informs the current selected address, which may be null.
     */
    var onAddressSelected: ((AddressModel?) -> Unit)? = null

    /**
     * Set by init and null before it, so the branches of onEvent that depend on the flow do
     * nothing until then.
     */
    private var flox: Flox? = null

    /**
     * Keeps the data of the last form-start request; written in onEvent.
     */
    private var startFormFlowData: StartFormFlowEventData? = null

    /**
     * Built during construction, so it calls getLifecycle, which throws unless the context is a
     * LifecycleOwner.
     */
    private val behaviour: AddressesFloxBehaviour =
        AddressesFloxBehaviour(lifecycle, R.id.addresses_list_container)

    /**
     * Sits below the fragment container and holds at most one loading or fallback view at a time.
     */
    private val container: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Blocks a second init, but the flow's error callback resets it to false, which lets init run
     * again.
     */
    private var initialized: Boolean = false

    init {
        id = d4.e(this)
        // The first child gets R.id.addresses_list_container, the same id given to the behaviour,
        // so its fragments appear above the fallback container.
        addView(
            LinearLayout(context).apply {
                id = R.id.addresses_list_container
                orientation = LinearLayout.VERTICAL
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        addView(
            container,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        // Attributes are read only after both children exist, because init may run from here and
        // needs them.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddressesListView,
            0,
            0
        )
        // The view initializes itself only when the app attribute is present; without it, nothing
        // is launched until a caller runs init.
        attributes.getString(R.styleable.AddressesListView_addressesList_app)?.let { app ->
            val countryId = attributes.getString(R.styleable.AddressesListView_addressesList_countryId)
                ?: CountryConfigManager.getCountryConfig(context).getCountryId()
            // countryId comes from the attribute, or from the country configuration when the
            // attribute is absent.
            val configuration = AddressesFloxFlow.Configuration(app = app, countryId = countryId)
            init(configuration)
        }
        // Runs after the optional init, so the typed array is released whether or not an app
        // attribute was given.
        attributes.recycle()

        Y3.c(this, lifecycle)
    }

    /**
     * Throws IllegalStateException for any context that is not an AppCompatActivity itself, such
     * as a wrapped context.
     */
    private val activity: AppCompatActivity
        get() {
            return if (context is AppCompatActivity) {
                context as AppCompatActivity
            } else {
                throw IllegalStateException()
            }
        }

    /**
     * Initializes the addresses list view.
     */
    fun init(
        configuration: AddressesFloxFlow.Configuration,
        onErrorListener: AddressesFloxFlow.OnErrorListener? = null
    ) {
        // Both checks run before anything is attached, and initialized becomes true only after
        // addressesAttach returns.
        if (initialized) {
            throw IllegalStateException("The addresses list view is already initialized")
        }
        if (context !is AppCompatActivity) {
            throw IllegalStateException("The addresses list view should be attached to a fragmet or activity")
        }
        behaviour.addressesAttach(context as AppCompatActivity)
        initialized = true

        // Wraps the caller's listener so that an error clears initialized first; it returns the
        // caller's answer, or false when no listener was given.
        val internalOnErrorListener = object : AddressesFloxFlow.OnErrorListener {
            override fun onError(code: Int?): Boolean {
                initialized = false
                return onErrorListener?.onError(code) ?: false
            }
        }
        // No event listener is passed; list events reach this view through the onEvent overloads
        // instead.
        flox = ListFlowLauncher.createListFlow(
            activityContext = activity,
            parent = this,
            configuration = configuration,
            onEventListener = null,
            onErrorListener = internalOnErrorListener
        )
    }

    /**
     * Does nothing when no fragment manager is found.
     */
    override fun popBackStackTo(id: Int, tag: String) {
        findFragmentManager(this)?.e0(id, tag)
    }

    /**
     * Each lifecycle callback is forwarded unchanged to the behaviour.
     */
    override fun onPause() {
        behaviour.onPause()
    }

    override fun onResume() {
        behaviour.onResume()
    }

    override fun onStart() {
        behaviour.onStart()
    }

    override fun onStop() {
        behaviour.onStop()
    }

    /**
     * The lookup is delegated to ActivityFragmentManagers with this view and the given host.
     */
    override fun findFragmentManager(host: Any): FragmentManager? {
        return ActivityFragmentManagers.findFragmentManager(this, host)
    }

    override fun getAddressesFragmentContainer(): AddressesListView {
        return this
    }

    /**
     * Returns null when no fragment manager is found or the fragment it looks up is not a
     * FloxFragment.
     */
    override fun getCurrentAddressesFragment(): FloxFragment? {
        return findFragmentManager(this)?.let { fragmentManager ->
            val fragment = c4.a(fragmentManager, -1)
            return if (fragment is FloxFragment) fragment else null
        }
    }

    /**
     * Read on every call; throws IllegalStateException when the context is not a LifecycleOwner.
     */
    override fun getLifecycle(): Lifecycle {
        return (context as? LifecycleOwner)?.lifecycle ?:
            throw IllegalStateException()
    }

    override fun setAddressesFragmentAnimation(fragmentTransaction: FragmentTransaction) {
        // no_op
    }

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    /**
     * Clearing first keeps only the newest view visible; the overlay fallback below uses the same
     * replacement.
     */
    override fun showAddressesLoading(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    override fun showAddressesOverlayFallback(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    override fun clearContainer() {
        container.removeAllViews()
    }

    override fun onFormFlowResult(response: AddressesFloxFlow.Response) {
        // no_op
    }

    override fun showTitle(
        textAlign: Int,
        align: Int,
        title: String
    ) {
        // no_op
    }

    /**
     * With no current flow fragment, the overlay goes into the fallback container instead.
     */
    override fun showOverlay(view: View) {
        when (val fragment = currentAddressesFragment) {
            null -> showAddressesOverlayFallback(view)
            else -> fragment.showOverlay(view)
        }
    }

    override fun onEvent(event: AddressesFloxView.Event) {
        when (event) {
            is AddressesFloxView.Event.NewContentArrived -> {
                // These are the list fragment's arguments: the flow id, which is null before init,
                // the brick key from the event, and a first-activity flag set to true.
                val fragmentArgs = bundleOf(
                    "FLOX_ID" to flox?.id,
                    "FLOX_CONTAINER_BRICK_KEY" to event.brickId,
                    "FLOX_FIRST_ACTIVITY" to true
                )
                behaviour.onViewCreated(fragmentArgs)
            }
        }
    }

    /**
     * React to events directed to parent.
     */
    fun onEvent(event: Event) {
        // A form start runs only when the flow and its activity exist, and it returns early when
        // no configuration can be read from the flow.
        when (event) {
            is Event.OnAddressesSelected -> selectedAddress = event.address
            is Event.OnLoaded -> onLoaded?.invoke(event.addressesCount)
            is Event.OnAddressesFormFlowStartRequested -> flox?.activity?.also { activity ->
                val configuration = flox?.let { getConfiguration(it) } ?: return

                startFormFlowData = event.data

                // A non-numeric id becomes null: "42" gives 42L and "abc" gives null.
                val addressId = event.data.addressId?.toLongOrNull()
                val zipCode = event.data.zipCode
                val city = event.data.city
                // Event extras override configuration keys: {a=1} plus {a=2, b=3} gives {a=2,
                // b=3}; null event extras leave the configuration's extras as they are.
                val extras = configuration.extras + (event.data.extras ?: emptyMap())

                // The copy keeps every other field of the current flow's configuration.
                val formFlowConfiguration = configuration.copy(
                    extras = extras,
                    addressId = addressId,
                    zipCode = zipCode,
                    city = city
                )

                // Starts the form with request code 9099 and the flow's tracking, which is null
                // when the flow is null.
                AddressesFormActivity.start(
                    activity,
                    ADDRESSES_FORM_REQUEST_CHECK,
                    formFlowConfiguration,
                    this.flox?.let { getTracking(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Request code passed to AddressesFormActivity.start.
         */
        private const val ADDRESSES_FORM_REQUEST_CHECK = 9099
    }
}
