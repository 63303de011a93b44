/*
 * Runs one of three actions on an OmidSessionManager's session objects, chosen by the index fixed
 * at construction. This lets one class stand in for three no-argument callbacks. Each action does
 * nothing when the field it needs is still null, and every call returns Unit.INSTANCE.
 */
package com.quanerex.android.viewability.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdSessionAction implements Function0 {
    public final int index;
    public final OmidSessionManager owner;

    public AdSessionAction(OmidSessionManager omidSessionManager, int i) {
        this.index = i;
        this.owner = omidSessionManager;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls d on adEvents, 1 calls b on adSession, and any other index calls c on
        // adSession. Each field is read into a local first, so the null check and the call see the
        // same object.
        switch (this.index) {
            case 0: {
                com.iab.omid.library.mercadolibre.adsession.b adEvents = this.owner.adEvents;
                if (adEvents != null) {
                    adEvents.d();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                com.iab.omid.library.mercadolibre.adsession.a adSession = this.owner.adSession;
                if (adSession != null) {
                    adSession.b();
                }
                return Unit.INSTANCE;
            }
            default: {
                com.iab.omid.library.mercadolibre.adsession.a adSession = this.owner.adSession;
                if (adSession != null) {
                    adSession.c();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
