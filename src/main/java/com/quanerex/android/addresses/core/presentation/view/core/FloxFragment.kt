/*
 * Hosts one brick of a Flox flow as a fragment whose screen layout, header, status bar, overlays
 * and tracking are all driven by that brick's data. onBehavioursCreated registers an
 * AddressesFloxBehaviour that owns the Flox instance read by getFlox(). That behaviour must exist
 * before onCreateView runs, because onCreateView asks it for the Flox to resolve the content,
 * header and status-bar bricks. onViewCreated then styles the screen from those bricks and
 * subscribes to overlay updates. onResume picks the tracking configuration, and back presses and
 * permission results are passed on to behaviours and Flox events.
 */
package com.quanerex.android.addresses.core.presentation.view.core

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.google.android.gms.internal.mlkit_vision_common.a4
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.d4
import androidx.core.os.bundleOf
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BodyData
import com.quanerex.android.addresses.core.framework.flox.core.FloxContextRegistry
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.framework.flox.tracking.AddressesMelidataBehaviour
import com.quanerex.android.addresses.core.framework.flox.tracking.AddressesMelidataConfigurator
import com.quanerex.android.addresses.core.framework.flox.tracking.DontTrackMelidataConfiguration
import com.quanerex.android.addresses.core.presentation.widgets.behaviours.AddressesFloxBehaviour
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.StatusBarStyler
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.flox_models.HeaderMode
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

import java.io.Serializable

/**
 * Arguments come from newInstance, and getOrBuildBundle turns them into the state bundle given to
 * the AddressesFloxBehaviour lifecycle calls.
 */
class FloxFragment : AbstractFragment() {

    /**
     * Resolves the content, header and status-bar bricks for brickId from the Flox tree.
     */
    private val floxBrickHelper: BrickUtils = BrickUtils()
    /**
     * Generated once per instance and passed to AddressesFloxBehaviour. onCreateView assigns it to
     * the inflated container view, so the behaviour and this fragment refer to the same view.
     */
    val containerId = View.generateViewId()
    /**
     * Set in onCreateView from the BRICK_ID_EXTRA argument. It stays null until then.
     */
    private var brickId: String? = null
    private var brick: FloxBrick? = null
    private var bodyData: BodyData? = null
    private var headerBrick: FloxBrick? = null
    private var statusBarBrick: FloxBrick? = null
    /**
     * Assigned in onBehavioursCreated. Any earlier access, including through getFlox(), throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addressesFloxBehaviour: AddressesFloxBehaviour

    /**
     * Both overlay containers are bound in onCreateView. The overlay observer needs them, so it
     * must not fire before that.
     */
    private lateinit var overlay: FrameLayout
    private lateinit var overlayItemsContainer: FrameLayout


