/*
 * Receives either a map of trackings or an error message.
 */
package com.quanerex.android.melidata;

import java.util.Map;

public interface TrackCallback {
  public void onDataReceived(Map trackings);

  public void onError(String error);
}
