/*
 * Base screen for entering an amount with a free-text reason and an emoji strip, where subclasses
 * supply the button text and the submit action. onCreate focuses the amount field, wires the
 * continue button, fills the emoji list, observes the view model's events and then fetches the
 * amount picker info. That fetch builds a FlowConfig from intent extras, and onRetry repeats it.
 * submitInputData and validateCaps read the current field values and hand them to the view model.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.AbstractUnifiedCalculatorBinding
import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.EmojisAdapter
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.MandatoryReasonListener
import com.mercadopago.android.multiplayer.commons.utils.EmojiCodes
import java.math.BigDecimal
import java.util.Timer

@StabilityInferred(parameters = 0)
abstract class AbstractUnifiedCalculatorActivity<T : BaseViewModel> : BaseBindingActivity<AbstractCalculatorViewModel>(),
    MandatoryReasonListener {

    var amountChangeListener: ReasonFieldView? = null

    var timer: Timer? = null
    var reason: Reason? = null

    /**
     * Inflated on first access without synchronization, so it should only be touched from the main
     * thread; getContentView returns its root, which makes that the first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { AbstractUnifiedCalculatorBinding.inflate(layoutInflater) }

    /**
     * Copied into the adapter once in setupEmojiList, so reassigning it after onCreate does not
     * change the list already shown.
     */
    var emojis = EmojiCodes.emojiCodePoints

    override fun getContentView(): View = binding.root

    /**
     * Final so a retry always reruns the same fetch, reading the current intent extras again.
     */
    final override fun onRetry() {
        loadAmountPickerInfo()
    }

    open fun onInputEnabledChanged(z: Boolean) {}
    open fun onReasonSelected(reason: Reason) {}
    open fun onEmojiPicked(i: Int, emojiId: String) {}
    open fun onAmountChanged(str: String?) {}

    abstract fun getButtonText(): String
    abstract fun submitAmount(bigDecimal: BigDecimal?, reason: Reason?)
    open fun onAmbiguousUser(ambiguousUserModel: UserAmbiguousModal) {}

    /**
     * Returns null by default; subclasses can return a value to fill the override slot of
     * FlowConfig.
     */
    open fun getMoneyFlowOverride(): String? = null

    // Requests the amount picker screen with the flow options passed in the intent.
    fun loadAmountPickerInfo() {
        // Missing extras fall back to false for both flags and to null for max_amount and
        // collector_id; a max_amount of "150.5" becomes 150.5, while non-numeric text becomes
        // null.
        val amountInput = FlowConfig(
            intent.extras?.getBoolean("ambiguous_user") ?: false,
            moneyFlow,
            getMoneyFlowOverride(),
            intent.extras?.getBoolean("authorized_payment") ?: false,
            intent?.extras?.getString("max_amount")?.toDoubleOrNull(),
            intent.extras?.getString("collector_id")
        )
        // Users are assigned before the fetch call below, so the view model already holds them
        // when the request is made.
        viewModel.users = usersFromIntent
        // When no error code extra is present, "23" is passed instead.
        viewModel.fetchAmountPickerInfo(amountInput, intent.extras?.getString("flow_error_code") ?: "23")
    }

    /**
     * Falls back to "edd_contact_check" when the intent has no money_flow extra.
     */
    val moneyFlow: String
        get() = intent.extras?.getString("money_flow") ?: "edd_contact_check"

    val usersFromIntent: List<Parcelable>?
        get() = intent.extras?.getParcelableArrayList("users")

    fun setSubmitEnabled(z: Boolean) {
        binding.continueButton.setEnabled(z)
    }

    fun setupEmojiList() {
        binding.emojisWrapper.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val mandatoryReasonAdapter = EmojisAdapter()
        binding.emojisWrapper.adapter = mandatoryReasonAdapter
        mandatoryReasonAdapter.emojis.addAll(emojis)
        // Items are added before notifying, so the recycler view redraws with the full list.
        mandatoryReasonAdapter.notifyDataSetChanged()
        mandatoryReasonAdapter.listener = this
    }

    final override fun onEmojiClick(i: Int, unicode: String) {
        // The emoji is always appended at the end, whatever the cursor position was.
        binding.reasonField.setText("${binding.reasonField.text}$unicode")
        // Moves the cursor to the end so the user keeps typing after the inserted emoji.
        binding.reasonField.text?.length?.let { binding.reasonField.setSelection(it) }
        onEmojiPicked(i, unicode)
    }

    fun submitInputData(confirm: Boolean?) {
        // A null amount is sent as an empty string.
        viewModel.onInputData(binding.amountField.value.orEmpty(), binding.reasonField.text.toString(), confirm)
    }

    fun validateCaps(transactionList: TransactionList?) {
        val valueOf = binding.amountField.value?.toDouble()
        viewModel.validateCaps(transactionList, valueOf, CapsValidationCallback(this, 0))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.amountField.setFocus(true)
        binding.continueButton.setOnClickListener(ClickActionListener(this, 20))
        setupEmojiList()
        binding.continueButton.setText(getButtonText())
        viewModel.eventLiveData.observe(this, CalculatorEventHandler(this, 0))
        loadAmountPickerInfo()
    }

    /**
     * Clears the button's loading state and re-enables both fields each time the screen becomes
     * visible, so returning to it leaves the inputs usable.
     */
    final override fun onStart() {
        binding.continueButton.setLoading(false)
        binding.reasonField.setEnabled(true)
        binding.amountField.setEnabled(true)
        super.onStart()
    }

    companion object
}
