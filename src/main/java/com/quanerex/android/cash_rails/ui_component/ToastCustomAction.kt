/*
 * Custom action handler that, when performed, shows its fixed text as a long toast on the activity
 * it receives.
 */
package com.quanerex.android.cash_rails.ui_component

import android.widget.Toast
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity

class ToastCustomAction(val text: String) : CustomActionHandler{

    override fun perform(activity: AbstractActivity) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

}
