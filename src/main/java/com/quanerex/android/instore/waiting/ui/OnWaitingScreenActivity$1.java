/*
 * An empty Gson TypeToken subclass whose generic supertype supplies the ScreensInfo Type used to
 * parse screens_info JSON.
 */
package com.quanerex.android.instore.waiting.ui;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.instore.dtos.ScreensInfo;

class OnWaitingScreenActivity$1 extends TypeToken<ScreensInfo> {

    public OnWaitingScreenActivity$1(final OnWaitingScreenActivity activity) {
    }
}
