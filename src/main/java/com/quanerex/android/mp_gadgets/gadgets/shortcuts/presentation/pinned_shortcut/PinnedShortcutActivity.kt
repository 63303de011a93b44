/*
 * Handles a deep link that asks to pin a shortcut. It reads the shortcut_id query parameter from
 * the launching intent's URI, passes it to the view model, and closes itself in onStart without
 * showing any UI.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.pinned_shortcut

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.ShortcutDependencies

class PinnedShortcutActivity : AppCompatActivity() {

  companion object

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val context = this
    val di = ShortcutDependencies(context)
    val factory = di.tertiaryLazy.value as PinnedShortcutViewModelFactory

    val vm = ViewModelProvider(this, factory)[PinnedShortcutViewModel::class.java]
    val deepLink = intent.data
    // This is null when the intent has no URI or the URI has no shortcut_id, and the view model
    // reports that case as a friction.
    val shortcutId = deepLink?.getQueryParameter("shortcut_id")
    vm.pinShortcut(shortcutId)
  }

  override fun onStart() {
    super.onStart()
    finish()
  }
}
