/*
 * Runs one of four location-screen tasks for a NewLocationsActivity, picked by the caseId given at
 * construction, and returns Unit in every case except 0. Case 0 returns the view model's adapter
 * built from the activity's callbacks. Case 1 wraps the view model's search-points event action in
 * a GenericAction and dispatches it. Case 2 and all other values subscribe to the view model's
 * move-to-user-location LiveData; they differ only in the case number handed to the
 * NewLocationsCallback that handles updates.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import androidx.lifecycle.LiveData;

import com.mercadopago.android.prepaid.common.dto.Event;
import com.mercadopago.android.prepaid.common.interfaces.GenericAction;
import com.mercadopago.android.prepaid.common.util.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewLocationsInvoker implements Function0 {

    public final int caseId;
    public final NewLocationsActivity activity;

    public NewLocationsInvoker(NewLocationsActivity newLocationsActivity, int i) {
        this.caseId = i;
        this.activity = newLocationsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NewLocationsActivity newLocationsActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = NewLocationsActivity.DEFAULT_INDEX;
                return ((NewLocationsViewModel) newLocationsActivity.getViewModel()).getAdapter(newLocationsActivity.callbacks);
            case 1:
                int i2 = NewLocationsActivity.DEFAULT_INDEX;
                ActionDispatcher actionDispatcher = ActionDispatcher.instance;
                Event searchPointsOOAEvent = ((NewLocationsViewModel) newLocationsActivity.getViewModel()).getSearchPointsOOAEvent();
                // A missing event still leads to a dispatch, because createGenericAction then
                // receives null in place of the event's action.
                GenericAction action = newLocationsActivity.createGenericAction(searchPointsOOAEvent != null ? searchPointsOOAEvent.getAction() : null);
                actionDispatcher.getClass();
                ActionDispatcher.dispatch(action);
                return Unit.INSTANCE;
            case 2:
                int i3 = NewLocationsActivity.DEFAULT_INDEX;
                LiveData moveToUserLocation = ((NewLocationsViewModel) newLocationsActivity.getViewModel()).getMoveToUserLocation();
                // A null LiveData skips the subscription. Otherwise the observer is bound to the
                // activity's lifecycle and stops receiving values once the activity is destroyed.
                if (moveToUserLocation != null) {
                    NewLocationsCallback newLocationsCallback = new NewLocationsCallback(newLocationsActivity, 1);
                    moveToUserLocation.observe(newLocationsActivity, new NewLocationsActivity.FunctionObserver(newLocationsCallback));
                }
                return Unit.INSTANCE;
            default:
                LiveData moveToUserLocation2 = ((NewLocationsViewModel) newLocationsActivity.getViewModel()).getMoveToUserLocation();
                if (moveToUserLocation2 != null) {
                    NewLocationsCallback newLocationsCallback2 = new NewLocationsCallback(newLocationsActivity, 5);
                    moveToUserLocation2.observe(newLocationsActivity, new NewLocationsActivity.FunctionObserver(newLocationsCallback2));
                }
                return Unit.INSTANCE;
        }
    }
}
