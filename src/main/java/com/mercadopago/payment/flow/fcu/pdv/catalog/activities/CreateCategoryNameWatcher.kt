/*
 * Keeps the create-category modal's button in step with the name field. After each edit, an empty
 * name disables the create button, while a non-empty name is stored as the presenter's category
 * name and enables it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.text.Editable
import android.text.TextWatcher
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogProductView

/**
 * A [TextWatcher] for managing the users input on the [CreateCategoryModalActivity].
 */
class CreateCategoryNameWatcher(val activity: CreateCategoryModalActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val presenter = activity.presenter
        val categoryName = s.toString()
        // The button is touched only while the presenter has a view attached, and that view must
        // be a CreateCategoryModalActivity or the cast throws; only a non-empty name is ever
        // written to the category.
        if (categoryName.isEmpty()) {
            (presenter.view as CatalogProductView?)?.let {
                (it as CreateCategoryModalActivity).createButton.isEnabled = false
            }
        } else {
            presenter.category.name = categoryName
            (presenter.view as CatalogProductView?)?.let {
                (it as CreateCategoryModalActivity).createButton.isEnabled = true
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // NOOP
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // NOOP
    }
}
