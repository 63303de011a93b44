/*
 * Casts an observed value to the type its branch expects and pushes it into one of InputActivity's
 * views: text field icons, mask or watcher, counter, helper, placeholder and state, the action
 * button, toolbar and back icon, alias texts, helper background, deep link navigation or field
 * text. Each instance is fixed to one branch when it is built, so one observer is needed per
 * observed value. The click handlers it installs route back to InputViewModel through
 * InputButtonClickListener, and its text listeners report edits through inputState. Branches 14
 * and 15 read activity.fragment, which only branch 13 writes, so that value must arrive first to
 * take effect.
 */
package com.quanerex.android.singleplayer.billpayments.input

import android.text.InputType
import android.view.View
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.mercadopago.android.px.core.presentation.extensions.m

/**
 * Applies an observed value to the views of [InputActivity]; [branch] selects which view is updated.
 */
internal class InputViewObserver(
    private val activity: InputActivity,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The branch does not check the value's type, so a value of the wrong type throws
        // ClassCastException; branches 0-3, 5, 6, 14-16, 18 and else also throw on null because
        // their casts are non-nullable.
        when (branch) {
            0 -> {
                val input = it as Input
                // The icon value itself is never passed on; its presence only decides whether the
                // callback from setInputLeftIconCallback is installed.
                input.leftIcon?.let {
                    activity.textField.setLeftIcon(
                        null,
                        setInputLeftIconCallback(activity, input),
                        null,
                        true
                    )
                }
            }
            1 -> {
                val imageButton = it as Button
                imageButton.image?.let {
                    // The resource name is the prefix plus the image placeholder, e.g. placeholder
                    // "search" gives "billpayments_search"; clicks use branch 0 of
                    // InputButtonClickListener, which opens the button's deep link.
                    activity.textField.setRightIcon(
                        "billpayments_" + it.placeholder,
                        InputButtonClickListener(imageButton, activity),
                        null,
                        true
                    )
                }
            }
            2 -> {
                val input = it as Input
                // Branches 2 and 3 set the same multi-line text input type, then attach either a
                // mask listener or a plain watcher, and both feed edits to inputState.
                activity.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                activity.textField.setTextFieldMask(
                    "",
                    "0123456789",
                    InputMaskTextListener(activity, input)
                )
            }
            3 -> {
                val input = it as Input
                activity.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                activity.textField.setTextWatcher(InputTextWatcher(activity, input))
            }
            4 -> {
                // A null maximum goes straight to setCounter.
                val max = it as Int?
                activity.textField.setCounter(max)
            }
            5 -> {
                val input = it as Input
                activity.textField.setHelper(input.suggested)
            }
            6 -> {
                val input = it as Input
                activity.textField.setPlaceholder(input.hint)
            }
            7 -> {
                // A null value is assigned to isLoading unchanged.
                val isLoading = it as Boolean?
                activity.actionButton.isLoading = isLoading
            }
            8 -> {
                val enabled = it as Boolean?
                if (enabled != null) {
                    activity.actionButton.isEnabled = enabled
                    activity.textField.requestFocus()
                }
            }
            9 -> {
                val text = it as String?
                if (text != null) {
                    activity.textField.setHelper(text)
                }
            }
            10 -> {
                val state = it as AndesTextfieldState?
                if (state != null) {
                    activity.textField.setState(state)
                }
            }
            11 -> {
                val title = it as String?
                activity.setToolbarTitle(title)
            }
            12 -> {
                val toolbarDTO = it as ToolbarDTO?
                toolbarDTO?.let {
                    // Only whether visibility is non-null matters, not its value; if it is, the
                    // back image gets a click listener and the first toolbar item with id "faq",
                    // if any, becomes the visible icon.
                    if (toolbarDTO.attributes?.visibility != null) {
                        activity.supportActionBar?.h()
                        activity.backImage.m()
                        activity.backImage.setOnClickListener(InputBackClickListener(activity))
                        val button = toolbarDTO.items?.firstOrNull {
                            it.id == "faq"
                        }
                        button?.let {
                            activity.iconViewLazy.value.visibility = View.VISIBLE
                            // Branch 2 of InputButtonClickListener reports an item click with the
                            // button's trackId and deep link.
                            activity.iconViewLazy.value.setOnClickListener(InputButtonClickListener(activity, button, 2))
                        }
                    }
                }
            }
            13 -> {
                // Kept for branches 14 and 15, which pass it to ViewTextUtils for the alias texts.
                val fragment = it as String?
                activity.fragment = fragment
            }
            14 -> {
                val subtitle = it as String
                val fragment = activity.fragment
                activity.aliasSubtitle.m()
                activity.aliasSubtitle.text = subtitle
                // Runs after the text is assigned, using whatever fragment branch 13 last stored,
                // which may be null.
                ViewTextUtils.applyToTextView(fragment, activity.aliasSubtitle)
            }
            15 -> {
                val description = it as String
                val fragment = activity.fragment
                activity.aliasDescription.m()
                activity.aliasDescription.text = description
                ViewTextUtils.applyToTextView(fragment, activity.aliasDescription)
            }
            16 -> {
                val color = it as AndesColorStyles
                // The color comes from resolving the style's theme attribute against the activity.
                activity.helperViewLazy.value.setBackgroundColor(
                    AndesColorUtils.getColorFromAttr(
                        activity,
                        color.attr
                    )
                )
            }
            17 -> {
                val deeplink = it as String?
                deeplink?.let {
                    // A null deep link does nothing.
                    DeeplinkNavigator.openUrlOrFinish(activity, deeplink)
                }
            }
            18 -> {
                val button = it as Button
                activity.actionButton.visibility = View.VISIBLE
                // The button starts disabled until branch 8 enables it; its clicks use branch 1,
                // which tracks the click and then submits the input.
                activity.actionButton.isEnabled = false
                activity.actionButton.text = button.label
                activity.actionButton.hierarchy = button.andesStyle
                activity.actionButton.setOnClickListener(InputButtonClickListener(activity, button, 1))
            }
            else -> {
                val text = it as String
                // Any other branch number reaches this case, shows the text field and sets its
                // text.
                activity.textField.visibility = View.VISIBLE
                activity.textField.text = text
            }
        }
    }
}
