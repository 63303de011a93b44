/*
 * Shows the summary of one closed register shift, passed in as a "pos_shift" intent extra: a
 * header total, one row per operation type, a store and cashier line, and a view-tracking event.
 * createPresenter reads the extra and builds the presenter from dependencies fetched through
 * resolve, which re-registers the module and retries once when a lookup fails. showRegisterDetail
 * fills the bound views, so onBindToView must have set binding before it runs. It also reads the
 * presenter's repository and tracker.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.RegisterDetailBinding
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterCashTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterReceiptView
import com.mercadopago.mpos.fcu.utils.tracks.TracksUtils
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.Register
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.utils.StringUtils
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Acts as its own MVP view: getMvpView returns this activity, so the presenter talks back through
 * CloseRegisterReceiptView.
 */
class RegisterDetailActivity :
    PointMvpAbstractActivity<CloseRegisterReceiptView, RegisterDetailPresenter>(),
    CloseRegisterReceiptView {
    private val layoutResId = FcuLayoutRes.mpos_fcu_activity_register_detail

    lateinit var binding: RegisterDetailBinding
    /**
     * Joined with secondaryInfo as "primary | secondary" for the store and cashier line, and a
     * value is dropped when it is empty.
     */
    private var primaryInfo: String? = null
    private var secondaryInfo: String? = null
    private var posShift: PosShift? = null
    /**
     * Decides whether goToBeginningButton is shown; it starts false.
     */
    private var showCloseAction = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.register_detail_title)
        setRetainInstance(true)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // showRegisterDetail reads binding, so it must not run before this assignment, or the
        // lateinit property throws.
        binding = RegisterDetailBinding.bind(view)
    }

    override fun getLayoutResourceId(): Int {
        return layoutResId
    }

    public override fun createPresenter(): RegisterDetailPresenter {
        // With no extra, or a null one, the activity goes home and finishes, but execution
        // continues and the presenter is still built, with an empty PosShift.
        if (intent.hasExtra("pos_shift")) {
            val posShift = intent.getParcelableExtra<PosShift>("pos_shift")
            if (posShift != null) {
                this.posShift = posShift
            } else {
                goToHome()
                finish()
            }
        } else {
            goToHome()
            finish()
        }

        return RegisterDetailPresenter(
            resolve<PosOperationSummaryModel?>(),
            posShift ?: PosShift(),
            resolve<SettingsRepo>(),
            resolve<SessionInfoSource>(),
            CloseRegisterCashTracking()
        )
    }

    // A failed lookup is logged, followed by the two setup calls, and then retried once.
    private inline fun <reified T> resolve(): T {
        val dependency: Any? = try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // A second DependencyNotFoundException is not caught and leaves this method.
            ServiceLocator.get(T::class.java, null)
        }
        // T is reified, so the cast checks the real type, and a null result passes only for a
        // nullable T such as PosOperationSummaryModel?.
        return dependency as T
    }

    override fun getMvpView(): CloseRegisterReceiptView {
        return this
    }

    fun showRegisterDetail(posShift: PosShift) {
        binding.mainLayout.visibility = View.VISIBLE

        binding.progressSpinner?.visibility = View.GONE
        // The first entry supplies the header count and total, so an empty operations list makes
        // this index fail.
        val registerSummary = posShift.register.operations[DEFAULT_INT]

        val range = StringBuilder(
            PointDateFormatter.formatDateTimeRange(
                this,
                posShift.register.initDate.time,
                posShift.register.endDate.time
            )
        )
            .append(" | ")

        // Text after the separator is the auto-close notice, else the closing operator's name,
        // else the caller's name when the operator name is empty. With no working day the range
        // ends in " | ".
        if (posShift.workingDay != null) {
            if (posShift.workingDay!!.isAutoClosed) {
                range.append(getString(FcuStringIds.payment_flow_fcu_point_pos_closed_automatically_description))
            } else {
                if (StringUtils.isEmpty(posShift.workingDay!!.closeOperatorName)) {
                    range.append(posShift.workingDay!!.callerName)
                } else {
                    range.append(posShift.workingDay!!.closeOperatorName)
                }
            }
        }

        // Example: a count of 1 picks the singular string, while 0 or 3 pick the plural one, each
        // formatted with the count.
        binding.totalOperations.text =
            getString(
                if (registerSummary.operations == 1) FcuStringIds.one_operation else FcuStringIds.operations,
                registerSummary.operations
            )

        binding.registerTotalAmount.text = registerSummary.total.formatCurrency()

        binding.registerDates.text = range.toString()

        // Rows are appended to operationsLayout without clearing it, one per operation in list
        // order.
        for (operation in posShift.register.operations) {
            val operationView =
                layoutInflater.inflate(LayoutRes.register_operation_view, null) as ConstraintLayout
            val operationType =
                operationView.findViewById<AndesTextView>(FcuViewIds.point_operation_type)
            val operationCount =
                operationView.findViewById<AndesTextView>(FcuViewIds.point_operation_count)
            val operationAmount =
                operationView.findViewById<AndesTextView>(FcuViewIds.point_operation_amount)

            // Types match case-insensitively, so "qr" and "QR" both get the QR label, and any
            // other type gets an empty label.
            operationType.text = when (operation.type.uppercase(Locale.getDefault())) {
                "POINT" -> getString(FcuStringIds.payment_flow_fcu_point_operations)
                "QR" -> getString(FcuStringIds.qr_operations)
                "CASH" -> getString(FcuStringIds.cash_operations)
                else -> ""
            }

            operationCount.text =
                getString(
                    if (operation.operations == 1) FcuStringIds.one_operation else FcuStringIds.operations,
                    operation.operations
                )

            operationAmount.text = operation.total.formatCurrency()

            this.binding.operationsLayout.addView(operationView)
        }

        // Cash management is enabled only when the register's store is found and has it on.
        var isCashManagementEnabled = false
        // Stores of the available POS are matched by the register's storeId. A null POS or no
        // matching store keeps the flag false.
        val posReposImpl = presenter.posRepository as PosRepositoryImpl
        val storeId = posShift.register.storeId
        posReposImpl.getAvailablePos()?.let { pos ->
            pos.stores.firstOrNull { it.id == storeId }
                ?.let { store ->
                    isCashManagementEnabled = store.isCashManagementEnabled
                }
        }

        // The closed-message banner needs both an automatic close and cash management. For
        // example, an auto-closed shift in a store without cash management hides it.
        if (posShift.workingDay?.isAutoClosed == true && isCashManagementEnabled) {
            this.binding.pointBannerClosedMessage.visibility = View.VISIBLE
        } else {
            this.binding.pointBannerClosedMessage.visibility = View.GONE
        }

        // The button's listener gets code 0, and the cash operations row below gets code 1.
        if (showCloseAction) {
            binding.goToBeginningButton.visibility = View.VISIBLE
            binding.goToBeginningButton.setOnClickListener(RegisterDetailClickListener(this, 0))
        } else {
            binding.goToBeginningButton.visibility = View.GONE
        }

        val tv = this.binding.storeAndCashier

        val hasGeneralInfo =
            StringUtils.isNotEmpty(this.primaryInfo)
        val hasPdaInfo =
            StringUtils.isNotEmpty(secondaryInfo)

        // Example: "A" and "B" give "A | B", only "B" gives "B", and both empty give null.
        val text = if (hasGeneralInfo && hasPdaInfo) {
            this.primaryInfo + " | " + secondaryInfo
        } else if (hasGeneralInfo) {
            this.primaryInfo
        } else if (hasPdaInfo) {
            this.secondaryInfo
        } else {
            null
        }
        // With null text the view keeps the visibility it already has.
        text?.let {
            tv.visibility = View.VISIBLE
            tv.text = it
        }
        binding.cashOperationsLayout.setOnClickListener(RegisterDetailClickListener(this, 1))

        binding.cashOperationsChevron.loadImageByNameFromODR("mpp_chevron_right_blue")

        val register = posShift.register ?: Register()
        val tracker = presenter.tracker
        // The path shares its first segment with getFlowCategory.
        tracker.setPath("pos_management/closes/report")
        val endDate: Date? = register.endDate
        TracksUtils()
        val registerStoreId = register.storeId
        var totalAmount: BigDecimal? = BigDecimal.ZERO
        // endDate is forced non-null, so a register without an end date throws here.
        val date: Date = endDate!!
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The hour is 0 to 23 in the device's default time zone. For example, an end at 14:35
        // gives "14".
        val hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
        // The tracked total is the first operation's, the same one the header shows, and it stays
        // zero when there are no operations.
        if (register.operations != null && register.operations.size > 0) {
            totalAmount = register.operations[0].total
        }
        val eventData = EventData()
        eventData.set("date_selected", date.toString())
        // The pos_id key carries the register's storeId.
        eventData.set("pos_id", registerStoreId)
        eventData.set("hour", hour)
        eventData.set("total_amount", totalAmount!!)
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    private var isClosed = false
    var startTime: Long? = null
    var endTime: Long? = null
    var storeIdValue: Long? = null

    /**
     * Matches the first segment of the tracking path set in showRegisterDetail.
     */
    public override fun getFlowCategory(): String {
        return "pos_management"
    }

    public override fun getScreenName(): String {
        return "REPORT"
    }

    companion object {
        /**
         * Index of the operation whose count and total fill the header.
         */
        const val DEFAULT_INT: Int = 0
    }
}
