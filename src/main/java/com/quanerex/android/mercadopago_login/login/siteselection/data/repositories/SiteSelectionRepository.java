/*
 * Declares an empty public interface; it defines no members.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.data.repositories;

public interface SiteSelectionRepository {}
