/*
 * Loads a paged list of operations grouped by month, plus a separate clarifications response, and
 * publishes each result or API error as an AMResponse through its own lazily created
 * MutableLiveData. getLiveData creates the operations holder and starts the first page; each later
 * loadOperations call fetches the next page and merges it into the shared operationGroups list,
 * using operationIds to drop operations already merged. The page and loading fields carry state
 * between calls, so only one operations request runs at a time and each continues from the last
 * page the server reported. Requests run on the io scheduler and deliver on the main thread.
 */
package com.quanerex.android.assetmanagement.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.quanerex.android.assetmanagement.api.AMApi;
import com.quanerex.android.assetmanagement.core.dtos.AMResponse;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.network.ApiSubscriber;
import com.quanerex.android.assetmanagement.dtos.operations.ClarificationResponse;
import com.quanerex.android.assetmanagement.dtos.operations.Operation;
import com.quanerex.android.assetmanagement.dtos.operations.OperationGroup;
import com.quanerex.android.assetmanagement.dtos.operations.OperationsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OperationsViewModel extends NotificationViewModel<AMResponse> {

    private final AMApi service;
    /**
     * Month groups gathered across every loaded page; getOperationGroups returns this same list,
     * so callers see later merges.
     */
    private final List<OperationGroup> operationGroups;
    /**
     * Ids of the operations already placed in operationGroups, used to skip repeats when pages
     * overlap.
     */
    private final HashSet<Long> operationIds;
    /**
     * Last page number reported by the server; it starts at 0, so the first request asks for page
     * 1.
     */
    private int page;
    /**
     * True while an operations request is in flight; loadOperations returns early while it is set.
     */
    private boolean loading;

    private MutableLiveData<AMResponse> operationsData;
    private MutableLiveData<AMResponse> clarificationData;

    public OperationsViewModel() {
        super();
        this.operationGroups = new ArrayList<>();
        this.operationIds = new HashSet<>();
        this.service = AMApi.getInstance();
    }

    @Override
    public LiveData<AMResponse> getLiveData() {
        // The holder is created once per view model, so only the first caller starts a load; later
        // callers get the same LiveData without a new request.
        if (this.operationsData == null) {
            this.operationsData = new MutableLiveData<>();
            this.loadOperations();
        }
        return this.operationsData;
    }

    public LiveData<AMResponse> getClarifications() {
        if (this.clarificationData == null) {
            this.clarificationData = new MutableLiveData<>();
            this.loadClarifications();
        }
        return this.clarificationData;
    }

    public void loadOperations() {
        // Ignoring calls while a page is pending keeps a second request for the same next page
        // from being sent.
        if (this.isLoading()) {
            return;
        }
        loading = true;
        // Pre-increments: if the server last reported page 2, this requests page 3.
        Disposable subscription = this.service.fetchOperations(++this.page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        onOperations((OperationsResponse) data);
                    }

                    public void onOperations(OperationsResponse data) {
                        // Merge the new page into the existing month groups, skipping operations already seen
                        for (OperationGroup group : data.monthOperation) {
                            // indexOf compares with OperationGroup.equals, so a month already
                            // present is extended rather than added twice.
                            int position = operationGroups.indexOf(group);
                            if (position >= 0) {
                                for (Operation operation : group.operations) {
                                    if (operationIds.contains(operation.id)) {
                                        continue;
                                    }
                                    operationGroups.get(position).operations.add(operation);
                                    operationIds.add(operation.id);
                                }
                            } else {
                                // A month not seen before is appended whole, and its ids are
                                // recorded so later pages can skip them.
                                operationGroups.add(group);
                                for (Operation operation : group.operations) {
                                    operationIds.add(operation.id);
                                }
                            }
                        }
                        // The page comes from the response, not from the number requested, so the
                        // next call continues from what the server returned.
                        page = data.pagination.current;
                        loading = false;
                        operationsData.a(AMResponse.of(data));
                    }

                    @Override
                    public void onApiError(ErrorResponse errors) {
                        operationsData.a(AMResponse.of(errors));
                        // Clearing the flag lets loadOperations be called again after a failure.
                        loading = false;
                    }
                });
        // The request's Disposable joins the inherited subscriptions.
        this.subscriptions.add(subscription);
    }

    public boolean isLoading() {
        return this.loading;
    }

    public List<OperationGroup> getOperationGroups() {
        return operationGroups;
    }

    /**
     * Called only from getClarifications; the single response or error is published through
     * clarificationData, with no paging or merging.
     */
    private void loadClarifications() {
        Disposable subscription = this.service.fetchClarifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        onClarifications((ClarificationResponse) data);
                    }

                    public void onClarifications(ClarificationResponse data) {
                        clarificationData.a(AMResponse.of(data));
                    }

                    @Override
                    public void onApiError(ErrorResponse errors) {
                        clarificationData.a(AMResponse.of(errors));
                    }
                });
        this.subscriptions.add(subscription);
    }
}
