/*
 * Base view model that also observes a lifecycle. On ON_CREATE it goes through its public sources
 * list and passes each non-null ViewState that it gets from those sources to the shared mediator.
 */
package com.quanerex.android.acquisition.prepaid.clean.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;

public abstract class MVVMAbstractViewModelClean extends ViewModel implements LifecycleObserver {

    public final ArrayList<LiveData> sources = new ArrayList<>();
    public final MediatorLiveData mediator = new MediatorLiveData();

    // Re-emits the current view state of every source through the mediator.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void restoreMediator() {
        ArrayList liveDataValues = new ArrayList();
        for (LiveData source : this.sources) {
            Object value = source.d();
            if (value != null) {
                liveDataValues.add(value);
            }
        }
        // Values that are not ViewState instances are dropped here. The remaining view states
        // reach the mediator in the order of sources, and an empty sources list makes no calls.
        ArrayList filteredList = new ArrayList();
        for (Object obj : liveDataValues) {
            if (obj instanceof ViewState) {
                filteredList.add(obj);
            }
        }
        for (ViewState viewState : (Iterable<ViewState>) filteredList) {
            this.mediator.m(viewState);
        }
    }
}
