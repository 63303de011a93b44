/*
 * Shows a full-screen error with a back-navigating toolbar. onCreateView inflates the layout
 * first, then onViewCreated reads the error code and title from the fragment arguments, sets up
 * the toolbar, and hands the error container to ErrorScreenDisplayer with a message chosen for
 * that code. Both arguments are optional and fall back to 0 and an empty string.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.cx.support.yoshi.util.ErrorMessageProvider
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenDisplayer
import com.quanerex.android.errorhandler.utils.ErrorParams
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ErrorFragment : AbstractFragment() {

    private var errorCode = 0
    private var title = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        errorCode = arguments?.getInt(ARGUMENT_ERROR_CODE) ?: 0
        title = arguments?.getString(ARGUMENT_TITLE) ?: ""

        val toolbar = view.findViewById<MeliToolbar>(R.id.webkit_toolbar)

        toolbar?.apply {
            setNavigationAction(requireActivity(), ToolbarConfiguration.Action.BACK)
        }
        toolbar.elevation = ELEVATION
        // Only the title "cxPortal" yields the default help title; any other or missing title
        // leaves the toolbar title blank.
        toolbar.title = if (title == HELP_TITLE) getString(R.string.cx_support_yoshi_help_default_title) else ""

        view.findViewById<FrameLayout>(R.id.webkit_error_container).apply {
            val message = ErrorMessageProvider.errorMessage(errorCode)
            // The flow tag is fixed to "CXM", and the same errorCode feeds both the message lookup
            // and the displayed params.
            ErrorScreenDisplayer.show(
                rootView = this,
                errorParams = ErrorParams(
                    flow = "CXM",
                    message = message,
                    errorCode = errorCode
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cx_support_yoshi_error_fragment, container, false)
    }

    companion object {
        private const val ARGUMENT_ERROR_CODE = "error_code"
        private const val ARGUMENT_TITLE = "title"
        private const val ELEVATION = 10.5f
        private const val HELP_TITLE = "cxPortal"
    }

}
