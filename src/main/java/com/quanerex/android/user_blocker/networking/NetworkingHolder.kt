/*
 * Keeps a single mutable, nullable UserBlockerService reference shared process-wide.
 */
package com.quanerex.android.user_blocker.networking

import com.quanerex.android.user_blocker.data.services.UserBlockerService

object NetworkingHolder {

    var blockerService: UserBlockerService? = null
}
