/*
 * Holds the bound views of one action row for DebinActionAdapter, plus a dependency that is
 * created only when its value is first read.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.databinding.AddNewAccountBinding

class ActionViewHolder(internal val binding: AddNewAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lazyDependency = lazy(NewlandModuleProvider(26))

    companion object {
    }

}
