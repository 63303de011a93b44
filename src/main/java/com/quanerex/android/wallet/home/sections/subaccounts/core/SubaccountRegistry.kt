/*
 * Pairs each subaccount card model class with the factory that builds its view holder, so one
 * entry yields both the data class and the view for a card type.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.core

import android.view.ViewGroup
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubAccountItem
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.ftu.FTUCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia.TenenciaCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu.FtuSubAccountFactory
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.TenenciaSubAccountFactory

enum class SubaccountRegistry(
    val model: Class<out SubAccountItem>,
    val viewHolderProvider: SubAccountViewHolderFactory) {

    /**
     * Each entry's model class and factory are fixed here, with one factory instance per entry.
     */
    FTU(FTUCardModel::class.java, FtuSubAccountFactory()),
    TENENCIA(TenenciaCardModel::class.java, TenenciaSubAccountFactory());

    /**
     * The parent may be null and is passed straight to the entry's factory.
     */
    fun getViewHolder(parent: ViewGroup?) = viewHolderProvider.createViewHolder(parent)

    companion object
}
