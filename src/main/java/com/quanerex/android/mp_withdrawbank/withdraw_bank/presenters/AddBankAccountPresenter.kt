/*
 * Builds and validates the add-bank-account form for AddBankAccountActivity. When the view is
 * attached it fetches a WithdrawForm through WithdrawBankClient, and bindAccountDetails turns that
 * form into card inputs, identification-holder texts, an ordered map of inputs and one pager page
 * per basic, complex or list input. Selector inputs go into a separate container. Later,
 * validateInput checks what the user typed against the input's rules, letting a per-document-type
 * value override each rule's default, and hands every rule to isValid, which picks a length,
 * regex, document or check-digit test by rule id. The form's isCvu flag is stored in the shared
 * DomainState object and later read by the bank-account check. Each network call runs in the
 * activity's lifecycleScope, so it is bound to the activity's lifecycle.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.BackClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.DropdownLinkedInputFilter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.InputLayoutChangeListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.ShowProgressClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SubmitClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalSelector
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.IdentificationFormHolder
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ViewPagerAdapter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.domain.DomainState
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BasicInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.CardInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ComplexInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.DropdownInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Input
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.InputFactory
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ListInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.SelectorInput
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawForm
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.services.WithdrawBankClient
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.CheckDigitUtils
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.InvalidIdentifiers
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.NumberUtils
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.WeightedDigitSum
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DimenResources
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds
import java.util.regex.Pattern

/**
 * Every method reaches the activity through the base presenter's view, casts it, and does nothing
 * when no view is attached.
 */
class AddBankAccountPresenter : WithdrawBasePresenter<AddBankAccountActivity>() {

    /**
     * This is the DomainState object itself, so its enabled flag is the same one that
     * bindAccountDetails writes through DomainState.
     */
    private val domain = DomainState
    /**
     * One client per presenter, used for the details, create and logo calls.
     */
    private val bankService = WithdrawBankClient()

    /**
     * super.attachView runs first so that the view is set before getAddBankAccountDetails reads it
     * to start the initial form load.
     */
    override fun attachView(view: AddBankAccountActivity) {
        super.attachView(view)
        getAddBankAccountDetails()
    }

    /**
     * Checks the text topic against the input's rules and reports through the activity: the first
     * failing rule shows its message and stops, otherwise the error is cleared; a null topic does
     * nothing, not even clearing an earlier error.
     */
    fun validateInput(input: Input?, topic: String?, documentType: String?) {
        topic?.let {
            // Inputs that are neither basic nor complex (dropdowns, selectors, lists or null)
            // carry no rules here, so any earlier error is simply cleared.
            if (!(input is BasicInput) && input !is ComplexInput) {
                (view as AddBankAccountActivity?)?.clearError()
                return
            }

            if (input is BasicInput) {
                // A null or empty validation list counts as passing and falls through to
                // clearError.
                input.validations?.let {
                    if (it.isNotEmpty()) {
                        for (validation in input.validations) {
                            // This is the rule's default threshold or pattern; it can be replaced
                            // just below.
                            var value = validation.value
                            // The first particular value whose id equals documentType and whose
                            // value is non-empty wins; e.g. a min_length rule with value "7" and a
                            // particular value {id = documentType, value = "8"} checks
                            // topic.length >= 8.
                            validation.particularValues?.let { particularValues ->
                                particularValues.firstOrNull { pv -> pv?.id?.isNotEmpty() == true && pv.id == documentType && pv.value?.isNotEmpty() == true }
                                        ?.let { pv -> value = pv.value }
                            }
                            // Rules are checked in list order, so when several rules fail, the
                            // message shown is the one from the earliest failing rule.
                            if (!isValid(validation.id, value, topic, documentType)) {
                                (view as AddBankAccountActivity?)?.showError(String.format(validation.errorMsg, validation.value))
                                // Returning here keeps the clearError call below from wiping the
                                // message that was just shown.
                                return
                            }
                        }
                    }
                }
                (view as AddBankAccountActivity?)?.clearError()
            } else {
                (input as ComplexInput).fields.forEach {
                    // Each field is rebuilt through InputFactory; only the first field that
                    // becomes a BasicInput is validated, and the return ends the loop after it.
                    val in2 = InputFactory.create(it)
                    if (in2 is BasicInput) {
                        // The recursion uses the same topic and documentType, and that call does
                        // the showing or clearing; if no field is basic, nothing is shown or
                        // cleared.
                        validateInput(in2, topic, documentType)
                        return
                    }
                }
            }
        }
    }

