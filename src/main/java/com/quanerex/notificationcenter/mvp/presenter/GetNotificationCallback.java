/*
 * Forwards the result of a Retrofit notification request to the presenter.
 */
package com.quanerex.notificationcenter.mvp.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetNotificationCallback implements Callback {
    private final NotificationCenterPresenter presenter;

    public GetNotificationCallback(NotificationCenterPresenter notificationCenterPresenter) {
        this.presenter = notificationCenterPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.presenter.onGetNotificationFailure(null, th);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.isSuccessful();
        NotificationCenterPresenter notificationCenterPresenter = this.presenter;
        // Only a successful status with a non-null body counts as success. An error status or an
        // empty body is reported as failure with the response and a null throwable, while
        // onFailure passes a null response and the throwable, so exactly one of the two is set.
        if (isSuccessful && response.body() != null) {
            notificationCenterPresenter.onGetNotificationSuccess(response);
        } else {
            notificationCenterPresenter.onGetNotificationFailure(response, null);
        }
    }
}
