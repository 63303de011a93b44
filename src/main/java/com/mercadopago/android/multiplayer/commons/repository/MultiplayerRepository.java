package com.mercadopago.android.multiplayer.commons.repository;

import com.mercadopago.android.multiplayer.commons.dto.FlowConfig;

import kotlin.coroutines.Continuation;

/**
 * Common repository interface that receives a FlowConfig and returns the associated data
 */
public interface MultiplayerRepository {

    Object fetch(FlowConfig flowConfig, Continuation continuation);
}
