/*
 * Shows a full-screen permission dialog whose icon, texts and button callbacks are set as
 * properties before it is displayed. onCreateView inflates the layout and keeps its binding.
 * onViewCreated then fills in only the non-null resources and attaches click listeners tagged with
 * a button constant. onDestroyView drops the binding, and any dismissal runs the close callback.
 */
package com.mercadopago.mpos.fcu.utils.permissions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mercadopago.mpos.fcu.MposFcuLayouts
import com.mercadopago.mpos.fcu.MposFcuStyles
import com.mercadopago.mpos.fcu.databinding.PermissionDialogBinding
import com.mercadopago.payment.flow.fcu.utils.extensions.setVisibleIf

internal class PermissionDialogFragment() : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: PermissionDialogBinding? = null

    var icon: Int? = null
    var title: Int? = null
    var description: Int? = null
    var ctaText: Int? = null
    var onCtaClick: (() -> Unit)? = null
    var onCloseCtaClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val resultBinding =
            PermissionDialogBinding.bind(
                inflater.inflate(
                    MposFcuLayouts.mpos_fcu_permission_dialog_fragment,
                    container,
                    false
                )
            )
        binding = resultBinding
        return resultBinding.root
    }

    override fun getTheme(): Int = MposFcuStyles.mpos_fcu_full_screen_dialog

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so the close callback also fires when the dialog closes without
        // the close button being pressed.
        onCloseCtaClick?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        icon?.let { binding!!.iconImage.setImageResource(it) }
        title?.let { binding!!.titleText.setText(it) }
        description?.let { binding!!.descriptionText.setText(it) }
        ctaText?.let { binding!!.btnFirstOption.text = requireContext().getString(it) }
        // Visibility follows whether onCtaClick is set; the button text keeps its layout default
        // when ctaText is null.
        binding!!.btnFirstOption.setVisibleIf(onCtaClick != null)
        binding!!.btnFirstOption.setOnClickListener(PermissionDialogClickListener(this, BUTTON_CTA))
        binding!!.btnCloseCta.setOnClickListener(
            PermissionDialogClickListener(
                this,
                BUTTON_CLOSE_CTA
            )
        )
    }

    private companion object {
        /**
         * Passed to the click listener so it can tell which button was pressed.
         */
        const val BUTTON_CTA = 0
        const val BUTTON_CLOSE_CTA = 1
    }
}
