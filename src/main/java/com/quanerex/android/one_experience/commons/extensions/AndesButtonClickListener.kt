/*
 * Turns any click on a view into one call of the supplied callback, passing the action stored in
 * the button component.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.view.View

import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonComponent

internal class AndesButtonClickListener(
    private val onClick: (Action) -> Unit,
    private val button: ButtonComponent,
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClick(button.action)
    }
}
