/*
 * Lists a store's points of sale and handles the user's choice, logging screen views and events
 * through the presenter's tracker. onCreate reads a flow id, a store and an opt-in flag from the
 * intent, picks the only point of sale at once when there is just one, styles the screen and binds
 * a StorePosAdapter whose callbacks come back to onStoreSelected and onPosSelected. With the
 * opt-in flag, a choice opens RegistersListActivity with the chosen point of sale; otherwise the
 * choice is saved in the repository and the screen opens OpenPosActivity or reports the step to
 * FlowNavigator, then finishes. binding is assigned in onBindToView, and onCreate uses it right
 * after super.onCreate.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.SelectPosBinding
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.pos.adapter.PosSelectionListener
import com.mercadopago.mpos.fcu.features.pos.adapter.StorePosAdapter
import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.StoreSelectionAnalytics
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.LastItemSpacingDecoration

class PosSelectionActivity : MPPointMVPBacklogActivity(), PosSelectionListener {
    var store: Store? = null
    /**
     * Replaced in onCreate by the "FLOW_ID" extra, with the same fallback of 3, and passed to
     * FlowNavigator.onStepResult.
     */
    var flowId: Int? = 3
    lateinit var binding: SelectPosBinding

    override fun getLayoutResourceId(): Int = FcuLayoutRes.mpos_fcu_activity_select_pos

    override fun getPresenter(): PosSelectionPresenter = super.getPresenter() as PosSelectionPresenter

    override fun getScreenName(): String = "SELECT_POS"

    override fun getToolbarActionType(): String = "NAVIGATION"

    override fun onBindToView(view: View?) {
        super.onBindToView(view)
        // Throws if the base class passes a null view.
        binding = SelectPosBinding.bind(view!!)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        flowId = intent.getIntExtra("FLOW_ID", 3)
        store = intent.getParcelableExtra("STORE")
        val comesFromExternalFlow = intent.getBooleanExtra("COMES_FROM_OPTIN", false)

        // A store with a single point of sale is selected right away.
        store?.let { it ->
            val stores = it.pos
            if (stores.size == 1) {
                // finish() does not leave onCreate, so the setup below still runs after this
                // automatic selection.
                onPosSelected(stores[0])
                finish()
            }
        }

        setTitle(FcuStringIds.select_cashier)
        val actionBarBehaviour = behaviourCollection.getBehaviour(ActionBarBehaviour::class.java)
        // The BACK action is set only when the intent has no "SHOW_DRAWER" extra; only whether the
        // extra is present is checked, not its value.
        if (actionBarBehaviour != null && (intent == null || !intent.hasExtra("SHOW_DRAWER"))) {
            actionBarBehaviour.getComponent(ActionBarComponent::class.java)
                .setAction(ActionBarType.of("BACK"))
        }

        binding.title.setText(FcuStringIds.which_cashier_are_you_charging)

        // Same flag as comesFromExternalFlow. In this mode the card is flattened: the title and
        // subtitle are hidden, elevation and corner radius are zero, and it spans the full width
        // with no margins.
        if (intent.getBooleanExtra("COMES_FROM_OPTIN", false)) {
            binding.title.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
            binding.selectPosCardView.cardElevation = 0f
            binding.selectPosCardView.radius = 0f
            val newParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            newParams.setMargins(0, 0, 0, 0)
            binding.selectPosCardView.layoutParams = newParams
        }

        // The adapter also receives the point of sale currently selected in the repository, and
        // this activity as its listener.
        val adapter =
            StorePosAdapter(
                this,
                store,
                false,
                comesFromExternalFlow,
                (getPresenter().posRepository as PosRepositoryImpl).getNewSelectedPos(),
                this
            )

        if (comesFromExternalFlow) {
            // Requires a STORE extra in this mode, or the !! throws. For example, points of sale
            // with ids 10 and 12 are sent as "pos_list" = ["10", "12"].
            val posList = this.store!!.pos
            val tracker = getPresenter().tracker
            tracker.setPath("pos_management/closes/pos_list")
            val eventData = EventData()
            val posIds = posList.map { it.id.toString() }
            eventData.set("pos_list", posIds)
            tracker.setEventData(eventData)
            tracker.trackView()
        }

        binding.posRecycler.layoutManager = LinearLayoutManager(this)
        binding.posRecycler.addItemDecoration(
            LastItemSpacingDecoration(
                this,
                1
            )
        )
        binding.posRecycler.isNestedScrollingEnabled = false
        binding.posRecycler.isFocusable = false
        binding.posRecycler.adapter = adapter
    }

    public override fun onResume() {
        super.onResume()
        val tracker = getPresenter().tracker
        // Runs on every resume, so this view is tracked again whenever the user comes back to this
        // screen.
        tracker.setPath("payment/pos")
        tracker.trackView()
    }

    override fun onStoreSelected(store: Store?) {
        // A null store throws here before anything is tracked.
        val storeId = store!!.id.toString()
        val tracker = getPresenter().tracker
        tracker.setPath("payment/stores/select")
        tracker.setEventData(EventData(hashMapOf<String, Any?>("store_id" to storeId)))
        tracker.trackEvent()
    }

    override fun onPosSelected(sale: PointOfSale?) {
        // The id is sent as a string here, but the opt-in event below sends the raw id.
        val posId = sale!!.id.toString()
        val tracker = getPresenter().tracker
        tracker.setPath("payment/pos/select")
        tracker.setEventData(EventData(hashMapOf<String, Any?>("pos_id" to posId)))
        tracker.trackEvent()
        // Pairs the chosen point of sale with the intent's store, which may be null if no STORE
        // extra was given.
        val savedPos = SavedPos(store, sale)
        // This branch does not finish, so the list stays on the back stack under
        // RegistersListActivity.
        if (intent.getBooleanExtra("COMES_FROM_OPTIN", false)) {
            val selectTracker = getPresenter().tracker
            selectTracker.setPath("pos_management/closes/pos_list/select_pos")
            val eventData = EventData()
            eventData.set("pos_id", sale.id)
            selectTracker.setEventData(eventData)
            selectTracker.trackEvent()
            val openRegister = Intent(this, RegistersListActivity::class.java)
            openRegister.putExtra(RegistersListActivity.STORE_EXTRA, savedPos)
            startActivity(openRegister)
            overridePendingTransition(AnimResources.slide_in_up_medium, AnimResources.hold)
        } else {
            (getPresenter().posRepository as PosRepositoryImpl).setNewSelectedPos(savedPos)
            // A closed point of sale with cash counting enabled goes to OpenPosActivity, and no
            // result is set for the caller.
            if (savedPos.cashCountEnabled && savedPos.isClosed) {
                startActivity(Intent(this@PosSelectionActivity, OpenPosActivity::class.java))
            } else {
                (ServiceLocator.resolve(FlowNavigator::class.java) as FlowNavigator)
                    .onStepResult(flowId, 0, null)
                // RESULT_OK is set only on this path, after the navigator has been told that the
                // step finished.
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    /**
     * The value from W3.c is cast to SettingsRepo, and each new presenter gets its own
     * StoreSelectionAnalytics.
     */
    override fun createPresenter(): PosSelectionPresenter =
        PosSelectionPresenter(W3.c(this, SettingsRepo::class.java) as SettingsRepo, StoreSelectionAnalytics())
}