    /**
     * Both tracking behaviours start with DontTrackMelidataConfiguration. onResume later replaces
     * the AddressesMelidataBehaviour configuration once the body data is known.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            it.melidataConfiguration = DontTrackMelidataConfiguration
        }

        val addressesBehaviour = AddressesMelidataBehaviour().apply {
            melidataConfiguration = DontTrackMelidataConfiguration
        }

        behaviourCollection.addBehaviour(addressesBehaviour)

        AddressesFloxBehaviour(
            this.lifecycle,
            containerId
        ).also {
            behaviourCollection.addBehaviour(it)
            // Registered in the collection before super is called, so the parent class sees the
            // complete behaviour set.
            it.addressesAttach(this)
        }.let { addressesFloxBehaviour = it }
        super.onBehavioursCreated(behaviourCollection)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before getFlox() below, which reads the Flox held by this behaviour.
        addressesFloxBehaviour.onCreateView(
            getOrBuildBundle(savedInstanceState)
        )
        // Locks the host activity to portrait. This is why the SourceLockedOrientationActivity
        // lint warning is suppressed.
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        brickId = arguments?.getString("BRICK_ID_EXTRA")
        getFlox()?.setCurrentContext(requireActivity())
        getFlox()
            ?.let { flox ->
                brick = floxBrickHelper.getContentBrick(flox.getBrick(brickId))
                // Stays null when the content brick carries some other data type, because of the
                // safe cast. Later code then treats the body as absent.
                bodyData = brick?.data as? BodyData
                statusBarBrick = floxBrickHelper.getStatusBarFromFlox(getFlox(), brickId)
                headerBrick = floxBrickHelper.getHeaderFromFlox(getFlox(), brickId)

                val headerModel =
                        (headerBrick?.data as HeaderBrickData?)?.standardHeader
                // Only the EXPANDED mode selects the expanded layout. Any other mode, a header
                // without a standardHeader, or no header brick at all falls through to the
                // collapsed layout.
                val layoutId = when (headerModel?.mode) {
                    HeaderMode.EXPANDED -> {
                        R.layout.addresses_flox_fragment_expanded
                    }
                    else -> R.layout.addresses_flox_fragment_collapsed
                }
                val view = inflater.inflate(layoutId, container, false)

                overlay = view.findViewById(R.id.addresses_flox_fragment_overlay)
                overlayItemsContainer = view.findViewById(R.id.addresses_flox_fragment_overlay_items_container)

                // Swaps the layout's fixed id for containerId, so that lookups by the shared
                // generated id find this container.
                view.findViewById<View>(R.id.addresses_flox_fragment_container).id = containerId
                return view
            }
            ?: run {
                requireActivity().finish()
                return null
            }
    }

    /**
     * Saved state wins when present. Otherwise the bundle is built from the arguments, e.g.
     * newInstance("f1", "b1", true) yields FLOX_ID=f1, FLOX_CONTAINER_BRICK_KEY=b1,
     * FLOX_FIRST_ACTIVITY=true.
     */
    fun getOrBuildBundle(savedInstanceState: Bundle?) =
        savedInstanceState ?: bundleOf(
            "FLOX_ID" to arguments?.getString("FLOX_ID_EXTRA"),
            "FLOX_CONTAINER_BRICK_KEY" to arguments?.getString("BRICK_ID_EXTRA"),
            "FLOX_FIRST_ACTIVITY" to arguments?.getBoolean("FIRST_FRAGMENT_EXTRA")
        )

    override fun onDestroy() {
        super.onDestroy()
        // Prefers the fragment returned by c4.a for -1, unless it carries this fragment's tag.
        // Otherwise it falls back to the one returned for -2.
        val thirdFragment = (
            c4.a(parentFragmentManager, -1)
                ?.takeIf { it.tag != this.tag }
        )
        val secondFragment = c4.a(parentFragmentManager, -2)
        (thirdFragment ?: secondFragment)?.let { fragment ->
            val floxFragment = fragment as? FloxFragment
            // Only a FloxFragment is resumed, which reapplies its tracking configuration and
            // action bar flags.
            floxFragment?.onResume()
        }
    }

