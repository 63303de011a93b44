package com.quanerex.android.meliuser.common.webview.cookies;

import com.quanerex.android.meliuser.registration.data.model.MUCookie;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CookiesContract {

    /**
     * Clears the WebView cookies, then writes the given ones; completion runs once all are set.
     */
    void clearAllCookies(List<MUCookie> cookies, Function0<Unit> completion);
}
