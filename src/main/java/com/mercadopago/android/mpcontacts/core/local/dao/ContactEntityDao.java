package com.mercadopago.android.mpcontacts.core.local.dao;

/**
 * Interface with no members. The callables in this package work on RoomContactDao_Impl directly.
 */
public interface ContactEntityDao {}
