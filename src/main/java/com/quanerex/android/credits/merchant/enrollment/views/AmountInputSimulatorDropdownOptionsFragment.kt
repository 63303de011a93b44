/*
 * Declares one file-private string constant, usable only within this file.
 */
package com.quanerex.android.credits.merchant.enrollment.views

private const val ARG_PARAM = "items"
