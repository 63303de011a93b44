/*
 * Implements SelectorListener on top of a SelectorService supplied at construction.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

class SelectorRepository(private val selectorService: SelectorService) : SelectorListener
