/*
 * Builds a FrameLayout container for a form brick and, on bind, fills it with the view built from
 * the brick's first child. Bind also wires the form manager: a data-change listener runs the
 * form's rules when the form is valid, and a validation observer fires onSuccess or onFail.
 */
package com.quanerex.android.flox.engine.view_builders.forms

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData
import com.quanerex.android.flox.engine.forms.FormDataChangeListener
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Build a form view.
 */
class FormViewBuilder : BrickViewBuilder {

    /**
     * Data-change listeners keyed by form id, kept so that a later bind of the same form can
     * unregister the earlier listener.
     */
    private val listeners = mutableMapOf<String, FormDataChangeListener>()

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val container = view as FrameLayout
        // Only the first child brick becomes content; with no children, nothing is added or
        // registered.
        val contentBrick = brick.bricks?.firstOrNull()

        if (contentBrick != null) {
            val contentView = flox.buildBrick(contentBrick)
            val formId = brick.id
            container.addView(contentView)

            // Rebinding the same form first drops its old listener, so the rules do not run once
            // for every past bind.
            listeners[formId]?.let {
                flox.formManager.unregisterFormDataChangeListener(formId, it)
                listeners.remove(formId)
            }

            (brick.data as FormBrickData?)?.let { data ->
                val rules = data.rules
                // A null or empty rules list registers no listener, so the form keeps only the
                // validation observer.
                if (!rules.isNullOrEmpty()) {
                    listeners[formId] =
                        flox.formManager.registerFormDataChangeListener(formId) { id, _ ->
                            // A null status counts as invalid, so the rules run only on an explicit true.
                            if (flox.formManager.getFormValidationStatus(id) == true) {
                                flox.performEvents(rules)
                            }
                        }
                }
            }

            // The validation observer is added on every bind that has content, whether or not
            // there are rules.
            flox.formManager.observeFormValidationStatus(
                formId,
                FormValidationObserver(brick as FloxBrick<FormBrickData>, flox),
            )
        }
    }

    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let {
            // When the flag check passes, the container gets MATCH_PARENT width and WRAP_CONTENT
            // height; otherwise it is created without explicit layout params.
            if (FeatureFlagChecker.isFeatureEnabled("flox_android_form_view_builder_with_layout_params", false)) {
                FrameLayout(it).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            } else {
                FrameLayout(it)
            }
        } ?: run {
            FloxUtils.logError(flox, "When trying to build FormViewBuilder, safeActivity is null")
            null
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    companion object {
        const val STABLE = 0
    }
}
