/*
 * Holds a singleton and a single-job coroutine scope backed by the IO dispatcher, both built once
 * when the class first loads.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus;

import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl;
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EnrollmentStatusDispatcher {

    public static final EnrollmentStatusDispatcher instance;
    public static final SingleJobCustomCoroutineScope scope;

    private EnrollmentStatusDispatcher() {
    }

    static {
        instance = new EnrollmentStatusDispatcher();
        new CoreUtilsImpl();
        // The scope is static, so every user of this class shares one IO-backed scope.
        scope = new SingleJobCustomCoroutineScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }
}
