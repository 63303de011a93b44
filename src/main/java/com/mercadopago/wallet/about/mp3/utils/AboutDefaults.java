/*
 * Empty type that AboutActivityAction instantiates as an argument to ConfiguredContextHolder.
 */
package com.mercadopago.wallet.about.mp3.utils;

public final class AboutDefaults {
}
