/*
 * Builds a search bar from an inflated layout and exposes its edit text, clear button and back
 * button for callers to wire up. The init block binds these three views, attaches
 * ClearButtonTextWatcher to the edit text and makes the clear button empty the field. setHint and
 * text then write to or read from that same edit text.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.mercadopago.android.transfers_dashboard.core.R
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardCoreSearchViewBinding

class SearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, so all three are ready once the constructor returns.
     */
    lateinit var editText: EditText
    lateinit var clearButton: ImageView
    lateinit var backButton: ImageView

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.transfers_dashboard_core_search_view, this, false)
        addView(view)
        val binding = TransfersDashboardCoreSearchViewBinding.bind(view)
        ViewCompat.E0(this, false)
        editText = binding.searchEditText
        clearButton = binding.imageClear
        backButton = binding.backButton

        // Pinning setup runs only on API 26 (Oreo) and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            PinningHelper.configureEditText(editText)
        }

        editText.addTextChangedListener(ClearButtonTextWatcher(this))
        clearButton.setOnClickListener {
            editText.text.clear()
        }
    }
    fun setHint(hint: String){
        editText.hint = hint
    }

    val text: String
        get() = editText.text.toString()
}
