/*
 * Forwards a file chooser result Bundle on an IO coroutine to the launcher's
 * listenOnActivityResultSubscriber, together with shared Ref holders for paths, Intent and Uri
 * plus a SingleChannel.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mlwebkit.utils.coroutines.SingleChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FileChooserResultListener(
    private val launcher: PageFileChooserLauncher,
    private val resultRef: Ref.ObjectRef<ArrayList<String>?>,
    private val dataRef: Ref.ObjectRef<Intent?>,
    private val uriRef: Ref.ObjectRef<Uri?>,
    private val channel: SingleChannel,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // When launcher.scope is null the bundle is dropped; otherwise invoke returns before the
        // subscriber call runs.
        launcher.scope?.launch(Dispatchers.IO) {
            launcher.listenOnActivityResultSubscriber(
                result = bundle,
                resultRef = resultRef,
                dataRef = dataRef,
                uriRef = uriRef,
                channel = channel
            )
        }
    }
}
