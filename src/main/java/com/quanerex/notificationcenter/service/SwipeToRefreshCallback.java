/*
 * A Retrofit callback for one delete request from SwipeToRefreshService. A successful response
 * with a body releases the service's latch and publishes a swipe-confirmed event for the service's
 * newsId on notification_center_topic. Any other outcome hands control to scheduleRetry, which
 * also releases the latch.
 */
package com.quanerex.notificationcenter.service;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.notificationcenter.events.NotificationCenterSwipeConfirmed;

import retrofit2.Call;
import retrofit2.Response;

public class SwipeToRefreshCallback implements retrofit2.Callback {

    public final SwipeToRefreshService service;

    public SwipeToRefreshCallback(final SwipeToRefreshService service) {
        this.service = service;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        service.scheduleRetry();
    }

    @Override public final void onResponse(final Call call, final Response response) {
        // An HTTP success with a null body is treated like a failure and goes to the retry path.
        if (response.isSuccessful() && response.body() != null) {
            service.latch.countDown();
            Bundle bundle = new Bundle();
            bundle.putParcelable("notification_center_action_swipe_confirmed",
                new NotificationCenterSwipeConfirmed(service.newsId));
            DataDispatcher.Companion.publish("notification_center_topic",
                bundle);
        } else {
            service.scheduleRetry();
        }
    }
}
