/*
 * Whenever the bound view is clicked, passes the toolbar's search input and an empty string to
 * N3.c.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.N3
import com.quanerex.android.autosuggest.databinding.AutosuggestToolbarViewBinding

internal class ClearQueryClickListener(private val binding: AutosuggestToolbarViewBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        N3.c(binding.autosuggestInputSearch, "")
    }
}
