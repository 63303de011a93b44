/*
 * Initializes the Facebook SDK with the application context inside coroutineScope.
 */
package com.mercadopago.configurer

import android.content.Context
import com.facebook.FacebookSdk
import kotlinx.coroutines.coroutineScope

class FacebookSdkConfigurer {
    suspend fun configure(
        context: Context
    ) = coroutineScope {
        FacebookSdk.sdkInitialize(context.applicationContext)
    }
}
