/*
 * Abstract base for an amount-entry screen that reads users, flow settings and a preset reason
 * from the launching intent, shows either one named avatar or a contact list, and then asks the
 * view model for amount picker info. Typed input goes to the view model through submitInput, and
 * the view model replies on eventLiveData. The observer maps those replies onto the fields and
 * buttons and forwards some of them to open hooks that subclasses may override. validateAmount
 * passes the typed amount to the view model's cap check and, when it succeeds, calls the
 * subclass's onAmountConfirmed.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.AbstractCalculatorBinding
import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.MandatoryReasonListener
import com.mercadopago.android.multiplayer.commons.utils.GsonFactory
import com.mercadopago.android.multiplayer.commons.utils.UserDefaults
import com.mercadopago.android.multiplayer.commons.utils.hide
import com.mercadopago.android.multiplayer.commons.utils.show
import java.math.BigDecimal
import java.util.Timer

@SuppressWarnings("TooManyFunctions")
abstract class AbstractCalculatorActivity<T : BaseViewModel> : BaseBindingActivity<AbstractCalculatorViewModel>(),
    MandatoryReasonListener {

    /**
     * Declared lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: ReasonFieldView
    var timer: Timer? = null
    /**
     * Inflated on first access without synchronization; getContentView returns its root, so the
     * views reached through binding are the ones on screen.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { AbstractCalculatorBinding.inflate(layoutInflater) }

    private var users: List<User>? = UserDefaults.defaultUsers
    /**
     * Set in onCreate only when there is exactly one user, and read by requestAmountPickerInfo,
     * which onCreate calls later; with several users it stays false.
     */
    var authorizedPayment = false

    private var reason = ""
    private var inputData = ""

    override fun getContentView() = binding.root

    abstract fun getButtonText(): String

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ambiguousUserHelpButton.setOnClickListener {
            viewModel.onAmbiguousUserHelpButtonPressed()
        }
        viewModel.setReasonRequired(false)
        binding.ambiguousAvatarContainer.setOnClickListener {
            viewModel.onAmbiguousUserHelpButtonPressed()
        }
        // When the screen is opened from the transfer-assistant origin, the amount field is not
        // given focus automatically.
        if (getOrigin() != TRANSFER_FLOW_ORIGIN) {
            binding.amountField.setFocus(true)
        }
        binding.continueButton.setOnClickListener {
            // The button passes true as the third argument to onInputData, while onStart passes
            // null for the same argument.
            submitInput(true)
        }
        binding.continueButton.text = getButtonText()
        // A missing or empty user list leaves the header views as they are. Because empty lists
        // are already filtered out, size < 2 means exactly one user.
        getUsers()?.takeIf { it.isNotEmpty() }?.let {
            if (it.size < 2) {
                val user = it[0]
                val fullName = user.fullName
                binding.avatarsShowcaseContainer.show()
                binding.singleAvatarName.show()
                binding.singleAvatarName.text = fullName
                // The accessibility prefix and the full name are joined directly, with no
                // separator added between them.
                binding.singleAvatarName.contentDescription =
                    "${getStringResource(StringResources.multiplayer_commons_accessibility_send_to)}$fullName"

                binding.calculatorUserAvatars.shouldShowPlusNumber = false

                binding.calculatorUserAvatars.userList = it

                binding.txtInfoMessage.hide()
                authorizedPayment = user.authorizedPayment
            } else {
                binding.avatarsShowcaseContainer.hide()

                binding.selectedContacts.setPlainContacts(it)
                binding.selectedContacts.contentDescription =
                    getStringResource(StringResources.multiplayer_commons_accessibility_contact_search)

                binding.txtInfoMessage.show()
            }
        }

        // The observer is bound to this activity's lifecycle. Only the event types listed below
        // change the UI, and any other event is ignored.
        viewModel.eventLiveData.observe(this) {
            when (it) {
                is CalculatorEvents.OnInput -> {
                    binding.validationError.hide()
                    inputData = it.inputData
                    onInputChanged(it.inputData)
                }
                is CalculatorEvents.SetAmountTextField -> binding.amountField.setValue(it.value)
                is CalculatorEvents.SetErrorMessage -> binding.amountField.setError(it.errorMessage)
                is CalculatorEvents.SetFooterMessage -> binding.amountField.setInfo(it.message)
                is CalculatorEvents.ShowAmbiguousUserModal -> showAmbiguousUserModal(it.userAmbiguousModal)
                is CalculatorEvents.ShowMotive -> binding.reasonField.setText(it.motive)
                is CalculatorEvents.ToggleSubmitEnabled -> setSubmitEnabled(it.enabled)
                is CalculatorEvents.ToggleInput -> setInputEnabled(it.enabled)
                else -> Unit
            }
        }

        // Runs after the avatar block, so the flow config sees authorizedPayment as set from a
        // single user.
        requestAmountPickerInfo()

        // A reason passed in the intent is shown at start; a later ShowMotive event replaces it.
        val motive = intent?.extras?.getString(SELECTED_REASON_ID)
        if (!motive.isNullOrBlank()) {
            binding.reasonField.setText(motive)
        }
    }

    protected open fun onCalculatorViewReady(view: ConstraintLayout, backgroundColor: String?) {
    }

    private fun requestAmountPickerInfo() {
        // A missing extras bundle or a missing flag both count as false.
        val isAmbiguousModal =
            intent.extras?.getBoolean("ambiguous_user") == true
        val moneyFlow = getMoneyFlow()
        val authorized = authorizedPayment
        // A max_amount that is absent or not numeric becomes null.
        val maxAmount = intent?.extras?.getString("max_amount")?.toDoubleOrNull()

        val flowConfig = FlowConfig(
            isAmbiguousModal = isAmbiguousModal,
            moneyFlow = moneyFlow,
            authorizedPayment = authorized,
            maxAmount = maxAmount,
            collectorId = intent.extras?.getString("collector_id")
        )
        // The users are handed to the view model before the fetch starts. If the intent has no
        // flow_error_code, "03" is sent instead.
        viewModel.setUsers(getUsers())
        viewModel.fetchAmountPickerInfo(
            flowConfig,
            intent.extras?.getString("flow_error_code") ?: "03"
        )
    }

    open fun showAmbiguousUserModal(userAmbiguousModal: UserAmbiguousModal?) {
    }

    /**
     * Appends the emoji's unicode to the current reason text, moves the cursor to the end, then
     * notifies subclasses. The method is final, so subclasses react through onEmojiInserted
     * instead.
     */
    final override fun onReasonSelected(reasonId: Int, unicode: String) {
        val newReason = "${binding.reasonField.text}$unicode"
        binding.reasonField.setText(newReason)
        binding.reasonField.text?.let { binding.reasonField.setSelection(it.length) }
        onEmojiInserted(reasonId, unicode)
    }

    // Swaps the single avatar view for the ambiguous user avatars
    fun showAmbiguousUserAvatars() {
        binding.calculatorUserAvatars.hide()
        binding.singleAvatarName.hide()
        binding.ambiguousUserHelpButton.hide()
        binding.ambiguousAvatarContainer.show()
        // Copies the list already shown in the single-avatar view, so the ambiguous avatars show
        // the same users.
        binding.ambiguousUserAvatars.userList = binding.calculatorUserAvatars.userList
    }

    open fun onEmojiInserted(reasonId: Int, emojiId: String) {
    }

    protected fun getMoneyFlow(): String {
        // Falls back to "edd_contact_check" when the intent has no money_flow extra.
        return intent.extras?.getString("money_flow") ?: "edd_contact_check"
    }

    open fun onInputChanged(inputData: String?) {
    }

    /**
     * Retrying rebuilds the same request from the intent extras and the current authorizedPayment.
     */
    final override fun onRetry() {
        requestAmountPickerInfo()
    }

    /**
     * Each time the screen starts, it clears the button's loading state, re-enables both fields
     * and resends the current field values with a null flag, all before super.onStart.
     */
    final override fun onStart() {
        binding.continueButton.setLoading(false)
        setInputEnabled(true)
        submitInput(null)
        super.onStart()
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun setInputEnabled(enabled: Boolean) {
        binding.reasonField.isEnabled = enabled
        binding.amountField.isEnabled = enabled
    }

    /**
     * A null amount value is sent as an empty string, and the reason is sent as whatever text the
     * field holds.
     */
    private fun submitInput(amount: Boolean?) {
        viewModel.onInputData(
            binding.amountField.value ?: "",
            binding.reasonField.text.toString(), amount
        )
    }

    protected abstract fun onAmountConfirmed(amountField: String, amount: BigDecimal)

    /**
     * A single user_json takes precedence over the list. Malformed JSON is swallowed and falls
     * back to the parcelable "users" list, and if neither extra is present the result is null. The
     * method is called twice, from onCreate and from requestAmountPickerInfo, and parses the JSON
     * again each time.
     */
    private fun getUsers(): List<User>? {
        val userJson = intent.extras?.getString(USER_KEY)
        val cuc =
            userJson?.let {
                try {
                    GsonFactory.createGson().fromJson<User>(userJson,
                        object : TypeToken<User>() {}.type)
                } catch (ignore: JsonSyntaxException) {
                    null
                }
            }
        return if (cuc != null) {
            listOf(cuc)
        } else {
            intent.extras?.getParcelableArrayList(USERS_KEY)
        }
    }

    private fun getInputType(): String? {
        return intent.extras?.getString(INPUT_TYPE_KEY)
    }

    private fun getInputData(): String? {
        return intent.extras?.getString(INPUT_DATA_KEY)
    }

    private fun getOrigin(): String? {
        return intent?.extras?.getString(ORIGIN_KEY)
    }

    /**
     * The view model's callback receives the confirmed value, which is turned into a BigDecimal
     * and passed along with the raw field text.
     */
    fun validateAmount(transactionList: TransactionList?) {
        viewModel.validateCaps(
            transactionList,
            binding.amountField.value?.toDouble()
        ) {
            onAmountConfirmed(binding.amountField.value.orEmpty(), BigDecimal(it))
        }
    }

    /**
     * Keys for the intent extras read by this screen, plus the origin value that skips auto-focus.
     */
    companion object {
        private const val USER_KEY = "user_json"
        private const val USERS_KEY = "users"
        private const val INPUT_TYPE_KEY = "input_type"
        private const val INPUT_DATA_KEY = "input_data"
        private const val ORIGIN_KEY = "origin"
        private const val SELECTED_REASON_ID = "reason"
        private const val TRANSFER_FLOW_ORIGIN = "transfer_assistant"
    }
}
