/*
 * Implements Creator for AssetBasicModel by building an AssetBasicView from each model, always
 * using the Context supplied when this creator was constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CUICView
import com.quanerex.android.credits.ui_components.components.composite.base.Creator

class AssetBasicCreator(val context: Context) :
    Creator<AssetBasicModel> {
    override fun create(model: AssetBasicModel): CUICView = AssetBasicView(context = context, model = model)
}
