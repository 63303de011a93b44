/*
 * Runs one of several fragment UI updates, chosen by branch, on the value it is given. Each branch
 * casts p1 to the type it expects, so a value of the wrong type throws ClassCastException. Branch
 * 4 returns whatever a summary builder yields, and every other branch returns Unit. Branch 10
 * registers the fragment's globalLayoutListener and sets up the other-amount field; the final else
 * branch removes that listener and resets the field, so the two act as a pair. SummaryView rows
 * call back into this class through branch 4.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.framework.model.core.bedriven.textfield.CurrencyInputTextWatcher
import com.quanerex.android.instore.framework.model.core.bedriven.textfield.CurrencyTextWatcher
import com.quanerex.android.instore.framework.model.tips.ISOtherAmount
import com.quanerex.android.instore.framework.model.tips.ISSummary
import com.quanerex.android.instore.framework.model.tips.ISTipContent
import com.quanerex.android.instore.framework.ui.adapters.tips.TipOptionsAdapter
import com.quanerex.android.instore.framework.ui.parsers.TextfieldStateParser
import com.quanerex.android.instore.framework.ui.view.SummaryView
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel

internal class TipSelectionCallback(
  private val fragment: TipSelectionFragment,
  private val branch: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (branch) {
      0 -> {
          // first is optional helper text; second is a state name that TextfieldStateParser turns
          // into a field state.
          val pair = p1 as Pair<*, *>
          val helper = pair.first as String?
          val state = pair.second as String
          fragment.andesTextField.setHelper(helper)
          fragment.andesTextField.setState(TextfieldStateParser.parseState(state))
          Unit
      }
      1 -> {
          val list = p1 as List<*>
          // Existing rows are cleared first, so each emitted list replaces the previous rows
          // instead of appending to them.
          fragment.linearLayoutSummary.removeAllViews()
          // Each SummaryView receives a lambda that resolves an id through a fresh branch-4
          // callback; if no builder is registered for that id, the result is null.
          list.forEachIndexed { index, summary ->
              val summaryView = SummaryView(
                  fragment.requireContext(),
                  summary = (summary as ISSummary)
              ) { id -> TipSelectionCallback(fragment, 4).invoke(id) as String? }
              fragment.linearLayoutSummary.addView(summaryView, index)
          }
          Unit
      }
      2 -> {
          val label = p1 as ISLabel?
          val view = fragment.textViewTaxesMessage
          w4.f(label?.text, view)
          w4.e(view, label?.style)
          Unit
      }
      3 -> {
          val state = p1 as Boolean
          if (state) {
              fragment.reviewAndConfirmListener?.enableConfirmButton()
          } else {
              fragment.reviewAndConfirmListener?.disableConfirmButton()
          }
          Unit
      }
      4 -> {
          val id = p1 as String
          // The safe call yields null for an unknown id instead of throwing.
          fragment.summaryBuilders[id]?.invoke()
      }
      5 -> {
          val label = p1 as ISLabel?
          val view = fragment.headerTitle
          w4.f(label?.text, view)
          w4.e(view, label?.style)
          label?.tooltip?.let { tooltip -> fragment.showTooltip(tooltip, fragment.headerTitle) }
          Unit
      }
      6 -> {
          // A null message does nothing here; the view keeps whatever visibility it had.
          val message = p1 as ISMessage?
          if (message != null) {
              val andesMessage = fragment.andesMessage
              D4.f(andesMessage, message, null)
              andesMessage.visibility = View.VISIBLE
          }
          Unit
      }
      7 -> {
          val isLoading = p1 as Boolean
          // The payment button and the progress frame always take opposite visibilities.
          fragment.frameLayoutPaymentButton.visibility = if (isLoading) View.GONE else View.VISIBLE
          fragment.progressFrameLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
          if (isLoading) {
              fragment.progress.y0()
          } else {
              fragment.progress.z0()
          }
          Unit
      }
      8 -> {
          val label = p1 as ISLabel?
          val view = fragment.headerSubtitle
          w4.f(label?.text, view)
          w4.e(view, label?.style)
          label?.tooltip?.let { tooltip -> fragment.showTooltip(tooltip, fragment.headerSubtitle) }
          Unit
      }
      9 -> {
          val tipContent = p1 as ISTipContent
          fragment.andesListOptions.setDelegate(TipOptionsAdapter(tipContent, TipSelectionAction(fragment, 1)))
          Unit
      }
      10 -> {
          val otherAmount = p1 as ISOtherAmount
          // This listener is the one removed in the final else branch.
          fragment.contentConstraintLayout?.viewTreeObserver?.addOnGlobalLayoutListener(fragment.globalLayoutListener)
          fragment.andesTextField.setPrefix(otherAmount.andesTextField.prefix ?: "")
          fragment.andesTextField.setHelper(otherAmount.andesTextField.helper)
          fragment.andesTextField.setLabel(otherAmount.andesTextField.label)
          fragment.andesTextField.setPlaceholder(otherAmount.andesTextField.placeholder)
          fragment.andesTextField.setTextDigits("0123456789.,")

          val siteId = AuthenticationInstance.siteId
          val currency = (fragment.viewModel as TipSelectionEndGameViewModel).currency
          val helper = otherAmount.andesTextField.helper
          // Currencies with zero decimal places always get CurrencyTextWatcher; otherwise only
          // siteId "MLB" gets CurrencyInputTextWatcher, which receives just the currency.
          val textWatcher: TextWatcher = if (currency.decimalPlaces == 0) {
              CurrencyTextWatcher(currency, fragment.andesTextField, helper)
          } else {
              when (siteId) {
                  "MLB" -> CurrencyInputTextWatcher(currency)
                  else -> CurrencyTextWatcher(currency, fragment.andesTextField, helper)
              }
          }
          fragment.andesTextField.setTextWatcher(textWatcher)
          // A null initial text leaves the field's current text untouched.
          otherAmount.andesTextField.text?.let { fragment.andesTextField.setText(it) }
          fragment.andesTextField.visibility = View.VISIBLE
          Unit
      }
      11 -> {
          fragment.andesTextField.F0()
          // The call on the activity runs only while the fragment still has a view.
          if (fragment.view != null) {
              fragment.activity?.let { t4.f(it) }
          }
          Unit
      }
      else -> {
          // The else branch catches every branch value not listed above, including negative ones.
          fragment.contentConstraintLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(fragment.globalLayoutListener)
          val view = fragment.view
          if (view != null) {
              fragment.activity?.let { t4.e(it, view) }
          }
          // The flag shared with KeyboardVisibilityListener is reset so that a later setup starts
          // from the unfocused state.
          fragment.otherAmountFocused = false
          // The watcher is detached before the text is cleared and the state is set back to
          // "idle".
          fragment.andesTextField.setTextWatcher(null)
          fragment.andesTextField.setText("")
          fragment.andesTextField.setState(TextfieldStateParser.parseState("idle"))
          // TipsHideTextFieldRunnable is posted to the main looper 100 ms later instead of running
          // immediately.
          Handler(Looper.getMainLooper()).postDelayed(
              TipsHideTextFieldRunnable(fragment),
              100
          )
          Unit
      }
    }


}
