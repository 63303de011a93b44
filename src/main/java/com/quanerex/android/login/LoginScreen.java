/*
 * Contract a login screen exposes: its application and contexts, root and coordinator views, the
 * deep link URI, flow flags and login type. It can also open a URI.
 */
package com.quanerex.android.login;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface LoginScreen {

    Application getApplication();

    void openUri(Uri uri, boolean addToBackStack);

    Uri getDeepLinkUri();

    View getRootView();

    CoordinatorLayout getCoordinatorLayout();

    Context getApplicationContext();

    boolean isLoginFlow();

    String getLoginType();

    boolean isRegistration();

}
