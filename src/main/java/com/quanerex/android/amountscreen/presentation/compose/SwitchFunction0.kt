/*
 * Dispatches one no-argument function over many unrelated targets: the constructor fixes an
 * untyped target and a numeric id, and invoke() branches on the id, casts the target to the one
 * type that branch expects and returns that branch's value, or Unit for branches run only for
 * their side effects. Branches build a view model from an activity's intent extras, make number
 * formatters and scaling factors, convert a fixed dp size to pixels, inflate and bind layouts,
 * dismiss modals and read a feature flag. No state is kept between calls, so each invoke() repeats
 * its work, and the id and target must match because every branch casts without checking.
 */
package com.quanerex.android.amountscreen.presentation.compose

import android.app.Activity
import android.content.Context
import android.graphics.Path
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.unit.dp
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerAction
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.action.AmountScreenError
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountFieldFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.DecimalInputFormatter
import com.quanerex.android.amountscreen.presentation.section.body.advance.AdvanceLayout
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.amountfield.utils.AmountFieldFormat
import com.quanerex.android.andesui.amountfield.utils.AmountFieldLimits
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.bullet.BulletSpec
import com.quanerex.android.andesui.checkbox.accessibility.CheckboxAccessibilityDelegate
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.databinding.DatepickerBinding
import com.quanerex.android.andesui.databinding.DropdownFormBinding
import com.quanerex.android.andesui.databinding.EmptyStatesBinding
import com.quanerex.android.andesui.databinding.MoneyAmountBinding
import com.quanerex.android.andesui.databinding.SegmentBinding
import com.quanerex.android.andesui.databinding.SliderBinding
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration
import com.quanerex.android.andesui.flag.FeatureFlags
import com.quanerex.android.andesui.modal.action.ModalAction2
import com.quanerex.android.andesui.modal.full.adapter.ModalFullAdapter
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.modal.full.fragment.AndesModalFullCustomViewFragment
import com.quanerex.android.andesui.modal.full.fragment.AndesModalFullDefaultFragment
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.progress.ProgressView
import com.quanerex.android.andesui.segmentedcontrol.segment.AndesSegment
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbTouchHandler
import com.quanerex.android.andesui.slider.SliderView
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.andesui.utils.accessibility.AccessibilityUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shared [Function0] whose body is selected by [id] and evaluated against [target].
 */
