/*
 * Opens a point of sale with a starting cash amount, then returns control to the surrounding flow
 * once the presenter reports the working day. The POS comes from the intent or from the settings
 * repository. The user types an amount and the pay button hands it to the presenter. When several
 * POS exist, a selection fragment is shown either as a dialog on tablet landscape or as a
 * bottom-sheet drawer, and picking one updates the repository, the field, the toolbar and the
 * presenter. A soft-POS launch skips amount entry and opens at once with zero. onCreate must set
 * selectedPos before onStart passes it to the presenter.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.internal.mlkit_vision_common.V3
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.point.commons.R
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.databinding.OpenPosBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.DismissListener
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PointDialog
import com.mercadopago.android.isp.point.commons.presentation.features.pos.analytics.PosAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.PosSelectionCallback
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.OpenPosPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosSelectionBaseView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.views.ToolbarButton
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay
import com.mercadopago.payment.flow.fcu.pdv.widgets.AnimationCallback
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal

open class OpenPosActivity : PointMvpAbstractActivity<PosSelectionBaseView, OpenPosPresenter>(), PosSelectionBaseView, PosSelectionCallback, AnimationCallback, DismissListener {

    /**
     * Resolved once when the activity is constructed. Several methods cast it to PosRepositoryImpl
     * to read or store the selected POS, so any other implementation would fail those casts at
     * runtime.
     */
    private val repository = W3.c(this, SettingsRepo::class.java) as SettingsRepo
    private lateinit var binding: OpenPosBinding
    /**
     * The view fields stay null unless setUpOpenPosAsDrawer ran. collapseSheet and
     * adjustKeyboardSpace depend on them being set for the current layout.
     */
    private var fragmentContainer: View? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var screenView: View? = null
    /**
     * Set only by setUpOpenPosAsDialog. Until then, onBackPressed treats it as absent and
     * collapseSheet cannot use it on tablet landscape.
     */
    private var pointDialog: PointDialog? = null
    /**
     * Assigned in onCreate and replaced by onPosSelected. getTrackingViewParams guards it with
     * isInitialized because it can be asked for earlier.
     */
    private lateinit var selectedPos: SavedPos
    private lateinit var storePosSelectionFragment: StorePosSelectionFragment
    private var workingDay: WorkingDay? = null
    /**
     * Read from the IS_SOFT_POS_FLOW extra. When true, onCreate opens the POS immediately and
     * onStart skips reloading it.
     */
    private var softPosFlow = false
    private lateinit var toolbarButton: ToolbarButton

    override fun getLayoutResourceId(): Int {
        return R.layout.commons_activity_open_pos
    }

    override fun getFlowCategory(): String {
        return "pos_management"
    }

    override fun createPresenter(): OpenPosPresenter {
        return OpenPosPresenter(
            W3.c(this, PosInteractor::class.java) as PosInteractor,
            PosAnalytics(),
            W3.c(this, FlowIdentifiable::class.java) as FlowIdentifiable
        )
    }

    override fun getMvpView() = this

    /**
     * Back first closes an open selector rather than leaving. That happens when the sheet state
     * reads expanded or half-expanded, or when the dialog is visible. In that case the selector
     * collapses and focus returns to the amount. Only otherwise is RESULT_CANCELED set and the
     * activity closed.
     */
    override fun onBackPressed() {
        val state = bottomSheetBehavior?.y
        if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            collapseSheet()
            binding.amountInput.focusInput()
        } else if (pointDialog == null || !pointDialog!!.isVisible) {
            supportFragmentManager.d0()
            setResult(Activity.RESULT_CANCELED)
            hideKeyboard()
            super.onBackPressed()
        } else {
            collapseSheet()
            binding.amountInput.focusInput()
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OpenPosBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An explicit SELECTED_POS extra takes precedence. Without it, the repository's
        // newSelectedPos is used.
        selectedPos = if (intent.hasExtra("SELECTED_POS")) {
            intent.getParcelableExtra<SavedPos>("SELECTED_POS") as SavedPos
        } else {
            (repository as PosRepositoryImpl).newSelectedPos
        }

        softPosFlow = intent.getBooleanExtra("IS_SOFT_POS_FLOW", false)
        // The site's currency decides the amount field's symbol and whether decimal places are
        // shown.
        val currency = CurrencyFormatter.getCurrency(AuthenticationFacade.getSiteId())
        binding.payButton.setText(FcuR.string.point_open_pos)
        val img = findViewById<ImageView>(R.id.point_open_pos_without_cash_image)
        img.loadImageByNameFromODR("payment_flow_fcu_cash_register_image")

        // The spacer depends on measured heights, so it is recomputed on every layout pass, not
        // once.
        binding.withCashLayout.viewTreeObserver.addOnGlobalLayoutListener {
            adjustKeyboardSpace()
        }

        setUpPosSelector()

        with(binding) {
            amountInput.setShowDecimalPlaces(currency.isShowDecimalPlaces)
            amountInput.setAmountNoClear(amountInput.amount)
            amountInput.setOnClickListener {
                amountInput.focusInput()
            }
            amountInput.setCurrencySymbol(currency.symbol)
            // The current typed amount is sent together with the soft-POS flag, so each press uses
            // whatever is in the field at that moment.
            payButton.setOnClickListener {
                presenter.openSelectedPos(selectedPos, amountInput.amount, softPosFlow)
            }
            payButton.setAnimationListener(this@OpenPosActivity)
        }

        // In soft-POS mode the POS opens with BigDecimal.ZERO. An XLARGE loading indicator
        // replaces the pay button and both cash layouts, so no amount can be entered.
        if (softPosFlow) {
            presenter.openSelectedPos(selectedPos, BigDecimal.ZERO, softPosFlow)
            binding.loadingIndicator.visibility = View.VISIBLE
            binding.loadingIndicator.y0()
            binding.loadingIndicator.setSize(AndesProgressSize.XLARGE)
            binding.payButton.visibility = View.GONE
            binding.withoutCashLayout.visibility = View.GONE
            binding.withCashLayout.visibility = View.GONE
        }
    }

    /**
     * Tracking reads pos_id and store_id from the repository's newSelectedPos, not from the
     * selectedPos field. pos_id is narrowed with toInt() and store_id is sent as a string.
     */
    override fun onResume() {
        super.onResume()
        val posRepository = repository as PosRepositoryImpl
        val posId = posRepository.newSelectedPos.posId
        val storeId = posRepository.newSelectedPos.storeId
        val tracker = presenter.tracker
        tracker.setPath("payment/open_pos")
        val eventData = EventData()
        eventData.set("pos_id", posId.toInt())
        eventData.set("store_id", storeId.toString())
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    /**
     * Does nothing when getAvailablePos returns null or an empty store list. With a single POS,
     * only the title changes. Otherwise a new StorePosSelectionFragment is built on each call, and
     * onPosSelected calls this again after every choice.
     */
    private fun setUpPosSelector() {
        val toolbar = findViewById<Toolbar>(R.id.point_open_pos_toolbar)
        toolbarButton = findViewById(FcuR.id.toolbar_button)

        (repository as PosRepositoryImpl).getAvailablePos()?.let { response ->
            if (!response.stores.isNullOrEmpty()) {
                if (response.isOnlyOnePos) {
                    setTitle(getString(FcuR.string.point_your_pos))
                } else {
                    storePosSelectionFragment = StorePosSelectionFragment.newInstance(selectedPos, true)

                    if (resources.getBoolean(FcuR.bool.isTabletLandscape)) {
                        setUpOpenPosAsDialog(storePosSelectionFragment)
                    } else {
                        setUpOpenPosAsDrawer(storePosSelectionFragment)
                    }
                    // Label shown for the current POS. For example, a POS named "Caja 1" in store
                    // "Centro" gives "Caja 1 | Centro".
                    val urlTitle = "${selectedPos.getPosName()} | ${selectedPos.getStoreDescription()}"

                    // ENABLE_POS_CHANGE defaults to true. In that case the toolbar becomes the
                    // action bar and the label becomes a button that opens the selector. When it
                    // is false, the label is only the window title.
                    if (intent.getBooleanExtra("ENABLE_POS_CHANGE", true)) {
                        // The title is blanked so only the toolbar button text names the POS.
                        title = ""
                        supportActionBar?.h()
                        setSupportActionBar(toolbar)
                        toolbar.visibility = View.VISIBLE
                        supportActionBar!!.s(true)
                        supportActionBar!!.u(true)
                        toolbarButton.setButtonText(urlTitle)
                        // The click passes STATE_EXPANDED to the sheet behavior and hides the
                        // keyboard.
                        toolbarButton.setListener {
                            bottomSheetBehavior?.F(BottomSheetBehavior.STATE_EXPANDED)
                            hideKeyboard()
                        }
                    } else {
                        title = urlTitle
                    }
                }
            }
        }
    }

    /**
     * The fragment becomes the dialog's content and the dialog is kept in pointDialog.
     * showContentFragment runs only when isAdded is already true.
     */
    private fun setUpOpenPosAsDialog(fragment: StorePosSelectionFragment) {
        with(PointDialog()) {
            contentFragment = fragment
            this@OpenPosActivity.pointDialog = this
            if (isAdded) {
                showContentFragment()
            }
        }
    }

    /**
     * Wires the container to a BottomSheetBehavior and uses screenView as an overlay behind it.
     * The fragment is then pushed into the container without animation.
     */
    private fun setUpOpenPosAsDrawer(fragment: StorePosSelectionFragment) {
        fragmentContainer = findViewById(R.id.point_open_pos_fragment_container)
        screenView = findViewById(R.id.point_screen_view)

        bottomSheetBehavior = BottomSheetBehavior.from(fragmentContainer!!)
        bottomSheetBehavior?.apply {
            E(0)
            B(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, v: Float) {
                    // Not necessary
                }

                // The overlay is shown on STATE_EXPANDED and hidden on STATE_COLLAPSED. Other
                // states leave its visibility unchanged.
                override fun onStateChanged(view: View, state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> screenView?.visibility = View.GONE
                        BottomSheetBehavior.STATE_EXPANDED -> screenView?.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Tapping the overlay closes the sheet and puts focus back on the amount.
        screenView!!.setOnClickListener {
            collapseSheet()
            binding.amountInput.focusInput()
        }
        pushFragmentNoAnimation(fragment, R.id.point_open_pos_fragment_container, "CHANGE_POS_FRAGMENT_TAG")
    }

    /**
     * The choice is persisted before the field is updated. The selector is then collapsed and
     * rebuilt so the toolbar label shows the new POS, and finally the presenter reloads it.
     */
    override fun onPosSelected(selectedPos: SavedPos) {
        (repository as PosRepositoryImpl).setNewSelectedPos(selectedPos)
        this@OpenPosActivity.selectedPos = selectedPos
        collapseSheet()
        setUpPosSelector()
        presenter.onSavedPosSelected(this.selectedPos)
        binding.amountInput.focusInput()
    }

    /**
     * Stores the replacement POS, reports the step result to the flow navigator and closes the
     * screen.
     */
    override fun onPosDeleted(newSelectedPos: SavedPos) {
        (repository as PosRepositoryImpl).setNewSelectedPos(newSelectedPos)
        (W3.c(this, FlowNavigator::class.java) as FlowNavigator).onStepResult(presenter.flow.id, 268435456, null)
        finish()
    }

    /**
     * On tablet landscape this dismisses the dialog. Otherwise it passes STATE_COLLAPSED to the
     * sheet behavior and scrolls the container back to 0,0 so the list reopens at its top. The !!
     * requires the matching setup to have run.
     */
    private fun collapseSheet() {
        if (resources.getBoolean(FcuR.bool.isTabletLandscape)) {
            pointDialog!!.dismiss()
        } else {
            bottomSheetBehavior!!.F(BottomSheetBehavior.STATE_COLLAPSED)
            fragmentContainer!!.scrollTo(0, 0)
        }
    }

    /**
     * Called from the error callback in showOpenPosError. It shows the pay button again and
     * reloads the current POS.
     */
    override fun onRetry() {
        super.onRetry()
        activityViewBinding.payButton.visibility = View.VISIBLE
        presenter.onSavedPosSelected(selectedPos)
    }

    /**
     * Spacer height is the cash layout height minus the overlay height. For example, 1200 − 800
     * gives 400. Without a drawer, screenView is null and nothing changes.
     */
    private fun adjustKeyboardSpace() {
        screenView?.let {
            val usableHeight = it.height
            binding.keyboardSpace.layoutParams.height = binding.withCashLayout.height - usableHeight
        }
    }

    /**
     * Reloads the selected POS on every start except in soft-POS mode, where onCreate already
     * opened it.
     */
    public override fun onStart() {
        super.onStart()
        if (!softPosFlow) {
            presenter.onSavedPosSelected(selectedPos)
        }
    }

    /**
     * Three outcomes. An unverified store starts the intent from createIntent(117) and closes.
     * SHOULD_RETURN_RESULT with a non-null working day returns it to the caller. Any other case,
     * including a null working day, reports the step result and closes.
     */
    open fun onWorkingDayReady(workingDay: WorkingDay?) {
        hideKeyboard()
        if (selectedPos.isUnverifiedStore) {
            startActivity((W3.c(this, FlowNavigator::class.java) as FlowNavigator).createIntent(117))
            finish()
        } else if (intent.getBooleanExtra("SHOULD_RETURN_RESULT", false) && workingDay != null) {
            returnWorkingDayResult(workingDay)
        } else {
            (W3.c(this, FlowNavigator::class.java) as FlowNavigator).onStepResult(presenter.flow.id, 268435456, null)
            finish()
        }
    }

    private fun returnWorkingDayResult(workingDay: WorkingDay) {
        // The working day id is written into selectedPos before it is persisted, so the repository
        // copy carries it too.
        selectedPos.setWorkingDayId(workingDay.workingDayId)

        (repository as PosRepositoryImpl).setNewSelectedPos(selectedPos)

        val intent = Intent()
        intent.putExtra("EXTRA_WORKING_DAY", workingDay)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onAnimationCancelled() {
        onWorkingDayReady(workingDay)
    }

    /**
     * The toolbar up arrow goes through the same back handling as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        hideKeyboard()
        return true
    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun getScreenName(): String {
        return "START_WORKING_DAY"
    }

    /**
     * Adds cash_management_enabled only once selectedPos is set. Before that, the superclass
     * parameters are used.
     */
    override fun getTrackingViewParams(): Map<String, Any>? {
        if (::selectedPos.isInitialized) {
            val data = HashMap<String, Any>()
            data["cash_management_enabled"] = selectedPos.cashManagementEnabled
            return data
        }
        return super.getTrackingViewParams()
    }

    /**
     * The screen name and the presenter's lastError are passed along, with a callback that runs
     * onRetry.
     */
    override fun showOpenPosError() {
        V3.b(this, binding.root, getString(FcuR.string.point_optin_error), "START_WORKING_DAY", presenter.lastError) {
            onRetry()
        }
    }

    /**
     * Restores only the pay button. The cash layouts hidden in soft-POS mode stay gone.
     */
    fun hideLoading() {
        binding.loadingIndicator.visibility = View.GONE
        binding.payButton.visibility = View.VISIBLE
    }
}
