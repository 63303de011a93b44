/*
 * Implements Configurable with an empty configure, so calling it has no effect.
 */
package com.quanerex.ui_configurator;

import android.content.Context;

import com.quanerex.android.configuration.manager.Configurable;

public class UiConfigurator implements Configurable {
  @Override
  public void configure(Context context) {

  }
}
