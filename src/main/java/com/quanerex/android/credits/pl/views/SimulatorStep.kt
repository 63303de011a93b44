/*
 * Renders a server-driven installment simulator: each step state from the view model goes to
 * renderStep, which walks the component list and builds a loan-amount header, a floating footer
 * with the final amount and accept action, a vertical list of installment rows and an optional
 * congrats button. Tapping an enabled row calls selectRow, which rebuilds every row with only the
 * matching one selected, rewrites the footer amount and copies the chosen values into the flow's
 * session data through storeTrackingData. The continue button sends the 1-based selectedIndex to
 * the view model, and back navigation hands the session data to the caller. rowList, rowContainer
 * and floatingFooterBinding are assigned only in renderStep, so selectRow depends on a table and a
 * footer having been rendered first.
 */
package com.quanerex.android.credits.pl.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.q6
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.credit_card.statements.components.views.SimulatorInitializer
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ButtonClickListener
import com.quanerex.android.credits.opensea.views.OpenseaViewAction
import com.quanerex.android.credits.pl.R
import com.quanerex.android.credits.pl.databinding.FloatingFooterLayoutBinding
import com.quanerex.android.credits.pl.databinding.InstallmentRowBinding
import com.quanerex.android.credits.pl.databinding.SimulatorInputBinding
import com.quanerex.android.credits.pl.databinding.SimulatorStepBinding
import com.quanerex.android.credits.pl.model.dto.components.CongratsButtonCardComponent
import com.quanerex.android.credits.pl.model.dto.components.FloatingFooterComponent
import com.quanerex.android.credits.pl.model.dto.components.SimulatorMainHeaderComponent
import com.quanerex.android.credits.pl.model.dto.components.data.SimulatorRowData
import com.quanerex.android.credits.pl.model.dto.components.data.SnackbarData
import com.quanerex.android.credits.pl.model.dto.components.data.TableData
import com.quanerex.android.credits.pl.model.dto.components.data.TextData
import com.quanerex.android.credits.pl.utils.CalculatorCurrencyFormatter
import com.quanerex.android.credits.pl.utils.CalculatorTextHelper
import com.quanerex.android.credits.pl.utils.SimulatorComponentsViewType
import com.quanerex.android.credits.pl.viewmodel.SimulatorViewModel
import com.quanerex.android.credits.pl.views.state.SimulatorComponentsState
import com.quanerex.android.credits.pl.views.state.SimulatorStepState
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.fluxclient.model.UiType
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import androidx.core.text.HtmlCompat

@UiType(uiType = "prepe_simulator_layout")
class SimulatorStep : AbstractClientFlowActivity<SimulatorViewModel>() {

    /**
     * Null until onCreate inflates it; the rest of the class dereferences it with !!, so
     * showSnackbar and renderStep must not run before onCreate.
     */
    var binding: SimulatorStepBinding? = null
    var simulatorInputBinding: SimulatorInputBinding? = null
    /**
     * Points at the footer inflated most recently; selectRow writes the new final amount into it
     * with !!, so a row selection before any footer is rendered throws.
     */
    var floatingFooterBinding: FloatingFooterLayoutBinding? = null
    /**
     * Reassigned for every table section rendered, so it holds the container of the last section,
     * which is the one selectRow clears and refills.
     */
    private lateinit var rowContainer: ViewGroup

    var components: List<Component>? = null
    /**
     * Cells of the last rendered section; selectRow rebuilds the rows from these raw cells, so it
     * never reads state back from the row views.
     */
    private lateinit var rowList: List<Component>
    var floatingFooter: FloatingFooterComponent? = null
    var mainHeader: SimulatorMainHeaderComponent? = null
    private var congratsButton: CongratsButtonCardComponent? = null
    var selectedInstallments: Int? = null
    /**
     * 1-based position of the chosen cell within rowList, counting every cell and not only
     * installment rows; stays 1 when no row arrives selected and none is tapped.
     */
    var selectedIndex: Int = 1


    private val lazyDelegate =
        lazy(SimulatorInitializer(this, 26))

