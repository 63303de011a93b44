/*
 * Builds, once per instance, the ordered list of strategies that turn a CPS initialization error
 * code into an action. Four strategies get an attempt counter created from the context under their
 * own key, three get a blocker from a shared factory object's createBlocker, and four take no
 * dependencies. getHandlers hands back that same list on every call, so the counters and blockers
 * each strategy holds are reused across resolutions for the lifetime of this factory.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.counter.CounterRegisterFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.AsmInitErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.AsmMigrationErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.DeviceSuspiciousHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.InProgressErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.InitializedErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.InternalComponentErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.InvalidVersionErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.KeyStoreErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.NullContextErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.SdkInitFailedHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers.StorageErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.DeviceSuspiciousBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.InitFailErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers.InternalComponentErrorBlocker

/**
 * The context is used only while constructing, to create counters and blockers; it is not kept as
 * a field.
 */
internal class CpsInitErrorHandlerFactory(context: Context) {

    /**
     * Evaluated eagerly in the constructor, so every counter and blocker below exists before the
     * first getHandlers call.
     */
    private val handlers: List<CpsErrorHandler> = run {
        // The key passed here is the name of the error code the strategy handles, and each
        // counter-backed strategy gets a different key.
        val asmInitCounter = CounterRegisterFactory.create(
            context,
            "ASM_INIT_ERROR"
        )
        val asmInitHandler = AsmInitErrorHandler(asmInitCounter)

        val asmMigrationErrorCounter = CounterRegisterFactory.create(
            context,
            "ASM_MIGRATION_ERROR"
        )
        val asmMigrationHandler = AsmMigrationErrorHandler(asmMigrationErrorCounter)

        val storageErrorCounter = CounterRegisterFactory.create(
            context,
            "STORAGE_COMPONENT_ERROR"
        )
        val storageHandler = StorageErrorHandler(storageErrorCounter)

        // The blocker objects come from INSTANCE singletons, and each is called with this
        // factory's context.
        val deviceSuspiciousBlocker = DeviceSuspiciousBlocker.INSTANCE.createBlocker(context)
        val deviceSuspiciousHandler = DeviceSuspiciousHandler(deviceSuspiciousBlocker)

        val sdkInitFailedBlocker = InitFailErrorBlocker.INSTANCE.createBlocker(context)
        val sdkInitFailedHandler = SdkInitFailedHandler(sdkInitFailedBlocker)

        val sdkInitializedHandler = InitializedErrorHandler()

        val sdkInitializingInProgressHandler = InProgressErrorHandler()

        val sdkInternalComponentBlocker = InternalComponentErrorBlocker.INSTANCE.createBlocker(context)
        val internalComponentHandler = InternalComponentErrorHandler(sdkInternalComponentBlocker)

        val invalidPreviousVersionHandler = InvalidVersionErrorHandler()

        val keyStoreErrorCounter = CounterRegisterFactory.create(
            context,
            "KEY_STORE_INACCESSIBLE"
        )
        val keyStoreHandler = KeyStoreErrorHandler(keyStoreErrorCounter)

        val nullContextErrorHandler = NullContextErrorHandler()

        // The resolver takes the first strategy whose matches returns true, so list order decides
        // which one wins if two ever accept the same code.
        listOf(
            asmInitHandler,
            asmMigrationHandler,
            storageHandler,
            deviceSuspiciousHandler,
            sdkInitFailedHandler,
            sdkInitializedHandler,
            sdkInitializingInProgressHandler,
            internalComponentHandler,
            invalidPreviousVersionHandler,
            keyStoreHandler,
            nullContextErrorHandler
        )
    }

    /**
     * Returns the same list instance each time; it is never rebuilt.
     */
    fun getHandlers(): List<CpsErrorHandler> = handlers
}
