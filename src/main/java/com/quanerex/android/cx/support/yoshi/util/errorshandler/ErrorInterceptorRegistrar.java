/*
 * Declares one method through which an implementer is handed a PageInterceptor to add.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler;

import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor;

public interface ErrorInterceptorRegistrar {
    void addPageInterceptor(PageInterceptor interceptor);
}
