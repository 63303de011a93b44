/*
 * Base view model that takes the current PrepaidModel from a PrepaidCoordinator and publishes a
 * screen model derived from it through LiveData. updatePrepaidModel runs in both constructors and
 * again when the activity asks for a refresh: it re-reads the coordinator's model, keeps the
 * previous navigation request, recomputes the title and pushes the subclass's mapping into model.
 */
package com.mercadopago.android.prepaid.common.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public abstract class BaseViewModel<T> extends ViewModel {
    /**
     * Both constructors set this before calling updatePrepaidModel, which reads it.
     */
    private final PrepaidCoordinator coordinator;
    /**
     * Holds the subclass's mapped screen model; getModelState exposes it as read-only LiveData.
     */
    public final MutableLiveData model = new MutableLiveData();
    protected PrepaidModel prepaidModel;
    private String title;
    private final ElapsedTimer viewTimeMeasurer;

    public BaseViewModel(PrepaidCoordinator prepaidCoordinator, ElapsedTimer elapsedTimer) {
        this.coordinator = prepaidCoordinator;
        this.viewTimeMeasurer = elapsedTimer;
        updatePrepaidModel();
    }

    public BaseViewModel(ElapsedTimer elapsedTimer) {
        this.viewTimeMeasurer = elapsedTimer;
        this.coordinator = PrepaidCoordinator.getInstance();
        updatePrepaidModel();
    }

    /**
     * LiveData.setValue must run on the main thread, so updatePrepaidModel has to be called there.
     */
    private void setupModel() {
        this.model.setValue(mapPrepaidModelToModel(this.prepaidModel));
    }

    public PrepaidCoordinator getCoordinator() {
        return this.coordinator;
    }

    public LiveData getModelState() {
        return this.model;
    }

    /**
     * Called from the base constructors before subclass field initializers run, so implementations
     * cannot rely on subclass fields, and the model passed in may be null.
     */
    public abstract T mapPrepaidModelToModel(PrepaidModel prepaidModel);

    public PrepaidModel getPrepaidDataModel() {
        return this.prepaidModel;
    }

    public String getTitle() {
        return this.title;
    }

    public long getViewVisibleTime() {
        return this.viewTimeMeasurer.getElapsedTime();
    }

    /**
     * Moves a navigation request from the old model onto the coordinator's current one: an old
     * model holding request R and a new model without one leaves R on the new model. The title
     * becomes null when there is no model.
     */
    public final void updatePrepaidModel() {
        PrepaidModel prepaidModel = this.prepaidModel;
        NavigationRequest navigationRequest = prepaidModel == null ? null : prepaidModel.getNavigationRequest();
        PrepaidModel prepaidModel2 = this.coordinator.prepaidModel;
        this.prepaidModel = prepaidModel2;
        if (navigationRequest != null) {
            prepaidModel2.setNavigationRequest(navigationRequest);
        }
        PrepaidModel prepaidModel3 = this.prepaidModel;
        this.title = prepaidModel3 != null ? prepaidModel3.getViewTitle() : null;
        setupModel();
    }
}
