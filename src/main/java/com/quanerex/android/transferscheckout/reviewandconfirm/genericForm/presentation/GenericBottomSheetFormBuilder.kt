/*
 * Holds what a bottom-sheet form needs: a context for inflating views, the form model, a continue
 * callback that takes a mutable map of field values, and an optional sheet title.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.presentation

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.GenericFormBottomSheetBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.domain.GenericForm

class GenericBottomSheetFormBuilder(
    private val context: Context,
    private val formModel: GenericForm,
    private val onContinueClick: (formValues: MutableMap<String, String>) -> Unit,
    private val sheetTitle: String? = null
) {
    /**
     * Inflated on first access rather than at construction, so the layout is not built until the
     * binding is first used.
     */
    private val binding by lazy { GenericFormBottomSheetBinding.inflate(LayoutInflater.from(context)) }

    private var formValues: LinkedHashMap<String, String>? = null
}
