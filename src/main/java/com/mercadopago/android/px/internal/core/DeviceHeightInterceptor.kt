/*
 * OkHttp interceptor that passes d the X-Device-Height name and the screen height in dp on each
 * request. The height is measured once at construction and reused for every call.
 */
package com.mercadopago.android.px.internal.core

import android.content.Context
import android.graphics.RectF
import com.mercadopago.android.px.core.commons.utils.ScreenUtils
import kotlin.math.roundToInt
import okhttp3.Interceptor
import okhttp3.Response

internal class DeviceHeightInterceptor(context: Context) : Interceptor {

    private val deviceHeight: Int

    init {
        // Screen size converted from pixels to dp
        val width = ScreenUtils.getScreenBounds(context).right.toFloat() / ScreenUtils.displayMetrics.density
        val height = ScreenUtils.getScreenBounds(context).bottom.toFloat() / ScreenUtils.displayMetrics.density
        // Example: a bounds bottom of 2400 px at density 3.0 gives 800f, which rounds to 800 and
        // is sent as "800".
        deviceHeight = RectF(0f, 0f, width, height).height().roundToInt()
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            d("X-Device-Height", deviceHeight.toString())
            chain.proceed(build())
        }
}