    /**
     * Returns whether topic meets the rule with threshold value; a null rule, and any rule id not
     * listed (including realtime_regex), returns true, so unknown rules never block input.
     */
    private fun isValid(rule: String?, value: String, topic: String, documentType: String?): Boolean {
        rule?.let {
            return when (it) {
                "valid_bank_account" -> {
                    val enabled = domain.enabled
                    val siteId = AuthenticationFacade.getSiteId()
                    if (siteId != "") {
                        if (siteId != "") {
                            return true
                        }
                        if (topic.length == 16) {
                            return true
                        }
                        if (topic.length != 18 || topic.toLong() == -1L) {
                            return false
                        }
                        val digitNumber = topic.substring(17, 18).toInt()
                        var sum = 0L
                        for (i in 0 until 17) {
                            sum += "".substring(i, i + 1).toLong() * topic.substring(i, i + 1).toLong()
                        }
                        val sumText = sum.toString()
                        val last = sumText.substring(sumText.length - 1, sumText.length).toInt()
                        return 10 - last == digitNumber || (last == 0 && digitNumber == 0)
                    }
                    // When DomainState.enabled was set from the form's isCvu flag, a topic
                    // starting with "000" is accepted without any check-digit test.
                    if (topic.startsWith("000") && enabled) {
                        return true
                    }
                    // Only 22-character topics go on: the first 8 characters hold two digit groups
                    // with check digits at positions 3 and 7, and the last 14 are an account block
                    // whose final character is its check digit; any other length ends in false.
                    if (topic.length == 22) {
                        val start = topic.substring(0, 8)
                        if (start.length == 8) {
                            val firstNumbers = start.substring(0, 3).toCharArray()
                            val firstDigit = CheckDigitUtils.toDigit(start.toCharArray()[3])
                            val secondNumbers = start.substring(4, 7).toCharArray()
                            val secondDigit = CheckDigitUtils.toDigit(start.toCharArray()[7])
                            val weights = CheckDigitUtils.FIRST_WEIGHTS
                            var sum = 0
                            for (i in firstNumbers.indices) {
                                // The three digits of the first group take weights[0], weights[1]
                                // and weights[2].
                                sum += CheckDigitUtils.toDigit(firstNumbers[i]) * weights[i % 4]
                            }
                            // the first check digit also takes part in the second weighted sum
                            sum += firstDigit * weights[firstNumbers.size]
                            for (i in secondNumbers.indices) {
                                sum += CheckDigitUtils.toDigit(secondNumbers[i]) * weights[i % 4]
                            }
                            // The expected digit is (10 - sum % 10) % 10, so a sum ending in 0
                            // expects 0: a sum of 37 gives 3, and a sum of 40 gives (10 - 0) % 10
                            // = 0.
                            if ((10 - sum % 10) % 10 == secondDigit) {
                                var digitSum = 0
                                // The digit total over the whole topic must be positive, which
                                // rejects a topic made only of zeros even if its check digits fit.
                                for (c in topic.toCharArray()) {
                                    digitSum += CheckDigitUtils.toDigit(c)
                                }
                                if (digitSum > 0) {
                                    val numbers = topic.substring(8, 22)
                                    if (numbers.length == 14) {
                                        val accountDigit = CheckDigitUtils.toDigit(numbers.toCharArray()[13])
                                        val accountChars = numbers.toCharArray()
                                        var accountSum = 0
                                        for (i in 0 until accountChars.size - 1) {
                                            // The first 13 account digits are weighted with
                                            // SECOND_WEIGHTS, cycling every four positions; the
                                            // 14th is compared with the same formula as the group
                                            // check.
                                            accountSum += CheckDigitUtils.toDigit(accountChars[i]) * CheckDigitUtils.SECOND_WEIGHTS[i % 4]
                                        }
                                        if ((10 - accountSum % 10) % 10 == accountDigit) {
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached whenever any stage above fails.
                    false
                }
                "matches_regex" -> {
                    // The rule value is compiled on every call, and matches() requires the whole
                    // topic to match, not just part of it; an invalid pattern throws
                    // PatternSyntaxException, which is not caught here.
                    val pattern = Pattern.compile(value)
                    val matcher = pattern.matcher(topic)

                    matcher.matches()
                }
                "min_length" -> topic.length >= value.toInt()
                "max_length" -> topic.length <= value.toInt()
                "allowed_document" -> value == topic
                "valid_identification_number" -> AuthenticationFacade.getSiteId().let { site ->
                    when (site) {
                        "MLA" -> {
                            // The numeric and length tests run first with &&, so the digit loop
                            // only ever sees exactly 11 numeric characters.
                            NumberUtils.isPositiveLong(topic) && topic.length == 11 && let {
                                // Splitting on the lookahead (?!^) gives one string per character,
                                // e.g. "123" becomes ["1", "2", "3"].
                                val originalSecondDigit = topic.split("(?!^)".toRegex()).toTypedArray()
                                val weightAuxCuit = "".split("(?!^)".toRegex()).toTypedArray()
                                var sumAuxCuit = 0
                                for (i in 0 until 10) {
                                    sumAuxCuit += Integer.parseInt(originalSecondDigit[i]) * Integer.parseInt(weightAuxCuit[i])
                                }
                                // The remainder mod 11 of the weighted sum of the first ten digits
                                // must equal the eleventh digit.
                                val verifyingDigitAuxCuit = sumAuxCuit % 11
                                verifyingDigitAuxCuit == Integer.parseInt(originalSecondDigit[10])
                            }
                        }
                        "MLB" -> if (topic.length > 12) {
                            // Topics longer than 12 characters must be exactly 14 numeric digits
                            // with two check digits at indexes 12 and 13; shorter topics use the
                            // 11-digit branch below.
                            if (NumberUtils.isPositiveLong(topic) && topic.length == 14) {
                                val cpfDigits = topic.split("(?!^)".toRegex()).toTypedArray()
                                val cpfDigFirst = WeightedDigitSum.weightedSum(12, 5, *cpfDigits)
                                val digitChecker = cpfDigits[12].toInt()
                                // A remainder below 2 expects check digit 0, otherwise 11 minus
                                // the remainder: remainder 7 expects 4, and remainder 1 expects 0.
                                val firstRest = cpfDigFirst % 11
                                (if (firstRest < 2) 0 else 11 - firstRest) == digitChecker && let {
                                    // This second check runs only when the first digit matched,
                                    // because of the && short-circuit.
                                    val cpfSecondDigits = WeightedDigitSum.weightedSum(13, 6, *cpfDigits)
                                    val digitSecond = cpfDigits[13].toInt()
                                    val secondRest = cpfSecondDigits % 11
                                    return@let (if (secondRest < 2) 0 else 11 - secondRest) == digitSecond
                                } == true
                            } else false
                        } else {
                            // Rejects any topic equal to one of the first ten
                            // InvalidIdentifiers.VALUES entries before the digit math, so VALUES
                            // must hold at least ten entries.
                            NumberUtils.isPositiveLong(topic) && (0 until 10).none { index -> topic == InvalidIdentifiers.VALUES[index] } && topic.length == 11 && let {
                                val digits = topic.split("(?!^)".toRegex()).toTypedArray()
                                var sum = 0
                                for (i in 0..8) {
                                    // The first nine digits take weights 10 down to 2; for
                                    // "12345678909" the sum is 210.
                                    sum += digits[i].toInt() * (10 - i)
                                }
                                // Any result of 10 becomes 0; for 210, 2100 % 11 is 10, so x is 0,
                                // which matches digits[9] = 0.
                                var x = sum * 10 % 11
                                if (x == 10) {
                                    x = 0
                                }
                                return@let x == Integer.valueOf(digits[9]) && let {
                                    var sumSecond = 0
                                    for (i in 0..8) {
                                        sumSecond += digits[i].toInt() * (11 - i)
                                    }
                                    // The first check digit joins the second sum with weight 2
                                    // after digits weighted 11 down to 3; for "12345678909" that
                                    // gives 255 + 0, 2550 % 11 = 9, which matches digits[10], so
                                    // the topic passes.
                                    sumSecond += x * 2
                                    var finalDigit = sumSecond * 10 % 11
                                    if (finalDigit == 10) {
                                        finalDigit = 0
                                    }
                                    return@let finalDigit == Integer.valueOf(digits[10])
                                } == true
                            } == true
                        }
                        "MLC" -> {
                            return if ("".equals(documentType, ignoreCase = true)) {
                                val regex = "".toRegex()
                                val weight = intArrayOf(2, 3, 4, 5, 6, 7)
                                if (!regex.matches(topic)) {
                                    return false
                                }
                                try {
                                    val cuit = Pattern.compile("-").split(topic)
                                    var num = cuit[0]
                                    val digitChecker = cuit[1].toUpperCase()
                                    var sum = 0
                                    var iPos = 0
                                    var p = num.length - 1
                                    while (p >= 0) {
                                        sum += Character.getNumericValue(num[p]) * weight[iPos]
                                        p--
                                        iPos++
                                        iPos %= 6
                                    }
                                    val validateDigit = (11 - sum % 11) % 11
                                    num = validateDigit.toString()
                                    if (validateDigit == 10) {
                                        num = ""
                                    }
                                    return num == digitChecker
                                } catch (exception: Exception) {
                                    return false
                                }
                            } else {
                                return NumberUtils.isPositiveLong(topic)
                            }
                        }
                        "MCO" -> {
                            return if ("".equals(documentType, ignoreCase = true)) {
                                val regex = "".toRegex()
                                val weight = intArrayOf()
                                return try {
                                    val digitChecker = Character.getNumericValue(topic[topic.length - 1]) // last char only in string
                                    if (!regex.matches(topic)) {
                                        return false
                                    }
                                    var verifyerNit = 0
                                    var iPos = 0
                                    var p = topic.length - 2
                                    while (p >= 0) {
                                        verifyerNit += Character.getNumericValue(topic[p]) * weight[iPos]
                                        p--
                                        iPos++
                                    }
                                    val controlChecker = verifyerNit % 11
                                    val validateDigit = if ((controlChecker == 1) || (controlChecker == 0)) controlChecker else 11 - controlChecker
                                    validateDigit == digitChecker
                                } catch (exception: Exception) {
                                    false
                                }
                            } else {
                                return NumberUtils.isPositiveLong(topic)
                            }
                        }
                        else -> return NumberUtils.isPositiveLong(topic)
                    }
                }
                else -> true
            }
        }
        // Reached only when rule is null.
        return true
    }

    /**
     * Launched in the activity's lifecycleScope; this method does not use the client call's return
     * value and does nothing if no view is attached.
     */
    fun createBankAccount(holder: IdentificationFormHolder, bank: BankAccountCardView) {
        (view as AddBankAccountActivity?)?.let {
            it.lifecycleScope.launch {
                bankService.createBankAccount(holder, bank)
            }
        }
    }

    /**
     * lifecycleScope runs on the main dispatcher, so bindAccountDetails can touch views directly
     * after the client call returns.
     */
    fun getAddBankAccountDetails() {
        (view as AddBankAccountActivity?)?.let {
            it.lifecycleScope.launch {
                bindAccountDetails(this@AddBankAccountPresenter, bankService.getAddBankAccountDetails())
            }
        }
    }

    /**
     * The logo call's return value is not used in this method.
     */
    fun getBankLogo(code: String) {
        (view as AddBankAccountActivity?)?.let {
            it.lifecycleScope.launch {
                bankService.getBankLogo(code)
            }
        }
    }

    companion object {

        /**
         * Always sets DomainState.enabled when isCvu is present; the title is set and the UI built
         * only when a view is attached, and the full build happens only while the pager has no
         * adapter, so later calls only refresh the title and the flag.
         */
        fun bindAccountDetails(presenter: AddBankAccountPresenter, dto: WithdrawForm) {
            dto.isCvu?.let {
                // A null isCvu leaves the previous value in place; the flag lives in a shared
                // object, so it outlives this presenter.
                DomainState.enabled = it
            }

            (presenter.view as AddBankAccountActivity?)?.let { activity ->
                activity.setTitle(dto.title)

                // Setting the adapter at the end marks the form as built, so the pages and
                // listeners are never added twice.
                if (activity.inputPager.adapter == null) {
                    val cards = dto.cards
                    // The order keys drive the CardInput order, the inputsByKey order and
                    // therefore the page order.
                    activity.orderKeys = dto.order

                    // For each key, holder sections are scanned before bank sections; a key found
                    // in several sections adds one CardInput per section, each tagged through
                    // apply with that section's name and the key.
                    activity.accountInputs = ArrayList<CardInput>().apply {
                        activity.orderKeys.forEach { key ->
                            cards.holder.forEach { section -> if (section.value.containsKey(key)) section.value[key]?.apply { nameKey = section.key; orderKey = key }?.let { add(it) } }
                            cards.bank.forEach { section -> if (section.value.containsKey(key)) section.value[key]?.apply { nameKey = section.key; orderKey = key }?.let { add(it) } }
                        }
                    }

                    activity.identificationHolder = IdentificationFormHolder(activity).apply {
                        // With attachToRoot set to true, inflate returns identificationContainer
                        // itself, so rootView is the container; bindViews runs only after rootView
                        // is assigned.
                        rootView = LayoutInflater.from(context).inflate(LayoutIds.mp_withdrawbank_withdraw_bank_identification_layout, activity.identificationContainer, true)
                        bindViews()
                    }

                    for (input in activity.accountInputs) {
                        // The holder card whose nameKey is exactly holder_name_label fills the
                        // name view; every other holder card fills the outside view, and a later
                        // one overwrites an earlier one.
                        if (input.nameKey.contains("holder")) {
                            val holder = activity.identificationHolder
                            val nameKey = input.nameKey
                            val placeholder = input.placeholder
                            if (nameKey.contentEquals("holder_name_label")) {
                                holder.nameView.text = placeholder
                                holder.namePlaceholder = placeholder
                            } else {
                                holder.outsideView.text = placeholder
                                holder.outsidePlaceholder = placeholder
                            }
                        }
                    }

                    // A LinkedHashMap keeps insertion order, so the values loop below creates
                    // pages in orderKeys order.
                    activity.inputsByKey = LinkedHashMap()
                    activity.orderKeys.forEachIndexed { index, _ ->
                        val key = InputFactory.create(dto.inputs[activity.orderKeys[index]])
                        key.inputId = activity.orderKeys[index]
                        activity.inputsByKey.put(activity.orderKeys[index], key)
                    }

                    val primaryAction = dto.primaryAction
                    // Stays false unless some input has a hint; in that case the hint rows of all
                    // pages are hidden after the loop.
                    var needHint = false

                    activity.inputsByKey.values.forEach {
                        when (it) {
                            is BasicInput -> {
                                val input = HorizontalInput(activity)
                                input.setTitle(it.label)
                                if (!TextUtils.isEmpty(it.hint)) {
                                    input.hint.visibility = View.VISIBLE
                                    input.setHint(it.hint)
                                    needHint = true
                                }
                                // Text typed into basic inputs is mirrored into the holder's name
                                // view.
                                input.setMirrorTextView(activity.identificationHolder.nameView)
                                // Uses the numeric keyboard only when keyboardType is exactly
                                // "numeric"; otherwise it uses a fixed set of input-type flags.
                                input.editText.inputType = if (it.keyboardType.contentEquals("numeric")) InputType.TYPE_CLASS_NUMBER else 540800
                                for (v in it.validations) {
                                    val ruleV = v.id
                                    if (ruleV.contentEquals("max_length") || ruleV.contentEquals("valid_identification_number")) {
                                        val max: Int

                                        max = if (ruleV.contentEquals("valid_identification_number")) {
                                            if (AuthenticationFacade.getSiteId().contentEquals("")) 11 else 14
                                        } else AddBankAccountActivity.maxLengthOf(v)

                                        // The filters array is replaced rather than extended, so
                                        // when several length rules exist, the last one's limit
                                        // wins.
                                        input.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
                                    } else if (ruleV.contentEquals("realtime_regex")) {
                                        // isValid treats realtime_regex as passing, so this
                                        // pattern is enforced only through the input view.
                                        input.setRegex(v.value)
                                    }
                                }

                                // The activity handles back presses, editor actions and text
                                // changes for every page.
                                input.editText.setBackListener(activity)
                                input.editText.setOnEditorActionListener(activity)
                                input.editText.addTextChangedListener(activity.textWatcher)

                                activity.inputPager.addView(input)
                                if (activity.inputPager.childCount == 1) { // getting height of the first view horizontal input
                                    input.addOnLayoutChangeListener(InputLayoutChangeListener(activity, input))
                                }
                            }
                            is ComplexInput -> {
                                val inputs = ArrayList<Input>()

                                // The first field accepted by DropdownLinkedInputFilter supplies
                                // linkedOptions; they are copied onto every field whose type is
                                // dropdown_input, ignoring case.
                                val inputSite = it.fields?.firstOrNull { it ->
                                    DropdownLinkedInputFilter(activity).apply(it)
                                }

                                it.fields.forEach { item ->
                                    val input = InputFactory.create(item)

                                    inputSite?.let {
                                        if ("dropdown_input".equals(input.type, ignoreCase = true)) input.linkedOptions = it.linkedOptions
                                    }
                                    inputs.add(input)
                                }

                                val horizontalInput = HorizontalInput(activity)
                                horizontalInput.setTitle(it.label)
                                // Complex inputs mirror into the holder's outside view, whereas
                                // basic inputs mirror into the name view.
                                horizontalInput.setMirrorTextView(activity.identificationHolder.outsideView)

                                if (!TextUtils.isEmpty(it.hint)) {
                                    horizontalInput.hint.visibility = View.VISIBLE
                                    horizontalInput.setHint(it.hint)
                                    needHint = true
                                }

                                // Every dropdown field sets up the page's single spinner and every
                                // basic field sets up its single edit text, so later fields of the
                                // same kind overwrite earlier settings.
                                for (input in inputs) {
                                    if (input is DropdownInput) {
                                        horizontalInput.setDropdown(input.label, input.options, input.linkedOptions)
                                        horizontalInput.setOnSpinnerSelected(activity)
                                    }
                                    if (input is BasicInput) {
                                        horizontalInput.editText.inputType = if (input.keyboardType.contentEquals("numeric")) InputType.TYPE_CLASS_NUMBER else 540817
                                        for (v in input.validations) {
                                            val ruleV = v.id
                                            if (ruleV.contentEquals("max_length") || ruleV.contentEquals("valid_identification_number")) {
                                                val max: Int

                                                max = if (ruleV.contentEquals("valid_identification_number")) {
                                                    if (AuthenticationFacade.getSiteId().contentEquals("")) 11 else 14
                                                } else AddBankAccountActivity.maxLengthOf(v)

                                                horizontalInput.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
                                            } else if (ruleV.contentEquals("realtime_regex")) {
                                                horizontalInput.setRegex(v.value)
                                            }
                                        }
                                    }
                                }

                                activity.inputPager.addView(horizontalInput)

                                horizontalInput.editText.setBackListener(activity)
                                horizontalInput.editText.setOnEditorActionListener(activity)
                                horizontalInput.editText.addTextChangedListener(activity.textWatcher)
                            }
                            is SelectorInput -> {
                                // A selector is not a pager page: it goes hidden into
                                // selectorContainer, and its primary-action button takes the
                                // form's primaryAction label and a ShowProgressClickListener.
                                activity.selectorInput = it
                                activity.accountTypeSelector = HorizontalSelector(activity)
                                activity.accountTypeSelector.setTitle(it.label)
                                activity.accountTypeSelector.setOnAccountTypeSelected(activity)
                                activity.selectorContainer.addView(activity.accountTypeSelector)
                                activity.accountTypeSelector.visibility = View.GONE
                                activity.accountTypeSelector.primaryAction.text = primaryAction.label
                                activity.accountTypeSelector.primaryAction.setOnClickListener(ShowProgressClickListener(activity))
                            }
                            is ListInput -> {
                                // A list input adds a page with no title, hint or listeners and
                                // keeps the bank list on the activity.
                                val horizontalInput = HorizontalInput(activity)
                                activity.banks = it.bank
                                activity.inputPager.addView(horizontalInput)
                            }
                        }
                    }

                    if (!needHint) {
                        for (l in 0 until activity.inputPager.childCount) {
                            val view = activity.inputPager.getChildAt(l)
                            if (view is HorizontalInput) {
                                view.hint.visibility = View.GONE
                            }
                        }
                    }

                    // The page at currentItem is focused and the keyboard is opened on it.
                    activity.showRegularLayout()
                    activity.inputPager.getChildAt(activity.inputPager.currentItem).requestFocus()
                    activity.showKeyBoard(activity.currentFocus)
                    activity.submitButton.setOnClickListener(SubmitClickListener(activity))
                    activity.backButton.setOnClickListener(BackClickListener(activity))

                    // Index 0 stays enabled; every later page starts disabled.
                    for (i in 1 until activity.inputPager.childCount) {
                        activity.inputPager.getChildAt(i).isEnabled = false
                    }

                    // The adapter wraps the pages already added to the pager; with
                    // offscreenPageLimit equal to the page count, no page is dropped while
                    // swiping.
                    val adapter = ViewPagerAdapter(activity.inputPager)
                    activity.inputPager.offscreenPageLimit = activity.inputPager.childCount
                    activity.inputPager.pageMargin = activity.resources.getDimensionPixelSize(DimenResources.ui_2m)
                    activity.inputPager.adapter = adapter
                    // Both buttons start disabled, whatever the inputs hold.
                    activity.primaryButton.isEnabled = false
                    activity.secondaryButton.isEnabled = false
                }
            }
        }
    }
}
