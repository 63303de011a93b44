/*
 * Adds a header with the screen lock status code to each web request before it loads, unless the
 * constructor flag turns this off. The request passed in is changed in place and returned as the
 * result.
 */
package com.quanerex.android.security.security_preferences.webkit.interceptor;

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor;
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest;
import com.quanerex.android.security.security_preferences.ScreenLockManager;

import java.util.Map;

import kotlin.coroutines.Continuation;

public class SecurityLevelHeaderInterceptor implements BeforeLoadUrlInterceptor {
    public final boolean enabled;
    public final SecurityScenarioHelper scenarioHelper;

    /**
     * With no argument the header is always added.
     */
    public SecurityLevelHeaderInterceptor() {
        this.enabled = true;
        this.scenarioHelper = new SecurityScenarioHelper();
    }

    public SecurityLevelHeaderInterceptor(boolean enabled) {
        this.enabled = enabled;
        this.scenarioHelper = new SecurityScenarioHelper();
    }

    @Override
    public Object onBeforeLoadUrl(WebKitRequest request, Continuation continuation) {
        if (enabled) {
            Map<String, String> headers = request.getHeaders();
            String str = "x-device-security-level-scenario";
            // The status code is read again for every request and sent as text. Under the Map
            // contract, an existing header with this name is replaced.
            headers.put(str, String.valueOf(ScreenLockManager.instance.getLockStatusCode()));
        }
        return request;
    }
}
