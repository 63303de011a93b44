/*
 * Serves as the common base for Flox-driven text inputs. applyData stores the Flox instance,
 * derives inputType and textFilter from the brick data, resolves the right-hand brick and observes
 * its live data, and then hands off to the parent bind. Setting isLoading redraws the right-hand
 * slot through updateRightComponent. Error announcements are tracked per text view in
 * WidgetRegistry.announcedErrors and cleared by resetError. Subclasses must assign textField, and
 * applyData must run before announceAccessibilityError, because that method reads both lateinit
 * fields.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AutoCompleteDataContract
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.IconBrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextFieldData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

abstract class AbstractFloxInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AddressesInput(context, attrs, defStyle) {

    lateinit var textField: View

    abstract var inputType: Int

    abstract var textFilter: InputFilter?

    override var isLoading: Boolean = false
        set(value) {
            field = value
            updateRightComponent()
        }

    var rightBrick: FloxBrick<*>? = null

    lateinit var flox: Flox

    /**
     * This is case 0 of SequenceInputFilter, which drops a typed space at the start of the field
     * or next to another space; applyData assigns this instance when avoidDoubleSpacing is true.
     */
    val spaceFilter: SequenceInputFilter = SequenceInputFilter(0)

    abstract override val state: Parcelable

    abstract fun setIconAction(iconKey: String, action: View.OnClickListener?)

    final override fun announceAccessibilityError(error: String?) {
        val view = textField
        val isFormSubmitting = (flox.storage.read("is_form_submitting") as? Boolean) == true
        if (FeatureFlagChecker.isFeatureEnabled("is_addresses_form_accessibility_errors_enabled", false) && error != null) {
            val announcedErrors = WidgetRegistry.announcedErrors
            // A view that has already announced stays silent until resetError removes its entry.
            // For example, with three invalid fields during submission, the first one announces
            // and marks itself, and the other two find a true value and skip.
            if (announcedErrors[view] != true) {
                // While the form is being submitted, only the first error gets announced
                val shouldAnnounce = !isFormSubmitting || announcedErrors.values.none { it }
                if (shouldAnnounce) {
                    view.announceForAccessibility(error)
                    announcedErrors[view] = true
                }
            }
        }
    }

    override fun bind(flox: Flox, data: BrickData, metadata: BrickData) {
        // Both casts throw if the brick data does not implement AutoCompleteDataContract.
        applyData(flox, data as AutoCompleteDataContract, metadata as AutoCompleteDataContract)
    }

    final override fun resetError() {
        error = null
        WidgetRegistry.announcedErrors.remove(textField)
    }

    open fun applyData(
        flox: Flox,
        data: AutoCompleteDataContract,
        originalData: AutoCompleteDataContract
    ) {
        this.flox = flox
        // Keys match TextFieldData.Type names ignoring case, unknown keys are dropped, and the
        // matched flags are OR-ed together. At least one key must match, because reduce throws on
        // an empty list.
        data.types?.let { types ->
            inputType = types
                .mapNotNull { key ->
                    TextFieldData.Type.values()
                        .firstOrNull { it.name.equals(key, true) }?.type
                }.reduce { acc, type -> acc or type }
        }

        // A null avoidDoubleSpacing leaves the current textFilter untouched.
        data.avoidDoubleSpacing?.let {
            textFilter = if (it) spaceFilter else null
        }

        data.rightComponent?.let { id ->
            val brick: FloxBrick<*>? = flox.getBrick(id)
            this.rightBrick = brick
            brick?.liveData?.observe(flox.activity, ChangeObserver(this@AbstractFloxInputField))
        }

        super.bind(flox, data, originalData)
    }

    override fun setFocusChangeListener(changeListener: View.OnFocusChangeListener?) {
        textField.onFocusChangeListener = changeListener
    }

    fun updateRightComponent() {
        // Loading takes priority over the brick icon, and with neither present the slot is
        // cleared.
        when {
            isLoading -> showLoadingComponent()
            rightBrick != null -> setRightComponent(rightBrick!!)
            else -> clearRightComponent()
        }
    }

    open fun setRightComponent(brick: FloxBrick<*>) {
        (brick.data as? IconBrickData).takeIf { it?.type == IconBrickData.Type.LOCAL }
            ?.let {
                val name = it.name
                if (name != null) {
                    val action = it.onClick
                    val resolveAction = action?.let { ClickActionListener(action, this, 0) }
                    setIconAction(name, resolveAction)
                }
            }
    }

    abstract fun clearRightComponent()

    abstract fun showLoadingComponent()

    companion object {
        const val defaultFilterMode = 0
    }
}