    /**
     * Reading this before a table section has been rendered throws
     * UninitializedPropertyAccessException, since the backing property is lateinit.
     */
    val getRowContainer: ViewGroup
        get() = rowContainer

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Converts the untyped map Gson leaves in cell data into SimulatorRowData by writing it to
         * JSON and reading it back. The naming policy maps camelCase fields to snake_case keys, so
         * a map key credits_installment_amount fills creditsInstallmentAmount; keys with no
         * matching field are dropped, and missing ones leave the field at whatever Gson assigns. A
         * new Gson is built on every call.
         */
        private fun HashMap<*, *>.toRowData(): SimulatorRowData {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            val json = gson.toJson(this)
            return gson.fromJson(json, SimulatorRowData::class.java)
        }
    }

    /**
     * Same JSON round trip as toRowData, producing TextData from a LinkedTreeMap with the same
     * snake_case key mapping.
     */
    private fun LinkedTreeMap<*, *>.toTextData(): TextData {
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        val json = gson.toJson(this)
        return gson.fromJson(json, TextData::class.java)
    }

    /**
     * Type and duration arrive as strings and are mapped with fromString; the snackbar is anchored
     * to adminListContainer, so binding must already exist.
     */
    private fun showSnackbar(data: SnackbarData) {
        val type = AndesSnackbarType.fromString(data.type)
        val duration = AndesSnackbarDuration.fromString(data.duration)
        AndesSnackbar(
            this,
            binding!!.adminListContainer,
            type,
            data.text,
            duration
        ).show()

    }

    /**
     * Every emission of stepState reaches renderStep while the activity is at least started;
     * states other than SimulatorComponentsState are ignored there.
     */
    override fun addObservers() {
        super.addObservers()
        getViewModel().stepState
            .observe(this, Observer(::renderStep))
    }

    /**
     * The view model is created only when the launch intent carries extras; without extras
     * flowViewModel is left as the base class had it.
     */
    override fun initViewModel() {
        val extras = intent?.extras

        extras?.let { bundle ->
            val openSeaViewAction = OpenseaViewAction(bundle, this, 14)
            flowViewModel = ViewModelProvider(
                this,
                FluxViewModelFactory(openSeaViewAction)
            ).get(SimulatorViewModel::class.java)
        }
    }

    /**
     * Any child screen that returns RESULT_OK, whatever its requestCode, also closes this screen
     * with RESULT_OK, passing success back up the stack; super is still called afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Backing out still reports RESULT_OK and returns the session data under extra_session_data,
     * so the caller receives whatever storeTrackingData has written so far.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("extra_session_data", getViewModel().flowContext.sessionData)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimulatorStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        supportActionBar?.h()
        // The listener reads selectedIndex when the click happens, so it sends the latest
        // selection made by renderStep or selectRow.
        binding!!.continueButton.setOnClickListener {
            getViewModel().onContinueClicked(selectedIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Once stored session data exists, the congrats button is hidden again
        val timer = Timer("timer", false)
        val task = object : TimerTask() {
            override fun run() {
                val sessionData = getViewModel().flowContext.sessionData
                // congratsButton is non-null only after renderStep has handled a congrats
                // component, so the button is hidden only when that component was rendered and
                // session data holds at least one entry.
                if (!sessionData.isNullOrEmpty() && congratsButton != null) {
                    // Views may only be touched on the UI thread
                    runOnUiThread {
                        binding?.primaryButton?.visibility = View.GONE
                    }
                }
            }
        }
        timer.schedule(task, 1000)
    }

    /**
     * Builds one installment row view from its data and attaches its click handling; the caller is
     * responsible for adding it to rowContainer.
     */
    private fun createRowView(data: SimulatorRowData): ConstraintLayout {
        val simulatorButton = InstallmentRowBinding.inflate(layoutInflater)
        simulatorButton.let {
            when (data.isEnabled) {
                true -> {
                    it.root.setOnClickListener { selectRow(data) }
                    it.radioButton.setupCallback { selectRow(data) }
                }
                // A disabled row hides its amount, greys its title and disables the radio button;
                // tapping the row or its icon shows errorModal, which must be non-null or the
                // click throws.
                false -> {
                    it.installmentAmountText.visibility = View.GONE
                    it.root.setOnClickListener { showSnackbar(data.errorModal!!) }
                    it.radioButton.setType(AndesRadioButtonType.DISABLED)
                    data.icon?.let { icon ->
                        q6.r(it.iconView, icon)
                    }
                    it.iconView.visibility = View.VISIBLE

                    it.iconView.setOnClickListener {
                        showSnackbar(data.errorModal!!)
                    }
                    it.titleText.setTextColor(ContextCompat.getColor(this, R.color.andes_gray_250))
                }
                else -> {
                    it.root.setOnClickListener { selectRow(data) }
                    it.radioButton.setupCallback { selectRow(data) }
                }
            }
        }
        if (data.isSelected) {
            simulatorButton.radioButton.status = AndesRadioButtonStatus.SELECTED
        } else {
            simulatorButton.radioButton.status = AndesRadioButtonStatus.UNSELECTED
        }
        val titleText = SpannableStringBuilder().apply {
            append(HtmlCompat.fromHtml(data.title, 0))
            if (contains("k_installments_number")) {
                CalculatorTextHelper.replacePlaceholder(
                    this,
                    "k_installments_number",
                    SpannableStringBuilder().apply {
                        append('\u00a0')
                        append(data.installments.toString())
                    })
            }
        }.toString()
        simulatorButton.titleText.text = titleText
        simulatorButton.let {
            // The placeholder key is built from the installment count, so 6 installments look for
            // k_simulator_installment_number_6. It is tested against the raw HTML string, and only
            // when present is it replaced by creditsInstallmentAmount formatted in the currency
            // from currencyId; the styled builder is kept, unlike the title.
            it.installmentAmountText.text =
                String.format("k_simulator_installment_number_%d", data.installments)
                    .let { finalValueKey ->
                        SpannableStringBuilder().also { axis ->
                            axis.append(HtmlCompat.fromHtml(data.installmentAmount, 0))
                            if (data.installmentAmount.contains(finalValueKey)) {
                                val installmentsValue = data.creditsInstallmentAmount
                                val currency: Currency = Currency.get(data.currencyId)
                                val simpleCurrency =
                                    CalculatorCurrencyFormatter.format(this, currency, installmentsValue)
                                CalculatorTextHelper.replacePlaceholder(axis, finalValueKey, simpleCurrency)
                            }

                        }
                    }
        }
        return simulatorButton.root
    }

    // Selects row of simulator and updates the rows and the footer amount
    fun selectRow(selectedRow: SimulatorRowData) {
        // Every row view is discarded and rebuilt, so the radio states always match the data
        // marked below; cells of other ui types are skipped and stay out of the container,
        // matching renderStep.
        getRowContainer.removeAllViews()
        rowList.forEach {
            if (it.uiType == "installment_selector_base_row_component") {
                val data = it.data.toRowData()
                // Each row is reset first; a row counts as chosen only when installments,
                // installment amount and final amount all match, and if two rows match on all
                // three, both show selected while the later one sets selectedIndex.
                data.isSelected = false

                if (data.installments == selectedRow.installments &&
                    data.creditsInstallmentAmount == selectedRow.creditsInstallmentAmount &&
                    data.creditsFinalAmount == selectedRow.creditsFinalAmount
                ) {
                    data.isSelected = true
                    selectedInstallments = data.installments
                    // indexOf counts every cell, so with a header cell first and the chosen row
                    // third, indexOf gives 2 and selectedIndex becomes 3.
                    selectedIndex = rowList.indexOf(it) + 1
                    storeTrackingData(data)

                    val finalAmountValue = data.creditsFinalAmount
                    val finalAmountLabel = floatingFooter?.finalAmountLabel
                    val builder = SpannableStringBuilder()
                    // Requires a rendered footer with a label; the footer text changes only when
                    // the label contains k_final_amount, which is replaced by the chosen row's
                    // final amount.
                    builder.append(HtmlCompat.fromHtml(finalAmountLabel!!, 0))
                    if (finalAmountLabel.contains("k_final_amount")) {
                        val currency: Currency = Currency.get(floatingFooter?.currencyId)
                        val simpleCurrency = CalculatorCurrencyFormatter.format(this, currency, finalAmountValue)
                        CalculatorTextHelper.replacePlaceholder(builder, "k_final_amount", simpleCurrency)
                        floatingFooterBinding!!.finalAmountText.text = builder
                    }
                }
                val rowView = createRowView(data)
                getRowContainer.addView(rowView)
            }
        }
        getRowContainer.invalidate()
    }

    /**
     * Collects the three fixed values, then toStoreData entries, which overwrite fixed keys of the
     * same name because they are written later. user_name is always set, as an empty string when
     * no first name is available.
     */
    private fun storeTrackingData(data: SimulatorRowData) {
        val sessionData = HashMap<String, Any>()
        sessionData["k_installments_number"] = data.installments
        sessionData["k_installments_amount"] = data.creditsInstallmentAmount
        sessionData["k_final_amount"] = data.creditsFinalAmount
        data.toStoreData?.forEach { (key, value) ->
            sessionData[key] = value
        }
        if (!AuthenticationFacade.getFirstName().isNullOrEmpty()) {
            sessionData["user_name"] = AuthenticationFacade.getFirstName().toString()
        } else {
            sessionData["user_name"] = ""
        }

        val viewModel = getViewModel()
        // Entries are put into the existing session map one at a time, so keys from earlier
        // selections that are not written again keep their values; if the map is null nothing is
        // stored.
        sessionData.forEach { (key, value) ->
            viewModel.flowContext.sessionData?.put(key, value)
        }

    }

    internal fun renderStep(state: SimulatorStepState) {
        if (state is SimulatorComponentsState) {
            val components = state.components
            // Only adminListContainer is cleared here; the header and footer are added to their
            // own containers below.
            binding!!.adminListContainer.removeAllViews()
            this.components = components
            components?.forEach { it ->

                when (it.uiType.uppercase(Locale.getDefault())) {
                    SimulatorComponentsViewType.FLOATING_FOOTER_COMPONENT.toString() -> {
                        it.parsedComponentData.let { component ->
                            floatingFooter = component as FloatingFooterComponent
                            with(binding!!.floatingFooterContainer) {
                                val currentBinding =
                                    FloatingFooterLayoutBinding.inflate(
                                        layoutInflater
                                    )
                                floatingFooterBinding = currentBinding
                                currentBinding.titleText.text =
                                    HtmlCompat.fromHtml(floatingFooter!!.title, 0)
                                // The first footer amount comes from creditsPrepeFinalAmountKey;
                                // after a tap, selectRow uses the chosen row's creditsFinalAmount
                                // instead.
                                val finalAmountValue = floatingFooter?.creditsPrepeFinalAmountKey
                                val finalAmountLabel = floatingFooter?.finalAmountLabel
                                finalAmountLabel?.let { label ->
                                    val builder = SpannableStringBuilder()
                                    builder.append(HtmlCompat.fromHtml(label, 0))
                                    if (label.contains("k_final_amount")) {
                                        val currency: Currency = Currency.get(floatingFooter?.currencyId)
                                        val simpleCurrency = CalculatorCurrencyFormatter.format(
                                            this@SimulatorStep,
                                            currency,
                                            finalAmountValue
                                        )
                                        CalculatorTextHelper.replacePlaceholder(builder, "k_final_amount", simpleCurrency)
                                        floatingFooterBinding!!.finalAmountText.text = builder
                                    }
                                }

                                // acceptLoanAction is required; its label is HTML-parsed and it
                                // becomes the only LOUD button in the footer.
                                val acceptButtonModel = (floatingFooter?.acceptLoanAction!!)
                                acceptButtonModel.let { action ->
                                    val button = EventButtonModel(
                                        HtmlCompat.fromHtml(action.label, 0).toString(),
                                        AndesButtonHierarchy.LOUD.toString(),
                                        OpenseaViewAction(this@SimulatorStep, action, 13), true
                                    )

                                    floatingFooterBinding!!.buttonsContainer.setWithPadding(false)
                                    floatingFooterBinding!!.buttonsContainer.setButtonsArray(
                                        arrayOf(button)
                                    )
                                    val view = floatingFooterBinding!!.root
                                    // Inside with, addView targets floatingFooterContainer, so the
                                    // footer is added there and not to adminListContainer.
                                    addView(view)
                                }
                            }
                        }
                    }
                    SimulatorComponentsViewType.SIMULATOR_INPUT_COMPONENT.toString() -> {
                        it.parsedComponentData.let { component ->
                            mainHeader = component as SimulatorMainHeaderComponent
                            mainHeader?.let { headerComponent ->
                                with(binding!!.mainHeaderContainer) {
                                    simulatorInputBinding =
                                        SimulatorInputBinding.inflate(layoutInflater)
                                    simulatorInputBinding!!.let { binding ->
                                        binding.titleText.setCustomText(headerComponent.title)
                                        binding.titleText.setCustomFontStyle(TextFontStyle.SEMIBOLD)
                                        binding.titleText.setCustomFontSize(FontSize.TITLE_M)
                                        binding.titleText.setCustomAlignment(TextAlignment.CENTER)
                                        binding.amountView.let { amountView ->
                                            amountView.setAmount(headerComponent.loanAmount!!.toDouble())
                                            amountView.setCurrency(
                                                AndesMoneyAmountCurrency.fromString(
                                                    headerComponent.currencyId
                                                )
                                            )
                                            amountView.setCountry(AndesCountry.fromString(headerComponent.countryId))
                                            amountView.setSize(AndesMoneyAmountSize.SIZE_44)
                                            amountView.setType(AndesMoneyAmountType.POSITIVE)
                                            amountView.setShowZerosDecimal(false)
                                            amountView.setShowIcon(false)
                                        }
                                        // The edit button does not edit in place: it dismisses the
                                        // flow through the view model.
                                        binding.editButton.setOnClickListener { getViewModel().dismissFlow() }
                                        binding.subtitleText.setCustomText(headerComponent.subtitle)
                                        binding.subtitleText.setCustomFontStyle(TextFontStyle.REGULAR)
                                        binding.subtitleText.setCustomFontSize(FontSize.BODY_M)
                                        binding.subtitleText.setCustomAlignment(TextAlignment.CENTER)
                                        // Resolves to mainHeaderContainer through the enclosing
                                        // with.
                                        addView(binding.root)
                                    }
                                }
                            }
                        }
                    }
                    SimulatorComponentsViewType.SELECTABLE_TABLE_COMPONENT.toString() -> {
                        it.parsedComponentData.let { component ->
                            val tableData = component as TableData
                            val sections = tableData.sections
                            // Sections are rendered in sectionsOrder; a key with no section or no
                            // cells throws on the !!. Each section gets a fresh vertical container
                            // that is appended to adminListContainer once its rows are in.
                            tableData.sectionsOrder?.forEach { sectionKey ->
                                val sectionsMap = sections?.get(sectionKey)
                                val cells = sectionsMap?.cells!!
                                rowList = cells
                                rowContainer = LinearLayout(this).apply {
                                    layoutParams =
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                    (this as LinearLayout).orientation =
                                        LinearLayout.VERTICAL
                                }
                                cells.forEach { cell ->
                                    val components = cell.data
                                    // Only base row cells become views; other cells still count in
                                    // the indexes taken from cells.
                                    if (cell.uiType == "installment_selector_base_row_component") {
                                        val row = components.toRowData()
                                        val rowView = createRowView(row)
                                        getRowContainer.addView(rowView)
                                        if (row.isSelected) {
                                            // Keep the selection only for the row that arrives selected
                                            selectedInstallments = row.installments
                                            selectedIndex = cells.indexOf(cell) + 1
                                            storeTrackingData(row)
                                        }
                                    }

                                }
                                binding!!.adminListContainer.addView(getRowContainer)
                            }
                        }
                    }

                    SimulatorComponentsViewType.CONGRATS_BUTTON_COMPONENT.toString() -> {
                        // The component is kept so the resume timer can hide its button later; the
                        // button is shown and wired to a ButtonClickListener only when
                        // primaryButton is non-null, otherwise it keeps its layout visibility.
                        it.parsedComponentData.let { component ->
                            val congratsComponent = component as CongratsButtonCardComponent
                            congratsButton = congratsComponent
                            val primaryButton = congratsComponent.primaryButton
                            if (primaryButton != null) {
                                val icon = primaryButton.icon
                                q6.r(binding!!.primaryButton, icon)
                                binding!!.primaryButton.visibility = View.VISIBLE
                                binding!!.primaryButton.setOnClickListener(
                                    ButtonClickListener(this, primaryButton, 7)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
