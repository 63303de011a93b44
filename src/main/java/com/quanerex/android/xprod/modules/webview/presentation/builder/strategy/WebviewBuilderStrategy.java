/*
 * Declares three getters: a base URL string, a raw query-parameter Map and a one-argument Kotlin
 * callback.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface WebviewBuilderStrategy {

    String getBaseUrl();

    Map getQueryParams();

    Function1 getCallback();

}
