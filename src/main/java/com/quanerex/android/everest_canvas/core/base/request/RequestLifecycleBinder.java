/*
 * Static helpers that pass a request delegate and a lifecycle owner to one of six static methods
 * on f, one for each lifecycle stage in the helper's name. Each attach call forwards both
 * arguments unchanged and returns nothing. The four single-argument methods have empty bodies, so
 * calling them has no effect. No state is kept, so the helpers may be called in any order.
 */
package com.quanerex.android.everest_canvas.core.base.request;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f;

public abstract class RequestLifecycleBinder {

    public static void attachOnCreate(RequestDelegate delegate, LifecycleOwner owner) {
        f.a(delegate, owner);
    }

    public static void attachOnStart(RequestDelegate delegate, LifecycleOwner owner) {
        f.b(delegate, owner);
    }

    public static void attachOnResume(RequestDelegate delegate, LifecycleOwner owner) {
        f.c(delegate, owner);
    }

    public static void attachOnPause(RequestDelegate delegate, LifecycleOwner owner) {
        f.d(delegate, owner);
    }

    public static void attachOnStop(RequestDelegate delegate, LifecycleOwner owner) {
        f.e(delegate, owner);
    }

    public static void attachOnDestroy(RequestDelegate delegate, LifecycleOwner owner) {
        f.f(delegate, owner);
    }

    public static void onCreate(RequestDelegate delegate) {
    }

    public static void onStart(RequestDelegate delegate) {
    }

    public static void onResume(RequestDelegate delegate) {
    }

    public static void onDestroy(RequestDelegate delegate) {
    }
}
