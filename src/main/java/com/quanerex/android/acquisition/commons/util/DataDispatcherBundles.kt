/*
 * Publishes a Bundle filled by the given builder as a sticky value on the topic.
 */
package com.quanerex.android.acquisition.commons.util

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher

fun DataDispatcher.Companion.publishBundle(topic: String, data: Bundle.() -> Unit) {
    DataDispatcher.putSticky(Bundle().apply(data), topic)
}
