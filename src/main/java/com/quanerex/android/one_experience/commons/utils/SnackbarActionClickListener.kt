/*
 * Turns a click on any view into one call of the supplied callback, with the action held by the
 * given snackbar data.
 */
package com.quanerex.android.one_experience.commons.utils

import android.view.View

import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.SnackbarData

internal class SnackbarActionClickListener(
    private val onClick: (Action) -> Unit,
    private val snackbar: SnackbarData,
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClick(snackbar.action)
    }
}
