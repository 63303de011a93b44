/*
 * Binds a catalog item onto a CatalogViewImp, syncing its tag, title, separator and the rows in
 * its stack container. Rows are reused by position: existing children get new data, extra
 * sub-items get new CatalogItemView children, and surplus children are removed. The presenter's
 * previous item supplies the old row count, so it is replaced only after the rows are synced.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.View
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.CatalogItem
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogEntry
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogViewImp
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.CatalogItemRowView
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.CatalogItemView

class CatalogViewHolder(val catalogView: CatalogViewImp) : BaseItemViewHolder(catalogView),
  CatalogEntry {

  override fun bind(item: StoreItem) {
    // The item must be a CatalogItem; any other StoreItem throws ClassCastException here.
    val catalogItem = item as CatalogItem
    catalogView.run {
      presenter.run {
        with(presentedView) {
          if (catalogItem.content.isTagged) setTag(catalogItem.tag)
          else setTag(null)

          val viewHeader= catalogItem.content.header
          viewHeader?.title?.let { title ->
            setTitle(title)
          }

          if (catalogItem.isHidden) {
            (this@with as CatalogViewImp).separator.visibility = View.GONE
          } else {
            (this@with as CatalogViewImp).separator.visibility = View.VISIBLE
          }

          // Row count of the previously bound item, read before the presenter's item is replaced.
          // For example, old 3 and new 5 rebinds children 0 to 2 and adds two rows, while new 1
          // removes children 1 and 2; zero on first bind creates every row.
          val currentItemSize = catalogView.presenter.item?.content?.subItems?.size ?: 0

          // Reuse existing views if there are any, update their content
          // otherwise create a new view
          catalogItem.content.subItems.forEachIndexed { index, subItem ->

            if (index < currentItemSize) {
              ((this@with as CatalogViewImp).stackContainer.getChildAt(index) as CatalogItemRowView)
                .bindCatalogItem(subItem)
            } else {
              val stackView = this@with as CatalogViewImp
              with(
                CatalogItemView(
                  stackView.context
                )
              ) {
                bindCatalogItem(subItem)
                // A new row shows its separator only when a child already exists, so the first row
                // in an empty container has none.
                val containHead = stackView.stackContainer.run { childCount != 0}
                binding.separator.visibility = if (containHead) View.VISIBLE else View.GONE
                setListener(stackView)
                stackView.stackContainer.addView(this)

              }
            }
          }

          // Remove the remaining stack views
          if (catalogItem.content.subItems.size < currentItemSize) {
            (this@with as CatalogViewImp).stackContainer.removeViews(
              catalogItem.content.subItems.size,
              currentItemSize - catalogItem.content.subItems.size
            )
          }
        }

        // Stored after syncing so the next bind counts these sub-items as the existing rows.
        this.item = catalogItem
      }

      setListener(this@CatalogViewHolder)
    }
  }
}