class SwitchFunction0(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {

    /**
     * Returns Any? so one signature covers view models, formatters, bindings, Booleans, floats,
     * Paths, Pairs and Unit; callers must cast the result back to what their id produces.
     */
    override fun invoke(): Any? {
        val target = target
        // Ids 0 through 28 each pick a branch, and every other id, negatives included, falls to
        // the else branch; a target of the wrong type makes the cast in the chosen branch throw.
        return when (id) {
            0 -> {
                val activity: Activity = target as AmountScreenV2Activity
                // getParcelableExtra returns null when a key is missing, and the screen model,
                // error, strategy model and config are passed on as they are, possibly null.
                val amountScreenModel = activity.intent.getParcelableExtra<AmountScreenModel>("screen_model")
                val amountScreenError = activity.intent.getParcelableExtra<AmountScreenError>("error_screen_data")
                var info = activity.intent.getParcelableExtra<BaseInfo>("base_info")

                // Only the base info gets a default, so the view model always receives a non-null
                // BaseInfo.
                if (info == null) {
                    info = BaseInfo.defaultBaseInfo()
                }

                val model = activity.intent.getParcelableExtra<StrategyModel>("strategy_model")
                val config = activity.intent.getParcelableExtra<AmountScreenConfig>("screen_config")
                // A new view model is built on every call of this branch.
                AmountScreenViewModel(
                    amountScreenModel = amountScreenModel,
                    amountScreenConfig = config,
                    baseInfo = info,
                    amountScreenError = amountScreenError,
                    strategyModel = model,
                )
            }
            1 -> AmountScreenViewModel.computeLazyValue(target as AmountScreenViewModel)
            2 -> {
                val separator = (target as DecimalInputFormatter).config.decimalSeparator
                // Any separator other than '.' selects Italian symbols, where ',' marks decimals
                // and '.' groups thousands; 1234.5 formats as 1,234.5 with English symbols and as
                // 1.234,5 with Italian. The pattern keeps at most two fraction digits and drops
                // trailing zeros.
                if (separator == '.') {
                    DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH))
                } else {
                    DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ITALIAN))
                }
            }
            3 -> {
                // Raises 10 to the number of decimal places: 2 places gives 100.0f and BigDecimal
                // 100, 0 places gives 1. toInt clamps anything above Int.MAX_VALUE, which happens
                // from 10 places on.
                val factor = Math.pow(10.0, (target as AmountFieldFormatter).config.decimalPlaces.toDouble()).toFloat()
                BigDecimal(factor.toInt())
            }
            // Builds a zero Argentine peso amount at size 12 in the layout's view context; a new
            // instance comes back on every call.
            4 -> AndesMoneyAmount(
                (target as AdvanceLayout).viewContext,
                0.0,
                AndesMoneyAmountCurrency.ARS,
                size = AndesMoneyAmountSize.SIZE_12,
                country = AndesCountry.AR,
            )
            5 -> (target as BottomSheetScope).sheetState.measurePeekHeight()
            6 -> {
                // Throws IllegalArgumentException when no density is attached instead of
                // converting with a default.
                val density = (target as BottomSheetModalConfig).density
                    ?: throw IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?")
                // toPx multiplies the dp value by the density, so a density of 2.0 gives 250
                // pixels.
                with(density) { 125.dp.toPx() }
            }
            // Same conversion as branch 6, but this density is used without a null check.
            7 -> with((target as BottomSheetState).density) { 125.dp.toPx() }
            8 -> (target as AndesFeedbackScreenStyle).spec.size
            9 -> {
                // Same scaling as branch 3, read from the limits rather than a formatter config: 3
                // places gives 1000.
                val factor = Math.pow(10.0, (target as AmountFieldLimits).decimalPlaces.toDouble()).toFloat()
                BigDecimal(factor.toInt())
            }
            10 -> {
                // Mirrors branch 2 for an AmountFieldFormat: only '.' selects English symbols.
                val separator = (target as AmountFieldFormat).decimalSeparator
                if (separator == '.') {
                    DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH))
                } else {
                    DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ITALIAN))
                }
            }
            11 -> AndesBadgeDot.computeLazyValue(target as AndesBadgeDot)
            12 -> AndesBadgeIconPill.createStateListBackground(target as AndesBadgeIconPill)
            13 -> {
                val path = Path()
                // The circle is centred on the origin, so the path spans minus radius to plus
                // radius on both axes.
                path.addCircle(0.0f, 0.0f, (target as BulletSpec).radius, Path.Direction.CW)
                path
            }
            14 -> {
                val delegate = target as CheckboxAccessibilityDelegate
                // Returns a Pair of the checkbox's resources and its current label text.
                delegate.checkbox.resources to delegate.checkbox.andesTextView.text
            }
            15 -> {
                val picker = target as AndesDatePicker
                val view: View = LayoutInflater.from(picker.context)
                    .inflate(LayoutResourceIds.andes_layout_datepicker, picker, false)
                picker.addView(view)
                DatepickerBinding.bind(view)
            }
            16 -> {
                val form = target as AndesDropDownForm
                val view: View = LayoutInflater.from(form.context)
                    .inflate(LayoutResourceIds.andes_layout_dropdown_form, form, false)
                form.addView(view)
                DropdownFormBinding.bind(view)
            }
            17 -> {
                val illustration = target as AndesEmptyStateIllustration
                LayoutInflater.from(illustration.context)
                    .inflate(LayoutResourceIds.andes_layout_empty_state_illustration, illustration)
                EmptyStatesBinding.bind(illustration)
            }
            18 -> {
                (target as ModalFullAdapter).closeListener?.onClose()
                Unit
            }
            19 -> {
                val fragment: AndesModalBaseFragment = target as AndesModalFullCustomViewFragment
                // The Dismiss action reaches the callback first; the flag is then set to false
                // before dismiss() runs, so anything dismiss() reads from it sees false. Without a
                // callback the fragment is still dismissed.
                fragment.actionCallback?.invoke(ModalAction2.Dismiss)
                fragment.notifyOnDismiss = false
                fragment.dismiss()
                Unit
            }
            20 -> {
                val fragment: AndesModalBaseFragment = target as AndesModalFullDefaultFragment
                // Same sequence as branch 19, for the default full modal fragment.
                fragment.actionCallback?.invoke(ModalAction2.Dismiss)
                fragment.notifyOnDismiss = false
                fragment.dismiss()
                Unit
            }
            21 -> {
                (target as ErrorHandlerAction).invoke()
                Unit
            }
            22 -> {
                val discount = target as AndesMoneyAmountDiscount
                val view: View = LayoutInflater.from(discount.context)
                    .inflate(LayoutResourceIds.andes_layout_money_amount, discount, false)
                discount.addView(view)
                MoneyAmountBinding.bind(view)
            }
            23 -> {
                val context: Context = (target as ProgressView).context
                // Returns a Boolean that is computed afresh from the view's context on each call.
                AccessibilityUtils.isAccessibilityEnabled(context)
            }
            24 -> {
                val segment = target as AndesSegment
                // Attaches into the segment and binds the segment itself, as in branch 17.
                LayoutInflater.from(segment.context).inflate(LayoutResourceIds.andes_layout_segment, segment)
                SegmentBinding.bind(segment)
            }
            25 -> {
                (target as ThumbTouchHandler).interceptTouch = false
                Unit
            }
            26 -> {
                val slider = target as SliderView
                // Attaches into the slider and binds the slider itself, as in branch 17.
                LayoutInflater.from(slider.context).inflate(LayoutResourceIds.andes_layout_slider, slider)
                SliderBinding.bind(slider)
            }
            27 -> {
                // Branches 27, 28 and the else branch differ only in which view supplies the
                // context for the same flag lookup.
                val flags = FeatureFlags.instance
                val context: Context = (target as AndesSnackbar).context
                flags.isEnabled(context, "andes_token_metrics")
            }
            28 -> {
                val flags = FeatureFlags.instance
                val context: Context = (target as AndesSwitch).context
                flags.isEnabled(context, "andes_token_metrics")
            }
            else -> {
                // Reached by any id above 28 or below 0, so a target that is not AndesTabs throws
                // here.
                val flags = FeatureFlags.instance
                val context: Context = (target as AndesTabs).context
                flags.isEnabled(context, "andes_token_metrics")
            }
        }
    }
}
