package com.quanerex.android.escmanager.di

import com.quanerex.android.escmanager.core.EscCore
import com.quanerex.android.escmanager.core.track.EscTracker

/**
 * This class contains the dependencies of EscManager.
 */
class EscManagerDependencies {

    /**
     * Tracker.
     */
    lateinit var tracker: EscTracker

    /**
     * Core service.
     */
    lateinit var core: EscCore

    /**
     * One shared object is created on first access, and later accesses reuse it. Assign tracker
     * and core before anyone reads them.
     */
    companion object {
        /**
         * Lazy instance of the class.
         */
        val lazyInstance = lazy { EscManagerDependencies() }
    }
}
