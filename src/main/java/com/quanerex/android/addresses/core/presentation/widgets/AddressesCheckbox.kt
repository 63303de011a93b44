/*
 * Checkbox form input whose button tint follows one of three states, switched by setEnabled and
 * setError. Check changes reach callers only through onChecked and onUnchecked: onStart installs a
 * forwarding listener, onStop removes it, and the public setOnCheckedChangeListener override
 * throws. Checking the box clears any error through revalidate before onChecked runs. The saved
 * state holds just the checked flag, and setState restores it with notifyCheckedChanges off so no
 * callback fires.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.core.exceptions.InvalidMethodException
import com.quanerex.android.addresses.core.core.utils.TimedExecutor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesCheckboxSavedState
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox

/**
 * View for the checkbox inputs. Its button tint follows its state: normal, error or disabled.
 */
class AddressesCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyle),
    StatefulView<AddressesCheckboxSavedState>,
    FormInput,
    LifecycleAware {

    var onChecked: (() -> Unit)? = null

    var onUnchecked: (() -> Unit)? = null

    override var constraints: ConstraintSet? = null

    override var errorMessages: Map<String, String>? = null

    /**
     * Last message given to setError; null or empty means no error.
     */
    private var error: String? = null

    /**
     * Only stored and reported back through isLoading.
     */
    private var loading: Boolean = false

    // Turned off while a saved state is restored, so that no callbacks fire.
    private var notifyCheckedChanges = true

    /**
     * Every assignment also resets buttonTintList from the state's color resource, so the tint is
     * reapplied even when the value does not change.
     */
    private var state = State.NORMAL
        set(value) {
            field = value
            buttonTintList = ContextCompat.getColorStateList(context, value.color)
        }

    /**
     * A null value falls back to TextAppearance.DEFAULT for the applied style, while the field
     * itself keeps null.
     */
    var appearance: AddressesTextView.TextAppearance? = null
        set(value) {
            field = value
            @Suppress("DEPRECATION")
            TextViewCompat.setTextAppearance(this, (value ?: AddressesTextView.TextAppearance.DEFAULT).style)
        }

    init {
        id = d4.e(this)

        // Only the left padding is replaced by the dimension; top, right and bottom keep their
        // current values.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.addresses_checkbox_button_padding),
            paddingTop,
            paddingRight,
            paddingBottom
        )
        background = null
        setButtonDrawable(R.drawable.addresses_check_box)
        // Assigned explicitly so the setter runs and applies the normal tint, which a property
        // initializer alone does not do.
        state = State.NORMAL
        // Likewise runs the setter to apply the default text appearance.
        appearance = null

        // Installs the forwarding listener at construction, before any lifecycle is bound.
        onStart()
    }

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    override fun getState(): AddressesCheckboxSavedState = AddressesCheckboxSavedState(isChecked = isChecked)

    override val value: Boolean
        get() = isChecked

    override fun getError(): String? = error

    override fun restoreState(bundle: Bundle) = Z3.c(bundle, this)

    override fun saveState(bundle: Bundle) = Z3.b(bundle, this)

    /**
     * The cast throws ClassCastException for any other Parcelable type. The flag is lowered around
     * the assignment because the checked-change listener runs synchronously inside isChecked's
     * setter, and it is raised again right after.
     */
    override fun setState(parcelable: Parcelable) {
        (parcelable as AddressesCheckboxSavedState).let {
            notifyCheckedChanges = false
            isChecked = it.isChecked
            notifyCheckedChanges = true
        }
    }

    override fun isLoading(): Boolean = loading

    override fun applyConstraints(flox: Flox, instant: Boolean, executor: TimedExecutor?): Boolean =
        FormInputs.applyConstraints(this, flox, instant, executor)

    /**
     * A ClassCastException from the framework restore is reported to CrashReporter instead of
     * propagating, and the view keeps its current state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (e: ClassCastException) {
            CrashReporter.report(TrackableException("Unable to restore instance of AddressesRadioButton", e))
        }
    }

    override fun revalidate() {
        setError(null)
    }

    public override fun onResume() {
    }

    public override fun onStart() {
        // Calls super directly because this class's own setOnCheckedChangeListener throws.
        super.setOnCheckedChangeListener(CheckboxChangeListener(this))
    }

    public override fun onPause() {
    }

    public override fun onStop() {
        // While the listener is removed, check changes do not reach onChecked or onUnchecked.
        super.setOnCheckedChangeListener(null)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = if (enabled) {
            State.NORMAL
        } else {
            State.DISABLED
        }
    }

    override fun setError(error: String?) {
        this.error = error
        // An empty string counts as no error: setError("") gives the NORMAL tint.
        state = if (error.isNullOrEmpty()) {
            State.NORMAL
        } else {
            State.ERROR
        }
    }

    override fun setErrorText(errorText: String?) {
        // no-op
    }

    override fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    /**
     * Throws for every caller and points them to onChecked and onUnchecked instead.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        throw InvalidMethodException(
            "setOnCheckedChangeListener",
            "onChecked/onUnchecked"
        )
    }

    /**
     * Each state carries the color resource that becomes the button tint.
     */
    enum class State(@ColorRes val color: Int) {
        NORMAL(com.quanerex.android.andesui.R.color.andes_accent_color_500),
        ERROR(com.quanerex.android.andesui.R.color.andes_feedback_color_negative),
        DISABLED(com.quanerex.android.andesui.R.color.andes_text_color_disabled)
    }

    /**
     * Forwards check changes to [onChecked] and [onUnchecked], unless a saved state is being restored.
     */
    private class CheckboxChangeListener(private val view: AddressesCheckbox) : CompoundButton.OnCheckedChangeListener {

        /**
         * Checking first clears the error via revalidate and then invokes onChecked; unchecking
         * only invokes onUnchecked.
         */
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            if (!view.notifyCheckedChanges) {
                return
            }

            if (isChecked) {
                view.revalidate()
                view.onChecked?.invoke()
            } else {
                view.onUnchecked?.invoke()
            }
        }
    }
}
