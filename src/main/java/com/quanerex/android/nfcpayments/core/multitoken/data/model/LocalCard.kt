package com.quanerex.android.nfcpayments.core.multitoken.data.model

import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import java.util.Arrays

class LocalCard(
    val id: String,
    val userId: String,
    val tokenId: String?,
    val isDefault: Boolean,
    val lastFourDigits: String?,
    val businessMode: String?,
    val aidModePriority: String?,
    val availableMode: ModeValue?,
    val brand: String?,
    val tokenReferenceId: String?,
    val issuerId: String?,
    val digitalCardId: String?) {

    /**
     * Method to map a card to the domain model
     *
     * @return a new instance of a card from domain
     */
    fun toDomain(): Card2 {
        // tokenReferenceId and issuerId are not carried into Card2. A null tokenId or
        // digitalCardId stays null rather than being wrapped.
        return Card2(
            id =  id,
            userId = userId,
            tokenId = tokenId?.let{ TokenId(it) },
            isDefault = isDefault,
            lastFourDigits = lastFourDigits,
            businessMode = businessMode,
            aidModePriority = aidModePriority,
            availableMode = availableMode,
            brand = brand,
            digitalCardId = digitalCardId?.let{DigitalCardId(it)}
        )
    }

    /**
     * equals function to compare objects by id and userId
     *
     * @param other its a general object to compare
     * @return a boolean of comparison
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LocalCard
        // Equality depends only on id and userId, so two rows that differ in token, default flag
        // or mode count as the same card, and a set or map keeps just one. hashCode uses the same
        // two fields to stay consistent with this.
        return that.id == id && that.userId == userId
    }

    /**
     * hashCode based on id and userId
     *
     * @return a Int hash code
     */
    override fun hashCode() = Arrays.hashCode(arrayOf<Any>(id, userId))

    override fun toString(): String {
        return "LocalCard(id=$id, userId=$userId, tokenId=$tokenId, isDefault=$isDefault, " +
                "lastFourDigits=$lastFourDigits, businessMode=$businessMode, aidModePriority=$aidModePriority, " +
                "availableMode=$availableMode, brand=$brand, tokenReferenceId=$tokenReferenceId, issuerId=$issuerId, " +
                "digitalCardId=$digitalCardId)"
    }
}
