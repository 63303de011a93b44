package com.quanerex.android.cart.manager.networking;

/** Cart network component tag */
public interface CartNetworkTag { }
