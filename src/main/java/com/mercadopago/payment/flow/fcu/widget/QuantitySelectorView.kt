/*
 * Inflates a minus/plus quantity control and wires each button to a FadeOutClickListener, minus
 * with 0 and plus with 1. The text and the buttons' enabled states follow quantity, minQuantity
 * and maxQuantity. Each of these three setters stores its field and then redraws from the current
 * quantity. The property initializers bypass the setters, so nothing is drawn until one of them is
 * assigned.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes

class QuantitySelectorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val btnMinus: ImageView?
  private val btnPlus: ImageView?

  @JvmField
  val txtQuantity: AndesTextView?

  init {
    // Inflating with this as root attaches the layout's views to this view, which lets the
    // findViewById calls below find them.
    View.inflate(context, LayoutRes.view_quantity_selector, this)

    btnMinus = findViewById(FcuViewIds.btnMinus)
    btnPlus = findViewById(FcuViewIds.btnPlus)
    txtQuantity = findViewById(FcuViewIds.txtQuantity)

    btnMinus?.setOnClickListener(
      FadeOutClickListener(
        this,
        0
      )
    )
    btnPlus?.setOnClickListener(
      FadeOutClickListener(
        this,
        1
      )
    )
  }

  @JvmField
  var onQuantityChangedListener: OnQuantityChangedListener? = null

  var maxQuantity: Int = DEFAULT_MAX_QUANTITY
    set(value) {
      field = value
      updateDisplay(quantity)
    }

  var minQuantity: Int = DEFAULT_MIN_QUANTITY
    set(value) {
      field = value
      updateDisplay(quantity)
    }

  var quantity: Int = DEFAULT_QUANTITY
    set(value) {
      field = value
      updateDisplay(quantity)
    }

  private fun updateDisplay(count: Int) {
    txtQuantity?.text = count.toString()
    // Nothing clamps count to the bounds. A matching bound only disables its own button and leaves
    // the other as it was, and when min equals max only the min branch runs.
    when (count) {
      minQuantity -> {
        btnMinus?.isEnabled = false
      }
      maxQuantity -> {
        btnPlus?.isEnabled = false
      }
      else -> {
        btnMinus?.isEnabled = true
        btnPlus?.isEnabled = true
      }
    }
  }

  companion object {
    const val DEFAULT_MIN_QUANTITY = 0
    private const val DEFAULT_MAX_QUANTITY = 99
    private const val DEFAULT_QUANTITY = 0
  }
}
