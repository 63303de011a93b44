/*
 * Holds a row through a WeakReference, whose get() returns null once the row is collected.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row

import java.lang.ref.WeakReference

class CustomRowViewReference(val view: WeakReference<CustomRowViewContract>)
