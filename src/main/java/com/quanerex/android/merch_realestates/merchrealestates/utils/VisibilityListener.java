/*
 * Callback pair that is told when something is shown or hidden.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils;

public interface VisibilityListener {
  void onShow();

  void onHide();
}
