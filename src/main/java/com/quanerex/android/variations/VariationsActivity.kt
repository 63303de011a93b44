/*
 * Shows the variations screen for the items passed in the intent's BUNDLE extra. createPresenter
 * builds a presenter around a fresh VariationsInteractor. onStart then either shows a stored
 * request error, shows a DTO restored from saved state, or asks the interactor to fetch. The
 * interactor's callback later hands the result back through the presenter. Item selections live in
 * the item views. saveSelections copies them into savedValues on stop, on state save and after a
 * quantity pick, so they survive recreation together with the DTO.
 */
package com.quanerex.android.variations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingBreadcrumb
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.preferences.SitePreferences
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.ui.widgets.MeliSpinner
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.variations.model.VariationsDto
import com.quanerex.android.variations.model.bundle.BundleItem
import com.quanerex.android.variations.model.state.SavedItemState
import com.quanerex.android.variations.util.MelidataEventSender
import com.quanerex.android.variations.util.VariationsErrorTracking
import com.quanerex.android.variations.view.VariationsItemView
import com.quanerex.android.variations.view.VariationsViewContract

class VariationsActivity : MvpAbstractActivity<VariationsMvpView, VariationsPresenter>(), VariationsMvpView, VariationsViewContract {

    /**
     * Resolved on first access through findViewById, so these must not be read before
     * setContentView in onCreate.
     */
    private val loadingSpinner: MeliSpinner by lazy { findViewById<MeliSpinner>(ResourceIds.loading) }
    private val componentsContainer: ViewGroup by lazy { findViewById<ViewGroup>(ResourceIds.componentsContainer) }

    private val buttonsContainer: ViewGroup by lazy { findViewById<ViewGroup>(ResourceIds.buttonsContainer) }

    /**
     * Set here only from saved instance state; onStart shows it directly when present, and
     * onSaveInstanceState writes it back.
     */
    private var variationsDto: VariationsDto? = null
    /**
     * Assigned from the intent's BUNDLE extra; if that extra is missing it stays uninitialized and
     * the first read throws.
     */
    private lateinit var bundle: Bundle
    /**
     * Snapshot of the item views' states, rebuilt by saveSelections and carried across recreation
     * under KEY_SAVED_VALUES.
     */
    private var savedValues: ArrayList<SavedItemState> = arrayListOf()
    private val items = arrayListOf<VariationsItemView>()
    private val tracker = MelidataEventSender();
    override val mvpView: MvpView
        get() = this

