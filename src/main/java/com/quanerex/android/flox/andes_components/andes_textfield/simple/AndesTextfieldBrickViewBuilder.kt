/*
 * Creates and binds a text field for a Flox brick. build makes a bare view that is full width,
 * wraps its height and has weight 1. bind then fills it in order: it restores a saved form value,
 * follows the brick's live data, sends the starting value through form validation, sets up right
 * and left content from the brick data, and finally adds a watcher that reports each edit. Both
 * methods need flox.safeActivity; when it is null they log an error and stop.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.AndesTextfieldBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils

class AndesTextfieldBrickViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast assumes the view came from build; any other view type throws
        // ClassCastException.
        val andesTextfield = view as AndesTextfield
        val currentActivity = flox.safeActivity

        if (currentActivity == null) {
            FloxUtils.logError(flox, "When try to build AndesTextfield, safeActivity is null")
            return
        }

        // The activity is the receiver here, so observe(this) below ties the live data
        // subscription to the activity's lifecycle.
        currentActivity.run {
            // A value is restored only when the brick belongs to a form and that form's data has
            // an entry under the brick id. The value is also copied into the brick data, so the
            // validation step below uses it.
            brick.form?.formId?.let { formId ->
                val value = flox.formManager.getFormData(formId)[brick.id]?.toString()
                if (value != null) {
                    andesTextfield.setText(value)
                    with (brick.data as AndesTextfieldBrickData?) {
                        this?.value = value
                    }
                }
            }
            brick.liveData?.observe(this) { value ->
                andesTextfield.setText(value.toString())
            }
            // This runs after the restore step, so a restored value takes the place of the value
            // the brick data started with. Results go out through flox.performEvent.
            with (brick.data as AndesTextfieldBrickData?) {
                this?.value?.let {
                    flox.formManager.updateBrickValueAfterValidate(brick, it, flox::performEvent)
                }
            }
            val performEvent: (FloxEvent<*>?) -> Unit = flox::performEvent
            val rightContentData = (brick.data as AndesTextfieldBrickData?)?.rightContent?.data
            val rightContentType = (brick.data as AndesTextfieldBrickData?)?.rightContent?.type

            // Right content needs both data and a type. The type is matched without regard to
            // case, so "clear" selects CLEAR. Any type not listed leaves the right side unchanged.
            if (rightContentData != null && rightContentType != null) {
                when (rightContentType.uppercase()) {
                    "CHECK" -> {
                        andesTextfield.setRightContent(AndesTextfieldRightContent.VALIDATED)
                    }

                    "CLEAR" -> {
                        andesTextfield.setRightContent(AndesTextfieldRightContent.CLEAR)
                        // Clearing the text fires the configured event, if there is one, and does
                        // nothing otherwise.
                        andesTextfield.setOnTextClearedListener {
                            rightContentData.event?.let { performEvent(it) }
                        }
                    }

                    "ACTION" -> {
                        // A missing label becomes an empty string. Tapping the action fires the
                        // event only when one is set.
                        andesTextfield.setAction(rightContentData.text ?: "") {
                            rightContentData.event?.let { performEvent(it) }
                        }
                    }

                    "ICON" -> {
                        andesTextfield.setRightIcon(rightContentData.icon ?: "", {
                            rightContentData.event?.let { performEvent(it) }
                        })
                    }

                    "TOOLTIP" -> {
                        // Position is matched in lower case, so "Bottom" gives BOTTOM. A null or
                        // unknown position gives TOP. A missing text, title or accessibility text
                        // becomes an empty string.
                        andesTextfield.setTooltip(rightContentData.text ?: "",
                            // Unknown style names fall back to the dark tooltip
                            runCatching { AndesTooltipStyle.valueOf(rightContentData.type ?: "") }
                                .getOrElse { AndesTooltipStyle.DARK },
                            when (rightContentData.position?.lowercase()) {
                                "top" -> AndesTooltipLocation.TOP
                                "bottom" -> AndesTooltipLocation.BOTTOM
                                "left" -> AndesTooltipLocation.LEFT
                                "right" -> AndesTooltipLocation.RIGHT
                                else -> AndesTooltipLocation.TOP
                            },
                            rightContentData.title ?: "",
                            rightContentData.accessibilityText ?: "")
                    }

                    "CHECKBOX" -> {
                        andesTextfield.setCheckbox(rightContentData.text ?: "",
                            {
                                rightContentData.event?.let { performEvent(it) }
                            },
                            when (rightContentData.indeterminate) {
                                true -> AndesCheckboxStatus.UNDEFINED
                                else -> AndesCheckboxStatus.UNSELECTED
                            })
                    }

                    "PROGRESS_INDICATOR" -> {
                        andesTextfield.setIndeterminate()
                    }
                }
            }
            val leftContent = (brick.data as AndesTextfieldBrickData?)?.leftContent
            val leftContentData = leftContent?.data
            val leftContentType = leftContent?.type

            // Left content needs only a type. Its data may be null, and then the icon or prefix
            // falls back to an empty string.
            if (leftContent != null && leftContentType != null) {
                when (leftContentType.uppercase()) {
                    "ICON" -> {
                        andesTextfield.setLeftIcon(leftContentData?.icon ?: "")
                    }

                    "LABEL" -> {
                        andesTextfield.setPrefix(leftContentData?.text ?: "")
                    }
                }
            }

            // Added last, after the restored and starting values are set. Each text change is sent
            // as a string through the same validation used for the starting value.
            andesTextfield.setTextWatcher(TextChangedWatcher { text ->
                flox.formManager.updateBrickValueAfterValidate(brick, text.toString(), flox::performEvent)
            })
        }
    }

    override fun build(flox: Flox): View? {
        val currentActivity = flox.safeActivity

        return currentActivity?.let {
            val parent = AndesTextfield(it)
            // Weight 1 lets the field take a share of spare space inside a LinearLayout parent.
            parent.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1F
            )
            parent
        } ?: run {
            FloxUtils.logError(flox, "When try to build AndesTextfield, safeActivity is null")
            null
        }
    }

    /**
     * The brick is not used. All brick-specific setup waits for bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
}
