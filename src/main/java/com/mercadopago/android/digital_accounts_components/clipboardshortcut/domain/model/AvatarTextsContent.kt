/*
 * Holds an optional avatar and an optional text list as component content. Equality uses three
 * avatar fields, the text count and the set of distinct texts.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

class AvatarTextsContent(val avatar: CardUi.Avatar?, val texts: List<TextUi>?) :
    ComponentContent2.AvatarTextsContentBase() {
    // Texts are compared by count and as sets, so their order does not matter.
    override fun equals(other: Any?): Boolean {
        // Avatars match on sourceValue, sourceType and shape only, and two null avatars match.
        // Other avatar properties do not affect equality.
        return other is AvatarTextsContent &&
                avatar?.sourceValue == other.avatar?.sourceValue &&
                avatar?.sourceType == other.avatar?.sourceType &&
                avatar?.shape == other.avatar?.shape &&
                texts?.size == other.texts?.size &&
                texts?.toSet() == other.texts?.toSet()
    }

    override fun hashCode(): Int {
        // Hashes the same five values that equals compares, so equal objects get equal hashes; a
        // null value adds 0.
        var result = avatar?.sourceValue.hashCode()
        result = 31 * result + avatar?.sourceType.hashCode()
        result = 31 * result + avatar?.shape.hashCode()
        result = 31 * result + texts?.size.hashCode()
        result = 31 * result + texts?.toSet().hashCode()
        return result
    }
}
