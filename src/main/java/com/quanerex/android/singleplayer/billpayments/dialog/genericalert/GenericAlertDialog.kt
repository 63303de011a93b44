/*
 * Shows a generic alert dialog with an image, title, description and up to two buttons, built only
 * through the companion factories. Both factories store the parameter object in the arguments
 * under "params_key". The listener is held only in a field, not in the bundle. onCreateView reads
 * the parameters, and onViewCreated inflates the content, binds the views, fills them and tracks
 * the dialog by its title. Button taps pass the button's deep link to the listener. With no
 * listener, taps do nothing and the close controls stay visible.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.genericalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.dialog.BaseDialog

class GenericAlertDialog : BaseDialog() {
    /**
     * Set in onCreateView; the view fields below stay null until onViewCreated binds them.
     */
    private var queryParam: GenericAlertDialogQueryParam? = null
    private var listener: GenericAlertListener? = null
    private var image: CanvasImageView? = null
    private var title: TextView? = null
    private var description: TextView? = null
    private var primaryButton: AndesButton? = null
    private var secondaryButton: AndesButton? = null

    companion object {

        /**
         * Without a listener the buttons still appear but do nothing when tapped, and the user
         * closes the dialog through the base close controls.
         */
        fun newInstance(screenInfo: GenericAlertDialogQueryParam): GenericAlertDialog {
            val dialog = GenericAlertDialog()
            val bundle = Bundle()
            bundle.putSerializable("params_key", screenInfo)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * The listener is assigned directly on the new instance, so it exists only in this object
         * and not in the arguments.
         */
        fun newInstanceWithListener(screenInfo: GenericAlertDialogQueryParam, listener: GenericAlertListener): GenericAlertDialog {
            val dialog = GenericAlertDialog()
            dialog.listener = listener
            val bundle = Bundle()
            bundle.putSerializable("params_key", screenInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here so the parameters exist before onViewCreated uses them; the non-null cast
        // throws if the key is absent.
        queryParam = arguments?.get("params_key") as GenericAlertDialogQueryParam
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateContent(LayoutIds.billpayments_generic_alert_dialog)
        image = view.findViewById<CanvasImageView>(BillPaymentsViewIds.generic_alert_img)
        title = view.findViewById<TextView>(BillPaymentsViewIds.generic_alert_title)
        description = view.findViewById<TextView>(BillPaymentsViewIds.generic_alert_description)
        primaryButton = view.findViewById<AndesButton>(BillPaymentsViewIds.billpayments_generic_alert_primary_button)
        secondaryButton = view.findViewById<AndesButton>(BillPaymentsViewIds.billpayments_generic_alert_secondary_button)

        // With a listener the buttons drive the dialog, so the close controls are hidden
        if (listener != null) {
            closeButton?.visibility = View.GONE
            closeButtonGroup?.visibility = View.GONE
        }

        description?.let { ViewTextUtils.setHtmlText(it, queryParam?.description) }
        title?.let { ViewTextUtils.setHtmlText(it, queryParam?.title) }
        // An image is loaded only when the parameters carry one and the image view was found.
        queryParam?.image?.let { queryParam?.image?.let { it1 -> image?.let { it2 -> loadImageInto(it1, it2) } } }
        // configureButton is what makes a button visible, so a button with no data keeps whatever
        // visibility its layout gives it.
        queryParam?.buttonPrimary?.let { primaryButton?.let { it1 -> configureButton(it1, it) } }
        queryParam?.buttonSecondary?.let { secondaryButton?.let { it1 -> configureButton(it1, it) } }

        // Tracking happens only when a title is present, and it uses the title as its key.
        queryParam?.title?.let {
            trackDialog(it)
        }
    }

    /**
     * Falls back to the LOUD hierarchy when the data has no style. For example, a button with a
     * label but a null andesStyle shows as LOUD.
     */
    fun configureButton(button: AndesButton, buttonData: Button) {
        button.text = buttonData.label
        button.hierarchy = buttonData.andesStyle ?: AndesButtonHierarchy.LOUD
        button.setOnClickListener {
            listener?.let {
                it.onAction(buttonData.deepLink)
            }
        }
        button.visibility = View.VISIBLE
    }

}
