/*
 * Sealed root of the component content kinds; concrete content classes extend its open subclasses.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

sealed class ComponentContent2 {
    open class TextContentBase : ComponentContent2()
    open class EmptyContent : ComponentContent2()
    open class AvatarTextsContentBase : ComponentContent2()
}
