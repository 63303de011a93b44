/*
 * Constructs a new NewlandSdk on every call from a default NewlandSdkConfig and the Context
 * resolved from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import android.content.Context
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdk
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkConfig
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UseCaseModuleNewlandSdk : () -> NewlandSdk {
    override fun invoke(): NewlandSdk {
        // The config is created here rather than resolved, so each SDK instance gets its own
        // NewlandSdkConfig object.
        return NewlandSdk(
            NewlandSdkConfig(),
            DependencyContainer.instance.resolve(Context::class.java)
        )
    }
}
