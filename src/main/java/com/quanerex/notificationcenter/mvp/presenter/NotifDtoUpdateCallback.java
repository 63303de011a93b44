/*
 * Handles the server reply to an update of one NotifDto held by the presenter. A transport failure
 * or an unsuccessful status hands the dto to NotificationCenterPresenter.clearDirtyAndNotify. On
 * success, the dto is removed from dirtyNotifs. If the dto is still in notifs, it is replaced in
 * place by the returned body, and the attached view's adapter is told that this position changed.
 */
package com.quanerex.notificationcenter.mvp.presenter;

import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment;
import com.quanerex.notificationcenter.mvp.view.recyclerview.RecyclerViewNotifAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifDtoUpdateCallback implements Callback<NotifDto> {
    private final NotifDto dto;
    private final NotificationCenterPresenter presenter;

    public NotifDtoUpdateCallback(NotificationCenterPresenter notificationCenterPresenter, NotifDto notifDto) {
        this.presenter = notificationCenterPresenter;
        this.dto = notifDto;
    }

    @Override
    public final void onFailure(Call<NotifDto> call, Throwable th) {
        NotificationCenterPresenter.clearDirtyAndNotify(this.presenter, this.dto);
    }

    @Override
    public final void onResponse(Call<NotifDto> call, Response<NotifDto> response) {
        boolean isSuccessful = response.isSuccessful();
        NotifDto notifDto = this.dto;
        NotificationCenterPresenter notificationCenterPresenter = this.presenter;
        if (!isSuccessful) {
            NotificationCenterPresenter.clearDirtyAndNotify(notificationCenterPresenter, notifDto);
            return;
        }
        // The index is looked up before the dirty entry is removed. A result of -1 means notifs no
        // longer holds an equal dto, so nothing is replaced or refreshed.
        int indexOf = notificationCenterPresenter.notifs.indexOf(notifDto);
        notificationCenterPresenter.dirtyNotifs.remove(notifDto);
        if (indexOf == -1) {
            return;
        }
        // The replacement keeps the same position, so the adapter needs only notifyItemChanged at
        // that index. For example, an item at 4 stays at 4.
        notificationCenterPresenter.notifs.set(indexOf, (NotifDto) response.body());
        if (notificationCenterPresenter.isViewAttached()) {
            NotifCenterFragment notifCenterFragment = (NotifCenterFragment) notificationCenterPresenter.getView();
            if (notifCenterFragment.getNotifAdapter() != null) {
                RecyclerViewNotifAdapter notifAdapter = notifCenterFragment.getNotifAdapter();
                if (!notifAdapter.presenter.getNotifs().isEmpty()) {
                    notifAdapter.notifyItemChanged(indexOf);
                }
            }
            if (notifCenterFragment.getNotifAdapter() != null) {
                notifCenterFragment.getNotifAdapter().notifyItemChanged(indexOf);
            }
        }
    }
}
