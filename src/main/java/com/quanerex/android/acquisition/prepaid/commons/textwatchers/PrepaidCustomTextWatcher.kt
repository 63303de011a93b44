/*
 * Declares an empty event class nested in a holder object.
 */
package com.quanerex.android.acquisition.prepaid.commons.textwatchers

object PrepaidCustomTextWatcher {

    class CustomTextWatcherEvent()
}
