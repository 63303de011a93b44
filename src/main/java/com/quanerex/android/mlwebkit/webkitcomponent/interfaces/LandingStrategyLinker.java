/*
 * Operations that landing strategies call on the screen hosting the web view once a request has
 * been validated. The strategies in this document use it to run navigation actions, set the
 * navigation icon, screen id, color and activity result, close the screen, reach the action bar
 * component and read the event subscription state kept for the web view.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.interfaces;

import android.content.Context;
import android.content.Intent;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.EventSubscriptions;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.SaveImageCommand;

public interface LandingStrategyLinker {
    void startActivity2(Intent intent);

    void performNavigationAction(String funCall);

    void setTitle2(String title);

    ActionBarComponent getActionBarComponent();

    void setScreenId(String screen);

    void callJsFunction(String callback, ResultCallback resultCallback);

    void executeCommand(SaveImageCommand saveImageCommand, String... saveImagePermissions);

    void setNavigationIcon(String type);

    void navigateTo(String page);

    Context getContext();

    void startShareChooser(Intent sendIntent);

    void setResult2(Intent intent);

    void close();

    void setColor(String hex);

    void setSubtitle(String subtitle);

    EventSubscriptions getWebViewState();

    int getDimensionPixels(int dimension);

    WebViewComponent getWebView();
}
