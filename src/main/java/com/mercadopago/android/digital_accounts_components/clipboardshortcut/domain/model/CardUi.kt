/*
 * Models a card shortcut with an optional avatar and text list, exposes them together as content,
 * and compares itself with another card to report which of the two parts changed, so the adapter
 * can update only those.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem
import com.mercadopago.android.digital_accounts_components.commons.ValueProvider
import java.util.UUID

data class CardUi(
    private val type: ComponentType,
    private val props: ShortcutState? = null,
    val avatar: Avatar?,
    val texts: List<TextUi>?
) : ShortcutComponentContainer {

    /**
     * A new random id is made on every call, so two calls on the same card never return the same
     * id.
     */
    override fun getId(): String = UUID.randomUUID().toString()

    override fun getContent(): ComponentContent2 = AvatarTextsContent(avatar, texts)

    override fun filterComponents(other: ShortcutComponentContainer) =
        arrayListOf<ClipboardAdapterItem>().also { changes ->
            if (other !is CardUi) return@also
            if (avatar?.sourceValue != other.avatar?.sourceValue
                || avatar?.sourceType != other.avatar?.sourceType
                || avatar?.shape != other.avatar?.shape
            ) {
                changes.add(ComponentChange.AvatarChange(other.avatar))
            }

            // Sets ignore order, so reordering alone reports no change; the size check catches [a,
            // a] versus [a], whose sets are equal.
            if (texts?.size != other.texts?.size || texts?.toSet() != other.texts?.toSet()) {
                changes.add(ComponentChange.TextsChange(other.texts))
            }
        }

    enum class Type(private val value: String) : ValueProvider {
        ODR("odr"),
        URL("url");

        override fun getValue(): String = value
    }

    data class Avatar(
        val sourceValue: String?,
        val sourceType: Type?,
        val shape: AndesThumbnailShape
    )
}
