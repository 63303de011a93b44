/*
 * Builds the amount-entry section as a vertical LinearLayout. When bindAmountField receives an
 * AmountField model, it places the amount input inside a ConstraintLayout. If the model has a
 * balance, it also adds a balance row whose amount can be shown or masked through
 * BalanceVisibilityClickListener. Typed and pasted amounts go to a lazily built AmountViewModel.
 * On attach, two of that view model's LiveData streams are observed through
 * FunctionObserver-wrapped AmountFieldSectionHandler instances. Each bindAmountField call appends
 * new child views rather than replacing the old ones.
 */
package com.quanerex.android.amountscreen.presentation.section.body.amountfield

import com.quanerex.android.amountscreen.AmountScreenDimens
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.distinctUntilChanged
import com.quanerex.android.amountscreen.R
import com.quanerex.android.amountscreen.di.modules.CrabProviderModule
import com.quanerex.android.amountscreen.di.provider.BalanceProvider
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.presentation.commons.createTextView
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.createLinearLayout
import com.quanerex.android.ccapcommons.extensions.setHorizontalMargins
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.setMarginsConstraints
import com.quanerex.android.ccapcommons.extensions.toAndesMoneyAmountHelperStringBuilder
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class AmountFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnAmountChangeListener {

    /**
     * Built on first use. Every caller uses ?., so if buildViewModel yields null, amount updates,
     * pastes, range checks and observer registration are all silently skipped.
     */
    private val viewModel: AmountViewModel? by lazy {
        buildViewModel<AmountViewModel>()
    }
    // Fields, because AmountFieldSectionHandler (Java) reads them.
    @JvmField internal var amountInput: AndesAmountFieldSimple? = null
    @JvmField internal var balanceLayout: LinearLayout? = null
    @JvmField internal var amountField: AmountField? = null


    /**
     * Throws ClassCastException during construction when the view is created with any context that
     * isn't an AppCompatActivity.
     */
    val activity = context as AppCompatActivity

    /**
     * Read once when the view is created. Later changes to the provider's banking balance state
     * aren't picked up, and the balance row toggles its own BooleanRef copy instead of this field.
     */
    var balanceVisible = CrabProviderModule.balanceProvider.resolve<BalanceProvider>().bankingBalanceState
        .visibility == BankingBalanceVisibility.SHOWN
    /**
     * bindAmountField doesn't use these; it takes the currency and country from the model's input.
     */
    @JvmField internal val currency = AndesMoneyAmountCurrency.ARS
    @JvmField internal val country = AndesCountry.AR

    init {
        id = generateViewId()
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The input calls this on each text change, because this view is registered as its
     * text-changed listener further down.
     */
    override fun onAmountChanged(amount: String) {
        viewModel?.onAmountUpdated(amount)
    }

    private fun onAmountPasted(amount: String) {
        viewModel?.onAmountPasted(amount)
    }

    /**
     * Each call adds another container and, with a balance, another balance row. Earlier children
     * stay, and amountInput and amountField end up pointing at the newest ones.
     */
    fun bindAmountField(amountField: AmountField) {

        val amountFieldContainer = ConstraintLayout(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        this.amountField = amountField

        // initialValue is checked with BigDecimal.equals, which also compares scale. A value of 0
        // becomes null, but 0.00 is passed as "0.00".
        amountInput = AndesAmountFieldSimple(
            context = activity,
            entryMode = amountField.input.entryMode,
            currency = amountField.input.currency,
            country = amountField.input.country,
            initialValue = if (amountField.initialValue == BigDecimal.ZERO) null else amountField.initialValue.toString(),
            suffix = amountField.text?.suffix,
        ).apply {
            showCurrencyAsIsoValue = amountField.input.showCurrencyIso
            // In DECIMAL mode the model's count is used. Otherwise a whole initial value gets 0
            // decimals: 1500 strips to 1.5E+3 with scale -2, so 0, while 12.50 strips to 12.5 with
            // scale 1, so the model's count applies.
            numberOfDecimals = if (amountField.input.entryMode == AndesAmountFieldEntryMode.DECIMAL) amountField.input.numberOfDecimals else if (amountField.initialValue.stripTrailingZeros().scale() <= 0) 0 else amountField.input.numberOfDecimals
            helperText = amountField.text?.helperText?.toAndesMoneyAmountHelperStringBuilder(
                currency = amountField.input.currency,
                country = amountField.input.country
            )
            maxValue = amountField.maxLimit.amount.toString()
            exceededHelperText = amountField.maxLimit.errorMessage?.toAndesMoneyAmountHelperStringBuilder(
                currency = amountField.input.currency,
                country = amountField.input.country
            )?.toString()
        }

        amountInput?.setFocus(true)

        // This runs before the container is added. On API 30 and up the posted work executes
        // later, after the addView calls below have finished.
        relayoutView(this)

        amountFieldContainer.addView(amountInput)
        ConstraintSet().run {
            // clone must come after addView so the set knows about amountInput. The constraints
            // set on the copy only take effect when applyTo runs.
            this.clone(amountFieldContainer)
            amountInput?.setMarginsConstraints(
                this,
                ConstraintSet.START,
                ConstraintSet.TOP,
                ConstraintSet.END,
                ConstraintSet.BOTTOM
            )
            this.applyTo(amountFieldContainer)
        }

        addView(amountFieldContainer)
        amountInput?.setHorizontalMargins(AmountScreenDimens.amount_screen_spacing_20)

        amountInput?.setOnTextChangedListener(this)
        amountInput?.setOnTextPastedListener(::onAmountPasted)

        amountInput?.numberOfDecimals = amountField.input.numberOfDecimals

        // With a balance, the helper text assigned at creation is replaced by null. A centred row
        // under the input then shows the balance label, the amount and the eye icon.
        amountField.text?.balance?.let { balance ->

            amountInput?.setHelperText(null)

            // These shadow the class's fixed ARS/AR fields, so the balance row uses the model's
            // currency and country.
            val currency = amountField.input.currency
            val country = amountField.input.country

            val barScanContainer = context.createLinearLayout().apply {
                gravity = Gravity.CENTER
            }

            addView(barScanContainer)

            createTextView(
                text = balance.text,
                container = barScanContainer,
                style = AndesTextViewStyle.BodyS,
                color = AndesTextViewColor.Secondary,
                fontWeightStyle = AndesFontWeightStyle.Regular
            )?.setMarginsOptional(right = AmountScreenDimens.amount_screen_spacing_4)

            // Only this inner container takes the click, so tapping the label text in the outer
            // row doesn't toggle visibility.
            val balanceAmountContainer = context.createLinearLayout(
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            barScanContainer.addView(balanceAmountContainer)

            // A shared mutable box: the listener flips element, and the starting visibilities
            // below read it. With true, the amount and the open-eye icon show while the symbol and
            // "***" mask are hidden. With false, the symbol, the mask and the closed-eye icon show
            // instead.
            val balanceVisibleRef = Ref.BooleanRef()
            balanceVisibleRef.element = balanceVisible

            // The balance is converted to Double, so digits beyond double precision are rounded
            // before display.
            val balanceAmount = AndesMoneyAmount(
                context = activity,
                amount = balance.amount.toDouble(),
                currency = currency,
                size = AndesMoneyAmountSize.SIZE_14,
                country = country
            ).apply {
                visibility = if (balanceVisibleRef.element) VISIBLE else GONE
                setTextColor(context.getColor(com.quanerex.android.andesui.R.color.andes_gray_550))
            }
            balanceAmount.setMarginsOptional(left = AmountScreenDimens.amount_screen_spacing_4)
            balanceAmountContainer.addView(balanceAmount)

            val balanceAmountSymbol = createTextView(
                text = currency.symbol,
                container = balanceAmountContainer,
                style = AndesTextViewStyle.BodyXS,
                color = AndesTextViewColor.Secondary,
                fontWeightStyle = AndesFontWeightStyle.Regular
            )
            balanceAmountSymbol?.visibility = if (balanceVisibleRef.element.not()) VISIBLE else GONE

            val balanceAmountMask = createTextView(
                text = "***",
                container = balanceAmountContainer,
                style = AndesTextViewStyle.BodyXS,
                color = AndesTextViewColor.Secondary,
                fontWeightStyle = AndesFontWeightStyle.Regular
            )
            balanceAmountMask?.visibility = if (balanceVisibleRef.element) GONE else VISIBLE
            balanceAmountMask?.setMarginsOptional(left = AmountScreenDimens.amount_screen_spacing_4)

            val eyeIcon = ImageView(context).apply {
                setImageResource(
                    if (balanceVisibleRef.element) com.quanerex.android.andesui.R.drawable.andes_ui_visibility_on_16
                    else com.quanerex.android.andesui.R.drawable.andes_ui_visibility_off_16
                )
                this.drawable.setTint(context.getColor(com.quanerex.android.andesui.R.color.andes_gray_550))
            }

            balanceAmountContainer.addView(eyeIcon)

            eyeIcon.setMarginsOptional(left = AmountScreenDimens.amount_screen_spacing_8)

            textAlignment = top

            // The whole container takes the click, not just the eye icon; the listener toggles the
            // amount, symbol, mask and icon together.
            balanceAmountContainer.setOnClickListener(
                BalanceVisibilityClickListener(
                    balanceVisibleRef,
                    this,
                    balanceAmount,
                    balanceAmountSymbol,
                    balanceAmountMask,
                    eyeIcon
                )
            )

            // Range validation runs in both paths: after the balance row is built, or right away
            // when there is no balance.
            viewModel?.validateAmountFieldRange()

            // Set only when a balance exists. Otherwise it keeps its previous value, which is null
            // on the first bind.
            this.balanceLayout = barScanContainer

            balanceLayout?.setHorizontalMargins(AmountScreenDimens.amount_screen_spacing_20)

        } ?: run {
            viewModel?.validateAmountFieldRange()
        }

        amountInput?.setOnClickListener {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observers use the activity as lifecycle owner, so they are removed only when the
        // activity is destroyed, and each attach registers a new one. distinctUntilChanged drops
        // any event equal to the one before it.
        viewModel?.amountFieldEventLiveData
            ?.distinctUntilChanged()
            ?.observe(activity, FunctionObserver(AmountFieldSectionHandler(this, 0)))

        // This stream is not filtered, so every state value reaches the handler, including
        // repeats.
        viewModel?.amountFieldStateLiveData
            ?.observe(activity, FunctionObserver(AmountFieldSectionHandler(this, 1)))

    }

    companion object {
        // From API 30 the update is posted to the view; older versions toggle the keyboard instead.
        @JvmStatic
        fun relayoutView(view: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.apply {
                    // Posting defers the reassignment until the looper reaches it, which is after
                    // the caller's remaining synchronous work.
                    post {
                        @Suppress("DEPRECATION")
                        systemUiVisibility = systemUiVisibility
                    }
                }
            } else {
                view.toggleKeyboard()
            }
        }
    }
}
