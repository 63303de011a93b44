/*
 * Base for full-width dialogs that share one inflated frame holding a close button and a content
 * container. onCreateView builds the frame and stores the close views, onViewCreated wires their
 * click listeners, and subclasses then place their own layout into the container through
 * inflateContent. A companion helper sends a dialog view event.
 */
package com.quanerex.android.singleplayer.billpayments.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

abstract class BaseDialog : DialogFragment() {
    /**
     * Both close views stay null until onCreateView has run.
     */
    internal var closeButton: ImageButton? = null

    internal var closeButtonGroup: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background is switched to the theme's transparent color only when a container
        // is supplied; otherwise the default window background stays.
        container?.let { viewNotNull ->
            dialog?.window?.let { windowNotNull ->
                val color = ColorTokenResolver.getThemeAttributeData(viewNotNull.context, R.attr.andesColorTransparent)
                windowNotNull.setBackgroundDrawable(ColorDrawable(color))
            }
        }
        // Window features must be requested before the window gets content, so this runs before
        // the layout is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // attachToRoot is false because the fragment adds the returned view itself.
        val root = inflater.inflate(R.layout.billpayments_base_dialog, container, false)
        closeButton = root.findViewById(R.id.btnClose)
        closeButtonGroup = root.findViewById(R.id.btnCloseGroup)
        return root
    }

    final override fun onStart() {
        super.onStart()
        // Final so subclasses cannot change it; every dialog spans the full width and sizes its
        // height to its content.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Initialize UI listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button and its surrounding group each get a listener, told apart by the second
        // argument.
        closeButton?.setOnClickListener(DialogDismissListener(this, 0))
        closeButtonGroup?.setOnClickListener(DialogDismissListener(this, 1))
    }

    /**
     * Inflates content by adding its view to the dialog container.
     */
    open fun inflateContent(layoutId: Int) {
        // Looks in the already created view, so a call before onCreateView has returned does
        // nothing; each call appends another child rather than replacing earlier content.
        val container = view?.findViewById<FrameLayout>(R.id.baseDialogContainer)
        container?.let {
            val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val authView = layoutInflater.inflate(layoutId, null)
            it.addView(authView)
        }
    }

    companion object {
        /**
         * Each call makes a new random UUID, so repeated calls with the same title are sent as
         * separate view events.
         */
        fun trackDialog(title: String) {
            BillPaymentsDependencies.instance.tracker.track(
                TrackingEventFactory.viewEvent(
                    UUID.randomUUID().toString(),
                    "dialog",
                    title
                )
            )
        }
    }
}
