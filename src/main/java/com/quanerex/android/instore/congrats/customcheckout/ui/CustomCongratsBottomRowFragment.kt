/*
 * Renders a list of bottom-row models as stacked views inside a container. The view model
 * publishes the rows, and renderRows inflates one layout per known row type, fills it from the
 * model and appends it to the container, while rows of any other type are dropped. A tapped action
 * button goes back to the view model, and this fragment turns the view model's deep link emission
 * into an activity start. containerView is assigned in onViewCreated before the observers are
 * registered, because row inflation uses it as the parent.
 */
package com.quanerex.android.instore.congrats.customcheckout.ui

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsBottomRowModel
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader
import com.quanerex.android.ui.R as UiR

class CustomCongratsBottomRowFragment : BaseViewModelFragment<CustomCongratsBottomRowViewModel>() {

    companion object {
        @JvmStatic
        private fun showText(@IdRes id: Int, text: String?, view: View) = view.findViewById<AndesTextView>(id).apply {
            setVisibility(View.VISIBLE)
            setText(text)
        }
    }
    /**
     * Parent for every inflated row. It is lateinit, so calling inflateRow or renderRows before
     * onViewCreated would throw.
     */
    private lateinit var containerView: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.instore_custom_congrats_rows_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView = view.findViewById(R.id.container)

        viewModel.congratsRows.observe(viewLifecycleOwner) { renderRows(it) }

        viewModel.launchDeeplink.observe(viewLifecycleOwner) {
            // The target string becomes a Uri, is wrapped in SafeIntent and goes through
            // IntentUtils.resolveIntent with the activity before it is started.
            startActivity(IntentUtils.resolveIntent(SafeIntent(requireContext(), it.toUri()), requireActivity()))
        }
    }

    private fun renderRows(rows: List<CongratsBottomRowModel>) {
        rows.forEachIndexed { index, model ->
            val spacing = if (index > 0) resources.getDimension(UiR.dimen.ui_3m).toInt() else null
            val row = when (model.type) {
                "operationDetail" -> inflateRow(R.layout.instore_congrats_row_payment_detail).apply {
                    // When operationDetail or its receipt is null, the receipt views stay as the
                    // layout inflated them.
                    model.operationDetail?.run {
                        receipt?.run {
                            // Unlike the operation number and date below, the section title is
                            // shown only when it is present.
                            sectionTitle?.let {
                                showText(R.id.ins_payment_details_title_textview, it, this@apply)
                            }
                            showText(R.id.ins_payment_operation_number, operationTitle, this@apply)
                            showText(R.id.ins_payment_operation_date, paymentDate, this@apply)
                            findViewById<CanvasImageView>(R.id.ins_payment_operation_image_container).apply {
                                setVisibility(View.VISIBLE)
                            }
                            findViewById<CanvasImageView>(R.id.ins_payment_operation_image).apply {
                                setVisibility(View.VISIBLE)
                                InstoreImageLoader.loadImage(
                                    requireContext(),
                                    paymentTypeImage, this, false
                                )
                            }
                            // The action button appears only when the receipt carries an action.
                            // Its click hands that action to the view model, which emits the
                            // action's target as a deep link.
                            action?.let {
                                findViewById<AndesButton>(R.id.ins_payment_details_action).apply {
                                    setVisibility(View.VISIBLE)
                                    setText(it.label)
                                    setOnClickListener { _ -> viewModel.onActionPressed(it) }
                                }
                            }
                        }
                    }
                    model.operationDetail?.paymentInfo?.let {
                        // Both payment method image views are made visible only when an icon is
                        // provided.
                        it.paymentMethodIcon?.let { icon ->
                            val paymentMethodImageContainer: CanvasImageView =
                                findViewById<CanvasImageView>(R.id.ins_payment_method_image_container).apply {
                                    setVisibility(View.VISIBLE)
                                }
                            findViewById<CanvasImageView>(R.id.ins_payment_method_image).apply {
                                setVisibility(View.VISIBLE)
                                InstoreImageLoader.loadImage(
                                    requireContext(),
                                    icon, paymentMethodImageContainer, false
                                )
                            }
                        }
                        // Paid amount and method name are shown even when null, while raw amount,
                        // discount and disclaimer appear only when present.
                        showText(R.id.ins_payment_paid_amount_textview, it.paidAmount, this)
                        it.rawAmount?.let {
                            showText(R.id.ins_payment_raw_amount_textview, it, this@apply).apply {
                                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }
                        showText(R.id.ins_payment_method_details_textview, it.paymentMethodName, this)
                        it.discountName?.let {
                            showText(R.id.ins_payment_discount_applied_textview, it, this)
                        }
                        it.paymentMethodDisclaimer?.let {
                            showText(R.id.ins_payment_method_disclaimer, it, this)
                        }
                    }
                    model.operationDetail?.taxes?.let {
                        it.title?.let {
                            showText(R.id.ins_payment_taxes_title, it, this)
                        }
                        it.detail?.let {
                            showText(R.id.ins_payment_taxes_detail, it, this)
                        }
                    }
                }
                "error" -> inflateRow(R.layout.instore_custom_congrats_row_body).apply {
                    // A null or empty title leaves the title view untouched. An empty message text
                    // below does the same and also skips all of its styling.
                    model.title?.takeIf { it.isNotEmpty() }?.let {
                        showText(R.id.ins_body_title_textview, it, this)
                    }
                    model.message?.takeIf { it.text.isNotEmpty() }?.let { message ->
                        findViewById<AndesTextView>(R.id.ins_body_message_textView).apply {
                            setText(message.text)
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so the color must be in a format it accepts, such as
                            // "#RRGGBB".
                            message.color?.takeIf { it.isNotEmpty() }?.let { setTextColor(Color.parseColor(it)) }
                            // The size goes through toInt before becoming a float, so only a whole
                            // number of sp is applied.
                            message.fontSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toInt().toFloat()) }
                            message.maxLines?.let { setMaxLines(it.toInt()) }
                            setVisibility(View.VISIBLE)
                        }
                    }
                }
                else -> null
            }
            // Null rows, which come from unknown types, are neither spaced nor added. Added rows
            // keep the order of the list.
            row?.let {
                r4.d(it, spacing)
                containerView.addView(it)
            }
        }
    }

    /**
     * ViewModelProvider keeps one instance for this fragment's scope, so a configuration change
     * reuses the same view model and its rows.
     */
    override fun createViewModel() = ViewModelProvider(this, BaseViewModelFactory(ComponentProvider(this, 1))).get(CustomCongratsBottomRowViewModel::class.java)

    private fun inflateRow(@LayoutRes layoutId: Int): View {
        // Inflating with containerView as parent but attachToRoot false gives the row the
        // container's layout params without attaching it, so renderRows adds it exactly once.
        val view = containerView
        val inflater = LayoutInflater.from(view.context)
        return inflater.inflate(layoutId, containerView, false)
    }
}
