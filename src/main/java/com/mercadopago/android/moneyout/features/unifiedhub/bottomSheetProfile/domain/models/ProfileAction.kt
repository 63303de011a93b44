/*
 * Models the three actions a profile can trigger as a sealed hierarchy, so a when over
 * ProfileAction can cover each subclass without an else branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models

sealed class ProfileAction {

    data class DeleteContactAction(
        val id: String,
        val successMessage: String,
        val errorMessage: String,
        val buttonText: String) : ProfileAction() {

        /**
         * The custom toString drops the Action suffix from the class name, printing DeleteContact;
         * the other two subclasses follow the same pattern.
         */
        override fun toString(): String =
            "DeleteContact(id=$id, successMessage=$successMessage, errorMessage=$errorMessage, buttonText=$buttonText)"
    }

    data class DeleteSuggestedAction(
        val id: String,
        val name: String) : ProfileAction() {

        override fun toString(): String = "DeleteSuggested(id=$id, name=$name)"
    }

    /**
     * Unlike the other actions, this one has a nullable field, so its deeplink may be absent.
     */
    data class ActivitiesAction(
        val deeplink: String?) : ProfileAction() {

        override fun toString(): String = "Activities(deeplink=$deeplink)"
    }
}
