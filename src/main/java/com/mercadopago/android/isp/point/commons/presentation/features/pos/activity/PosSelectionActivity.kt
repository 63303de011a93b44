/*
 * Shows the points of sale of a store passed in the launching intent and handles the user's choice
 * of one. onCreate reads the store and the optin flag, fills the header texts and sets up a
 * RecyclerView whose PosSelectionAdapter reports taps back to onPosClick and onStoreClick. In the
 * optin path a chosen point of sale is handed to RegistersListActivity. Otherwise it is saved
 * through the presenter's settings repository, and then either OpenPosActivity or a deep link
 * opens before this screen closes. The presenter built in createPresenter supplies the tracker,
 * settings and session repositories that every handler reaches through casts.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.SelectPosBinding
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionListener
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.PosPresenterTracking
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.PosSelectionPresenter
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.LastItemSpacingDecoration
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class PosSelectionActivity : MPPointMVPBacklogActivity(), PosSelectionListener {

    /**
     * Filled from the "STORE" extra in onCreate and stays null when the extra is missing. It is
     * passed unchanged to the adapter and to every SavedPos.
     */
    var store: Store? = null

    override fun getLayoutResourceId(): Int {
        return PointLayoutIdentifiers.commons_activity_select_pos
    }

    /**
     * Casts the base presenter, so it throws ClassCastException unless createPresenter produced a
     * PosSelectionPresenter.
     */
    override fun getPresenter(): MvpPresenter {
        return super.getPresenter() as PosSelectionPresenter
    }

    override fun getScreenName(): String {
        return "SELECT_POS"
    }

    override fun getToolbarActionType(): String {
        return "NAVIGATION"
    }

    /**
     * onCreate uses binding right after super.onCreate. Because binding is lateinit, this
     * assignment must already have run by then, or onCreate throws.
     */
    public override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SelectPosBinding.bind(view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getIntExtra("FLOW_ID", 3)
        store = intent.getParcelableExtra("STORE")
        val isComesFromOptin = intent.getBooleanExtra("COMES_FROM_OPTIN", false)
        val currentStore = store
        // A store with a single POS selects it right away
        if (currentStore != null && currentStore.pos.size == 1) {
            onPosClick(currentStore.pos[0])
            finish()
        }
        setTitle(FcuStringIds.select_cashier)
        val behaviourCollection = behaviourCollection
        // The back action is set only when the action bar behaviour exists and the intent has no
        // "SHOW_DRAWER" extra. Only the extra's presence is checked, not its value.
        val actionBarBehaviour = behaviourCollection.getBehaviour(ActionBarBehaviour::class.java) as ActionBarBehaviour?
        if (actionBarBehaviour != null && (intent == null || !intent.hasExtra("SHOW_DRAWER"))) {
            actionBarBehaviour.getComponent(ActionBarComponent::class.java).setAction(ActionBarType.of("BACK"))
        }
        binding.titleText.text = getString(FcuStringIds.which_cashier_are_you_charging)
        // The MLM wording is chosen when isMLM is true for the session's site id. The chained
        // casts require the presenter to hold a SessionInfoRepository.
        binding.subtitleText.text = isMLM(
            ((super.getPresenter() as PosSelectionPresenter).sessionInfoSource as SessionInfoRepository).getSiteId()
        ).let { isMeli ->
            if (isMeli) getString(FcuStringIds.payment_flow_fcu_your_charges_cashier_mlm)
            else getString(FcuStringIds.payment_flow_fcu_your_charges_cashier)
        }

        // Optin mode hides both header texts and flattens the card to no elevation and no corner
        // radius. The new MATCH_PARENT/WRAP_CONTENT params have zero margins and carry no
        // constraints from the layout.
        if (intent.getBooleanExtra("COMES_FROM_OPTIN", false)) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.selectPosCardView.cardElevation = 0f
            binding.selectPosCardView.radius = 0f
            val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            binding.selectPosCardView.layoutParams = params
        }

        // Receives the store (possibly null), the optin flag and the point of sale currently saved
        // in PosRepositoryImpl. Passing this as the listener routes item taps to onPosClick and
        // onStoreClick.
        val adapter = PosSelectionAdapter(
            this, store,
            false,
            isComesFromOptin,
            ((super.getPresenter() as PosSelectionPresenter).settingsRepo as PosRepositoryImpl).getSelectedPos(),
            this
        )

        // Optin mode needs a "STORE" extra, because store!! throws otherwise. Ids are sent as
        // strings, so points of sale 10 and 12 are tracked as ["10", "12"].
        if (isComesFromOptin) {
            val posList = store!!.pos
            val tracker = (super.getPresenter() as PosSelectionPresenter).tracker
            tracker.setPath("pos_management/closes/pos_list")
            val eventData = EventData()
            eventData.set("pos_list", posList.map { it.id.toString() })
            tracker.setEventData(eventData)
            tracker.trackView()
        }

        binding.posRecycler.layoutManager = LinearLayoutManager(this)
        binding.posRecycler.addItemDecoration(LastItemSpacingDecoration(this, 1))
        binding.posRecycler.isNestedScrollingEnabled = false
        binding.posRecycler.isFocusable = false
        // The adapter is attached after the layout manager and decoration are in place.
        binding.posRecycler.adapter = adapter
    }

    /**
     * Runs on every return to the foreground, so an optin launch tracks both this view and the
     * optin list view.
     */
    public override fun onResume() {
        super.onResume()
        val tracker = (super.getPresenter() as PosSelectionPresenter).tracker
        tracker.setPath("payment/pos")
        tracker.trackView()
    }

    /**
     * Every tap first tracks "payment/pos/select" with the id as a string. SavedPos pairs the
     * current store with the tapped point.
     */
    override fun onPosClick(point: PointOfSale) {
        val tracker = (super.getPresenter() as PosSelectionPresenter).tracker
        tracker.setPath("payment/pos/select")
        tracker.setEventData(EventData(hashMapOf<String, Any?>("pos_id" to point.id.toString())))
        tracker.trackEvent()
        val selectedPos = SavedPos(store, point)

        if (intent.getBooleanExtra("COMES_FROM_OPTIN", false)) {
            val optinTracker = (super.getPresenter() as PosSelectionPresenter).tracker
            optinTracker.setPath("pos_management/closes/pos_list/select_pos")
            val eventData = EventData()
            // Unlike the earlier event, this one stores the raw id rather than its string form.
            eventData.set("pos_id", point.id)
            optinTracker.setEventData(eventData)
            optinTracker.trackEvent()
            // This screen is not finished in the optin branch, so going back returns to the list.
            val intent = Intent(this, RegistersListActivity::class.java)
            intent.putExtra(RegistersListActivity.EXTRA_STORE, selectedPos)
            startActivity(intent)
            overridePendingTransition(AnimResources.slide_in_up_medium, AnimResources.hold)
        } else {
            ((super.getPresenter() as PosSelectionPresenter).settingsRepo as PosRepositoryImpl).setSelectedPos(selectedPos)
            if (selectedPos.getCashCountEnabled() && selectedPos.isClosed) {
                val openPosIntent = Intent(this, OpenPosActivity::class.java)
                startActivity(openPosIntent)
            } else {
                openDeeplink(this, Z3.a((super.getPresenter() as PosSelectionPresenter).getSellerFlow()), true)
            }
            // Finishes in both non-optin cases, so this list is removed from the back stack.
            finish()
        }
    }

    /**
     * A store tap only records the store id; there is no navigation.
     */
    override fun onStoreClick(point: Store) {
        val tracker = (super.getPresenter() as PosSelectionPresenter).tracker
        tracker.setPath("payment/stores/select")
        tracker.setEventData(EventData(hashMapOf<String, Any?>("store_id" to point.id.toString())))
        tracker.trackEvent()
    }

    override fun createPresenter(): MvpPointPresenter {
        // The repositories are looked up by interface type and cast. The handlers later cast them
        // again to PosRepositoryImpl and SessionInfoRepository, so the lookups must return those
        // implementations.
        val settingsRepo: SettingsRepo = W3.c(this, SettingsRepo::class.java) as SettingsRepo
        val posPresenterTracking = PosPresenterTracking()
        val sessionRepository: SessionInfoSource = W3.c(this, SessionInfoSource::class.java) as SessionInfoSource
        return PosSelectionPresenter(settingsRepo, posPresenterTracking, sessionRepository)
    }

    /**
     * Assigned in onBindToView.
     */
    lateinit var binding: SelectPosBinding
}
