/*
 * Models one account row as immutable data and derives what a comparison of two rows needs from
 * it. id() gives the account id as identity. getItem gives a display-only view model whose
 * equality covers bank, icon, title, subtitle texts and badge. createItem gives one change value
 * naming the first field that differs in another AccountItem2. Track and data reach only the
 * data-class equality and toString.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.commons.BadgeType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Data-class equality and hashCode cover every constructor field, including track and data, so two
 * items can be unequal while their view models from getItem are equal.
 */
data class AccountItem2(
    val accountId: String,
    val iconResource: String?,
    val bankId: String?,
    val iconType: ImageType?,
    val title: String?,
    val firstSubTitle: TextConfig2?,
    val secondSubTitle: TextConfig2?,
    val thirdSubTitle: TextConfig2?,
    val badgeType: BadgeType?,
    val badgeMessage: String?,
    val track: Track?,
    val data: HashMap<String, String>?
) : ItemAdapter {

  /**
   * Identity is the account id alone, so an item with the same id but a different title or badge
   * still returns the same id().
   */
  override fun id(): Any = accountId

  override fun getItem(): Any {
    // Subtitles are reduced to their text here, so a change only to a subtitle's iconType,
    // iconValue or textColor leaves this view model equal to the old one.
    return AccountViewModel(bankId,
        iconResource,
        iconType,
        title,
        firstSubTitle?.text,
        secondSubTitle?.text,
        thirdSubTitle?.text,
        badgeMessage,
        badgeType)
  }

  // Reports the first field that differs from [other], in a fixed order.
  override fun createItem(other: Any): AdapterItem {
    if (other is AccountItem2) {
      return when {
        // Title is tested first: if title and badgeMessage both differ, only TitleChanged is
        // returned, holding the new title taken from other.
        title != other.title -> AccountItemChange.TitleChanged(other.title)
        iconResource != other.iconResource -> AccountItemChange.IconValueChanged(other.iconResource,
            other.iconType)
        // TextConfig2 compares all four of its fields, so a subtitle whose textColor alone changed
        // still yields FirstSubTitleChanged carrying the unchanged text.
        firstSubTitle != other.firstSubTitle -> AccountItemChange.FirstSubTitleChanged(other.firstSubTitle?.text)
        secondSubTitle != other.secondSubTitle -> AccountItemChange.SecondSubTitleChanged(other.secondSubTitle?.text)
        thirdSubTitle != other.thirdSubTitle -> AccountItemChange.ThirdSubTitleChanged(other.thirdSubTitle?.text)
        badgeType != other.badgeType -> AccountItemChange.BadgeTypeChanged(other.badgeType)
        badgeMessage != other.badgeMessage -> AccountItemChange.BadgeMessageChanged(other.badgeMessage)
        else -> DefaultAdapterItem.INSTANCE
      }
    }
    // Any argument that is not an AccountItem2 gets the same result as an item with no differing
    // field.
    return DefaultAdapterItem.INSTANCE
  }

  /**
   * Labels the output AccountItem, without the 2 suffix that the generated data-class toString
   * would print.
   */
  override fun toString(): String =
      "AccountItem(accountId=$accountId, iconResource=$iconResource, bankId=$bankId, iconType=$iconType, " +
          "title=$title, firstSubTitle=$firstSubTitle, secondSubTitle=$secondSubTitle, " +
          "thirdSubTitle=$thirdSubTitle, badgeType=$badgeType, badgeMessage=$badgeMessage, track=$track, " +
          "data=$data)"

  /**
   * Being inner, each instance keeps a reference to the AccountItem2 that built it, but equals and
   * hashCode look only at the nine constructor values.
   */
  inner class AccountViewModel(val bankId: String?,
      val iconResource: String?,
      val iconType: ImageType?,
      val title: String?,
      val firstSubTitle: String?,
      val secondSubTitle: String?,
      val thirdSubTitle: String?,
      val badgeMessage: String?,
      val badgeType: BadgeType?) {
    override fun equals(other: Any?): Boolean {
      if (other !is AccountViewModel) return false
      return this.bankId == other.bankId &&
          this.title == other.title &&
          this.iconType == other.iconType &&
          this.iconResource == other.iconResource &&
          this.firstSubTitle == other.firstSubTitle &&
          this.secondSubTitle == other.secondSubTitle &&
          this.thirdSubTitle == other.thirdSubTitle &&
          this.badgeMessage == other.badgeMessage &&
          this.badgeType == other.badgeType
    }

    /**
     * Folds the fields in constructor order with multiplier 31, nulls counting as 0: with every
     * field null the result is 0, and a lone non-null badgeType gives just its own hash.
     */
    override fun hashCode(): Int {
      var result = bankId?.hashCode() ?: 0
      result = 31 * result + (iconResource?.hashCode() ?: 0)
      result = 31 * result + (iconType?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (firstSubTitle?.hashCode() ?: 0)
      result = 31 * result + (secondSubTitle?.hashCode() ?: 0)
      result = 31 * result + (thirdSubTitle?.hashCode() ?: 0)
      result = 31 * result + (badgeMessage?.hashCode() ?: 0)
      result = 31 * result + (badgeType?.hashCode() ?: 0)
      return result
    }

  }

  data class TextConfig2(
      val iconType: ImageType? = null,
      val iconValue: String? = null,
      val text: String? = null,
      val textColor: String? = null
  ) {
    override fun toString(): String =
        "TextConfig(iconType=$iconType, iconValue=$iconValue, text=$text, textColor=$textColor)"
  }

  /**
   * Each variant carries the value taken from the other item, not from this one.
   */
  sealed class AccountItemChange : AdapterItem {
    data class TitleChanged(val title: String?) : AccountItemChange()
    data class FirstSubTitleChanged(val firstSubTitle: String?) : AccountItemChange()
    data class SecondSubTitleChanged(val secondSubTitle: String?) : AccountItemChange()
    data class ThirdSubTitleChanged(val thirdSubTitle: String?) : AccountItemChange()
    data class IconValueChanged(val value: String?, val iconType: ImageType?) : AccountItemChange()
    data class BadgeTypeChanged(val badgeType: BadgeType?) : AccountItemChange()
    data class BadgeMessageChanged(val badgeMessage: String?) : AccountItemChange()
  }

}
