/*
 * Pairs a context-backed SessionTracker with a fresh Session2 created for each manager.
 */
package com.quanerex.android.melidata.session

import android.content.Context
import com.quanerex.android.melidata.storage.SessionTracker

class SessionManager2(context: Context) {
    val storage = SessionTracker(context)
    val sessionTracker: Session2 = Session2()

    companion object
}
