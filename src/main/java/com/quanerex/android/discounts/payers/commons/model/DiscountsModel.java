/*
 * Final model class with no fields or methods.
 */
package com.quanerex.android.discounts.payers.commons.model;

public final class DiscountsModel {
}
