/*
 * Runs an amount simulator screen, where a seek bar, up to five option views and a footer of
 * buttons are driven by SimulatorStepViewModel LiveData. initViews builds the view model from the
 * intent extras, and addObservers registers one observer per state. Option taps, footer buttons
 * and the link hand control back to the view model, whose later emissions come back through the
 * same observers. The request amount text views are shared state: the amount observer decides
 * which one is visible, and drawRequestAmount writes to whichever that is.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.merchant.enrollment.EnrollmentDimenIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentDrawableIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentStyles
import com.quanerex.android.credits.merchant.enrollment.databinding.SimulatorSeekBarBinding
import com.quanerex.android.credits.merchant.enrollment.utils.AvailableOptions
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.state.OptionsInfoState
import com.quanerex.android.credits.merchant.enrollment.views.state.OptionsState
import com.quanerex.android.credits.merchant.enrollment.views.state.RequestAmountState
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.fluxclient.utils.ViewUtils
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide

/**
 * Bound to the "simulator" UI type, it overrides the flow activity's addObservers and initViews
 * hooks and keeps all view access behind one lazily inflated binding.
 */
@ScreenUiType(uiType = "simulator")
class LegacySimulatorStepActivity :
    AbstractClientFlowActivity<SimulatorStepViewModel>() {

    /**
     * Inflated on first access, normally the setContentView call in onCreate, so every observer
     * below touches the same view tree that is on screen.
     */
    private val binding by lazy {
        SimulatorSeekBarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Every observer rewrites only its own views. The three when-blocks over state types send any
     * other value, null included, to an else branch that throws IllegalArgumentException.
     */
    override fun addObservers() {
        super.addObservers()
        viewModel.optionsTitleState
            .observe(
                this,
                { HtmlUtils.bindHtmlText(binding.txtvOptionTitle, it?.contentText) })
        viewModel.requestAmountTitleState
            .observe(
                this,
                { HtmlUtils.bindHtmlText(binding.txtvRequestAmountTitle, it?.contentText) })
        viewModel.returnAmountDescriptionState
            .observe(
                this,
                { HtmlUtils.bindHtmlText(binding.txtvReturnInstallmentDescription, it?.contentText) })
        viewModel.requestAmountState
            .observe(
                this,
                {
                    when (it) {
                        is RequestAmountState.SelectedAmountState -> {
                            // Amounts above 1 give a seek bar whose max and starting progress both
                            // equal the amount. For example, 12 gives max 12 and progress 12, so
                            // the thumb starts at the far end. An amount of 1 or less hides both
                            // bars and the main amount views and shows txtvRequestAmountOne
                            // instead.
                            if (it.amount > 1) {
                                binding.seekBar.max = it.amount
                                binding.seekBarBackground.max = it.amount
                                // The background bar only mirrors the progress and ignores touches
                                binding.seekBarBackground.setOnTouchListener { _, _ -> true }
                                binding.seekBar.progress = it.amount
                                binding.seekBarBackground.progress = it.amount
                                // The listener is attached after progress is set, so on the first
                                // emission it is not told about that starting value.
                                binding.seekBar.setOnSeekBarChangeListener(SimulatorSeekBarListener(this))
                            } else {
                                binding.requestedAmountContainer.visibility = View.GONE
                                binding.seekBar.visibility = View.GONE
                                binding.seekBarBackground.visibility = View.GONE
                                binding.txtvRequestAmount.visibility = View.GONE
                                binding.txtvRequestAmountOne.visibility = View.VISIBLE
                            }
                            // Runs after the visibility changes above, so the text goes to the
                            // amount view that was just made visible.
                            drawRequestAmount(it.requestAmountSelected)
                        }
                        is RequestAmountState.ValueState -> drawRequestAmount(it.value)
                        else -> throw IllegalArgumentException("Not a valid request amount state")
                    }
                })
        viewModel.optionsState
            .observe(
                this,
                {
                    when (it) {
                        is OptionsState.StringOptionsState -> {
                            val options = it.options
                            // With zero or one option there is nothing to choose, so the title and
                            // the whole options row are hidden.
                            if (options.size <= 1) {
                                binding.txtvOptionTitle.visibility = View.GONE
                                binding.options.visibility = View.GONE
                            } else {
                                // Only five option views exist, and any options past the fifth are
                                // ignored. For example, three options fill option1 to option3 with
                                // click handlers selectAmount(0) to selectAmount(2), and option4
                                // and option5 are hidden.
                                for (i in 0 until OPTION_VIEW_AMOUNT) {
                                    if (i < options.size) {
                                        getOptionView(i).apply {
                                            text = options[i]
                                            setOnClickListener { viewModel.selectAmount(i) }
                                        }
                                    } else {
                                        getOptionView(i).visibility = View.GONE
                                    }
                                }
                            }
                            // Called whether or not the options row was shown, so the view model
                            // sets up its selection in both cases.
                            viewModel.initOptionsSelection()
                        }
                        is OptionsState.AvailableOptionsState -> {
                            // Restyles the first min(size, 5) option views from their per-index
                            // state. It neither hides nor shows views, so views hidden by the
                            // string-options branch stay hidden.
                            with(it.optionsState) {
                                repeat(OPTION_VIEW_AMOUNT) { i ->
                                    if (i < size) {
                                        getOptionView(index = i).apply {
                                            when (get(i)) {

                                                // A disabled option gets muted text, a flat
                                                // background and no elevation, and is marked not
                                                // clickable. The click listener set earlier is left
                                                // in place.
                                                AvailableOptions.STATE_DISABLE -> {
                                                    TextViewCompat.setTextAppearance(this, EnrollmentStyles.ProximaNova_Regular_Medium)
                                                    setTextColor(ColorTokenResolver.getColorState(this@LegacySimulatorStepActivity, AndesColorTokens.andesColorTextDisabled))
                                                    setBackgroundResource(EnrollmentDrawableIds.enrollment_shape_option_disable)
                                                    elevation =
                                                        0f
                                                    isClickable = false
                                                }

                                                // A normal option uses primary text color and the
                                                // regular shape, raised by the options elevation
                                                // dimension.
                                                AvailableOptions.STATE_NORMAL -> {
                                                    TextViewCompat.setTextAppearance(this, EnrollmentStyles.ProximaNova_Regular_Medium)
                                                    setTextColor(ColorTokenResolver.getColorState(this@LegacySimulatorStepActivity, AndesColorTokens.andesColorTextPrimary))
                                                    setBackgroundResource(EnrollmentDrawableIds.enrollment_shape_option_regular)
                                                    elevation = this@LegacySimulatorStepActivity.resources.getDimension(EnrollmentDimenIds.enrollment_simulator_options_elevation)
                                                    isClickable = true
                                                }

                                                // The pressed option is the only style with bold
                                                // text, white text color and the pressed shape,
                                                // drawn flat.
                                                AvailableOptions.STATE_PRESSED -> {
                                                    TextViewCompat.setTextAppearance(this, EnrollmentStyles.ProximaNova_Bold_Semi_Medium)
                                                    setTextColor(ColorTokenResolver.getColorState(this@LegacySimulatorStepActivity, AndesColorTokens.andesColorWhite))
                                                    setBackgroundResource(EnrollmentDrawableIds.enrollment_shape_option_pressed)
                                                    elevation =
                                                        0f
                                                    isClickable = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> throw IllegalArgumentException("Not a valid option state")
                    }
                })
        viewModel.optionInfoState
            .observe(
                this,
                {
                    // FullContentState fills five text views and ShortContentState fills three.
                    // Neither clears the views that only the other state uses, so those keep
                    // whatever they last showed.
                    when (it) {
                        is OptionsInfoState.FullContentState -> {
                            val obj = it.firstText
                            HtmlUtils.bindHtmlText(binding.txtvInstallmentText, obj)
                            HtmlUtils.bindHtmlText(binding.txtvInstallmentAmount, it.secondText)
                            HtmlUtils.bindHtmlText(binding.txtvInstallmentExtra, it.thirdText)
                            HtmlUtils.bindHtmlText(binding.txtvReturnInstallmentValue, it.fourthText)
                            binding.txtvReturnInstallmentSubvalue.setHtmlTextOrHide(
                                it.fifthText
                            )
                        }
                        is OptionsInfoState.ShortContentState -> {
                            val obj2 = it.firstText
                            HtmlUtils.bindHtmlText(binding.txtvPrimaryText, obj2)
                            HtmlUtils.bindHtmlText(binding.txtvReturnInstallmentValue, it.secondText)
                            binding.txtvReturnInstallmentSubvalue.setHtmlTextOrHide(
                                it.thirdText
                            )
                        }
                        else -> throw IllegalArgumentException("Not a valid option info state")
                    }
                })
        // Each emission replaces the link text and its click handler. The click opens the deep
        // link described by linkText, with a back stack, from this activity.
        viewModel.linkTextState.observe(this, { linkText ->
            binding.openMarketAccess.setHtmlTextOrHide(linkText.text)
            binding.openMarketAccess.setOnClickListener {
                ViewUtils().launchDeepLinkWithBackStack(this@LegacySimulatorStepActivity, linkText)
            }
        })
        viewModel.footer
            .observe(
                this,
                {
                    // Clearing first makes each footer emission replace the buttons instead of
                    // appending to the previous ones.
                    binding.footerContainer.removeAllViews()
                    // One LayoutParams instance is shared by all footer buttons: full width,
                    // wrapped height, an 8dp top margin and the 0dp dimension on the other three
                    // sides.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val marginSmallS = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp)
                        setMargins(marginSmallS.toInt(),
                            resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt(),
                            marginSmallS.toInt(),
                            marginSmallS.toInt())
                    }

                    // Buttons are added in list order. Each tap is forwarded to the view model
                    // with the button's own action, and the hierarchy and size are applied only
                    // when the action provides them.
                    it.forEachIndexed { index, buttonAction ->
                        val button = AndesButton(this)
                        button.text = buttonAction.text
                        button.setOnClickListener {
                            viewModel.navigateTo(buttonAction)
                        }
                        buttonAction.hierarchy?.let {
                            button.hierarchy = AndesButtonHierarchy.fromString(it)
                        }
                        buttonAction.size?.let {
                            u.v(AndesButtonSize.Companion, it, button)
                        }
                        // IDs run from 1000 by list position. For example, the third button gets
                        // 1002, so IDs stay stable across re-emissions of the same list.
                        button.id = index + 1000
                        binding.footerContainer.addView(button, layoutParams)
                    }
                })
    }

    /**
     * Chooses the target by current visibility, so it depends on the amount observer having
     * already hidden or shown txtvRequestAmount.
     */
    private fun drawRequestAmount(amount: String?) {
        if (binding.txtvRequestAmount.visibility == View.VISIBLE) {
            HtmlUtils.bindHtmlText(binding.txtvRequestAmount, amount)
        } else {
            HtmlUtils.bindHtmlText(binding.txtvRequestAmountOne, amount)
        }
    }

    /**
     * Maps indexes 1 to 4 to option2 to option5. Index 0, and any other value, falls back to
     * option1.
     */
    private fun getOptionView(index: Int): TextView {
        return when (index) {
            1 -> binding.option2
            2 -> binding.option3
            3 -> binding.option4
            4 -> binding.option5
            else -> binding.option1

        }
    }

    /**
     * The view model is only created when the intent carries extras. Without them, nothing is
     * assigned here.
     */
    override fun initViews() {
        val arguments = intent?.extras
        if (arguments != null) {
            viewModel = ViewModelProvider(this, BaseViewModelFactory { SimulatorStepViewModel(arguments = arguments) }
            ).get(SimulatorStepViewModel::class.java)
        }
    }

    companion object {

        /**
         * Matches the five option views that getOptionView can return.
         */
        private const val OPTION_VIEW_AMOUNT = 5
    }
}
