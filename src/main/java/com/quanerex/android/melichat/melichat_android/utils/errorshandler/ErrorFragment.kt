/*
 * Shows an error screen under a back-navigation toolbar with a blank title. onCreateView inflates
 * the layout. onViewCreated then reads the error code from the arguments and builds an ErrorSource
 * from the CXM tag, the message ErrorMessages picks for that code and the code itself.
 * ErrorScreenBuilder renders that ErrorSource into the error container.
 */
package com.quanerex.android.melichat.melichat_android.utils.errorshandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.melichat.melichat_android.R
import com.quanerex.android.melichat.melichat_android.utils.ErrorMessages
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class ErrorFragment : AbstractFragment() {

    companion object {
        /**
         * Argument keys that onViewCreated reads from the fragment's bundle.
         */
        const val ERROR_CODE = "error_code"
        const val ERROR_TITLE = "title"
        const val ERROR_CXM = "CXM"
        const val ELEVATION = 10.5f
        const val EMPTY_TITLE = ""
    }

    private var errorCode = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments bundle the code is null and falls back to 0; a bundle without the key
        // also gives 0, because that is getInt's default.
        val code = arguments?.getInt(ERROR_CODE)
        arguments?.getString(ERROR_TITLE)
        errorCode = code ?: 0

        val toolbar = view.findViewById<MeliToolbar>(R.id.webkit_toolbar)
        // The back action is tied to the hosting activity, so requireActivity() throws if the
        // fragment is not attached.
        toolbar?.setNavigationAction(requireActivity(), ToolbarConfiguration.Action.BACK)
        toolbar.elevation = ELEVATION
        toolbar.setTitle(EMPTY_TITLE)

        val errorContainer: FrameLayout = view.findViewById(R.id.webkit_error_container)

        ErrorScreenBuilder.showError(
            errorContainer,
            null,
            ErrorSource(
                ERROR_CXM,
                ErrorMessages.messageFor(errorCode),
                errorCode
            )
        )
    }

    /**
     * The layout is inflated with attachToRoot set to false, so the fragment manager adds the view
     * to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.melichat_android_error_fragment,
        container,
        false
    )
}
