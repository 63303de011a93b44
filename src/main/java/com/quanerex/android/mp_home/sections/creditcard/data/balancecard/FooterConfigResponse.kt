/*
 * Marker for footer configs, whose concrete class the footer adapter selects by type.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

interface FooterConfigResponse
