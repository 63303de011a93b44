/*
 * Turns one authentication-state callback into the result of a suspended call by resuming the held
 * continuation with PrepReplenishmentData, which carries whether authentication is needed and a
 * verification method. The method is mapped from the callback's CHVerificationMethod, with NONE as
 * the default. Only AUTH_NEEDED yields true; AUTH_NOT_NEEDED, a null state or any other state
 * yields false. The two known states are tracked through the service's track limiter, while any
 * other state sends a screen event at once. Every path resumes the continuation, which Kotlin
 * allows only once, so each instance should get one callback.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.nfcpayments.core.model.VerificationMethod;
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency;
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl;
import com.quanerex.android.nfcpayments.core.utils.NfcExtensionsKtKt;

import java.util.Objects;

import java.util.Map;

import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class AuthenticationStateListener implements com.welrotec.mfs.mwsdk.provisioning.listener.b {

    /**
     * Supplies the track limiter used for the two known states.
     */
    public final ReplenishmentService service;
    /**
     * Resumed by every path of the callback, which ends the caller's suspension.
     */
    public final Continuation<? super PrepReplenishmentData> continuation;

    public AuthenticationStateListener(ReplenishmentService replenishmentService, Continuation<? super PrepReplenishmentData> continuation) {
        this.service = replenishmentService;
        this.continuation = continuation;
    }

    @Override
    public final void a(AuthenticationState authenticationState) {
        Result.Companion companion;
        Objects.toString(authenticationState != null ? authenticationState.b() : null);
        Log.debug("ReplenishmentService");
        CHVerificationMethod chVerificationMethod;
        VerificationMethod verificationMethod;
        // Falls back to NONE when the state, its method or the mapped method is missing
        if (authenticationState == null || (chVerificationMethod = authenticationState.a()) == null
                || (verificationMethod = NfcExtensionsKtKt.toVerificationMethod(chVerificationMethod)) == null) {
            verificationMethod = VerificationMethod.NONE;
        }
        // A null check here sends a null state to the last branch instead of throwing.
        AuthenticationState.AuthState authState = authenticationState == null ? null : authenticationState.b();
        // Example: AUTH_NEEDED with a method that maps gives (true, mapped method), and a null
        // state gives (false, NONE).
        if (authState == AuthenticationState.AuthState.AUTH_NEEDED) {

            Log.debug("ReplenishmentService");
            ReplenishmentService replenishmentService = this.service;
            // Both known states share the event key auth_needed and the WEEKLY frequency. Only the
            // status value differs, along with the tracker that sends it again as a screen event.
            Map mapOf = MapsKt.mapOf(TuplesKt.to("status", "needed"));
            ((TrackLimiterImpl) replenishmentService.getTrackLimiter()).track("auth_needed", mapOf, TrackFrequency.WEEKLY, new NeededStatusTracker(mapOf));
            Continuation<? super PrepReplenishmentData> continuation = this.continuation;
            companion = Result.Companion;
            continuation.resumeWith(new PrepReplenishmentData(true, verificationMethod));

        } else if (authState == AuthenticationState.AuthState.AUTH_NOT_NEEDED) {

            Log.debug("ReplenishmentService");
            ReplenishmentService replenishmentService2 = this.service;
            Map mapOf2 = MapsKt.mapOf(TuplesKt.to("status", "not_needed"));
            ((TrackLimiterImpl) replenishmentService2.getTrackLimiter()).track("auth_needed", mapOf2, TrackFrequency.WEEKLY, new NotNeededStatusTracker(mapOf2));
            Continuation<? super PrepReplenishmentData> continuation2 = this.continuation;
            companion = Result.Companion;
            continuation2.resumeWith(new PrepReplenishmentData(false, verificationMethod));

        } else {

            // Neither known state, including a null state: the status is sent as the string null
            // straight away, without the limiter.
            NfcTracker companion2 = NfcTracker.INSTANCE;
            Map mapOf3 = MapsKt.mapOf(TuplesKt.to("status", "null"));
            companion2.getClass();
            NfcTracker.INSTANCE.trackScreen("/cards/nfc/prep_replenishment/status", mapOf3);
            Log.debug("ReplenishmentService");
            Continuation<? super PrepReplenishmentData> continuation3 = this.continuation;
            companion = Result.Companion;
            continuation3.resumeWith(new PrepReplenishmentData(false, verificationMethod));
        }
    }
}
