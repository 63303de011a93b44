/*
 * Bundles a NewlandSdkSession and an Android Context as two read-only properties.
 */
package com.mercadopago.android.isp.point.readers.newland.app.sdk

import android.content.Context

class NewlandSdkConfig(val newlandSDKWraper: NewlandSdkSession, val context: Context)
