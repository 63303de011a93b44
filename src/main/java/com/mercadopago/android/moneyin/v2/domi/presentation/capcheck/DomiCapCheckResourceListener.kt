/*
 * Reacts to resource load callbacks for the cap check screen. When b is called it shows the
 * content container and hides the fragment's loading indicator; when a is called it does nothing,
 * so loading stays visible.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.a
import com.mercadopago.android.moneyin.v2.databinding.DomiCapCheckBinding
import okio.Source

class DomiCapCheckResourceListener(
    private val binding: DomiCapCheckBinding,
    private val fragment: DomiCapCheckFragment
) : a {
    override fun a(resourceName: String, cause: Throwable) = Unit

    override fun b(resourceName: String, source: Source) {
        binding.clDamiContainer.visibility = View.VISIBLE
        fragment.binding?.loadingCapcheck?.visibility = View.GONE
    }
}
