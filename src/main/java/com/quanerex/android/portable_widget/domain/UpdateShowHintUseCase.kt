/*
 * Runs hint storage updates on the IO dispatcher, either for one hint by tag or clearing all of
 * them, so callers can suspend without blocking their own thread.
 */
package com.quanerex.android.portable_widget.domain

import com.quanerex.android.portable_widget.data.local.PortableWidgetHintStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateShowHintUseCase constructor(
    private val portableWidgetHintStorage: PortableWidgetHintStorage
) {

    suspend operator fun invoke(tag: String) {
        withContext(Dispatchers.IO) {
            portableWidgetHintStorage.update(tag)
        }
    }

    suspend fun clearAllHints(){
       withContext(Dispatchers.IO) {
           portableWidgetHintStorage.clearAll()
       }
    }

}
