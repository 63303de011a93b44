/*
 * Single-method callback that receives a failure as an ErrorThrowable.
 */
package com.quanerex.android.advertising.adn.presentation.base.callback;

import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable;

public interface ErrorCallback2 {
    void onError(ErrorThrowable throwable);
}
