package com.quanerex.android.personvalidation.shared.presentation.compose.components;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Clears the view's `keepScreenOn` flag when the effect is disposed.
 */
public final class KeepScreenOnDisposable implements DisposableEffectResult {
  public final View view;

  public KeepScreenOnDisposable(View view) {
    this.view = view;
  }

  @Override
  public final void dispose() {
    // Clears the flag unconditionally, even if other code had set it before the effect started.
    view.setKeepScreenOn(false);
  }
}
