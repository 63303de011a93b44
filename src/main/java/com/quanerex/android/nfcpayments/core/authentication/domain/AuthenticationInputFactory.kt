package com.quanerex.android.nfcpayments.core.authentication.domain

import android.app.Activity
import com.quanerex.android.nfcpayments.core.R
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthPromptInfo

/**
 * Entity responsible for input building.
 */
internal object AuthenticationInputFactory {

    /**
     * Builds input parameters for the authentication process.
     *
     * @param activity is used for resolving the prompt texts.
     * @return [AuthPromptInfo] containing all information needed for building.
     */

    fun create(activity: Activity): AuthPromptInfo {
        // Texts come from the activity's resources, so they follow its current configuration. The
        // subtitle is a fixed single space rather than a resource.
        val title = activity.getString(R.string.nfcpayments_core_cvm_input_title)
        val subtitle = " "
        val description = activity.getString(R.string.nfcpayments_core_cvm_input_message)
        val negativeButton = activity.getString(R.string.nfcpayments_core_cvm_input_cancel)

        return AuthPromptInfo(title, subtitle, description, negativeButton)
    }
}
