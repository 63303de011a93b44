/*
 * Holds the OMID script text, read from a raw resource, and a partner wrapper for the whole
 * process. configure fills both in the background and returns at once, so readers of these fields
 * may see empty values until that finishes.
 */
package com.quanerex.android.viewability.ui.util

import android.content.Context
import com.quanerex.android.viewability.R
import com.quanerex.android.viewability.sdk.model.PartnerWrapper
import kotlin.io.readText
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal object OmidObj {
  var partner: PartnerWrapper? = null
  private val mutex: Mutex = Mutex()

  var omidJs: String = ""

  fun configure(
    context: Context,
    version: String,
    nameSpace: String,
    dispatcher: CoroutineDispatcher? = null,
  ) {
    // The scope is not kept, so this job cannot be cancelled from here; the script is loaded
    // before the partner.
    CoroutineScope(dispatcher ?: Dispatchers.Default).launch {
      omidJs = getOmidJs(context, dispatcher)
      partner = getPartner(version)
    }
  }

  // Reads the bundled OMID script once and caches it; an empty string is cached on failure.
  suspend fun getOmidJs(
    context: Context, dispatcher: CoroutineDispatcher? = null,
  ): String {
    mutex.lock()
    try {
      // A blank cache does not count as loaded, so after a failed read the next call tries the
      // resource again.
      if (omidJs.isNotBlank()) return this.omidJs
      omidJs =
        runCatching {
          withContext(dispatcher ?: Dispatchers.Default) {
            context.resources.openRawResource(R.raw.omsdk_v1).use {
              it.bufferedReader().use { omsdkV1Js ->
                omsdkV1Js.readText()
              }
            }
          }
        }.getOrDefault("")
      return omidJs
    } finally {
      mutex.unlock()
    }
  }

  suspend fun getPartner(version: String? = null) =
    this.partner ?: run {
      val omidVersion = version
      // This is the same mutex that guards the script read, so building a partner waits for any
      // read in progress; a null version uses the default constructor.
      mutex.withLock {
        (if (omidVersion != null) PartnerWrapper(version = omidVersion) else PartnerWrapper()).also {
          this.partner = it
        }
      }
    }
}
