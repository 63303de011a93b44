/*
 * Shows the screen that asks the user to register a Pix key. The confirm button calls the model's
 * createPixKey. The terms-and-conditions phrase inside the description text is coloured and made
 * clickable, so tapping it calls the model's showTOS. When it is hosted by PixKeyActivity, it
 * clears the title and sets the action bar to go back.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.databinding.FragmentCreatePixKeysBinding

class CreatePixKeyFragment(val model: PixKeyModel) : Fragment() {

    private var _binding: FragmentCreatePixKeysBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreatePixKeysBinding.bind(inflater.inflate(LayoutRes.fragment_create_pix_keys, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonConfirmPix.setOnClickListener { model.createPixKey() }

            with(textPixTyc) {
                text = highlightTermsAndConditions()
                isClickable = true
                // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span
                // would not react to touches.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        (activity as? PixKeyActivity)?.let {
            it.setTitle("")
            it.configureActionBar("BACK")
        }
    }

    /**
     * Finds the terms phrase in the description with a plain indexOf, so only its first occurrence
     * is styled. For example, a phrase starting at index 20 with length 10 gets both spans over 20
     * to 30. If the phrase is absent, the text is returned unstyled.
     */
    private fun highlightTermsAndConditions(): SpannableStringBuilder {
        val text = getString(FcuStringIds.point_text_description_pix_register_keys_second_line)
        val termsAndConditions = getString(FcuStringIds.core_terms_and_conditions_txt)
        val indexOfTermsAndConditions = text.indexOf(termsAndConditions)
        val stringBuilder = SpannableStringBuilder(text)
        if (indexOfTermsAndConditions != -1) {
            val clickSpan = object : ClickableSpan() {
                override fun onClick(view: View) { model.showTOS() }
                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the colour set by the ForegroundColorSpan but drops the default link
                    // underline.
                    ds.isUnderlineText = false
                }
            }
            val colorSpan = ForegroundColorSpan(ColorTokenResolver.getThemeAttributeData(requireContext(), AndesColorTokens.andesColorAccent500))
            stringBuilder.setSpan(colorSpan, indexOfTermsAndConditions, indexOfTermsAndConditions + termsAndConditions.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            stringBuilder.setSpan(clickSpan, indexOfTermsAndConditions, indexOfTermsAndConditions + termsAndConditions.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return stringBuilder
    }
}
