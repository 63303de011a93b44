/*
 * Holds one process-wide Application reference in a volatile static field, null until some code
 * assigns it.
 */
package com.quanerex.android.cash_rails.rating.presentation.di;

import android.app.Application;

/**
 * Application holder
 */
public final class RatingApplicationHolder {
    public static volatile Application application;
    public static final RatingApplicationHolder instance = new RatingApplicationHolder();

    private RatingApplicationHolder() {
    }
}
