package com.quanerex.android.cart.manager.networking.callbacks;

/** Marker interface for data callbacks */
public interface CallbackMarker { }
