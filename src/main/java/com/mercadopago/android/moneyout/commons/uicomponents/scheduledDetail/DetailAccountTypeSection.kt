/*
 * A ConstraintLayout that inflates the account type section layout in its init block and exposes a
 * binding over the inflated view.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AccountTypeSectionBinding

class DetailAccountTypeSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: AccountTypeSectionBinding

    init {
        // The view is inflated with attachToRoot set to false and then added by hand. bind must
        // get this same view so that the binding reaches its children.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_ryc_account_type_section, this, false)
        addView(view)
        binding = AccountTypeSectionBinding.bind(view)
    }

}
