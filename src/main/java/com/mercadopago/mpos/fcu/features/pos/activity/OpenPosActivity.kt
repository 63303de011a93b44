/*
 * Runs the screen that opens a point of sale with an entered amount and lets the user switch to
 * another saved point of sale when several exist. onCreate takes the current SavedPos from the
 * intent or from the presenter's repository, wires the amount input and open button, then calls
 * setupToolbar. setupToolbar places a selection fragment in a tablet dialog or a bottom sheet. A
 * selection from that fragment ends the screen through FlowNavigator, while a deletion keeps it
 * open and rebuilds the toolbar. When the open button's animation callback reaches
 * onAnimationCancelled, the screen picks its exit from store verification and whether a result was
 * requested.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.components.views.GlobalLayoutCallback
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.SavedPosViewAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.PointOpenPosBinding
import com.mercadopago.mpos.fcu.domain.enums.CppErrorCodes
import com.mercadopago.mpos.fcu.features.closeregister.DismissListener
import com.mercadopago.mpos.fcu.features.closeregister.PointDialog
import com.mercadopago.mpos.fcu.features.pos.analytics.PosAnalytics
import com.mercadopago.mpos.fcu.features.pos.fragment.PosFragmentListener
import com.mercadopago.mpos.fcu.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.mpos.fcu.features.pos.model.SavedPosModel
import com.mercadopago.mpos.fcu.features.pos.presenter.OpenPosPresenter
import com.mercadopago.mpos.fcu.features.pos.view.PosOverlayView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.views.ToolbarButton
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay
import com.mercadopago.payment.flow.fcu.pdv.widgets.AnimationCallback
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton
import com.mercadopago.payment.flow.fcu.utils.CurrencyUtils
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

open class OpenPosActivity : PointMvpAbstractActivity<PosOverlayView, OpenPosPresenter>(), PosOverlayView, PosFragmentListener, AnimationCallback, DismissListener {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var toolbarButton: ToolbarButton? = null
    /**
     * Assigned in onCreate and replaced by onPosDeleted. setupToolbar, onStart and
     * onAnimationCancelled read it without checking whether it is initialized.
     */
    lateinit var savedPos: SavedPos
    var amountInput: AmountEditTextInput? = null
    var fragmentContainer: View? = null
    /**
     * Set only on non-tablet-landscape layouts when several points of sale exist and stays null
     * otherwise. Because of this, onBackPressed reads it with safe calls.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var screenView: View? = null
    var withCashView: View? = null
    var withoutCashView: View? = null
    /**
     * Set only on tablet-landscape layouts when several points of sale exist.
     */
    var pointDialog: PointDialog? = null
    var storePosFragment: StorePosSelectionFragment? = null
    var openPosButton: PointAnimatedProgressButton? = null
    /**
     * Read by onAnimationCancelled, which returns it as EXTRA_WORKING_DAY only when it is non-null
     * and the caller asked for a result.
     */
    var workingDay: WorkingDay? = null
    /**
     * onCreate overwrites this with the FLOW_ID extra, which also falls back to 3. It is passed to
     * FlowNavigator.onStepResult whenever the screen ends through the flow.
     */
    var flowId: Int? = 3
    var binding: PointOpenPosBinding? = null

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds a selector only when the repository returns stores and more than one point of sale.
     * With a null or empty result it changes nothing, and with exactly one point of sale it only
     * sets a fixed title. It runs from onCreate and again from onPosDeleted, so each call creates
     * a new fragment.
     */
    fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(FcuIdRes.point_open_pos_toolbar)
        toolbarButton = findViewById(FcuViewIds.toolbar_button)
        val storePosList: PosResponse? = presenter.posRepository.getAvailablePos()
        if (storePosList != null && !storePosList.stores.isNullOrEmpty()) {
            if (storePosList.isOnlyOnePos) {
                title = getString(FcuStringIds.point_your_pos)
            } else {
                val fragment = StorePosSelectionFragment()
                val bundle = Bundle()
                // The fragment receives savedPos as its selected entry, so savedPos must already
                // be assigned when this runs.
                bundle.putBoolean("EXTRA_HIDE_POS_DETAIL", true)
                bundle.putParcelable("EXTRA_SELECTED_POS", savedPos)
                fragment.arguments = bundle
                storePosFragment = fragment
                if (resources.getBoolean(BoolResources.isTabletLandscape)) {
                    val dialog = PointDialog()
                    pointDialog = dialog
                    dialog.contentFragment = fragment
                    // A newly constructed dialog is normally not yet added, so in that case only
                    // the content fragment is assigned and showContentFragment is skipped.
                    if (dialog.isAdded) {
                        dialog.showContentFragment()
                    }
                } else {
                    fragmentContainer = findViewById(FcuIdRes.point_open_pos_fragment_container)
                    screenView = findViewById(FcuIdRes.point_screen_view)
                    bottomSheetBehavior = BottomSheetBehavior.from(fragmentContainer!!)
                    bottomSheetBehavior!!.E(0)
                    bottomSheetBehavior!!.B(PosBottomSheetCallback(this))
                    screenView!!.setOnClickListener(PosActionClickListener(this, 4))
                    pushFragmentNoAnimation(fragment, FcuIdRes.point_open_pos_fragment_container, "CHANGE_POS_FRAGMENT_TAG")
                }
                // For example, posName "Caja 1" and storeDescription "Centro" give the text "Caja
                // 1 | Centro".
                val androidToolbarTitle = "${savedPos.posName} | ${savedPos.storeDescription}"
                // ENABLE_POS_CHANGE defaults to true. In that case the activity title is cleared,
                // the toolbar becomes the action bar, and the text goes on a clickable toolbar
                // button. When the extra is false, the text is only the plain activity title.
                if (intent.getBooleanExtra("ENABLE_POS_CHANGE", true)) {
                    title = ""
                    supportActionBar?.h()
                    setSupportActionBar(toolbar)
                    toolbar.visibility = View.VISIBLE
                    supportActionBar!!.s(true)
                    supportActionBar!!.u(true)
                    toolbarButton!!.setButtonText(androidToolbarTitle)
                    toolbarButton!!.setListener(PosActionClickListener(this, 2))
                } else {
                    title = androidToolbarTitle
                }
            }
        }
    }

    final override fun createPresenter(): OpenPosPresenter {
        return OpenPosPresenter(W3.c(this, SavedPosModel::class.java), PosAnalytics(), W3.c(this, SettingsRepo::class.java))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowId = intent.getIntExtra("FLOW_ID", 3)
        // A SELECTED_POS extra takes precedence over the repository's stored selection. The cast
        // fails if the extra exists but reads back as null.
        savedPos = if (intent.hasExtra("SELECTED_POS")) {
            intent.getParcelableExtra<SavedPos>("SELECTED_POS") as SavedPos
        } else {
            presenter.posRepository.getNewSelectedPos()
        }

        // The currency comes from the site id that AuthenticationFacade returns. It decides
        // whether the amount shows decimal places and which symbol it carries.
        val currency = CurrencyUtils.getCurrency(AuthenticationFacade.getSiteId())
        amountInput = findViewById(FcuIdRes.point_open_pos_amount_input)
        openPosButton = findViewById(FcuIdRes.point_open_pos_button)
        openPosButton!!.setText(FcuStringIds.point_open_pos)
        withCashView = findViewById(FcuIdRes.point_open_pos_with_cash)
        withoutCashView = findViewById(FcuIdRes.point_open_pos_without_cash)
        withCashView!!.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(this, 5))
        // Must run after savedPos is assigned, since setupToolbar puts savedPos into the fragment
        // arguments and the toolbar text.
        setupToolbar()
        amountInput!!.setShowDecimalPlaces(currency.isShowDecimalPlaces)
        val input = amountInput!!
        // Feeds the input's own amount back through setAmountNoClear after the decimal setting
        // changes, so the value is redisplayed under that setting.
        input.setAmountNoClear(input.amount)
        amountInput!!.setOnClickListener(PosActionClickListener(this, 0))
        amountInput!!.setCurrencySymbol(currency.symbol)
        openPosButton!!.setOnClickListener(PosActionClickListener(this, 1))
        // The activity itself receives the button's animation events, and onAnimationCancelled
        // decides how the screen exits.
        openPosButton!!.setAnimationListener(this)
    }

    final override fun onStart() {
        super.onStart()
        // Each time the screen starts, the presenter receives the current savedPos through
        // SavedPosViewAction.
        presenter.runView(SavedPosViewAction(savedPos, 2))
    }

    final override fun getLayoutResourceId(): Int {
        return FcuLayoutRes.mpos_fcu_point_activity_open_pos
    }

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is assigned only here, and onActionError dereferences it with a non-null
        // assertion.
        binding = PointOpenPosBinding.bind(view)
    }

    /**
     * Up navigation goes through onBackPressed, so an open selector is closed first instead of
     * leaving the screen.
     */
    final override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        hideKeyboard()
        return true
    }

    /**
     * Saves the choice as the repository's new selection and reports the step to FlowNavigator
     * with flowId and flag 268435456, the same call onAnimationCancelled makes in its default
     * branch. It then closes the screen.
     */
    final override fun onPosSelected(pos: SavedPos) {
        presenter.posRepository.setNewSelectedPos(pos)
        ServiceLocator.get(FlowNavigator::class.java).onStepResult(flowId, 268435456, null)
        finish()
    }

    /**
     * Unlike a selection, a deletion keeps the screen open. The given pos becomes both the
     * repository selection and savedPos, the dialog or bottom sheet is collapsed, and setupToolbar
     * rebuilds the toolbar for the new pos. The presenter and amount focus are then refreshed.
     */
    final override fun onPosDeleted(pos: SavedPos) {
        presenter.posRepository.setNewSelectedPos(pos)
        savedPos = pos
        if (resources.getBoolean(BoolResources.isTabletLandscape)) {
            pointDialog!!.dismiss()
        } else {
            bottomSheetBehavior!!.F(4)
            fragmentContainer!!.scrollTo(0, 0)
        }
        setupToolbar()
        presenter.runView(SavedPosViewAction(pos, 2))
        amountInput!!.focusInput()
    }

    final override fun onBackPressed() {
        when {
            // When pointDialog is visible or the bottom sheet's y is 3 or 6, back only dismisses
            // the dialog or calls F(4) on the sheet and refocuses the amount input. The safe calls
            // make this condition false when neither object was created.
            bottomSheetBehavior?.y == 3 || bottomSheetBehavior?.y == 6 || pointDialog?.isVisible == true -> {
                if (resources.getBoolean(BoolResources.isTabletLandscape)) {
                    pointDialog!!.dismiss()
                } else {
                    bottomSheetBehavior!!.F(4)
                    fragmentContainer!!.scrollTo(0, 0)
                }
                amountInput!!.focusInput()
            }
            else -> {
                supportFragmentManager.d0()

                // Leaving through back reports RESULT_CANCELED to a caller that is waiting for a
                // result.
                setResult(RESULT_CANCELED)
                hideKeyboard()
                super.onBackPressed()
            }
        }
    }

    /**
     * Tracks the payment/open_pos view on every resume. It uses the repository's current selection
     * rather than savedPos, sending pos_id as an Int and store_id as a String.
     */
    final override fun onResume() {
        super.onResume()
        val posId = presenter.posRepository.getNewSelectedPos().posId
        val storeId = presenter.posRepository.getNewSelectedPos().storeId
        presenter.analytics.apply {
            path = "payment/open_pos"
            val data = EventData()
            data.set("pos_id", posId.toInt())
            data.set("store_id", storeId.toString())
            eventData = data
            trackView()
        }
    }

    /**
     * Checks three exits in order, and each one finishes the activity. An unverified store starts
     * the intent FlowNavigator creates for 117. Next, a caller that set SHOULD_RETURN_RESULT gets
     * RESULT_OK with the working day, but only if workingDay is non-null. Otherwise the step is
     * reported to FlowNavigator.
     */
    final override fun onAnimationCancelled() {
        // Copied to a local so the non-null check in the when condition still holds inside its
        // branch, since the var could change.
        val savedWorkingDay = workingDay
        hideKeyboard()
        when {
            savedPos.isUnverifiedStore -> {
                startActivity(ServiceLocator.get(FlowNavigator::class.java).createIntent(117))
                finish()
            }
            intent.getBooleanExtra("SHOULD_RETURN_RESULT", false) && savedWorkingDay != null -> {
                // The working day id is written onto savedPos and saved as the repository
                // selection before the result is returned.
                savedPos.workingDayId = savedWorkingDay.workingDayId
                presenter.posRepository.setNewSelectedPos(savedPos)
                val result = Intent().apply {
                    putExtra("EXTRA_WORKING_DAY", savedWorkingDay)
                }
                setResult(RESULT_OK, result)
                finish()
            }
            else -> {
                ServiceLocator.get(FlowNavigator::class.java).onStepResult(flowId, 268435456, null)
                finish()
            }
        }
    }

    /**
     * Shows a snackbar error tagged CPP with the SERVER_ERROR code and this class's simple name.
     * Its action wraps PosActionClickListener with code 3. This requires binding from
     * onBindToView.
     */
    final override fun onActionError() {
        val contentView: ConstraintLayout = binding!!.root
        val errorMessage = getString(FcuStringIds.point_optin_error)
        val clickListener = PosActionClickListener(this, 3)
        val errorConfig = ErrorContextBuilder("CPP", CppErrorCodes.SERVER_ERROR.value.toInt(), this::class.java.simpleName).build()
        val snackBarConfig = SnackBarConfigBuilder(errorMessage)
        snackBarConfig.setAction(SnackBarAction(actionFunction = OneTapActionFunction(clickListener, contentView, 14)))
        ErrorHandler.showSnackBarError(contentView, errorConfig, snackBarConfig.build())
    }

    final override fun getFlowCategory(): String {
        return "pos_management"
    }

    final override fun getScreenName(): String {
        return "START_WORKING_DAY"
    }

    /**
     * Adds cash_management_enabled only once savedPos is set. Before onCreate assigns it, the
     * method falls back to the parent's params instead of throwing on the uninitialized lateinit.
     */
    final override fun getTrackingViewParams(): Map<String, Any?> {
        return if (::savedPos.isInitialized) {
            HashMap<String, Any?>().apply {
                put(
                    "cash_management_enabled",
                    savedPos.cashManagementEnabled
                )
            }
        } else {
            super.getTrackingViewParams()
        }
    }

    final override fun getMvpView(): PosOverlayView {
        return this
    }
}
