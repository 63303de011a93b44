/*
 * Marker interface with no methods; TextLinkClickListener casts its instances to TextItemView
 * before use.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text;

public interface TextClickListener {
}
