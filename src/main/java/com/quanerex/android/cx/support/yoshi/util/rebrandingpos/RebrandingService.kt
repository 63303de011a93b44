/*
 * Declares a suspending GET call to point/wrapper/device/theme that fetches the app theme as JSON.
 */
package com.quanerex.android.cx.support.yoshi.util.rebrandingpos

import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.restclient.model.RestClientResult

interface RebrandingService {
    /**
     * The site id goes in the x-site-id header, and Retrofit leaves a null header out.
     */
    @Format(format = ResponseFormat.JSON)
    @retrofit2.http.GET("point/wrapper/device/theme")
    suspend fun fetchAppTheme(@retrofit2.http.Header("x-site-id") siteId: String?): RestClientResult<AppThemeDto?>
}
