package com.quanerex.android.cart.manager.networking.callbacks;

/** Marker interface for data callback indicators */
public interface CallbackTag { }
