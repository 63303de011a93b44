/*
 * Empty class with no members. Each RowView creates one instance of it.
 */
package com.quanerex.android.discounts.payers.home.view.items.row;

public class RowHelper {
}
