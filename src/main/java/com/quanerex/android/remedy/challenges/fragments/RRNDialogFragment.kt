/*
 * A dialog that supplies its content layout through getContentLayoutRes and binds that view in
 * onViewCreated. The close button gets an RrnClickListener with 0 and the flagged button gets one
 * with 1.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.databinding.RrnDialogBinding
import com.quanerex.android.ui.widgets.MeliDialog

class RRNDialogFragment(val listener: RRNListener) : MeliDialog() {
    override fun getContentLayoutRes(): Int = Layout2.remedy_fragment_rrn_dialog
    override fun dismiss() {
        /* Overridden to keep the dialog from being dismissed */
    }
    /**
     * The base onViewCreated is not called here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RrnDialogBinding.bind(view)
        binding.closeButton.setOnClickListener(RrnClickListener(this, 0))
        binding.flagged.setOnClickListener(RrnClickListener(this, 1))
    }

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RrnDialogBinding

    companion object {
        const val zero = 0
    }
}
