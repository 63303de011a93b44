/*
 * Models one action row as immutable data: itemId is its identity, getItem gives a view model of
 * title, icon type and icon resource, and createItem gives a change value for the first differing
 * display field of another ActionItem2. Track, data and showChevron are left out of both the view
 * model and change detection, so a difference in them alone yields DefaultAdapterItem.INSTANCE.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class ActionItem2(
    val itemId: String,
    val iconType: ImageType?,
    val iconResource: String?,
    val title: String?,
    val track: Track?,
    val data: HashMap<String, String>?,
    val showChevron: Boolean
) : ItemAdapter {

  override fun id(): Any = itemId

  override fun getItem(): Any {
    return ActionViewModel(title, iconType, iconResource)
  }

  // Reports the first field that differs from [other]: the title, then the icon.
  override fun createItem(other: Any): AdapterItem {
    if (other is ActionItem2) {
      return when {
        title != other.title -> ActionItemChange.ActionTitleChanged(other.title)
        // Icon resource and icon type are tested together, and the change reports both new values
        // even when only one of them differs.
        iconResource != other.iconResource || iconType != other.iconType ->
          ActionItemChange.IconResourceChanged(other.iconResource, other.iconType)
        else -> DefaultAdapterItem.INSTANCE
      }
    }
    // A non-ActionItem2 argument gets the same result as an identical item.
    return DefaultAdapterItem.INSTANCE
  }

  override fun toString(): String =
      "ActionItem(itemId=$itemId, iconType=$iconType, iconResource=$iconResource, title=$title, " +
          "track=$track, data=$data, showChevron=$showChevron)"

  /**
   * Equality and hash use title, iconType and iconResource, folded with multiplier 31 and nulls as
   * 0, so two all-null view models are equal and both hash to 0.
   */
  inner class ActionViewModel(val title: String?, val iconType: ImageType?, val iconResource: String?) {
    override fun equals(other: Any?): Boolean {
      if (other !is ActionViewModel) return false
      return this.title == other.title &&
          this.iconType == other.iconType &&
          this.iconResource == other.iconResource
    }

    override fun hashCode(): Int {
      var result = title?.hashCode() ?: 0
      result = 31 * result + (iconType?.hashCode() ?: 0)
      result = 31 * result + (iconResource?.hashCode() ?: 0)
      return result
    }
  }

  sealed class ActionItemChange : AdapterItem {
    data class ActionTitleChanged(val title: String?) : ActionItemChange() {
      /**
       * Prints as TitleChanged rather than ActionTitleChanged.
       */
      override fun toString(): String = "TitleChanged(title=$title)"
    }
    data class IconResourceChanged(val iconResource: String?, val iconType: ImageType?) : ActionItemChange()
  }

}
