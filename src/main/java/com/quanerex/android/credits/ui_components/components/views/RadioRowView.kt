/*
 * Builds a selectable row with a radio button, up to four text slots, a right-hand money amount
 * and a badge, all inflated into this ConstraintLayout. Property setters push values into the
 * child views straight away and change visibility as they go: thirdText and fourthText reveal the
 * right column, and thirdText also hides the amount. Every change to selection or
 * accessibilityData runs setupAccessibility again, which hides the children from accessibility and
 * puts a new RadioRowAccessibilityDelegate on the row. setRowState sets the enabled flags, radio
 * type and badge colour as one step. setEvent and setRadioButtonEvent check radioEnabled only when
 * they are called, so the state should be set first.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.core.view.children
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.RadioRowItemBinding
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.RadioRowAccessibilityData
import com.quanerex.android.credits.ui_components.components.models.SpacingSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.RadioListState

class RadioRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The first read, in init, inflates the layout into this view. Every child accessor below
     * reads from this one binding.
     */
    private val binding: RadioRowItemBinding by lazy {
        RadioRowItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val fourthTextView: TextView by lazy {
        binding.fourthText
    }

    private val radioView: AndesRadioButton by lazy {
        binding.radioButton
    }
    val badgeView: AndesBadgeView by lazy {
        binding.radioRowBadge
    }

    val textContentContainer: ConstraintLayout by lazy {
        binding.textContentContainer
    }

    val rightTextColumnContainer: LinearLayoutCompat by lazy {
        binding.rightTextColumn
    }

    val leftTextColumnContainer: ConstraintLayout by lazy {
        binding.leftTextColumn
    }

    val firstTextView: TextView by lazy {
        binding.firstText
    }

    val thirdTextView: TextView by lazy {
        binding.thirdText
    }

    val rightAmountView: AndesMoneyAmount by lazy {
        binding.rightAmount
    }

    val secondTextView: TextView by lazy {
        binding.secondText
    }

    /**
     * Public name for the same binding.radioButton child that radioView holds privately; both
     * names refer to one view.
     */
    val radioButton: AndesRadioButton by lazy {
        binding.radioButton
    }

    /**
     * One shared instance is the starting value of all four text properties. Initial values skip
     * the setters, so the children keep their layout text and visibility until a property is
     * assigned.
     */
    private val model = TextModel(
        "",
        FontModel(
            TextFontStyle.REGULAR.toString(),
            FontSize.BODY_S.toString(),
            TextAlignment.LEFT.toString()
        )
    )

    /**
     * Another name for badgeView; setRowState colours the badge through it.
     */
    val pill: AndesBadgeView
        get() = badgeView

    val rightAmount: AndesMoneyAmount
        get() = rightAmountView

    /**
     * Unlike the other three text slots, this one never changes any view's visibility.
     */
    var firstText: TextModel = model
        set(value) {
            field = value
            com.google.android.gms.internal.mlkit_vision_common.I.a(firstTextView, value)
        }

    /**
     * The third text and the money amount share the right column. Setting this shows the column
     * and the text and hides the amount, which stays hidden until its visibility is set again.
     */
    var thirdText: TextModel = model
        set(value) {
            field = value
            rightTextColumnContainer.visibility = View.VISIBLE
            thirdTextView.visibility = View.VISIBLE

            rightAmountView.visibility = View.GONE
            com.google.android.gms.internal.mlkit_vision_common.I.a(thirdTextView, value)
        }

    /**
     * Shows the right column but leaves the amount's visibility as it is, so the fourth text can
     * appear alongside the amount.
     */
    var fourthText: TextModel = model
        set(value) {
            field = value
            rightTextColumnContainer.visibility = View.VISIBLE
            fourthTextView.visibility = View.VISIBLE
            com.google.android.gms.internal.mlkit_vision_common.I.a(fourthTextView, value)
        }

    var secondText: TextModel = model
        set(value) {
            field = value
            secondTextView.visibility = View.VISIBLE
            com.google.android.gms.internal.mlkit_vision_common.I.a(secondTextView, value)
        }

    /**
     * true lets all four texts wrap; false keeps each one on a single line.
     */
    var multiline: Boolean = false
        set(value) {
            field = value

            firstTextView.textView.setSingleLine(!field)
            secondTextView.textView.setSingleLine(!field)
            thirdTextView.textView.setSingleLine(!field)
            fourthTextView.textView.setSingleLine(!field)
        }

    /**
     * Changes only the text colours and the radio type. It leaves isEnabled and any click
     * listeners alone, which is why setRowState sets those separately.
     */
    var radioEnabled: Boolean = true
        set(value) {
            field = value
            firstTextView.textView.setTextColor(if (value) AndesTextViewColor.h.b else AndesTextViewColor.c.b)
            secondTextView.textView.setTextColor(if (value) AndesTextViewColor.h.b else AndesTextViewColor.c.b)
            thirdTextView.textView.setTextColor(if (value) AndesTextViewColor.h.b else AndesTextViewColor.c.b)
            fourthTextView.textView.setTextColor(if (value) AndesTextViewColor.h.b else AndesTextViewColor.c.b)
            radioView.type = if (value) AndesRadioButtonType.IDLE else AndesRadioButtonType.DISABLED
        }

    /**
     * Runs setupAccessibility again so the row gets a new delegate after the status changes.
     */
    var radioSelected: Boolean = false
        set(value) {
            field = value
            radioView.status = if (value) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
            setupAccessibility()
        }

    var accessibilityData: RadioRowAccessibilityData? = null
        set(value) {
            field = value
            setupAccessibility()
        }

    /**
     * true sets 16dp horizontal and 24dp vertical padding on the text container; false does
     * nothing. The default true never passes through the setter, so this padding is applied only
     * on an explicit assignment.
     */
    var withPadding: Boolean = true
        set(value) {
            field = value

            if (value) {
                val vPadding =
                    resources.getDimension(R.dimen.credits_ui_components_24dp).toInt()
                val hPadding =
                    resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()

                textContentContainer.setPadding(hPadding, vPadding, hPadding, vPadding)
            }
        }

    /**
     * The row becomes one focusable, clickable node and each child is marked not important, so
     * accessibility services read only the row's delegate. Each call installs a new delegate built
     * from this row.
     */
    fun setupAccessibility() {
        isFocusable = true
        isClickable = true

        radioButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        firstTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        secondTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        thirdTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        fourthTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        rightAmountView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        badgeView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        this.accessibilityDelegate = RadioRowAccessibilityDelegate(this)
    }

    /**
     * The whole row's click passes radioView to the callback. The listener is attached only if
     * radioEnabled is true at call time and onEvent is non-null; otherwise any earlier listener
     * stays in place.
     */
    fun setEvent(onEvent: ((AndesRadioButton?) -> Unit)?) {
        if (radioEnabled && onEvent != null) {
            setOnClickListener { onEvent(this.radioView) }
        }
    }

    /**
     * Same rule as setEvent, but only taps on the radio button itself invoke the callback.
     */
    fun setRadioButtonEvent(onEvent: ((AndesRadioButton?) -> Unit)?) {
        if (radioEnabled && onEvent != null) {
            this.radioView.setOnClickListener { onEvent(this.radioView) }
        }
    }

    internal fun setRowState(state: RadioListState) {
        when (state) {
            RadioListState.ENABLED -> {
                isEnabled = true
                radioButton.isEnabled = true
                radioEnabled = true
                pill.pill.color = AndesBadgeColor.g.b
            }
            RadioListState.DISABLED -> {
                isEnabled = false
                radioButton.isEnabled = false
                radioEnabled = false
                pill.pill.color = AndesBadgeColor.f.b
            }
            // radioEnabled is left as it was, so the text colours stay as the last state set them.
            // Only the selected row's radio is drawn with the DISABLED type: a selected row gets
            // DISABLED while its unselected neighbours stay IDLE.
            RadioListState.PARTIALLY_ENABLED -> {
                isEnabled = true
                radioButton.isEnabled = true
                if (radioButton.status == AndesRadioButtonStatus.SELECTED) {
                    radioButton.type = AndesRadioButtonType.DISABLED
                } else {
                    radioButton.type = AndesRadioButtonType.IDLE
                }
                pill.pill.color = AndesBadgeColor.g.b
            }
        }
    }

    init {
        // Reading binding forces the inflation before layout params, attributes or margins touch
        // any child.
        RadioRowItemBinding.bind(binding.root)

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // No attribute is required here. Assigning radioSelected runs its setter, which already
        // calls setupAccessibility once.
        context.obtainStyledAttributes(attrs, R.styleable.RadioButtonView, defStyle, DEFAULT_VALUE).apply {

            radioSelected = getBoolean(
                R.styleable.RadioButtonView_RadioButtonView_isRadioSelected,
                false
            )

            // XML texts go straight into the views through setCustomText, not through the
            // TextModel properties, so no visibility changes are made and those properties keep
            // the shared default.
            val firstTextString = getString(R.styleable.RadioButtonView_RadioButtonView_firstText)
            if (firstTextString != null) {
                firstTextView.setCustomText(firstTextString)
            }

            val secondTextString = getString(R.styleable.RadioButtonView_RadioButtonView_secondText)
            if (secondTextString != null) {
                thirdTextView.setCustomText(secondTextString)
            }

            val thirdTextString = getString(R.styleable.RadioButtonView_RadioButtonView_thirdText)
            if (thirdTextString != null) {
                secondTextView.setCustomText(thirdTextString)
            }

            val fourthTextString = getString(R.styleable.RadioButtonView_RadioButtonView_fourthText)
            if (fourthTextString != null) {
                fourthTextView.setCustomText(fourthTextString)
            }

            recycle()
        }

        // Removes the default start margin of the radio button's inner icon.
        radioButton.children.firstOrNull()?.allViews?.forEach {
            // The cast assumes that child's params are MarginLayoutParams. Assigning layoutParams
            // again makes the cleared margin take effect in the next layout pass.
            if (it.id == AndesR.id.leftRadioButton) {
                val mp = it.layoutParams as ViewGroup.MarginLayoutParams
                mp.leftMargin = 0
                it.layoutParams = mp
            }
        }

        // Runs last, after the XML attributes, so the row ends up with its accessibility setup in
        // place whether or not any attribute was set.
        setupAccessibility()
    }

    companion object IDs {
        /**
         * Used as the default defStyle and as the defStyleRes passed to obtainStyledAttributes.
         */
        const val DEFAULT_VALUE = 0

        /** Resolves [dimen] to pixels, falling back to the default spacing when it is null. */
        @JvmStatic
        fun resolveDimensionPixelSize(resources: Resources, dimen: Int?): Int =
            resources.getDimensionPixelSize(dimen ?: SpacingSize.DEFAULT.dimenRes)
    }
}
