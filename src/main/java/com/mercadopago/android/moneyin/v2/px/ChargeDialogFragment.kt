/*
 * Shows a dialog with a title, an HTML-formatted subtitle and one button, filled from the
 * fragment's own text properties. The view is inflated and bound in onCreateView, then filled in
 * onViewCreated, so the binding must exist before any text is set.
 */
package com.mercadopago.android.moneyin.v2.px

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.ChargeModalBinding

class ChargeDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ChargeModalBinding

    val title = ""
    val message = ""
    val buttonText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.moneyin_v2_charge_fragment, container, false)
        // bind() attaches the generated binding to the view just inflated instead of inflating a
        // second copy.
        binding = ChargeModalBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title
        // On API 24 and above the message goes through AndroidUtils.fromHtml; older versions use
        // the one-argument Html.fromHtml, which is deprecated from API 24.
        binding.subtitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidUtils.fromHtml(message)
        } else {
            Html.fromHtml(message)
        }

        binding.chargeButton.apply {
            text = buttonText
            // The click handler is built with this fragment, not the button, as its first
            // argument.
            setOnClickListener(ClickDispatcher(this@ChargeDialogFragment, 21))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
