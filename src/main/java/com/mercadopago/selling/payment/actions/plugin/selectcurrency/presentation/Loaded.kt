/*
 * Carries the display-ready data of the loaded currency choice: conversion and markup texts, both
 * currencies with Double amounts, and the exchange currency's thumbnail key and formatted amount.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

data class Loaded(
    val conversionText: String,
    val markupPercentage: String,
    val currency: AndesMoneyAmountCurrency,
    val currencyAmount: Double,
    val exchangeCurrency: AndesMoneyAmountCurrency,
    val exchangeCurrencyAmount: Double,
    val exchangeCurrencyThumbnail: String,
    val exchangeCurrencyFormatted: String
) : SelectCurrencyEffect
