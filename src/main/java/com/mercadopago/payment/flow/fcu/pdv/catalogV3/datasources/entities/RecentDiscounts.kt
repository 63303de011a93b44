package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import java.util.LinkedList

/**
 * A wrapper class to keep a list of Recent discounts and can be used later to simplify its manipulation
 *
 * On its creation it will have 0 items and can be filled with [.add] method
 *
 * This class handles the maximum size of the Recent discounts list
 *
 */
class RecentDiscounts {

  companion object {
    private const val RECENT_DISCOUNTS_SIZE = 4
  }

  /**
   * Kept newest first. add() trims the tail and select() indexes into this order, not the sorted
   * order returned by list.
   */
  private val discounts = LinkedList<Discount>()

  /**
   * Gets the list of Recent discounts
   *
   * The items of the list are sorted with [DiscountValueComparator]
   *
   * @return List of <R>com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
   * @see DiscountValueComparator
   */
  val list: List<Discount> get() = discounts.sortedWith(DiscountValueComparator())

  /**
   * Add a new [Discount] object the list of Recent discounts
   *
   *
   */
  fun add(discount: Discount) {
    // Removing an equal entry first keeps each discount listed once, so re-adding one moves it to
    // the front.
    discounts.remove(discount)
    discounts.add(0, discount)
    // With a cap of 4, adding a fifth distinct discount drops the oldest one, which is the last
    // element.
    if (discounts.size > RECENT_DISCOUNTS_SIZE) {
      discounts.removeAt(discounts.size - 1)
    }
  }

  /**
   *  Checks if a item [Discount] exist in the list of Recent discounts.
   *
   *  The metod checks if the value and type has a equivalent.
   *
   * @return boolean
   */
  fun contains(discount: Discount?): Boolean {
    // Matches on value and type only. A null argument matches entries whose value and type are
    // both null.
    return discounts.any { d -> d.value == discount?.value && d.type == discount?.type }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    if (other !is RecentDiscounts)
      return false

    return other.list == this.list && other.discounts == this.discounts
  }

  /**
   * Uses only discounts. Equal instances always have equal discounts, so equal objects get equal
   * hashes.
   */
  override fun hashCode(): Int {
    var hash = 31
    hash += discounts.hashCode()
    return hash
  }

  /**
   * It sets an item in [.discounts] in the first position of the linkedList.
   *
   * @param indexPosition The position of the discount to move to the front
   */
  fun select(indexPosition: Int) {
    // indexPosition counts in recency order and must be in 0 until size, or removeAt throws.
    val discount = discounts.removeAt(indexPosition)
    discounts.add(0, discount)
  }

  class DiscountValueComparator : Comparator<Discount> {
    override fun compare(o1: Discount, o2: Discount): Int {
      // sortedWith is stable, so discounts with equal values keep their newest-first order.
      return compareValues(o1.value, o2.value)
    }
  }

}
