/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.mercadopago.android.prepaid.mvvm.webview;

public interface WebViewListener {
}
