package com.quanerex.android.sessionscope.authorization.behaviour.presentation;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

/**
 * Invokes one of the authorization flows of {@link SessionsAuthorizationBehaviour}.
 * <p>
 * {@code type} 0 runs the flow with session, any other value runs the other one.
 */
public final class SessionAuthorizationInvoker implements Function0 {

    /**
     * The behaviour is passed to static methods, not called on, so it must be the instance whose
     * flow should run.
     */
    public SessionAuthorizationInvoker(final SessionsAuthorizationBehaviour behaviour,
                                       final AppCompatActivity activity,
                                       final int type) {
        this.type = type;
        this.behaviour = behaviour;
        this.activity = activity;
    }

    public final int type;
    public final SessionsAuthorizationBehaviour behaviour;
    public final AppCompatActivity activity;

    @Override
    public Object invoke() {
        // Only 0 selects the with-session flow; any other value runs processLoginLoading.
        switch (type) {
            case 0:
                return SessionsAuthorizationBehaviour.processLoginLoadingWithSession(behaviour, activity);
            default:
                return SessionsAuthorizationBehaviour.processLoginLoading(behaviour, activity);
        }
    }
}
