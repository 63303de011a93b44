package com.quanerex.android.cart.manager.a2c.domain.definitions

import android.view.View

import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType

internal interface AddToCartComponent<T : AddToCartViewConfig> {

    /** Our safe [setData] call. If it is sending invalid data, it will throw an exception. */
    fun safeData(viewConfig: AddToCartViewConfig) {
        // T is erased, so this cast never fails here; a config of the wrong type fails only once
        // setData receives it.
        @Suppress("UNCHECKED_CAST")
        setData(viewConfig as T)
    }

    /**
     * The safe data of the view call. We suggest validating the data passed in order to follow
     * our data model.
     * @see [AddToCartComponent.safeData]
     */
    fun setData(safeConfig: T)

    /** The [AddToCartType] of the data the component is holding. */
    fun getType(): AddToCartType?

    fun getView(): View?
}
