/*
 * Shows the details of one closed cash-register shift. createPresenter reads a PosShift from the
 * "pos_shift" intent extra and builds a RegisterDetailPresenter from dependencies taken from
 * ServiceLocator. onBindToView creates the view binding, and onCreate passes the "PRE_INIT_SITE"
 * flag to the presenter. showRegisterDetail then uses that binding and presenter to fill in the
 * header totals, one row per operation type, the closed banner, the optional button and the title
 * label. It finishes by sending a view event through the presenter's tracker.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.RegisterDetailBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterEventTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterEmptyView
import com.mercadopago.android.isp.point.commons.utils.DateUtils
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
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
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class RegisterDetailActivity : PointMvpAbstractActivity<CloseRegisterEmptyView, RegisterDetailPresenter>(), CloseRegisterEmptyView {

    /**
     * Combined with secondLabel into the title shown above the amount; either may be null or
     * empty.
     */
    @JvmField
    var firstLabel: String? = null
    @JvmField
    var secondLabel: String? = null
    /**
     * Filled from the "pos_shift" extra in createPresenter; stays null when the extra is absent.
     */
    @JvmField
    var posShift: PosShift? = null
    @JvmField
    var isRetained: Boolean = false
    /**
     * Read by showRegisterDetail to decide whether the go-to-beginning button is visible and
     * clickable.
     */
    @JvmField
    var showGoToBeginning: Boolean = false
    @JvmField
    var startMillis: Long? = null
    @JvmField
    var endMillis: Long? = null
    @JvmField
    var selectedStoreId: Long? = null
    /**
     * Assigned in onBindToView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RegisterDetailBinding

    /**
     * Returned from getLayoutResourceId so the base activity inflates this layout.
     */
    @JvmField
    val layoutRes: Int = PointLayoutIdentifiers.commons_activity_register_detail

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Rebuilds the screen from one shift; the first operation in the register supplies the header
     * count and total, so at least one operation is expected. Operation rows are appended without
     * clearing operationsLayout first, so a second call adds duplicate rows.
     */
    fun showRegisterDetail(posShift: PosShift) {
        binding.mainLayout.visibility = View.VISIBLE
        binding.spinner?.visibility = View.GONE
        val registerOperation = posShift.register.operations.get(0)
        val dates = PointDateFormatter.formatDateTimeRange(this,
            posShift.register.initDate.time, posShift.register.endDate.time)
        // The date range gets a " | " separator followed by who closed the shift, for example
        // "range | Ana". When there is no working day, only the separator follows the range.
        val dateBuilder = StringBuilder(dates)
        dateBuilder.append(" | ")
        if (posShift.workingDay != null) {
            val workingDay = posShift.workingDay
            // An auto-closed day shows the fixed auto-close description. Otherwise
            // closeOperatorName is used, unless it is empty, in which case callerName is used
            // instead.
            val callerName = if (workingDay.isAutoClosed) getString(
                FcuStringIds.payment_flow_fcu_point_pos_closed_automatically_description) else if (StringUtils2.isEmpty(
                    workingDay.closeOperatorName
                )
            ) workingDay.callerName else workingDay.closeOperatorName

            dateBuilder.append(callerName)
        }
        // The singular string is used only when the count is exactly 1. A count of 0 or 3 uses the
        // plural string, with the count as its argument.
        binding.storeAndCashier.text = getString(
            if (registerOperation.operations == 1) FcuStringIds.one_operation else FcuStringIds.operations,
            registerOperation.operations
        )
        binding.registerTotalAmount.text = formatCurrency(registerOperation.total)
        binding.registerDates.text = dateBuilder.toString()
        for (operation in posShift.register.operations) {
            val operationLayout = binding.operationsLayout
            // Each row is inflated with no parent and then attached through addView below, one row
            // per entry in the operations list.
            val operationViewLayout = layoutInflater
                .inflate(LayoutRes.register_operation_view, null) as ConstraintLayout
            val typeTextView = operationViewLayout.findViewById<AndesTextView>(FcuViewIds.point_operation_type)
            val countTextView = operationViewLayout.findViewById<AndesTextView>(FcuViewIds.point_operation_count)
            val amountTextView = operationViewLayout.findViewById<AndesTextView>(FcuViewIds.point_operation_amount)
            // The type is matched after upper-casing with the default locale, so "cash" and "Cash"
            // both map to the cash label. An unrecognised type leaves the row's type text empty.
            val type = when (operation.type.uppercase(Locale.getDefault())) {
                "CASH" -> getString(FcuStringIds.cash_operations)
                "QR" -> getString(FcuStringIds.qr_operations)
                "POINT" -> getString(FcuStringIds.payment_flow_fcu_point_operations)
                else -> ""
            }
            typeTextView.text = type
            countTextView.text = getString(
                if (operation.operations == 1) FcuStringIds.one_operation else FcuStringIds.operations,
                operation.operations
            )
            amountTextView.text = formatCurrency(operation.total)
            operationLayout.addView(operationViewLayout)
        }

        // The closed POS banner is only shown when the shift's store has software and cash management enabled
        val registerPresenter = this.presenter
        val storeId = posShift.register.storeId
        // Requires the presenter's repository to be a PosRepositoryImpl, because getPosResponse is
        // reached only through this cast. A cast to any other implementation throws.
        val posResponse = (registerPresenter.posRepository as PosRepositoryImpl).getPosResponse()
        val closedPosMessageEnabled = if (posResponse != null) {
            val store = posResponse.stores.firstOrNull { it.id == storeId }
            // When the presenter is not pre-initialized, software counts as enabled even if no
            // store matches. Cash management still needs a matching store, so a storeId absent
            // from the response always yields false.
            val softwareEnabled = if (registerPresenter.isPreInitialized) store != null && store.isSoftwareEnabled else true
            val cashManagementEnabled = store != null && store.isCashManagementEnabled
            softwareEnabled && cashManagementEnabled
        } else {
            false
        }

        // The banner appears only for an auto-closed day whose store passes both checks above.
        // With no POS response it stays hidden.
        if (posShift.workingDay.isAutoClosed && closedPosMessageEnabled) {
            binding.closedBanner?.visibility = View.VISIBLE
        } else {
            binding.closedBanner?.visibility = View.GONE
        }

        if (showGoToBeginning) {
           binding.goToBeginningButton.visibility = View.VISIBLE
           // The two listeners on this screen differ only in their second argument: 0 here and 1
           // for the cash operations row.
           binding.goToBeginningButton.setOnClickListener(RegisterDetailClickListener(this, 0))
        } else {
            binding.goToBeginningButton.visibility = View.GONE
        }
        var label1 = firstLabel

        val label2 = secondLabel

        // Worked cases: "A" and "B" give "A | B"; "A" and null give "A"; null and "B" give "B".
        // When both are empty the result is null, and the title view is left unchanged.
        val label = if (StringUtils2.isNotEmpty(label1) && StringUtils2.isNotEmpty(label2)) {
            label1 +" | "+ label2
        } else if (StringUtils2.isNotEmpty(label1)) {
            label1
        } else {
            label2.takeIf { StringUtils2.isNotEmpty(label2) }
        }
        label?.let {
            binding.shouldHaveAmountTitle?.apply {
                visibility = View.VISIBLE
                text = label
            }
        }

        binding.cashOperationsLayout.setOnClickListener(RegisterDetailClickListener(this, 1))
        // The chevron image is loaded by resource name through loadImageByNameFromODR rather than
        // by resource id.
        binding.cashOperationsChevron.loadImageByNameFromODR("mpp_chevron_right_blue")
        val register = posShift.register
        trackView(register)
    }

    /**
     * A null register is replaced with an empty Register. The endDate!! and totalAmount!! then
     * throw if the end date, or a first operation's total, is null.
     */
    private fun trackView(register: Register?) {
        val trackedRegister = register ?: Register()
        val tracker = this.presenter.tracker
        // The path is set before the event data and before trackView, so the event is sent under
        // "pos_management/closes/report".
        tracker.setPath("pos_management/closes/report")
        val endDate = trackedRegister.endDate
        DateUtils()
        val storeId = trackedRegister.storeId
        var totalAmount: BigDecimal? = BigDecimal.ZERO
        val calendar = Calendar.getInstance()
        calendar.time = endDate!!
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone; an end time of 18:40 is sent as
        // "18".
        val hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
        // Only the first operation's total is sent. With no operations, the amount stays
        // BigDecimal.ZERO.
        if (trackedRegister.operations != null && trackedRegister.operations.size > 0) {
            totalAmount = trackedRegister.operations[0].total
        }
        val eventData = EventData()
        eventData.set("date_selected", endDate.toString())
        eventData.set("pos_id", storeId)
        eventData.set("hour", hour)
        eventData.set("total_amount", totalAmount!!)
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    /**
     * Without a shift, the activity navigates home and finishes, but it still builds a presenter
     * from an empty PosShift so that this method returns a value.
     */
    override fun createPresenter(): RegisterDetailPresenter {
        val bundleExtra = intent.extras
        posShift = bundleExtra?.getParcelable("pos_shift")
        if (posShift == null) {
            goToHome()
            finish()
        }

        // When a dependency is missing, the error is logged, CommonsDi.init and HomeNavigator.navigateHome are called with this
        // activity, and the lookup is retried once. A second DependencyNotFoundException
        // propagates. The same sequence repeats for each dependency below.
        val operationSummaryModel = try {
            ServiceLocator.get(PosOperationSummaryModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(PosOperationSummaryModel::class.java, null)
        } as PosOperationSummaryModel
        // The presenter receives this non-null shift, not the nullable field.
        val shift = this.posShift ?: PosShift()
        val settingsRepo = try {
            ServiceLocator.get(SettingsRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(SettingsRepo::class.java, null)
        } as SettingsRepo
        val sessionInfoSource = try {
            ServiceLocator.get(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(SessionInfoSource::class.java, null)
        } as SessionInfoSource

        // A new CloseRegisterEventTracking is created here; trackView later reads it through
        // presenter.tracker.
        return RegisterDetailPresenter(
            operationSummaryModel,
            shift,
            settingsRepo,
            sessionInfoSource,
            CloseRegisterEventTracking())
    }

    /**
     * The activity is its own MVP view, as it implements CloseRegisterEmptyView.
     */
    override fun getMvpView(): MvpView {
        return this
    }

    override fun getFlowCategory(): String {
        return "pos_management"
    }

    override fun getLayoutResourceId(): Int {
        return layoutRes
    }

    override fun getScreenName(): String {
        return "REPORT"
    }

    /**
     * The binding must be created here, before showRegisterDetail touches any view.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = RegisterDetailBinding.bind(view)
    }

    /**
     * The presenter is read after super.onCreate, so it must already exist by then.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.register_detail_title)
        retainInstance = true
        val bundle = intent.extras

        bundle?.let{
            // A missing extra means false. This flag decides whether showRegisterDetail requires a
            // matching store for the software check.
            this.presenter.isPreInitialized = bundle.getBoolean("PRE_INIT_SITE",false)
        }
    }
}
