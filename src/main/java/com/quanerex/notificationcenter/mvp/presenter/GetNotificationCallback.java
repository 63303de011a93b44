/*
 * Routes the outcome of a Retrofit request for a NewsList to the presenter's success or failure
 * handler.
 */
package com.quanerex.notificationcenter.mvp.presenter;

import com.quanerex.notificationcenter.mvp.model.NewsList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetNotificationCallback implements Callback<NewsList> {
    private final NotificationCenterPresenter presenter;

    public GetNotificationCallback(NotificationCenterPresenter notificationCenterPresenter) {
        this.presenter = notificationCenterPresenter;
    }

    @Override
    public final void onFailure(Call<NewsList> call, Throwable th) {
        // Network or conversion errors arrive here with no response, so only the throwable is
        // passed on.
        this.presenter.onGetNotificationFailure(null, th);
    }

    @Override
    public final void onResponse(Call<NewsList> call, Response<NewsList> response) {
        boolean isSuccessful = response.isSuccessful();
        NotificationCenterPresenter notificationCenterPresenter = this.presenter;
        // A successful HTTP status with a null body still counts as a failure. In that case the
        // response is passed with a null throwable, which lets the presenter tell it apart from
        // onFailure.
        if (isSuccessful && response.body() != null) {
            notificationCenterPresenter.onGetNotificationSuccess(response);
        } else {
            notificationCenterPresenter.onGetNotificationFailure(response, null);
        }
    }
}
