/*
 * Gathers textfield settings into one TextfieldModel owned by the builder, plus two callbacks kept
 * apart from it, and hands them to a TextFieldView. buildWith(context) passes the model to the
 * view's constructor and then to buildWith(view), which sets the model again along with the
 * storage-update and generic events before calling buildTextFieldView. The same model instance
 * goes to every view this builder builds.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.credits.ui_components.components.models.CUICInputType
import com.quanerex.android.credits.ui_components.components.models.LeftContentModel
import com.quanerex.android.credits.ui_components.components.models.TextfieldModel
import com.quanerex.android.credits.ui_components.components.views.TextFieldView

class TextfieldBuilder {

    private var event: (() -> Unit)? = null
    private var updateStorageEvent: ((text: String) -> Unit)? = null

    /**
     * Every with* method except withEvent and withUpdateStorageEvent writes straight into this
     * model rather than into builder fields.
     */
    private val textfieldModel: TextfieldModel = TextfieldModel()

    fun buildWith(
        context: Context
    ): TextFieldView {
        return buildWith(
            TextFieldView(
                context,
                textfieldModel
            )
        )
    }

    fun withCounter(
        counter: Int
    ) = apply {
        textfieldModel.counter = counter
    }

    fun withEvent(
        event: () -> Unit
    ): TextfieldBuilder = apply {
        this.event = event
    }

    fun withHelper(
        helper: String?
    ) = apply {
        textfieldModel.helper = helper
    }

    fun withHelperError(
        text: String?
    ) = apply {
        textfieldModel.helperError = text
    }

    fun withInputType(
        inputType: CUICInputType
    ) = apply {
        textfieldModel.inputType = inputType
    }

    fun withLabel(
        label: String?
    ) = apply {
        textfieldModel.label = label
    }

    fun withLeftContent(
        type: String?,
        value: String?
    ) = apply {
        // A fresh LeftContentModel replaces any earlier one on each call, even when both arguments
        // are null, so calling this twice keeps only the last type and value.
        textfieldModel.leftContent = LeftContentModel()
        textfieldModel.leftContent?.let {
            // A null type stays null; only a non-null string goes through the
            // AndesTextfieldLeftContent conversion.
            it.type = type?.let { AndesTextfieldLeftContent.a.a(it) }
        }
        textfieldModel.leftContent?.let {
            it.value = value
        }
    }

    fun withMask(
        mask: String?
    ) = apply {
        textfieldModel.mask = mask
    }

    fun withMaxLines(
        maxLines: Int?
    ) = apply {
        textfieldModel.maxLines = maxLines
    }

    /**
     * Unlike most setters here, padding takes a non-null Boolean, so the model gets an explicit
     * value whenever this is called.
     */
    fun withPadding(
        withPadding: Boolean
    ) = apply {
        textfieldModel.withPadding = withPadding
    }

    fun withPlaceholder(
        placeholder: String?
    ) = apply {
        textfieldModel.placeholder = placeholder
    }

    fun withRegexValidation(
        regex: String?
    ) = apply {
        textfieldModel.regexValidation = regex
    }

    fun withRightActionFirstText(
        text: String?
    ) = apply {
        textfieldModel.rightActionFirstText = text
    }

    fun withRightActionSecondText(
        text: String?
    ) = apply {
        textfieldModel.rightActionSecondText = text
    }

    fun withState(
        state: AndesTextfieldState
    ) = apply {
        // The model keeps the state as its string form, not as the enum value.
        textfieldModel.state = state.toString()
    }

    fun withStorageKey(
        key: String?
    ) = apply {
        textfieldModel.storageKey = key
    }

    fun withText(
        text: String?
    ) = apply {
        textfieldModel.text = text
    }

    fun withUpdateStorageEvent(
        event: ((text: String) -> Unit)?
    ): TextfieldBuilder = apply {
        this.updateStorageEvent = event
    }

    // based on the view return a view that is build
    fun buildWith(
        view: TextFieldView
    ): TextFieldView {
        // All three setters run before buildTextFieldView is called, and the view that call
        // returns is the result.
        return view.apply {
            setTextfieldModel(textfieldModel)
            setUpdateStorageEvent(updateStorageEvent)
            setEvent(event)
        }.buildTextFieldView()
    }
}
