package com.quanerex.android.meliuser.common.webview.cookies;

public interface CookiesContract {
}
