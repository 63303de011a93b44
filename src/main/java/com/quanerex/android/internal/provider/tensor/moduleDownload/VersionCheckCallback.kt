/*
 * Turns the HEAD response into a callback with the x-version header and the lowercased
 * x-md5-checksum header, the lowercase form computeMd5 produces. A response missing either header
 * gives no callback, whatever its status.
 */
package com.quanerex.android.internal.provider.tensor.moduleDownload

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VersionCheckCallback(
    private val callback: (String, String, Boolean) -> Unit,
    private val forceUpdate: Boolean
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        callback("", "", true)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        val version = response.headers().get("x-version")
        val md5 = response.headers().get("x-md5-checksum")?.lowercase()
        if (version != null && md5 != null) callback(version, md5, forceUpdate)
    }
}
