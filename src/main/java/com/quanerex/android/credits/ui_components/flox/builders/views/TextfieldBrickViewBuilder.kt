/*
 * Binds the credits_textfield brick from its static data instead of live data. The TextfieldDTO is
 * copied into a fresh TextfieldViewBuilder model, and storage-write and event callbacks are wired
 * to Flox. The model and callbacks are handed to the ValidatedTextfieldView, and a new
 * AndesTextfield is built from that stored model, given the view's text watcher and added as its
 * child. If brick.data is null, nothing happens.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.builders.TextfieldViewBuilder
import com.quanerex.android.credits.ui_components.components.models.CUICInputType
import com.quanerex.android.credits.ui_components.components.models.LeftContentModel
import com.quanerex.android.credits.ui_components.components.views.ValidatedTextfieldView
import com.quanerex.android.credits.ui_components.flox.dtos.TextfieldDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_textfield")
class TextfieldBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = ValidatedTextfieldView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val validatedTextfieldView = view as ValidatedTextfieldView

        // A null DTO skips the whole bind, and data of any other type fails the cast.
        val textfieldDTO = brick.data as TextfieldDTO?

        textfieldDTO?.let {
            // A new builder is made for each bind, so the callbacks below capture this brick's
            // storage key and Flox instance.
            val builder = TextfieldViewBuilder()

            val text = it.text
            val model = builder.model

            model.text = text
            model.label = it.label
            model.placeholder = it.placeholder
            model.helper = it.helper
            model.counter = it.counter
            // state must be non-null or !! throws. The string is parsed into an
            // AndesTextfieldState and stored back in that state's string form, then parsed again
            // when the field is built.
            model.state = AndesTextfieldState.fromString(it.state!!).toString()
            model.leftContent = LeftContentModel().apply {
                // The type name is upper-cased before lookup, so "prefix" yields PREFIX. A name
                // that matches no constant makes valueOf throw, and a missing left content leaves
                // both type and value null.
                type = it.leftContent?.type?.let { leftContentType ->
                    AndesTextfieldLeftContent.valueOf(leftContentType.uppercase())
                }
                value = it.leftContent?.value
            }
            model.maxLines = it.maxLines
            // Uses the same lookup: once upper-cased, inputType must name a CUICInputType constant
            // or valueOf throws.
            model.inputType = CUICInputType.valueOf(it.inputType.uppercase())
            model.mask = it.mask
            model.withPadding = it.withPadding
            model.regexValidation = it.regexValidation
            model.helperError = it.helperError
            model.storageKey = it.storageKey
            // Each value reported through this callback is written to Flox storage under the DTO's
            // storageKey.
            builder.updateStorageEvent = { value ->
                flox.storage.write(it.storageKey, value)
            }
            builder.event = { floxEvent ->
                flox.performEvent(floxEvent)
            }
            model.rightActionFirstText = it.rightActionFirstText
            model.rightActionSecondText = it.rightActionSecondText

            // Bind
            validatedTextfieldView.textfieldModel = model
            // The view keeps the model and both callbacks, and the field below is configured from
            // textfieldModel rather than from the DTO.
            validatedTextfieldView.updateStorageEvent = builder.updateStorageEvent
            validatedTextfieldView.event = builder.event

            // Apply data
            validatedTextfieldView.andesTextfield = AndesTextfield(validatedTextfieldView.context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val mask = validatedTextfieldView.textfieldModel.mask
                // A null mask leaves the field unmasked. A present mask is set before the text is
                // assigned.
                if (mask != null) {
                    setTextFieldMask(mask)
                }
                this.text = validatedTextfieldView.textfieldModel.text
                this.label = validatedTextfieldView.textfieldModel.label
                this.placeholder = validatedTextfieldView.textfieldModel.placeholder
                this.helper = validatedTextfieldView.textfieldModel.helper
                this.counter = validatedTextfieldView.textfieldModel.counter
                // The counter is shown only for a positive limit: 0 hides it and 140 shows it.
                this.showCounter = validatedTextfieldView.textfieldModel.counter > 0
                this.state = AndesTextfieldState.fromString(validatedTextfieldView.textfieldModel.state!!)
                this.leftContent = validatedTextfieldView.textfieldModel.leftContent?.type
                // A left value is used only with a matching type. ICON sets it as the left icon,
                // PREFIX sets it as a prefix, and any other type, or a null one, ignores it.
                validatedTextfieldView.textfieldModel.leftContent?.value?.let {
                    when (this.leftContent) {
                        AndesTextfieldLeftContent.ICON -> setLeftIcon(it)
                        AndesTextfieldLeftContent.PREFIX -> setPrefix(it)
                        else -> {}
                    }
                }
                this.maxLines = validatedTextfieldView.textfieldModel.maxLines
                this.inputType = validatedTextfieldView.textfieldModel.inputType.format

                val rightActionFirstText = validatedTextfieldView.textfieldModel.rightActionFirstText
                val rightActionSecondText = validatedTextfieldView.textfieldModel.rightActionSecondText
                // The right action is added only when both texts are present.
                if (rightActionFirstText != null && rightActionSecondText != null) {
                    setAction(rightActionFirstText, {
                        // Tapping the action toggles the field's text. With first "A" and second
                        // "B", text "A" becomes "B", while "B" or any other text becomes "A".
                        this.text = if (this.text == rightActionFirstText) {
                            rightActionSecondText
                        } else {
                            rightActionFirstText
                        }
                        // After the text changes, global layout listeners on the validated view's
                        // tree are notified.
                        validatedTextfieldView.viewTreeObserver
                            .dispatchOnGlobalLayout()
                    })
                }

                // With withPadding, left and right get the _20dp dimension and top and bottom get
                // the _12dp one, each truncated to whole pixels. Without it, all four sides are 0.
                setPadding(
                    if (validatedTextfieldView.textfieldModel.withPadding) {
                        resources.getDimension(R.dimen.credits_ui_components_20dp).toInt()
                    } else {
                        0
                    },
                    if (validatedTextfieldView.textfieldModel.withPadding) {
                        resources.getDimension(R.dimen.credits_ui_components_12dp).toInt()
                    } else {
                        0
                    },
                    if (validatedTextfieldView.textfieldModel.withPadding) {
                        resources.getDimension(R.dimen.credits_ui_components_20dp).toInt()
                    } else {
                        0
                    },
                    if (validatedTextfieldView.textfieldModel.withPadding) {
                        resources.getDimension(R.dimen.credits_ui_components_12dp).toInt()
                    } else {
                        0
                    }
                )

                // The field reports edits through the validated view's own watcher.
                setTextWatcher(validatedTextfieldView.textWatcher)
            }
            validatedTextfieldView.addView(
                validatedTextfieldView.andesTextfield
            )
        }
    }
}
