/*
 * Callback interface that receives one untyped response object.
 */
package com.quanerex.android.smarttokenization.presentation.ui.custom;

/**
 * Result Callback
 */
public interface ResultCallback {

    void onResult(Object response);
}
