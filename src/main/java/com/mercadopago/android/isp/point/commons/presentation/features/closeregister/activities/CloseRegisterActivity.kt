/*
 * Runs the working-day cash register screen and forwards its user actions to a
 * CloseRegisterPresenter, which createPresenter builds with this activity as its view. onCreate
 * looks up the summary views, wires each clickable area to one presenter method and loads its
 * icons by name. Results from screens opened elsewhere come back through onActivityResult. A cash
 * count result is handed to the presenter, and a deposit or withdrawal result is shown as a
 * success snackbar with the formatted amount. The isBackBlocked flag gates back navigation and is
 * cleared when the network error layout appears.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.CommonsCloseRegistryBinding
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterNetworkErrorView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerSkeletonLayout
import java.math.BigDecimal

/**
 * The class is open, so subclasses can override its screen name, flow category or handlers.
 */
open class CloseRegisterActivity :
    PointMvpAbstractActivity<CloseRegisterNetworkErrorView, CloseRegisterPresenter>()
    , CloseRegisterNetworkErrorView {

    private lateinit var closeRegisterView: ConstraintLayout
    private lateinit var cashFlowLayout: CardView

    private lateinit var openRegisterDateText: AndesTextView
    private lateinit var lastUpdateText: AndesTextView
    private lateinit var totalChargedText: AndesTextView
    private lateinit var totalOperationsText: AndesTextView
    private lateinit var pointOperationCountText: AndesTextView
    private lateinit var qrOperationCountText: AndesTextView
    private lateinit var cashOperationCountText: AndesTextView
    private lateinit var pointOperationTotalText: AndesTextView
    private lateinit var qrOperationTotalText: AndesTextView
    private lateinit var cashOperationTotalText: AndesTextView
    private lateinit var expandableView: ConstraintLayout
    private lateinit var openCloseDetailIcon: ImageView
    private lateinit var cashOperationsContainer: ViewGroup
    private lateinit var uiHelper: ShimmerSkeletonLayout
    private var isInitialized = false
    /**
     * While true, onBackPressed swallows the press. In this class only
     * showNetworkErrorRefreshLayout writes it, and it sets it to false.
     */
    private var isBackBlocked = false
    /**
     * Set in onBindToView. The deposit and withdrawal branch of onActivityResult reads it with !!,
     * so onBindToView must have run before such a result arrives.
     */
    private var binding: CommonsCloseRegistryBinding? = null

    /**
     * Each dependency is resolved by its class against this activity and cast to that type, so a
     * resolved object of another type fails with a ClassCastException. The activity itself is
     * passed as the presenter's view.
     */
    override fun createPresenter(): MvpPresenter = CloseRegisterPresenter(
        W3.c(this, CloseRegisterModel::class.java) as CloseRegisterModel,
        W3.c(this, IgniteUseCase::class.java) as IgniteUseCase,
        W3.c(this, SessionInfoSource::class.java) as SessionInfoSource,
        this
    )

    override fun getFlowCategory(): String = "pos_management"

    override fun getLayoutResourceId(): Int = PointLayoutIdentifiers.commons_activity_close_register

    override fun getScreenName(): String = "WORKING_DAY"

    override fun getMvpView(): MvpView = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored entirely, so neither branch below runs for them.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The cash count comes back as a BigDecimal under EXTRA_CASH_COUNT and is passed to
            // the presenter through awaitForView rather than used here.
            103 -> {
                val value: BigDecimal =
                    intent!!.getSerializableExtra("EXTRA_CASH_COUNT") as BigDecimal
                presenter.awaitForView(BindingInitializer(presenter, value, 5))
            }

            102 -> {

                // The flag defaults to true, so a result without IS_CASH_ENTRY_EXTRA is reported
                // as a deposit.
                val isCashEntry = intent!!.getBooleanExtra("IS_CASH_ENTRY_EXTRA", true)
                // The amount may be absent, and the nullable value is passed straight to the
                // formatter.
                val totalCount =
                    intent.getSerializableExtra("CASH_DEPOSIT_WITHDRAW_AMOUNT") as BigDecimal?

                val successSnackMessage = if (isCashEntry) FcuStringIds.point_pos_deposit_success
                else FcuStringIds.point_pos_widthraw_success
                // Formatting follows the site id of the current session. The cast assumes the
                // presenter's session source is a SessionInfoRepository.
                val successMessage = CurrencyFormatter.simpleFormatNumberBySite(
                    totalCount,
                    (presenter.sessionRepository as SessionInfoRepository).sessionInfo.siteId, ""
                )
                // The formatted amount fills the placeholder of the chosen deposit or withdrawal
                // string.
                val amountMessage = getString(successSnackMessage, successMessage)
                // The snackbar is anchored to the root frame of the binding and stays up for the
                // long duration.
                val snackbar = AndesSnackbar(
                    this,
                    binding!!.rootFrame,
                    AndesSnackbarType.SUCCESS,
                    amountMessage,
                    AndesSnackbarDuration.LONG
                )
                // The action label is the "understood" string converted to upper case.
                snackbar.setAction(
                    AndesSnackbarAction(
                        getString(FcuStringIds.core_understood).uppercase(),
                        com.quanerex.android.andesui.snackbar.a(snackbar, 3)
                    )
                )
                snackbar.n()
            }
        }
    }

    override fun onBackPressed() {
        if (!isBackBlocked) {
            super.onBackPressed()
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CommonsCloseRegistryBinding.bind(view)
    }

    /**
     * Every listener set below only forwards to one presenter method and keeps no state in the
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
        closeRegisterView = findViewById(PointViewIdentifiers.close_register_view)
        cashOperationsContainer = findViewById(PointViewIdentifiers.point_cash_operations)
        cashFlowLayout = findViewById(PointViewIdentifiers.point_cash_flow_layout)
        openRegisterDateText = findViewById(PointViewIdentifiers.open_register_date)
        lastUpdateText = findViewById(PointViewIdentifiers.point_last_update)
        totalChargedText = findViewById(PointViewIdentifiers.point_total_charged)
        totalOperationsText = findViewById(PointViewIdentifiers.point_total_operations)
        pointOperationCountText = findViewById(PointViewIdentifiers.point_point_operation_count)
        qrOperationCountText = findViewById(PointViewIdentifiers.point_qr_operation_count)
        cashOperationCountText = findViewById(PointViewIdentifiers.point_cash_operation_count)
        pointOperationTotalText = findViewById(PointViewIdentifiers.point_point_operation_total)
        qrOperationTotalText = findViewById(PointViewIdentifiers.point_qr_operation_total)
        cashOperationTotalText = findViewById(PointViewIdentifiers.point_cash_operation_total)
        openCloseDetailIcon = findViewById(PointViewIdentifiers.point_open_close_detail)

        expandableView = findViewById(PointViewIdentifiers.expandable_view)
        openCloseDetailIcon.setOnClickListener { presenter.toggleExpandAll() }
        findViewById<AndesButton>(PointViewIdentifiers.close_register_btn).setOnClickListener {
            presenter.closeRegister()
        }
        findViewById<View>(PointViewIdentifiers.see_other_registers_layout).setOnClickListener {
            presenter.seeOtherRegisters()
        }
        findViewById<View>(PointViewIdentifiers.more_store_pos_layout).setOnClickListener { presenter.configurePOS() }
        findViewById<View>(PointViewIdentifiers.point_pos_cash_entry).setOnClickListener { presenter.createNewCashEntryActivity() }
        findViewById<View>(PointViewIdentifiers.point_pos_cash_output).setOnClickListener { presenter.createNewCashOutputActivity() }
        findViewById<View>(PointViewIdentifiers.point_cash_balance).setOnClickListener { presenter.createNewCashCountActivity() }

        // Icons are loaded by resource name. The three chevron images share the same name.
        loadImageByNameFromODR(
            findViewById(PointViewIdentifiers.point_pos_cash_entry_image),
            "mpp_cash_in"
        )
        loadImageByNameFromODR(
            findViewById(PointViewIdentifiers.point_pos_cash_output_image),
            "mpp_cash_out"
        )
        loadImageByNameFromODR(
            findViewById(PointViewIdentifiers.point_pos_cash_iv_chevron_right),
            "mpp_chevron_right_blue"
        )
        loadImageByNameFromODR(
            findViewById(PointViewIdentifiers.point_see_other_registers_iv_chevron_right),
            "mpp_chevron_right_blue"
        )
        loadImageByNameFromODR(
            findViewById(PointViewIdentifiers.point_more_store_pos_chevron),
            "mpp_chevron_right_blue"
        )
        loadImageByNameFromODR(findViewById(PointViewIdentifiers.store_img), "last_closes_icon")
        loadImageByNameFromODR(findViewById(PointViewIdentifiers.store_pos_img), "mpp_stores_abm")
    }

    /**
     * Adds the help menu and still returns the base class's result, so its own menu handling is
     * kept.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.point_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item records an open_faqs event under pos_management. It then opens the help
        // URL from the model's helpConfig, titled with the cash count string, and slides the new
        // screen in from the bottom. Returning true marks the item as handled, while every other
        // item goes to the base class.
        if (item.itemId == FcuViewIds.help_button) {
            PosSellerTracker(this).dispatchOnMainTrackers("pos_management", "open_faqs", null)
            startActivity(
                WebkitLandingHelper.openWithCross(
                    this, presenter.closeRegisterModel.helpConfig.getHelpUrl(),
                    getString(FcuStringIds.point_cash_count)
                )
            )
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Retry from the error view is delegated to the presenter, which decides what to reload.
     */
    override fun onRetry() {
        presenter.onErrorRetry()
    }

    /**
     * Runs the base error layout first, then clears isBackBlocked so the user can leave the error
     * screen. The action bar is adjusted only when one exists.
     */
    override fun showNetworkErrorRefreshLayout() {
        super.showNetworkErrorRefreshLayout()
        isBackBlocked = false
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.B()
            actionBar.s(true)
            actionBar.u(true)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
