/*
 * Declares one method through which an implementer receives the page's WebKitPageNativeActionApi.
 */
package com.quanerex.android.cx.support.yoshi.util;

import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi;

public interface NativeActionsAttacher {
    void attachPageNativeActionApi(WebKitPageNativeActionApi pageNativeActionApi);
}
