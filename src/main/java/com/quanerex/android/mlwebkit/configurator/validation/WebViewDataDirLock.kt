package com.quanerex.android.mlwebkit.configurator.validation

import android.content.Context
import java.io.File
import java.io.RandomAccessFile

@Suppress("Filename")
internal fun isWebViewDataDirLocked(context: Context): Boolean {
    // Text from the last "/files" on is dropped; a dataDir without it stays whole, so
    // /data/user/0/x gives /data/user/0/x/app_webview.
    val webViewDataDir = "${context.applicationInfo.dataDir!!.substringBeforeLast("/files")}/app_webview"
    // The directory counts as locked when another holder keeps the WebView lock file; any failure counts as not locked.
    return runCatching {
        val lockFile = File(webViewDataDir, "webview_data.lock")
        val raf = RandomAccessFile(lockFile, "rw")
        val lock = raf.channel.tryLock()
        if (lock != null) {
            // Closing the channel releases this check's own lock.
            lock.channel().close()
            raf.close()
            false
        } else {
            raf.close()
            true
        }
    }.getOrDefault(false)
}
