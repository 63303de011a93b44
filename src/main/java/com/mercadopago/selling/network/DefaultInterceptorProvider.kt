/*
 * Builds one fixed list of OkHttp interceptors, a GzipRequestInterceptor followed by a
 * UserAgentInterceptor that is given the host app's version name. The version name is read once in
 * init from the package manager, so every getItems call returns the same list instance.
 */
package com.mercadopago.selling.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.mercadopago.selling.network.data.interceptors.GzipRequestInterceptor
import com.mercadopago.selling.network.data.interceptors.UserAgentInterceptor
import okhttp3.Interceptor

internal class DefaultInterceptorProvider(
    appVersionUseCase: NetworkConfig,
    appContext: Context?
) : ListProvider {

    private val interceptors: List<Interceptor>

    init {
        // Version name of the host app; stays null when it cannot be read
        val versionName = appContext
            ?.packageManager
            ?.let {
                // runCatching with getOrNull turns any lookup error, such as an unknown package
                // name, into a null version instead of an exception thrown from the constructor.
                runCatching {
                    when {
                        // API 33 and later use the PackageInfoFlags overload; older levels use the
                        // int-flag overload, which is deprecated from 33 on.
                        Build.VERSION.SDK_INT >=
                            33 -> {
                            val flags = PackageManager.PackageInfoFlags
                                .of(PackageManager.GET_META_DATA.toLong())
                            // On this branch a missing versionName stays null, while the older
                            // branch turns it into an empty string via orEmpty.
                            it.getPackageInfo(
                                appContext.packageName,
                                flags
                            ).versionName
                        }

                        else -> {
                            @Suppress("DEPRECATION")
                            it.getPackageInfo(
                                appContext.packageName,
                                PackageManager.GET_META_DATA
                            ).versionName.orEmpty()
                        }
                    }
                }.getOrNull()
            }

        // getItems hands out the interceptors in this order, gzip first and user agent second.
        interceptors = listOf(
            GzipRequestInterceptor(),
            UserAgentInterceptor(versionName)
        )
    }

    override fun getItems(): List<Interceptor> = interceptors
}
