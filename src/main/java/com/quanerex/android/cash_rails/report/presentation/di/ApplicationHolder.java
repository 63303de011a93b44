/*
 * Keeps one process-wide Application in a volatile static, visible across threads once assigned
 * and null until then.
 */
package com.quanerex.android.cash_rails.report.presentation.di;

import android.app.Application;

public final class ApplicationHolder {

    public static final ApplicationHolder instance = new ApplicationHolder();

    public static volatile Application application;

    private ApplicationHolder() {
    }
}
