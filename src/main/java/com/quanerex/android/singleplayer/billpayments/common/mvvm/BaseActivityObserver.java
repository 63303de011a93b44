/*
 * Turns values from lifecycle Observer callbacks into UI changes on one BaseActivity. A single
 * observer class serves three different streams, and the integer passed at construction picks
 * which one. Type 0 receives ViewState values: it records the state on the activity and then shows
 * or hides the content, loading and error views. Type 1 receives a Unit and closes the activity.
 * Any other type receives a DeepLink, opens it, and may close the activity. Each instance acts
 * only on the activity it was built with.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.quanerex.android.andesui.utils.ColorTokenResolver;
import com.quanerex.android.singleplayer.billpayments.ColorResources;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;

import java.util.Objects;

import kotlin.Unit;

public final class BaseActivityObserver implements Observer {

    // 0: view state, 1: finish, otherwise: deep link
    public final int type;
    public final BaseActivity activity;

    /**
     * The int must match the kind of value the observed source emits, because onChanged casts obj
     * according to type; a mismatch throws ClassCastException when the first value arrives.
     */
    public BaseActivityObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ViewState viewState = (ViewState) obj;
                int i = BaseActivity.DEFAULT_CODE;
                BaseActivity baseActivity2 = this.activity;
                baseActivity2.getClass();
                ViewState.State state = viewState.state;
                // currentState is stored before any view changes, so the activity keeps the latest
                // state even for values the switch below ignores.
                baseActivity2.currentState = state;
                switch (state) {
                    case LAYOUT:
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the content is shown
                        // while the loading and error overlays are hidden.
                        baseActivity2.contentContainer.setVisibility(0);
                        baseActivity2.loadingView.setVisibility(8);
                        baseActivity2.errorView.setVisibility(8);
                        break;
                    case LOADING:
                        baseActivity2.showLoading();
                        break;
                    case LOADING_WITHOUT_HEADER:
                        ActionBar supportActionBar = baseActivity2.getSupportActionBar();
                        // Throws NullPointerException if the activity has no support action bar,
                        // rather than failing later.
                        Objects.requireNonNull(supportActionBar);
                        supportActionBar.h();
                        baseActivity2.showLoading();
                        break;
                    case LOADING_TRANSPARENT:
                        ColorTokenResolver colorTokenResolver = ColorTokenResolver.instance;
                        int i2 = ColorResources.andesColorTransparent;
                        colorTokenResolver.getClass();
                        // The transparent colour is resolved from the current theme and painted on
                        // both the loading container and the spinner. Because contentContainer's
                        // visibility is left as it was, content that is showing stays visible
                        // under the spinner.
                        int themeAttributeData = ColorTokenResolver.getThemeAttributeData(baseActivity2, i2);
                        baseActivity2.loadingView.setBackgroundColor(themeAttributeData);
                        baseActivity2.loadingSpinner.setBackgroundColor(themeAttributeData);
                        baseActivity2.loadingView.setVisibility(0);
                        baseActivity2.errorView.setVisibility(8);
                        break;
                    case ERROR:
                        baseActivity2.showError2(viewState.error);
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                Unit unit = (Unit) obj;
                int i3 = BaseActivity.DEFAULT_CODE;
                this.activity.finish();
                return;
            default:
                DeepLink deepLink = (DeepLink) obj;
                BaseActivity baseActivity3 = this.activity;
                baseActivity3.getClass();
                // TextUtils.isEmpty treats null and "" alike, so a missing link closes the
                // activity instead of trying to navigate.
                if (TextUtils.isEmpty(deepLink.getDeepLink())) {
                    baseActivity3.finish();
                    return;
                }
                Intent createDeeplinkIntent = DeeplinkNavigator.createDeeplinkIntent(baseActivity3, Uri.parse(deepLink.getDeepLink()));
                baseActivity3.startActivity(createDeeplinkIntent);
                // Finishing after startActivity removes this screen from the back stack, so
                // pressing back skips it; otherwise it stays beneath the opened screen.
                if (deepLink.shouldRemoveFromStack()) {
                    baseActivity3.finish();
                    return;
                }
                return;
        }
    }
}
