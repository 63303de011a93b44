package com.quanerex.android.cart.manager.networking;

/** Cart network modules marker */
public interface CartNetworkMarker { }
