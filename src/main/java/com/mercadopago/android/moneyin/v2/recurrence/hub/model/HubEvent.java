/*
 * Declares an empty abstract class with no members, usable only as a common supertype.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.model;

public abstract class HubEvent {}
