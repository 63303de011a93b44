/*
 * Saves the Firebase messaging token once its fetch task finishes. On success it writes the
 * resulting string to the simple key-value store under "firebase_token", with shared preferences
 * as a fallback. A failed task is ignored.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import java.io.Serializable
import kotlinx.coroutines.launch

class FirebaseTokenListener(val handler: MeliphoneNotificationHandler) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // The write runs on the handler's IO-dispatcher scope, so onComplete returns at once
            // and storage happens off the calling thread.
            handler.scope.launch {
                val storageProvider = StorageProvider.getSimpleKvs(teamId = TeamId("cx_mobile"), sharedPrefsFallback = true)
                storageProvider.putAsync(
                    id = PropertyId("firebase_token"),
                    value = task.result as Serializable,
                )
            }
        }
    }
}
