/*
 * Pairs each component group with the string matched against Component.type.
 */
package com.mercadopago.android.prepaid.mvvm.globe

enum class GlobeComponentType(val type: String) {

    ON_INIT("on_init"),
    ON_LOADING("on_loading")

}
