/*
 * Shows a dialog saying the document cannot be shown, with a button, and ties closing it to ending
 * the hosting PDF viewer screen. The layout, title and button text come from resources, and the
 * message text is set once the view exists. Calls to dismiss, including the one the button makes,
 * reset the presenter's flag and finish the activity when one was assigned.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.pdf_viewer.pdfviewer.R
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.widgets.MeliDialog

class PlayStoreRedirectionDialog : MeliDialog() {

    companion object {
        private const val ANDES_X_THEME_ENABLED = "navigation_pdf_viewer_android_andes_x_theme_enabled"
    }

    /**
     * Assigned by the caller before showing; while null, the button and dismiss only close the
     * dialog.
     */
    var pdfViewerActivity: PdfViewerActivity? = null

    override fun getLayoutId(): Int = R.layout.pdf_viewer_pdfviewer_standard_dialog

    override fun getTitleText(): String = getString(R.string.pdf_viewer_pdfviewer_cannot_show_document)

    override fun getButtonText(): String = getString(R.string.pdf_viewer_pdfviewer_go_to_playstore)

    override fun getButtonClickListener(): View.OnClickListener = View.OnClickListener {
        dismiss()
        pdfViewerActivity?.finish()
    }

    override fun dismiss() {
        super.dismiss()
        // The presenter is cast to the concrete presenter type so its flag can be reset before the
        // screen finishes.
        pdfViewerActivity?.let {
            (it.presenter as PdfViewerPresenter).setDismissed(false)
            it.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageView = view.findViewById<TextView>(
            com.quanerex.android.pdf_viewer.pdfviewer.R.id.pdf_viewer_pdfviewer__standard_dialog_message_view
        )
        messageView.setText(com.quanerex.android.pdf_viewer.pdfviewer.R.string.pdf_viewer_pdfviewer_reader_not_available)

        // A failing flag lookup counts as disabled, so the message keeps the layout's own text
        // colour.
        val enabled = try {
            FeatureFlagChecker.isFeatureEnabled(ANDES_X_THEME_ENABLED, false)
        } catch (_: RuntimeException) {
            false
        }
        if (enabled) {
            // Null on a theme error, in which case the colour is left as the layout set it.
            val textColor = try {
                AndesGlobalThemeProvider.getTheme().textColors.primary.toArgb()
            } catch (_: RuntimeException) {
                null
            }
            textColor?.let { messageView.setTextColor(it) }
        }
    }
}
