/*
 * Supplies a value chosen by a fixed integer index, so one class can serve as many zero-argument
 * Kotlin functions. Each call to invoke runs the switch again. Cases that use constructors
 * therefore return a fresh object every time, while the other cases return whatever the called
 * factory or provider gives. Several indexes only return Unit, two of them call
 * TrackBuilders.createEventTrack first, and unknown indexes fall back to a new
 * TransferSessionRepository.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection;

import com.quanerex.android.location.api.GeoLocationModule;
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardRepositoriesModule;
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardServiceModule;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.LabelLinkData;
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReasonPxInvoker implements Function0 {

    /**
     * Fixed at construction. Handled cases run from 0 to 28, and anything else, negative values
     * included, takes the default branch.
     */
    public final int index;

    public ReasonPxInvoker(final int index) {
        this.index = index;
    }

    /**
     * Declared against the raw Function0 type, so the result is a plain Object and callers must
     * cast it to the type their index produces; for example, index 9 gives the location provider
     * and index 13 a local storage.
     */
    @Override
    public final Object invoke() {
        Object returnVal;
        switch (index) {
            // Indexes 0 through 8, plus 23 and 28, all produce the same thing: whatever
            // CompositeTrackHandler.Companion.create() returns on that call.
            case 0:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 1:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 2:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 3:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 4:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 5:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 6:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 7:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 8:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 9:
                // Reads the provider through the GeoLocationModule singleton's manager at call
                // time, not when the invoker is constructed.
                returnVal = GeoLocationModule.INSTANCE.getManager().getLocationProvider();
                break;
            case 10:
                // All dimensions take their default values
                returnVal = new ComposeDimens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0L, -1, 65535, null);
                break;
            case 11:
                // Indexes 11 and 12 use constructors, so every invoke yields a new instance and no
                // state is shared between callers through this class.
                returnVal = new CoachMarkState();
                break;
            case 12:
                returnVal = new TransferSessionRepository();
                break;
            case 13:
                // Indexes 13 and 14 call two separate DashboardRepositoriesModule providers, and
                // 15 fetches the wrapper API from DashboardServiceModule.
                returnVal = DashboardRepositoriesModule.provideNormalLocalStorage();
                break;
            case 14:
                returnVal = DashboardRepositoriesModule.provideMepLocalStorage();
                break;
            case 15:
                returnVal = DashboardServiceModule.getWrapperApi();
                break;
            case 16:
                // Returns the object from LabelLinkData.defaultOnClick() rather than running a
                // click action here.
                returnVal = LabelLinkData.defaultOnClick();
                break;
            // Indexes 17 to 20 and 24 to 27 do nothing and return Unit.
            case 17:
                returnVal = Unit.INSTANCE;
                break;
            case 18:
                returnVal = Unit.INSTANCE;
                break;
            case 19:
                returnVal = Unit.INSTANCE;
                break;
            case 20:
                returnVal = Unit.INSTANCE;
                break;
            case 21:
                // Indexes 21 and 22 differ only in the event path, mep home versus plain unified
                // input home. Both pass null as the second argument and discard the call's result
                // before returning Unit.
                TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/phone_contact", null);
                returnVal = Unit.INSTANCE;
                break;
            case 22:
                TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/phone_contact", null);
                returnVal = Unit.INSTANCE;
                break;
            case 23:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            case 24:
                returnVal = Unit.INSTANCE;
                break;
            case 25:
                returnVal = Unit.INSTANCE;
                break;
            case 26:
                returnVal = Unit.INSTANCE;
                break;
            case 27:
                returnVal = Unit.INSTANCE;
                break;
            case 28:
                returnVal = CompositeTrackHandler.Companion.create();
                break;
            // Any index outside 0 to 28 lands here and behaves like index 12, returning a new
            // TransferSessionRepository.
            default:
                returnVal = new TransferSessionRepository();
                break;
        }
        return returnVal;
    }
}
