/*
 * A ConstraintLayout card that shows a message title, an optional value and an action label, and
 * opens a form in a bottom sheet when its tap zone is clicked. showMessage must run first: it
 * stores the listener, callback, version and track path, and for the "default" strategy also sets
 * the action and the lateinit bottomSheet that showBottomSheet later reads. showBottomSheet builds
 * a MessageBottomSheetPresenter and one text field per form field, tracks an event, and attaches
 * the shared sheet content. The lambda given to the presenter takes the submitted map and turns
 * its "message_field" entry into the shown value, referenceId and the value passed to
 * valueCallback.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.transferscheckout.commons.tracking.Tracker2
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.MessageBottomSheetBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.MessageComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain.ValidationType
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.presentation.MessageBottomSheetPresenter
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse.Action
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse.AdditionalMessageCard.Message
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.commons.extensions.a

class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily, so the provider is first read at the tracking call in showBottomSheet.
     */
    private val trackHandler: Tracker2 by lazy { DependencyProvider.trackHandler }

    /**
     * Inflated once without a parent; every showBottomSheet call adds its form root into this root
     * and hands it to the sheet as content.
     */
    val messageBottomSheetBinding =
        MessageBottomSheetBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.tc_reviewandconfirm_message_bottom_sheet,
                null,
                false
            )
        )

    /**
     * Assigned in init; every view lookup in this class goes through it.
     */
    val binding: MessageComponentBinding

    /**
     * Registered on the sheet in showBottomSheet; Y2, h and v have empty bodies, so l is the only
     * override with behavior.
     */
    val bottomSheetListener: i = object : i {

        override fun Y2() {
        }

        // Restores the footer and hides the keyboard
        override fun l() {
            reviewAndConfirmListener?.showFooter()
            closeKeyboard()
        }

        override fun h() {
        }

        override fun v() {
        }
    }

    /**
     * Receives the "message_field" value each time the form map delivers one.
     */
    var valueCallback: ((String) -> Unit)? = null
    var reviewAndConfirmListener: ReviewAndConfirmListener? = null
    /**
     * Keeps the last map handed back by the presenter.
     */
    var formValues: Map<String, String>? = null
    /**
     * Set only in the "default" branch of showMessage; showBottomSheet reads it, so opening a
     * sheet before that throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: AndesBottomSheet
    var action: Action? = null
    /**
     * Holds the last submitted value, is passed to each new presenter and is reset to null by
     * showMessage.
     */
    var referenceId: String? = null
    /**
     * Defaults that showMessage overwrites; version and trackPath feed the tracked event.
     */
    var version = "v1"
    var trackPath = "/transfer_checkout/review_and_confirm/regulation_card/action"

    init {
        // Inflated with attachToRoot false and added explicitly, so the binding wraps the inflated
        // child rather than this layout.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.tc_reviewandconfirm_message_component,
                this,
                false
            )
        addView(view)
        binding = MessageComponentBinding.bind(view)
    }

    private fun closeKeyboard() {
        val inputMethodManager =
            context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // Uses messageContainer's application window token with flags 0 to drop the soft keyboard.
        inputMethodManager.hideSoftInputFromWindow(binding.messageContainer.applicationWindowToken, 0)
    }

    // Uses the alternative action text while a value is shown
    fun getActionText(): String? {
        // Reads the value view's current text, so the value must be set before this is called;
        // showBottomSheet's form callback sets the value first and the action label after it.
        val text = binding.messageValue.text
        return if (text != null && a.a(text)) {
            action?.alternativeText
        } else {
            action?.text
        }
    }

    /**
     * Re-anchors the action's top to the value's top when the value shows, or to the title's top
     * otherwise, so the label lines up with whichever row comes first.
     */
    fun setValueVisible(isVisible: Boolean) {
        val messageTitle = binding.messageTitle
        val messageValue = binding.messageValue
        val messageAction = binding.messageAction
        messageValue.visibility = if (isVisible) View.VISIBLE else View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.messageContainer)
        // Reads the visibility set just above, so the branch always matches isVisible.
        if (messageValue.isVisible) {
            constraintSet.connect(
                messageAction.id,
                ConstraintSet.TOP,
                messageValue.id,
                ConstraintSet.TOP
            )
        } else {
            constraintSet.connect(
                messageAction.id,
                ConstraintSet.TOP,
                messageTitle.id,
                ConstraintSet.TOP
            )
        }
        constraintSet.applyTo(binding.messageContainer)
    }

    /**
     * The four fields are reassigned before the strategy check, so any strategy other than
     * "default" still replaces listener, callback, version and path but leaves the views
     * untouched; a null version becomes "v1".
     */
    fun showMessage(
        message: Message,
        bottomSheet: AndesBottomSheet,
        reviewAndConfirmListener: ReviewAndConfirmListener?,
        trackPath: String,
        version: String?,
        valueCallback: ((String) -> Unit)?
    ) {
        this.reviewAndConfirmListener = reviewAndConfirmListener
        this.valueCallback = valueCallback
        this.version = version ?: "v1"
        this.trackPath = trackPath
        when (message.strategy) {

            "default" -> {

                action = message.action
                this.bottomSheet = bottomSheet
                // reset
                referenceId = null
                val binding = binding
                binding.messageComponent.isVisible = true
                setTextOrGone(binding.messageTitle, message.title)
                val messageText = message.text ?: referenceId
                setTextOrGone(binding.messageValue, messageText)
                setValueVisible(a.a(messageText))
                // Computed after the value text is set, because getActionText reads that text.
                val action = getActionText()
                setTextOrGone(binding.messageAction, action)
                // Each call replaces the click listener, so the tap zone always opens the latest
                // message.
                binding.tapZone.setOnClickListener { showBottomSheet(message) }
            }
        }
    }

    fun showBottomSheet(message: Message) {
        // Without a form sheet nothing happens: no tracking, no footer change, no sheet.
        message.formSheet?.let { formSheetComponent ->
            val messageBottomSheetPresenter = MessageBottomSheetPresenter(
                context,
                formSheetComponent,
                { formValuesMap ->
                    formValues = formValuesMap
                    // The map is stored, the sheet gets A(), and the single "message_field" key,
                    // if present, updates the value, action label, referenceId and callback in
                    // that order.
                    bottomSheet.A()
                    val binding = binding
                    formValues?.filter { it.key == "message_field" }?.map {
                        val data = it.value
                        setTextOrGone(binding.messageValue, data)
                        setTextOrGone(binding.messageAction, getActionText())
                        referenceId = data
                        valueCallback?.let { fn -> fn(data) }
                    }
                    // Re-applies the anchoring with whatever visibility setTextOrGone left; with
                    // no "message_field" entry the layout is re-applied unchanged.
                    setValueVisible(binding.messageValue.isVisible)
                },
                referenceId
            )
            val formBinding = messageBottomSheetPresenter.binding
            val formSheet = messageBottomSheetPresenter.formSheet
            formBinding.title.text = formSheet.title
            formBinding.description.isVisible = !formSheet.description.isNullOrEmpty()
            formBinding.description.text = formSheet.description
            formBinding.continueButton.text = formSheet.continueButtonTitle
            // Maps each field id to its text field; a duplicate id keeps only the last field in
            // the map, while both views are still added to the container.
            messageBottomSheetPresenter.textfields = formSheet.fields?.associate { field ->
                val textfield = AndesTextfield(
                    context = messageBottomSheetPresenter.context,
                    label = field.label,
                    placeholder = field.placeholder,
                    state = AndesTextfieldState.IDLE,
                    rightContent = AndesTextfieldRightContent.CLEAR,
                    inputType = field.inputType ?: InputType.TYPE_CLASS_TEXT
                )
                textfield.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val horizontalMargin =
                    textfield.context.resources.getDimensionPixelSize(R.dimen.tc_reviewandconfirm_nodp)
                val bottomMargin =
                    textfield.context.resources.getDimensionPixelSize(R.dimen.tc_reviewandconfirm_20dp)
                (textfield.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.leftMargin = horizontalMargin
                    params.rightMargin = horizontalMargin
                    params.bottomMargin = bottomMargin
                    textfield.requestLayout()
                }
                // The counter is bounded by the field's max length validation
                if (formSheet.showCounter != false) {
                    field.validations
                        ?.firstOrNull { it.type == ValidationType.MAX_LENGTH }
                        ?.value
                        ?.toIntOrNull()
                        ?.let { maxLength -> textfield.counter = maxLength }
                }
                // The presenter's initial value takes precedence over each field's default, then
                // the empty string.
                textfield.text = messageBottomSheetPresenter.initialValue ?: field.defaultValue ?: ""
                textfield.helper = field.helperMessage ?: ""
                messageBottomSheetPresenter.binding.fieldsContainer.addView(textfield)
                field.id to textfield
            }
            messageBottomSheetPresenter.binding.continueButton.setOnClickListener {
                messageBottomSheetPresenter.onContinueClick()
            }
            val formRoot = messageBottomSheetPresenter.binding.root
            // Given match-parent params before being added into the shared sheet root.
            formRoot.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            messageBottomSheetBinding.root.addView(formRoot)
            // One event per opening, carrying the path and version from the last showMessage.
            trackHandler.track(
                TrackFactory.createEventTrack(
                    trackPath = trackPath,
                    data = hashMapOf("version" to version)
                )
            )
            bottomSheet.F()
            bottomSheet.setContent(messageBottomSheetBinding.root)
            bottomSheet.setBottomSheetListener(bottomSheetListener)
            // The footer is hidden here and restored in bottomSheetListener.l, so the two calls
            // must stay paired.
            reviewAndConfirmListener?.hideFooter()
            bottomSheet.D()
        }
    }

    companion object {
        /**
         * Fixes the track path to the same value as the trackPath default and the version to "v1".
         */
        fun showRegulationCard(
            messageComponent: MessageComponent,
            message: Message,
            regulationBottomSheet: AndesBottomSheet,
            regulationInputMessage: String?,
            reviewAndConfirmListener: ReviewAndConfirmListener?,
            valueCallback: ((String) -> Unit)?
        ) {
            messageComponent.showMessage(
                message = message,
                bottomSheet = regulationBottomSheet,
                reviewAndConfirmListener = reviewAndConfirmListener,
                trackPath = "/transfer_checkout/review_and_confirm/regulation_card/action",
                version = "v1",
                valueCallback = valueCallback
            )
        }
    }
}
