/*
 * Defines two adapter items, each carrying one changed piece of component data (an avatar or a
 * text list), with value equality, hashing and readable string forms.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem

sealed class ComponentChange : ClipboardAdapterItem {
    class AvatarChange(val avatar: CardUi.Avatar?) : ComponentChange() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarChange) return false
            // Uses the avatar's own equals, unlike AvatarTextsContent, which compares only
            // selected avatar fields.
            if (avatar != other.avatar) return false
            return true
        }

        override fun hashCode(): Int {
            // A null avatar hashes to 0, which matches equals treating two null avatars as equal.
            return avatar?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AvatarChange(avatar=$avatar)"
        }
    }

    class TextsChange(val texts: List<TextUi>?) : ComponentChange() {
        override fun toString(): String {
            return "TextsChange(texts=$texts)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextsChange) return false
            // List equality is order-sensitive here, so [a, b] and [b, a] are different changes.
            if (texts != other.texts) return false
            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, which matches equals treating two null lists as equal.
            return texts?.hashCode() ?: 0
        }
    }
}
