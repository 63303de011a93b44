/*
 * An empty class with no members. DiscountsCenterComponent holds one but calls nothing on it.
 */
package com.quanerex.android.instore.home.sections.discounts_center.mapper;

public class DiscountsCenterMapper {
}
