package com.quanerex.notificationcenter.mvp;

import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * The notification center screen as its presenter drives it: which of list, empty state,
 * not-logged-in, loading, refreshing and error is shown, the new-notifications bar, the
 * permissions banner and the webview version of the center. The adapter accessor stays on the
 * fragment (its adapter type lives beside it).
 */
public interface NotificationCenterView extends MvpView {

    void openNotificationPreferences();

    /** Creates the list adapter on the first call, rebinds the current rows afterwards. */
    void updateAdapter();

    void showList();

    void showEmptyState();

    void showNotLoggedIn();

    void showLoading();

    void showRefreshing();

    /** Full-screen error for a failed first page; statusCode decides whether a retry is offered. */
    void showError(int statusCode, Throwable throwable);

    /** Error over the loaded rows; refresh tells a failed pull from a failed next page. */
    void showSnackBarError(int statusCode, boolean refresh, Throwable throwable);

    void dismissTwitterBar();

    void showTwitterBar(boolean allowAnimation);

    void hideBanner();

    /** The query string the webview version of the center is opened with. */
    String getWebkitQueryParams();

    void showWebkitNotifCenter();
}
