/*
 * Renders the cart "congrats" screen from item bodies and an insurance key that come from the
 * launching URI or from a saved bundle. It also sends tracking calls for the page view and for
 * add-to-cart or error events. onCreate (or onNewIntent) fills the three fields, and onResume
 * calls loadCongrats, which passes them to the presenter's fetchCongrats. The presenter then
 * drives the screen through this class's CongratsView methods: showLoading/hideLoading,
 * showSections, showError, showNotifications and track. State crosses recreation through
 * onSaveInstanceState and the restore branch of onCreate, with the presenter saving and restoring
 * its own part through BundleWrapper.
 */
package com.quanerex.android.cart.scp.congrats.view

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.mlkit_vision_face.F4
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.autosuggest.utils.AutosuggestDeepLinkLauncher
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.cart.layout.MenuResources
import com.quanerex.android.cart.scp.congrats.data.CongratsCallback
import com.quanerex.android.cart.scp.congrats.domain.CongratsComponent
import com.quanerex.android.cart.scp.congrats.notification.NotificationDialog
import com.quanerex.android.cart.scp.congrats.presenter.CongratsPresenter
import com.quanerex.android.cart.scp.congrats.presenter.CongratsPresenterImpl
import com.quanerex.android.cart.scp.congrats.presenter.CongratsView
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.manager.RecommendationUriParser
import com.quanerex.android.cart.manager.model.congrats.ItemTagsDto
import com.quanerex.android.cart.manager.model.congrats.NotificationDto
import com.quanerex.android.cart.manager.model.congrats.SearchDto
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.dto.AddItemBody
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.UIErrorHandler
import com.quanerex.android.login.event.LoginFinishEvent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.rcm.components.carousel.mvp.events.combo.ComboVariationsAddedEvent
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as its own MVP view, and as the navigator and Melidata configuration handed to components
 * built in showSections.
 */
class CongratsActivity : MvpAbstractActivity<CongratsView, CongratsPresenter>(), CongratsView, CongratsNavigator, MelidataBehaviour.MelidataBehaviourConfiguration {

    private lateinit var rootContainer: ViewGroup
    private lateinit var contentContainer: ViewGroup
    private lateinit var spinner: AndesProgressIndicatorIndeterminate
    /**
     * Item bodies sent to fetchCongrats; null until onCreate restores them or parses them from a
     * URI.
     */
    private var addItemBodies: List<AddItemBody>? = null
    private var insuranceKey: String? = null
    private var trackingContext: String? = null
    /**
     * Set only in onNewIntent when the incoming intent carries FLAG_ACTIVITY_REORDER_TO_FRONT;
     * read in finish.
     */
    private var mIsRestoredToTop: Boolean = false
    /**
     * Republished on every onResume while non-null.
     */
    private var pendingComboVariationsAddedEvent: ComboVariationsAddedEvent? = null

    override fun getMvpView(): CongratsView {
        return this
    }

    /**
     * Null whenever the presenter has no navigation bar yet, in which case autosuggest opens with
     * no prefilled search.
     */
    val searchInfo: SearchDto?
        get() {
            if (presenter.navigationBar != null)
                return presenter.navigationBar!!.search
            else
                return null
        }

