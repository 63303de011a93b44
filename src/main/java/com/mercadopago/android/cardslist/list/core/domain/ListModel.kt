/*
 * Holds the parsed card-list screen, whose methods prune a card from its sections in place or
 * flatten sections into comma-joined strings of banner ids and payment-method/issuer pairs.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ListModel(
    val navTitle: String?,
    val addCard: AddCardModel? = null,
    val sections: ArrayList<SectionModel>?,
    val modal: ModalModel?,
    val emptyState: ActionItem2?,
    val floatButton: ActionModel?,
    val redirectDeeplink: String?
) {

    fun deleteCardFromSections(id: String) {
        sections?.forEach { sectionModel ->
            sectionModel.cards?.let { cardModels ->
                for (i in 0 until cardModels.size) {
                    if (cardModels[i].id == id) {
                        // Only the first match per section is removed; the break is needed because
                        // the index range was fixed before removal, so continuing would read past
                        // the shrunken list.
                        cardModels.remove(cardModels[i])
                        break
                    }
                }
            }
        }
    }

    fun getBannersIds(): String {
        val ids: MutableList<String> = mutableListOf()
        sections?.forEach { sectionModel ->
            sectionModel.banner?.id?.let { bannerId -> ids.add(bannerId) }
        }
        return ids.joinToString(",")
    }

    fun getPaymentMehodsAndIssuers(): String {
        val list: MutableList<String> = mutableListOf()
        sections?.forEach { sectionModel ->
            sectionModel.cards?.forEach { card ->
                val sb = StringBuilder()
                card.paymentMethod?.let {
                    sb.append(it)
                    sb.append("&")
                }
                card.issuer?.let {
                    sb.append(it)
                }
                // Method visa with no issuer yields visa&; a card with neither still adds an empty
                // entry.
                list.add(sb.toString())
            }
        }
        return list.joinToString(",")
    }
}
