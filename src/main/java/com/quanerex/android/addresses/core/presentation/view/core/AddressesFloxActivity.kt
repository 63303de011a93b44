/*
 * Hosts a stack of FloxFragment screens for the addresses flow: events from AddressesFloxView add
 * screens, back presses unwind them, and closing can launch a deep link taken from the launching
 * intent's query. Subclasses supply the Flox through createFlox, saveFlox and restoreFlox.
 * onCreate must run before any contract method because overlay, container and flox are lateinit.
 * Loading and fallback views go into a shared overlay layer, while screens go into the fragment
 * container. firstFragmentTag remembers the first brick id so close can reach the first screen.
 */
package com.quanerex.android.addresses.core.presentation.view.core

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.internal.mlkit_vision_common.a4
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.AddressesLayouts
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.OverlayBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.tracking.DontTrackMelidataConfiguration
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView.Event
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.flox.engine.AnimationResources
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.URLEncoder

internal abstract class AddressesFloxActivity(

) : AbstractActivity(), AddressesFloxContract {

    /**
     * Set once, from the first OnNewContentArrived brick id; later events leave it unchanged, and
     * close uses it to find the first fragment.
     */
    private var firstFragmentTag: String? = null

    protected lateinit var flox: Flox

    private lateinit var overlay: ViewGroup

    private lateinit var container: ViewGroup

    /**
     * Called from onCreate only when there is no saved bundle.
     */
    protected abstract fun createFlox(): Flox

    protected abstract fun saveFlox(outState: Bundle, flox: Flox)

    /**
     * Called from onCreate when a saved bundle exists, and again from onRestoreInstanceState,
     * which reassigns flox.
     */
    protected abstract fun restoreFlox(savedInstanceState: Bundle): Flox

    override fun popBackStackUntil(fragmentId: Int, tag: String) {
        getFragmentManager(this)?.e0(fragmentId, tag)
    }

    override fun clearOverlay() {
        overlay.removeAllViews()
    }

    override fun close() {
        val fragment = supportFragmentManager.J(firstFragmentTag)
        // Only a FloxFragment found under the first brick id gets its behaviour's back handling;
        // with no tag yet or another fragment type, this step is skipped.
        if (fragment is FloxFragment) {
            fragment.addressesFloxBehaviour.onBackPressed()
        }
        a4.d(this, null)
        finish()
    }

    override fun onToolbarUpdated(drawable: Int, color: Int, title: String) {
        /*do nothing*/
    }

    override fun getAddressesFragmentContainer(): View = container

    /**
     * Returns null when no manager is available or the fragment found is not a FloxFragment.
     */
    override fun getCurrentAddressesFragment(): FloxFragment? =
        getFragmentManager(this)?.let { manager ->
            c4.a(manager, -1) as? FloxFragment
        }

    override fun setAddressesFragmentAnimation(fragmentTransaction: FragmentTransaction) {
        // No animation is set while M() reports zero, so the first screen appears without sliding;
        // a null manager counts as zero.
        if ((getFragmentManager(this)?.M() ?: 0) > 0) {
            fragmentTransaction.o(
                AnimationResources.flox_slide_in_right,
                AnimationResources.flox_slide_out_left, 0, 0
            )
        }
    }

    /**
     * Clearing first keeps a single loading view in the overlay at a time.
     */
    override fun showAddressesLoading(view: View?) {
        overlay.removeAllViews()
        overlay.addView(view)
    }

    override fun showAddressesOverlayFallback(view: View) {
        overlay.removeAllViews()
        overlay.addView(view)
    }

    /**
     * The current fragment handles the back press first, then the count from M() decides: exactly
     * 1 tries the cancel deep link and closes the activity, above 1 is handed to the manager, and
     * 0 falls back to default handling. With no manager, nothing happens.
     */
    override fun onBackPressed() {
        getFragmentManager(this)?.let { manager ->
            (c4.a(manager, -1) as?  FloxFragment)?.handleBackPressed()
        }
        getFragmentManager(this)?.let { fragmentManager ->
            val elements = fragmentManager.M()
            when {
                elements == 1 -> {
                    handleDeepLink(cancelDeepLinkKey, safeCancelDeepLinkKey, null)
                    close()
                }
                elements > 1 -> {
                    fragmentManager.d0()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button behaves exactly like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A missing extra or one of another type yields null and leaves the default colors.
        val customization = intent.extras?.getSerializable("FIRST_LOADING_CUSTOMIZATION_EXTRA")
            as? AddressesFormActivity.FirstLoadingCustomization
        customization?.statusBarColor?.let { window.statusBarColor = it }
        setContentView(AddressesLayouts.addresses_flox_activity)
        // Runs after setContentView because addresses_root only exists once the layout is
        // inflated.
        customization?.backgroundColor?.let { color ->
            findViewById<View>(AddressesIds.addresses_root).setBackgroundColor(color)
        }
        overlay = findViewById(AddressesIds.addresses_overlay)
        container = findViewById(AddressesIds.addresses_fragment)
        // Saved state takes precedence; createFlox runs only on a fresh start.
        flox = savedInstanceState?.let { restoreFlox(it) } ?: createFlox()
        supportActionBar?.h()
    }

    override fun onEvent(event: Event) {
        // The trailing let makes this when an expression, so the compiler requires every Event
        // subtype to be handled.
        when (event) {
            is Event.OnNewContentArrived -> {
                // No fragment is created when AddressesFloxFlow has no current Flox.
                val nextFragment = AddressesFloxFlow.currentFlox?.let { currentFlox ->
                    val currentFragment = getCurrentAddressesFragment()
                    // The outgoing screen gets a gray overlay, built from the current Flox and
                    // tagged GRAY_OVERLAY_TAG.
                    currentFragment?.apply {
                        OverlayBrickViewBuilder().build(currentFlox).let { view ->
                            view.tag = "GRAY_OVERLAY_TAG"
                            addOverlayItem(view)
                        }
                    }
                    // The third argument is true only when no fragment is showing yet, that is,
                    // for the first screen.
                    FloxFragment.newInstance(event.floxId, event.brickId, currentFragment == null)
                }
                nextFragment?.let { fragment ->
                    firstFragmentTag = firstFragmentTag ?: event.brickId
                    getFragmentManager(this)?.let { floxFragmentManager ->
                        val transaction = floxFragmentManager.beginTransaction()
                        // When this flag check returns true, the current fragment is passed to the
                        // transaction before the new one is added.
                        if (FeatureFlagChecker.isFeatureEnabled("is_previous_fragment_is_hidden_enabled_addresses",true)){
                            getCurrentAddressesFragment()?.let { currentFragment ->
                                transaction.l(currentFragment)
                            }
                        }
                        setAddressesFragmentAnimation(transaction)
                        // The brick id serves as the fragment tag and, on the next line, as the
                        // entry name, which lets popBackStackUntil and close find screens by brick
                        // id.
                        transaction.k(getAddressesFragmentContainer().id, fragment, event.brickId, 1)
                        transaction.e(event.brickId)
                        transaction.s(false)
                    }
                }
            }
            is Event.OnAddressesFormFlowFinished -> {
                // Returns to the screen recorded under the initial brick id, then hands the
                // response to onFlowResponse.
                popBackStackUntil(1, event.initialBrickId)
                onFlowResponse(event.response)
            }
        }.let { }
    }


    /**
     * No-op here; it stays open to overriding, so a subclass can react to a finished form flow.
     */
    override fun onFlowResponse(response: AddressesFloxFlow.Response) {/*do nothing*/}

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Any existing ActionBarBehaviour is removed first, so only the one built below, with
        // action item NONE, stays in the collection.
        behaviourCollection.getBehaviour(ActionBarBehaviour::class.java)?.let { actionBarBehaviour ->
            behaviourCollection.removeBehaviour(actionBarBehaviour)
        }
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour
                    .Builder()
                    .withActionItem(
                        ActionBarType.of(
                            "NONE"
                        )
                    )
            )
        )
        // Switches tracking to DontTrackMelidataConfiguration when a MelidataBehaviour exists;
        // otherwise nothing changes.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(DontTrackMelidataConfiguration.INSTANCE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Flox is written to the bundle only while this flag check is false.
        if (!FeatureFlagChecker.isFeatureEnabled("is_not_call_saveinstance_enabled_addresses", false)) {
            saveFlox(outState, flox)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        flox = restoreFlox(savedInstanceState)
        // When the same flag check is true, saveFlox was skipped on save, and the activity
        // finishes right after restoring.
        if (FeatureFlagChecker.isFeatureEnabled("is_not_call_saveinstance_enabled_addresses", false)) {
            finish()
        }
    }

    override fun showOverlay(view: View) {
        // The current fragment takes the view first; only without one does it go into the activity
        // overlay.
        getCurrentAddressesFragment()?.showOverlay(view) ?: let {
            showAddressesOverlayFallback(view)
        }
    }

    /**
     * Reads the link from the launching intent's query parameter deepLinkKey, fills in the address
     * id from response, starts it and returns true; returns false when the parameter is absent.
     * For example, with address id 42, a link ending in id=%7Baddress_id%7D becomes id=42, and a
     * plain {address_id} is replaced too. Without a response or an id, the raw link is used
     * unchanged.
     */
    protected fun handleDeepLink(deepLinkKey: String, isSafeDeepLinkKey: String, response: AddressesFloxFlow.Response?): Boolean {
        intent.data?.getQueryParameter(deepLinkKey)?.let { rawDeepLink ->
            // The address id placeholder may appear URL-encoded as well as plain
            val deepLink = response?.address?.id?.toString()?.let { addressId ->
                utf8Charsets.fold(rawDeepLink) { deepLinkWithAddressId, charset ->
                    deepLinkWithAddressId.replace(URLEncoder.encode("{address_id}", charset), addressId)
                }.replace("{address_id}", addressId)
            } ?: rawDeepLink
            // A missing isSafeDeepLinkKey parameter counts as true, so SafeIntent is the default;
            // only an explicit false gives a plain ACTION_VIEW intent.
            if (intent.data?.getBooleanQueryParameter(isSafeDeepLinkKey, true) ?: true) {
                SafeIntent(baseContext, Uri.parse(deepLink))
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            }
        }?.let {intent ->
            startActivity(intent)
            return true
        }
        return false
    }

    companion object {

        /**
         * Each charset here adds one encoded form of the placeholder to replace.
         */
        private val utf8Charsets = listOf("utf-8")

        /**
         * These are query parameter names read by handleDeepLink; each link key pairs with a safe
         * key that chooses between SafeIntent and a plain view intent.
         */
        const val successDeepLinkKey = "success_deep_link"

        const val safeSuccessDeepLinkKey = "safe_success_deep_link"

        const val cancelDeepLinkKey = "cancel_deep_link"

        const val safeCancelDeepLinkKey = "safe_cancel_deep_link"
    }
}