    /**
     * Every registered behaviour is notified first. Then the body's onBackPressed events run, or
     * an empty list when the body or its events are missing.
     */
    fun handleBackPressed() {
        behaviourCollection
            ?.forEach {
                it.onBackPressed()
            }
        getFlox()?.performEvents(
            bodyData?.onBackPressed ?: listOf()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Wraps the raw result in a Serializable event so the Flox can receive it through
        // dispatchEvent.
        val onPermissionResultEvent =
            OnPermissionResultEvent(
                requestCode,
                permissions,
                grantResults
            )
        getFlox()?.run {
            dispatchEvent(onPermissionResultEvent)
        }
        view?.let { propagatePermissionResult(it, requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        // Without a Flox there is nothing to configure, so only the base resume runs before
        // returning.
        val flox = getFlox() ?: run {
            super.onResume()
            return
        }

        // The AddressesMelidataBehaviour is attached to the MelidataBehaviour, and a configuration
        // is chosen. A configurator is built only when both the body data and its melidataPath are
        // present; otherwise it falls back to DontTrack. The last argument is true only when the
        // Flox's current brick equals this fragment's brickId. A missing melidataEventData becomes
        // an empty map.
        addressesFloxBehaviour.onResume()

        (
            behaviourCollection
                ?.getBehaviour(AddressesMelidataBehaviour::class.java)
                ?.attachToMelidataBehaviour(
                    behaviourCollection?.getBehaviour(MelidataBehaviour::class.java)
                )?.also { behaviour ->
                    behaviour.melidataConfiguration =
                            bodyData
                                ?.let { data ->
                                    data.melidataPath?.let { path ->
                                        AddressesMelidataConfigurator(
                                            flox,
                                            path,
                                            data.melidataEventData ?: mapOf(),
                                            getFlox()
                                                ?.currentBrick == brickId
                                        )
                                    }
                                }
                                ?: DontTrackMelidataConfiguration
                }
        )

        (headerBrick?.data as HeaderBrickData?)?.standardHeader
            ?.also {
                // Applied again on every resume while a standard header exists, since the action
                // bar is shared by the host activity.
                getHostActivity()?.supportActionBar?.let { actionBar ->
                    actionBar.s(true)
                    actionBar.u(true)
                }
            }

        // The base resume is called last, after the behaviours and action bar are configured.
        super.onResume()
    }

    fun getHostActivity(): AbstractActivity? = activity as? AbstractActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressesFloxBehaviour.onViewCreated(
            getOrBuildBundle(savedInstanceState)
        )
        // Overlay updates are observed both on the brick found by id and on the resolved content
        // brick. Both subscriptions are bound to the view lifecycle.
        getFlox()?.getBrick(brickId)?.overlayLiveData
            ?.observe(viewLifecycleOwner, observeOverlay)
        this.brick?.overlayLiveData?.observe(viewLifecycleOwner, observeOverlay)

        // True only when neither a status-bar brick nor a header brick exists. In that case no
        // options menu is requested and no styling is applied.
        val isNull = statusBarBrick == null && headerBrick == null
        setHasOptionsMenu(!isNull)

        if (!isNull) {
            getHostActivity()
                ?.run {
                    StatusBarStyler(this)
                }?.also { styler ->
                    val statusBarData = statusBarBrick?.data as StatusBarBrickData?
                    val headerData = headerBrick?.data as HeaderBrickData?
                    when {
                        // A status-bar brick takes precedence. Only without one is the header's
                        // statusBarColor used, with no text style.
                        statusBarData != null -> {
                            styler.applyStatusBarStyle(
                                statusBarData.backgroundColor,
                                statusBarData.textStyle
                            )
                        }
                        headerData != null -> {
                            headerData.standardHeader?.let {
                                styler.applyStatusBarStyle(
                                    it.statusBarColor,
                                    null
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }

            this.view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                (headerBrick?.data as HeaderBrickData?)?.standardHeader?.let {
                    // A non-empty tintColor is parsed with Color.parseColor, e.g. "#FF0000", which
                    // throws IllegalArgumentException for unparseable text. A null or empty value
                    // falls back to the theme's brand text color. The background color below
                    // follows the same rule.
                    val titleColor =
                            it.tintColor?.takeIf { color -> color.isNotEmpty() }?.let { color ->
                                Color.parseColor(color)
                            }
                                ?: ColorTokenResolver.getThemeAttributeData(
                                    requireContext(),
                                    com.quanerex.android.andesui.R.attr.andesColorTextBrand
                                )
                    val bkgColor =
                            it.headerColor?.takeIf { color -> color.isNotEmpty() }?.let { color ->
                                Color.parseColor(color)
                            }
                                ?: ColorTokenResolver.getThemeAttributeData(
                                    requireContext(),
                                    com.quanerex.android.andesui.R.attr.andesColorFillBrand
                                )
                    // A missing title becomes an empty string, so the toolbar title is cleared
                    // rather than left unchanged.
                    val title = it.title.orEmpty()
                    // The header is also pushed to the view registered for this Flox id. The
                    // nullable `as` cast lets a missing view through as null, but a view of
                    // another type throws ClassCastException.
                    getFlox()?.let { flox ->
                        (
                            FloxContextRegistry
                                .findContext(
                                    flox.id
                                )
                                ?.viewRef
                                ?.get() as AddressesFloxContract?
                            )
                            ?.updateHeader(
                                titleColor,
                                bkgColor,
                                title
                            )
                    }
                    // The toolbar must become the support action bar before its flags are set. The
                    // flags below act on the supportActionBar returned after this call.
                    getHostActivity()?.setSupportActionBar(toolbar)
                    getHostActivity()?.supportActionBar?.let { actionBar ->
                        actionBar.s(true)
                        actionBar.u(true)
                    }
                    styleToolbar(
                        toolbar,
                        title,
                        titleColor,
                        bkgColor
                    )
                    toolbar.setNavigationContentDescription(it.navigation?.accessibilityText)
                    // Only when heading is true, the first AppCompatTextView child of the toolbar
                    // is passed to ViewCompat.r0.
                    if (it.heading == true) {
                        (0 until toolbar.childCount).firstOrNull { i ->
                            toolbar.getChildAt(i) is AppCompatTextView
                        }
                            ?.also { childIndex ->
                                toolbar.getChildAt(childIndex)
                                    ?.also { child ->
                                        ViewCompat.r0(child, true)
                                    }
                            }
                    }
                }
            }
        }

        // Both the outer container and the Flox container must switch to WRAP_CONTENT. If only one
        // changed, the other's height would still bound the content.
        if (bodyData?.wrapHeightContent == true) {
            view.findViewById<View>(R.id.addresses_flox_super_container)?.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = WRAP_CONTENT
                }
            }
            view.findViewById<View>(containerId)?.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = WRAP_CONTENT
                }
            }
        }

        // Posted so it runs after the view is attached. It runs only on a fresh creation, so a
        // restored fragment does not trigger it again.
        if (savedInstanceState == null) {
            view.post { addressesFloxBehaviour.triggerBricksViewed() }
        }
    }

    // Applies the header title and colors to the toolbar.
    private fun styleToolbar(
        toolbar: Toolbar,
        title: String,
        titleColor: Int,
        backgroundColor: Int
    ) {
        toolbar.title = title
        toolbar.setTitleTextColor(titleColor)
        toolbar.setBackgroundColor(backgroundColor)
        // The navigation icon takes the title color, so the back arrow matches the text. Nothing
        // is tinted when no icon is set.
        toolbar.navigationIcon?.setTint(titleColor)
    }

    /**
     * A null overlay or any other BrickOverlay type is ignored.
     */
    private val observeOverlay: (BrickOverlay?) -> Unit = {
        if (it is BrickOverlay.View) {
            showOverlay(it.view)
        } else if (it is BrickOverlay.AddItem) {
            addOverlayItem(it.view)
        } else if (it is BrickOverlay.RemoveItem) {
            removeOverlayItem(it.tag, it.animate)
        }
    }

    fun addOverlayItem(item: View) {
        overlayItemsContainer.addView(item)
    }

    /**
     * Removes every view with the tag, one at a time, by calling itself again until
     * findViewWithTag returns null. When animated, each next removal starts from the callback
     * given to d4.d.
     */
    fun removeOverlayItem(tag: String, animated: Boolean) {
        val item = overlayItemsContainer.findViewWithTag<View>(tag)
        if (item != null) {
            if (animated) {
                d4.d(3, 0L, item) {
                    overlayItemsContainer.removeView(item)
                    removeOverlayItem(tag, animated)
                }
            } else {
                overlayItemsContainer.removeView(item)
                removeOverlayItem(tag, animated)
            }
        }
    }

    fun showOverlay(view: View) {
        a4.d(requireContext(), null)
        // Clears the previous overlay first, so at most one overlay view is shown at a time.
        overlay.removeAllViews()
        overlay.addView(view)
    }

    /**
     * Null until the behaviour provides a Flox. Each caller above treats null as "nothing to do",
     * except onCreateView, which closes the activity.
     */
    fun getFlox(): Flox? = addressesFloxBehaviour.flox

    @Model
    class OnPermissionResultEvent(
        val requestCode: Int,
        val permissions: Array<out String>,
        val grantResults: IntArray
    ) : Serializable

    companion object {
        @JvmStatic
        fun newInstance(floxId: String, brickId: String, isFirstFragment: Boolean) =
            FloxFragment().apply {
                // These keys are the ones read back in onCreateView and getOrBuildBundle.
                arguments = bundleOf(
                    "FLOX_ID_EXTRA" to floxId,
                    "BRICK_ID_EXTRA" to brickId,
                    "FIRST_FRAGMENT_EXTRA" to isFirstFragment
                )
            }

        // Walks the whole view hierarchy below the given view.
        @JvmStatic
        fun propagatePermissionResult(
            view: View,
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            (view as? ViewGroup)?.children?.forEach { child ->
                propagatePermissionResult(
                    child,
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

}
