/*
 * Runs a stepwise personal-data form on one screen, asking for a CPF and then a date of birth,
 * with the presenter choosing which step to render. onCreate builds the toolbar, text watchers and
 * length filters, and onStart then passes any "viewType" extra to the presenter and calls display,
 * which calls back into the show* methods. Each show* method rewires the Previous, Next and
 * toolbar click listeners, so a button's action always belongs to the last step drawn. The onEvent
 * handlers enable or disable Next as input changes, and enableButton/disableButton hold the
 * clickable state.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.personalInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.CardHolder
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.InputBirthdate
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.InputIdentification
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.PersonalInfoAcquisitionDTO
import com.quanerex.android.melicards.prepaid.commons.textwatchers.CpfTextWatcher
import com.quanerex.android.melicards.prepaid.commons.textwatchers.DateOfBirthTextWatcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.melicards.prepaid.utils.PersonalInfoFormatter
import com.quanerex.android.melicards.prepaid.utils.ViewTypeMlbAcquisition
import com.quanerex.android.ui.widgets.MeliSnackbar
import kotlinx.android.synthetic.main.melicards_activity_mlb_personal_info_acquisition.*

/**
 * Screen to handle the CPF and DOB acquisition at MLB.
 */
@SuppressLint("GoogleAppIndexingApiWarning")
public class MLBPersonalInfoAcquisitionActivity : PrepaidBaseActivity<PersonalInfoAcquisitionPresenter>(), PersonalInfoAcquisitionView {
    public companion object {
        /**
         * Casts the base class's presenter to the concrete type; the `as` cast throws if the base
         * ever holds a different presenter, so createPresenter must keep returning this type.
         */
        private fun MLBPersonalInfoAcquisitionActivity.presenterOf(): PersonalInfoAcquisitionPresenter = presenter as PersonalInfoAcquisitionPresenter
    }

    // Kept as a field because showCpfStep and showNameStep replace the navigation click listener
    // after setup.
    private var toolbar: Toolbar? = null

    // The watcher instances are kept so showCpfEdit and showNameStep can remove and re-add the
    // same objects around programmatic setText calls.
    private var cpfTextWatcher: CpfTextWatcher? = null
    private var dobTextWatcher: DateOfBirthTextWatcher? = null

    // Two spellings of the same path are supplied because the base activity asks for both.
    override val trackingPath: String
        get() = "/prepaid/acquisition/personal_info"

