/*
 * Handles clicks in an RRNDialogFragment. Non-zero modes pass the typed RRN to the fragment's
 * listener, or show a short Toast when the input is empty.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.view.View
import android.widget.Toast

internal class RrnClickListener (
    private val fragment: RRNDialogFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 has no click action
            0 -> Unit
            else -> when (fragment.binding.rrnInput.text.toString().length != 0) {
                true ->  fragment.listener.onRRNEntered(fragment.binding.rrnInput.text.toString())
                else -> Toast.makeText(fragment.context, "Tienes que completar con algún RRN", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
