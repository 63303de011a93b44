/*
 * Read-only view of a screen for its parts: a weakly held context, the event tracker, view lookup
 * by tag string, the back handler, the screen model and the root view.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import android.view.View;

import java.lang.ref.WeakReference;

import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2;

import kotlin.jvm.functions.Function1;

public interface ScreenView {
    WeakReference getContext();

    EventTracker2 getTracker();

    View findViewByTag(String str);

    Function1 getBackHandler();

    ScreenModel2 getScreenModel();

    View getRootView();
}