    override val trackingPathUpperCase: String
        get() = "/PREPAID/ACQUISITION/PERSONAL_INFO/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mlb_personal_info_acquisition)
        setupToolbar()
        setupEditTexts()
    }

    override fun onStart() {
        super.onStart()
        // Bundle.getInt returns 0 for a missing key, so an intent with extras but no "viewType"
        // still calls setViewType(0); only a null extras bundle skips the call.
        intent?.extras?.getInt("viewType")?.let {
            presenterOf().setViewType(it)
        }
        // Runs on every start, so returning to this screen redraws the current step from the
        // presenter.
        presenterOf().display();
    }

    private fun setupToolbar() {
        toolbar = findViewById<View>(R.id.toolbarPersonalInfo) as Toolbar?
        val actionBar = supportActionBar
        actionBar?.d()
        toolbar?.let { setSupportActionBar(it) }
        // Read again after setSupportActionBar, because the reference taken before now points to
        // the replaced bar.
        val ab = supportActionBar
        if (ab != null) {
            ab.c(false)
            ab.b(true)
            ab.a(true)
        }
        toolbar?.setNavigationOnClickListener { finish() }
    }

    private fun setupEditTexts() {
        // Plays the forward slide on entry; finish plays the mirrored slide on exit.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
        cpfTextWatcher = CpfTextWatcher(editTextCPF, tvCPFLabelPersonalInfo)
        dobTextWatcher = DateOfBirthTextWatcher(editTextDOB, tvDateOfBirthLabelPersonalInfo)
        editTextCPF.addTextChangedListener(cpfTextWatcher)
        editTextDOB.addTextChangedListener(dobTextWatcher)
        val maxLenghtCPFandDOF = resources.getInteger(R.integer.melicards_maxLenghtCPFandDOF)
        // One filter array is shared by both fields, so CPF and birthdate get the same maximum
        // length from resources.
        val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenghtCPFandDOF))
        editTextCPF.filters = filterArray
        editTextDOB.filters = filterArray
    }

    override fun createPresenter(): PersonalInfoAcquisitionPresenter = PersonalInfoAcquisitionPresenter(PersonalInfoAcquisitionInteractor())

    // The first step: the birthdate block is hidden, Previous is disabled, and Next sends the raw
    // CPF text to verifyInitialInfoPart. text5 is shown only when it is non-null.
    public override fun showCpfStep(personalInfoAcquisitionDTO: PersonalInfoAcquisitionDTO) {
        toolbar?.setNavigationOnClickListener { finish() }
        personalInfoAcquisitionDTO.text5?.let {
            tvCPFAssociation.text = it
            tvCPFAssociation.visibility = View.VISIBLE
        }
        layoutPersonalDOB.visibility = View.GONE
        disableButton(btPrevious)
        btNext.setOnClickListener {
            presenterOf().verifyInitialInfoPart(editTextCPF.text.toString())
        }
        highlightLabels(tvCPFLabelPersonalInfo, tvDateOfBirthLabelPersonalInfo)
        editTextCPF.requestFocus()
        editTextCPF.setSelection(editTextCPF.length())
    }

    // Next is pointed at verifySecondPart and then greyed out until a
    // MLBDateOfBirthAcquisitionEvent enables it. The CPF label is replaced by the formatted
    // part1PersonalInfo value.
    public override fun showDobStep(personalInfoAcquisitionDTO: PersonalInfoAcquisitionDTO) {
        layoutPersonalDOB.visibility = View.VISIBLE
        disableButton(btPrevious)
        btNext.setOnClickListener {
            presenterOf().verifySecondPart(editTextDOB.text.toString())
        }
        // This must come after setOnClickListener, because Android marks a view clickable when a
        // click listener is set, which would undo a disable done earlier.
        disableButton(btNext)
        highlightLabels(tvDateOfBirthLabelPersonalInfo, tvCPFLabelPersonalInfo)
        tvCPFLabelPersonalInfo.text = PersonalInfoFormatter.formatCpf(personalInfoAcquisitionDTO.cardHolder.part1PersonalInfo.value)
        editTextDOB.requestFocus()
        editTextDOB.setSelection(editTextDOB.length())
    }

    // Lets the user re-enter the CPF with both fields prefilled. Previous closes the screen and
    // Next verifies the CPF again.
    public override fun showCpfEdit(personalInfoAcquisitionDTO: PersonalInfoAcquisitionDTO) {
        layoutPersonalDOB.visibility = View.GONE
        enableButton(btPrevious)
        btPrevious.setOnClickListener {
            finish()
        }
        btNext.setOnClickListener {
            presenterOf().verifyInitialInfoPart(editTextCPF.text.toString())
        }
        enableButton(btNext)
        highlightLabels(tvCPFLabelPersonalInfo, tvDateOfBirthLabelPersonalInfo)
        tvCPFLabelPersonalInfo.text = PersonalInfoFormatter.formatCpf(personalInfoAcquisitionDTO.cardHolder.part1PersonalInfo.value)
        tvDateOfBirthLabelPersonalInfo.text = PersonalInfoFormatter.formatBirthdate(personalInfoAcquisitionDTO.cardHolder.part3PersonalInfo.value)
        // The watcher is detached while the formatted CPF is written, so this programmatic text is
        // not handled as user typing, and is attached again right after.
        editTextCPF.removeTextChangedListener(cpfTextWatcher)
        editTextCPF.setText(PersonalInfoFormatter.formatCpf(personalInfoAcquisitionDTO.cardHolder.part1PersonalInfo.value))
        editTextCPF.addTextChangedListener(cpfTextWatcher)
        editTextCPF.requestFocus()
        editTextCPF.setSelection(editTextCPF.length())
    }

    // Both the toolbar arrow and Previous go back to CASE_1. Next starts enabled only when
    // part3PersonalInfo's value is non-blank.
    public override fun showNameStep(personalInfoAcquisitionDTO: PersonalInfoAcquisitionDTO) {
        toolbar?.setNavigationOnClickListener { presenterOf().navigateToViewType(ViewTypeMlbAcquisition.CASE_1.case) }
        layoutPersonalDOB.visibility = View.VISIBLE
        enableButton(btPrevious)
        tvCPFAssociation.visibility = View.GONE
        btPrevious.setOnClickListener {
            // Resets the name label to its format string before going back, so a name shown in
            // this step does not carry over.
            tvNameLabelPersonalInfo.setText(R.string.melicards_name_format)
            presenterOf().navigateToViewType(ViewTypeMlbAcquisition.CASE_1.case)
            enableButton(btNext)
        }
        val cardHolderName = personalInfoAcquisitionDTO.cardHolder.part3PersonalInfo.value
        if (cardHolderName.isNullOrBlank()) {
            disableButton(btNext)
        } else {
            enableButton(btNext)
        }
        btNext.setOnClickListener {
            presenterOf().verifySecondPart(editTextDOB.text.toString())
        }
        highlightLabels(tvDateOfBirthLabelPersonalInfo, tvCPFLabelPersonalInfo)

        tvCPFLabelPersonalInfo.text = PersonalInfoFormatter.formatCpf(personalInfoAcquisitionDTO.cardHolder.part1PersonalInfo.value)
        // The name label is overwritten only for a non-null, non-blank label; otherwise it keeps
        // its earlier text.
        personalInfoAcquisitionDTO.cardHolder.part2PersonalInfo.label?.let {
            if (it.isNotBlank()) {
                tvNameLabelPersonalInfo.text = PersonalInfoFormatter.formatName(personalInfoAcquisitionDTO.cardHolder.part2PersonalInfo.label)
            }
        }
        // Same detach, write, reattach sequence as for the CPF, here for the formatted birthdate.
        editTextDOB.removeTextChangedListener(dobTextWatcher)
        editTextDOB.setText(PersonalInfoFormatter.formatBirthdate(personalInfoAcquisitionDTO.cardHolder.part3PersonalInfo.value))
        editTextDOB.addTextChangedListener(dobTextWatcher)
        editTextDOB.requestFocus()
        editTextDOB.setSelection(editTextDOB.length())
    }

    // Replaces the Next listener, so from here a click goes to CASE_4 instead of verifying the
    // birthdate. A blank name leaves the label unchanged.
    public override fun showCardHolderName(cardHolderName: String) {
        if (cardHolderName.isNotBlank()) {
            tvNameLabelPersonalInfo.text = PersonalInfoFormatter.formatName(cardHolderName)
        }
        enableButton(btNext)
        btNext.setOnClickListener { presenterOf().navigateToViewType(ViewTypeMlbAcquisition.CASE_4.case) }
    }

    // The first view becomes the active (black) label and the second the inactive (grey) one.
    private fun highlightLabels(textView: TextView, textView2: TextView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.ui_meli_black))
        textView2.setTextColor(ContextCompat.getColor(this, R.color.ui_meli_grey))
    }

    // Every argument may be null; a null identification or birthdate sets a null title, and a null
    // or blank name leaves the name label as it was.
    public override fun showInputLabels(holder: CardHolder?, identification: InputIdentification?, birthdate: InputBirthdate?) {
        holder?.part2PersonalInfo?.value?.let { name ->
            if (name.isNotBlank()) {
                tvNameLabelPersonalInfo.text = PersonalInfoFormatter.formatName(name)
            }
        }
        tvCPFTitle.text = identification?.label
        tvDOBTitle.text = birthdate?.label
        editTextDOB.hint = birthdate?.placeholder
    }

    public override fun setButtonLabels(previous: String?, next: String?) {
        btPrevious.text = previous
        btNext.text = next
    }

    @SuppressLint("Range")
    public override fun showError(errorMessage: String?) {
        // A null message shows nothing, so the presenter can pass errors through without checking.
        errorMessage?.let {
            MeliSnackbar.make(frameLoading, it, -1, 2).show()
        }
    }

    public override fun asView(): PersonalInfoAcquisitionView = this

    public override fun showLoading() {
        frameLoading.visibility = View.VISIBLE
    }

    public override fun hideLoading() {
        frameLoading.visibility = View.GONE
    }

    public override fun openDeepLink(url: String) {
        // Adds the same "viewType" key that onStart reads, set to CASE_3, to the intent before
        // navigating.
        DeepLinkNavigator.buildIntent(this, url).apply {
            putExtra("viewType", ViewTypeMlbAcquisition.CASE_3.case)
        }.also {
            DeepLinkNavigator.navigate(this, it, url, javaClass.name)
        }
    }

    public override fun showValidationSpinners() {
        spinnerValidationCPF.start()
        spinnerValidationCPF.visibility = View.VISIBLE
        spinnerValidationDOB.start()
        spinnerValidationDOB.visibility = View.VISIBLE
    }

    // INVISIBLE rather than GONE keeps the spinners' space, so the fields do not shift when
    // validation ends.
    public override fun hideValidationSpinners() {
        spinnerValidationCPF.stop()
        spinnerValidationCPF.visibility = View.INVISIBLE
        spinnerValidationDOB.stop()
        spinnerValidationDOB.visibility = View.INVISIBLE
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val builder = ActionBarBehaviour.Builder()
        builder.withActionItem(ActionBarType.of("BACK"))
        behaviourCollection.addBehaviour(
            builder.build() as Behaviour<*>
        )
    }

    // An enabled CPF event starts verification at once instead of only enabling Next; a disabled
    // event greys Next.
    public fun onEvent(event: MLBPersonalInfoAcquisitionEvent) {
        if (event.enabled) {
            presenterOf().verifyInitialInfoPart(editTextCPF.text.toString())
        } else {
            disableButton(btNext)
        }
    }

    public fun onEvent(event: MLBDateOfBirthAcquisitionEvent) {
        if (event.enabled) {
            enableButton(btNext)
        } else {
            disableButton(btNext)
        }
    }

    // Enabling is both visual (accent colour) and functional (clickable); disableButton is the
    // exact reverse, with grey text.
    fun enableButton(button: TextView) {
        button.setTextColor(ContextCompat.getColor(this, R.color.melicards_accent_color))
        button.isClickable = true
    }

    fun disableButton(button: TextView) {
        button.setTextColor(ContextCompat.getColor(this, R.color.ui_meli_grey))
        button.isClickable = false
    }

    // Shows the loading frame behind the error dialog. Retry calls display again, so the presenter
    // redraws the current step.
    public override fun showRetryError(title: Int?) {
        if (frameLoading != null) frameLoading.visibility = View.VISIBLE
        DialogUtils.showError(title, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                presenterOf().display()
            }
        })
    }

    // The toolbar arrow, Previous in showCpfEdit and closeScreen all end here, so each exit plays
    // the reverse slide.
    public override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    public override fun closeScreen() {
        finish()
    }
}