    override fun onBehavioursCreated(collection: BehaviourCollection) {
        super.onBehavioursCreated(collection)
        ToStringAppender.attachActionBarBehaviour(ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK), collection)
    }

    /**
     * A saved bundle takes precedence over the intent URI, so a recreated activity keeps the
     * values it had before, not whatever the intent holds. With neither, the fields stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        if (savedInstanceState != null) {
            // The values are stored with putSerializable in onSaveInstanceState; getString still
            // reads the two String entries because they are Strings.
            addItemBodies = savedInstanceState.getSerializable(CONGRATS_INTENT) as List<AddItemBody>?
            insuranceKey = savedInstanceState.getString(INSURANCE_INTENT)
            trackingContext = savedInstanceState.getString(TRACKING_CONTEXT_INTENT)
            presenter.restoreState(BundleWrapper(savedInstanceState))
        } else if (intent.data != null) {
            val data = intent.data!!
            addItemBodies = RecommendationUriParser.parseRecommendationItems(data)
            insuranceKey = data.getQueryParameter(URI_INSURANCE_KEY)
            // A missing "context" parameter becomes an empty string rather than null; track treats
            // both as empty and reports "NONE".
            trackingContext = if (data.getQueryParameter(URI_CONTEXT) != null) data.getQueryParameter(URI_CONTEXT) else ""

        }

        // The views must be looked up after setContentView, and before any presenter callback
        // touches spinner or contentContainer.
        setContentView(LayoutIds.cart_congrats_activity)

        rootContainer = findViewById<ViewGroup>(CartViewIds.cart_congrats_root_view)
        contentContainer = findViewById<ViewGroup>(CartViewIds.cart_congrats_content_container)
        spinner = findViewById<AndesProgressIndicatorIndeterminate>(CartViewIds.cart_congrats_spinner)

        supportActionBar!!.E(null)

    }

    override fun finish() {
        super.finish()
        // Android 7.x: bring the task back to front after finishing an activity that was reordered to front
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt == 24 || sdkInt == 25 && !isTaskRoot && mIsRestoredToTop) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            am?.moveTaskToFront(taskId, 2)
        }
    }



    /**
     * The presenter talks to the cart service through a callback built on the shared
     * CartServiceManager instance.
     */
    override fun createPresenter(): CongratsPresenter {
        val callback = CongratsCallback(CartServiceManager.getInstance())
        return CongratsPresenterImpl(callback)
    }

    /**
     * Sends the "/cart/item_add" view first, then builds a dimension map, then sends either an
     * error event or an add-to-cart event. All of this depends on data.
     */
    override fun track(data: Map<String, Any>?, experiment: Map<String, String>?, itemSource: List<ItemTagsDto>?) {
        val trackingContext = this.trackingContext
        val builder = MeliDataTracker.trackView("/cart/item_add")
        // CartTracker.formatTrackData receives the same map that is then attached, so any changes
        // it makes show up in the payload.
        if (data != null && data.size > 0) {
            CartTracker.formatTrackData(data)
            builder.withData(data)
        }
        if (experiment != null) {
            for ((key, value) in experiment) {
                builder.addExperiment(key, value)
            }
        }
        builder.send()

        // Custom dimensions, keyed by dimension index
        val dimensions = HashMap<Int, String>()
        // Both null and "" count as empty here, which covers the "" default set when the URI has
        // no context parameter.
        val empty = TextUtils.isEmpty(trackingContext)
        var itemTags = "NONE"
        if (!empty) {
            dimensions[117] = trackingContext!!.uppercase(Locale.getDefault())
        } else {
            dimensions[117] = "NONE"
        }
        val itemTagsDimension = 111
        val allTags = StringBuilder()
        if (itemSource != null) {
            for (item in itemSource) {
                val tags = item.tags
                val tagsBuilder = StringBuilder()
                val joinedTags: String
                if (tags != null && tags.size != 0) {
                    for (tagValue in tags) {
                        var tag = tagValue
                        if (tag.equals("supermarket_eligible")) {
                            tag = "SUPERMARKET"
                        }
                        if (tag.equals("today_promotion")) {
                            tag = "PROMOTION"
                        }
                        // The check is a substring test on the text built so far, so a tag already
                        // contained in earlier text is skipped. Example: tags
                        // ["supermarket_eligible", "today_promotion", "supermarket_eligible"]
                        // build "SUPERMARKET, PROMOTION, ".
                        if (!tagsBuilder.toString().contains(tag)) {
                            tagsBuilder.append(tag)
                            tagsBuilder.append(", ")
                        }
                    }
                    // Drops the trailing ", " added after the last tag, so the example becomes
                    // "SUPERMARKET, PROMOTION". The builder is non-empty here because the first
                    // tag is always appended.
                    joinedTags = tagsBuilder.substring(0, tagsBuilder.length - 2)
                } else {
                    joinedTags = "NONE"
                }
                // Each item's string is appended with no separator between items. For example, an
                // item with tags ["A"] followed by one with no tags gives "ANONE".
                allTags.append(joinedTags)
            }
            // With a null itemSource the value stays "NONE"; with an empty list it becomes "".
            itemTags = allTags.toString()
        }
        dimensions[itemTagsDimension] = itemTags
        dimensions[7] = "MARKETPLACE"
        dimensions[8] = "CORE"

        val eventContext = this.trackingContext
        if (data != null) {
            // A present error_type key routes to the error branch, and the add-to-cart event is
            // skipped even when error_type is an empty string. An empty error_type sends no event
            // at all.
            if (data["error_type"] != null) {
                if (!TextUtils.isEmpty(data["error_type"] as String?)) {
                    val errorBuilder = MeliDataTracker.trackEvent("/cart/item_add/error")
                    if (!data.isEmpty()) {
                        CartTracker.formatTrackData(data)
                        errorBuilder.withData(data)
                    }
                    errorBuilder.send()
                }
            } else {
                try {
                    // A value under "items" that is not an ArrayList throws ClassCastException,
                    // which the catch below absorbs, so no add-to-cart event is sent.
                    val items = data["items"] as ArrayList<*>?
                    if (items != null && !items.isEmpty()) {
                        val addToCartBuilder = MeliDataTracker.trackEvent("/add_to_cart")
                        addToCartBuilder.withData("items", items)
                        addToCartBuilder.withData("context", eventContext)
                        addToCartBuilder.send()
                    }
                } catch (e: Exception) {
                    // Tracking failures are reported and swallowed so they cannot crash the
                    // screen.
                    F4.a(e, "Congrats: Cannot parse items tracking info")
                }
            }
        }
    }

    /**
     * Checks for a resolving activity first because startActivity would throw when nothing handles
     * the URI. An unresolvable target does nothing.
     */
    override fun goToTarget(target: String) {
        val intent = SafeIntent(this, Uri.parse(target))
        intent.action = Intent.ACTION_VIEW
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (activities != null && !activities.isEmpty()) {
            startActivity(intent)
        }
    }

    /**
     * A null search opens autosuggest with null data and a null query. Otherwise the map holds the
     * search's id mapped to its value, with its name as the query.
     */
    fun launchAutosuggest(search: SearchDto?) {
        var autosuggestData: HashMap<String, String>? = null
        var query: String? = null

        if (search != null) {
            autosuggestData = HashMap()
            autosuggestData.put(search.id, search.value)
            query = search.name
        }

        AutosuggestDeepLinkLauncher.openAutosuggest(this, autosuggestData, query)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // addItemBodies must be non-null here. It is copied into an ArrayList so a Serializable
        // list goes into the bundle.
        outState.putSerializable(CONGRATS_INTENT, ArrayList(addItemBodies!!))
        outState.putSerializable(INSURANCE_INTENT, insuranceKey)
        outState.putSerializable(TRACKING_CONTEXT_INTENT, trackingContext)
        // The presenter writes its state into the same bundle, read back by restoreState in
        // onCreate.
        presenter.saveState(BundleWrapper(outState))
        super.onSaveInstanceState(outState)
    }

    override fun showLoading() {
        spinner.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        spinner.setVisibility(View.GONE)
    }

    /**
     * Replaces every section on each call, so repeated fetches do not stack duplicate views.
     */
    override fun showSections(models: List<CongratsComponent>) {
        contentContainer.removeAllViews()
        for (model in models) {
            contentContainer.addView(CongratsComponentFactory.createComponentView(this, model, this, this))
        }
    }

    override fun showError(statusCode: Int) {
        // The error view's retry action reruns the same fetch with the current insurance key and
        // item bodies.
        UIErrorHandler.addServerErrorView(statusCode, rootContainer) { loadCongrats() }
    }

    override fun showNotifications(notifications: NotificationDto) {
        val fragmentManager = supportFragmentManager
        // The tag lookup keeps a second notification dialog from being added while one is showing.
        // The isFinishing check avoids adding one to a closing activity.
        if (fragmentManager.findFragmentByTag(NOTIFICATION_FRAGMENT) == null && !isFinishing) {
            val dialog = NotificationDialog.newInstance(notifications)
            fragmentManager.beginTransaction()
                    .add(0, dialog, NOTIFICATION_FRAGMENT)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Refetches on every resume unless the zip code dialog is present, so returning to the screen
     * reloads the sections.
     */
    public override fun onResume() {
        super.onResume()
        val zipCodeDialog = supportFragmentManager.findFragmentByTag(ZIP_CODE_DIALOG)
        if (zipCodeDialog == null) {
            loadCongrats()
        }
        if (pendingComboVariationsAddedEvent != null) {
            val bundle = Bundle()
            bundle.putParcelable(ComboVariationsAddedEvent.EVENT_TOPIC_KEY, pendingComboVariationsAddedEvent)
            DataDispatcher.publish(ComboVariationsAddedEvent.EVENT_TOPIC_KEY, bundle)
        }
    }

    override fun onBackPressed() {
        // The zip code dialog is dismissed before the default back handling runs.
        val zipCodeDialog = supportFragmentManager.findFragmentByTag(ZIP_CODE_DIALOG)
        if (zipCodeDialog != null) {
            (zipCodeDialog as DialogFragment).dismissAllowingStateLoss()
        }
        super.onBackPressed()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuResources.ui_components_action_bar_search_icon_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (CartViewIds.ui_components_action_bar_search_icon == item.itemId) {
            launchAutosuggest(searchInfo)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * setIntent must come before getIntent so the new URI is parsed. A new intent without data
     * keeps the previous item bodies and keys. Clearing the presenter and views leaves an empty
     * screen until the next loadCongrats, normally from onResume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The bitwise and isolates the reorder flag; a non-zero result means it was set.
        if (intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT > 0) {
            mIsRestoredToTop = true
        }
        setIntent(intent)
        if (getIntent().data != null) {
            val data = getIntent().data!!
            addItemBodies = RecommendationUriParser.parseRecommendationItems(data)
            insuranceKey = data.getQueryParameter(URI_INSURANCE_KEY)
            trackingContext = if (data.getQueryParameter(URI_CONTEXT) != null) data.getQueryParameter(URI_CONTEXT) else ""

        }
        presenter.clearCongrats()
        contentContainer.removeAllViews()
    }

    fun loadCongrats() {
        presenter.fetchCongrats(insuranceKey, addItemBodies)
    }

    /**
     * Automatic Melidata tracking is off for this screen; views are tracked by hand in track.
     */
    override fun isTrackable(): Boolean {
        return false
    }

    override fun getTrackMode(): TrackMode? {
        return null
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? {
        return null
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    /**
     * Only a cancelled login closes the screen; other login finish events are ignored.
     */
    fun onEvent(finishEvent: LoginFinishEvent) {
        if ("login_cancelled" == finishEvent.eventType) {
            finish()
        }
    }

    companion object {

        /**
         * Public tag under which the zip code dialog is looked up in onResume and onBackPressed.
         */
        const val ZIP_CODE_DIALOG = "ZIP_CODE_DIALOG"
        private val NOTIFICATION_FRAGMENT = "CONGRATS_NOTIFICATION_FRAGMENT"
        /**
         * Query parameter names read from the launching URI.
         */
        private val URI_CONTEXT = "context"
        private val URI_INSURANCE_KEY = "insurance_key"
        /**
         * Bundle keys used by onSaveInstanceState and the restore branch of onCreate.
         */
        private val INSURANCE_INTENT = "INSURANCE_INTENT"
        private val TRACKING_CONTEXT_INTENT = "TRACKING_CONTEXT_INTENT"
        private val CONGRATS_INTENT = "CONGRATS_INTENT"
    }
}