    override fun createPresenter(): VariationsPresenter {
        val siteId = SitePreferences(this).siteId
        val interactor = VariationsInteractor()
        // Reads the extra here as well, so the presenter gets the bundle whether or not onCreate
        // has assigned it yet; siteId!! throws when no site is stored.
        intent.getBundleExtra("BUNDLE")?.let { bundle = it }
        return VariationsPresenter(interactor, bundle, siteId!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 1 is handled; it must carry SELECTED_ITEM, and
        // first throws if no item view matches that id.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            val item = data?.getSerializableExtra("SELECTED_ITEM") as BundleItem
            val selection = items.first { it.isSameItem(item.id) }
            // Falls back to a quantity of 1 when the result has no SELECTED_QUANTITY.
            val quantity = data.getIntExtra("SELECTED_QUANTITY", 1)
            selection.setQuantity(quantity)
            saveSelections()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The cancel event is sent only once a DTO with tracking data has been loaded.
        variationsDto?.track?.let { track ->
            tracker.send(track.cancelEvent, track.melidataEventData)
        }
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.apply {
            addBehaviour(NavigationBehaviour.create())
            addBehaviour(ActionBarBehaviour(ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK"))))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(VariationsLayoutIds.var_variation_activity)
        intent.getBundleExtra("BUNDLE")?.let { bundle = it }
        loadingSpinner.visibility = View.VISIBLE
        // On recreation both the DTO and the selections come back; the unchecked cast expects the
        // ArrayList written by onSaveInstanceState.
        if (savedInstanceState != null) {
            variationsDto = savedInstanceState.getSerializable(KEY_VARIATIONS_DTO) as? VariationsDto
            savedValues = savedInstanceState.getSerializable(KEY_SAVED_VALUES) as java.util.ArrayList<SavedItemState>
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Refresh the snapshot first so the stored selections match the current item views.
        saveSelections()
        outState.putSerializable(KEY_SAVED_VALUES, savedValues)
        outState.putSerializable(KEY_VARIATIONS_DTO, variationsDto)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val presenter = presenter
        val dto = variationsDto
        if (presenter.isViewAttached()) {
            // A stored request error is shown again instead of retrying the fetch.
            if (presenter.exception != null) {
                val view = presenter.view
                if (view != null) {
                    (view as VariationsActivity).showError(presenter.exception?.errorCode)
                }
            } else {
                val view = presenter.view
                if (view != null) {
                    (view as VariationsActivity).loadingSpinner.visibility = View.VISIBLE
                }
                val interactor = presenter.model
                // The interactor reports its results through this presenter reference, so it is
                // wired before any fetch starts.
                interactor.presenter = presenter
                // A restored DTO is shown directly instead of being fetched again
                if (dto != null) {
                    presenter.restoredFromState = true
                    presenter.showVariations(dto)
                } else {
                    interactor.fetchVariations(presenter.bundle, presenter.siteId)
                }
            }
        }
        // Logged on every start, attached view or not; the cast requires the bundle's ITEMS entry
        // to be a HashSet<BundleItem>.
        VariationsErrorTracking.Breadcrumb(
                "Variations Activity - onStart",
                "VariationActivity",
                VariationsErrorTracking.Breadcrumb.BreadcrumbType.STATE,
                mapOf(Pair("breadcrumb", getBreadcrumbFormatted(bundle.getSerializable("ITEMS") as HashSet<BundleItem>)))
        ).run {
            AppMonitoring.breadcrumbs.add(
                ErrorTrackingBreadcrumb(
                    message,
                    view,
                    type.toAppMonitoringBreadcrumbType(),
                    attributes
                ))
        }
    }

    override fun onStop() {
        saveSelections()
        super.onStop()
    }

    /**
     * Appends each id, then an underscore and the variation id when present, then a comma, in set
     * iteration order: ids 12 (variation 34) and 56 give "items (id_varId12_34, 56, ".
     */
    private fun getBreadcrumbFormatted(items: HashSet<BundleItem>): String {
        val builder = StringBuilder("items (id_varId")
        items.forEach { item ->
            builder.append(item.id)
            if (item.variationId != null) {
                builder.append("_")
                builder.append(item.variationId!!)
            }
            builder.append(", ")
        }
        return builder.toString()
    }

    fun saveSelections() {
        // Clearing first stops repeated calls from onStop, onSaveInstanceState and
        // onActivityResult from duplicating entries; views without an item id are skipped.
        savedValues.clear()
        items.forEach {
            val itemId = it.getItemId()
            if (itemId != null) {
                savedValues.add(it.getSavedState())
            }
        }
    }

    companion object {
        private const val KEY_VARIATIONS_DTO = "SAVED_VARIATIONS_DTO"
        private const val KEY_SAVED_VALUES = "SAVED_VALUES"
    }

    /**
     * Shows a full-screen error on the activity root. Its retry action shows the spinner and calls
     * fetchVariations again, which reuses the interactor's cached DTO if one is stored.
     */
    fun showError(statusCode: Int?) {
        ErrorHandler.showScreenErrorFor(
                findViewById<ViewGroup>(ResourceIds.variationsActivityRoot)!!,
                Exception("Status Code: $statusCode"),
                ErrorContextBuilder("ENG", 11, "VariationsActivity").build(),
                ScreenAction(action = {
                    // Retry: show the spinner and fetch the variations again
                    val presenter = presenter
                    if (presenter.view != null) {
                        val view = presenter.view
                        if (view != null) {
                            (view as VariationsActivity).loadingSpinner.visibility = View.VISIBLE
                        }
                        presenter.model.fetchVariations(presenter.bundle, presenter.siteId)
                    }
                })
        )
    }
}
