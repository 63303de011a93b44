/*
 * Holds one shared instance and has no other members.
 */
package com.quanerex.android.merch_realestates.merchrealestates.view;

public final class ViewHelper {
  public static final ViewHelper INSTANCE = new ViewHelper();

  private ViewHelper()
  {
  }
}
