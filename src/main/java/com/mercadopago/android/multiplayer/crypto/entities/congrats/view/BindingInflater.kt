/*
 * Inflates the congrats screen's view binding from an activity's layout inflater, as a function
 * object that a lazy delegate can call once.
 */
package com.mercadopago.android.multiplayer.crypto.entities.congrats.view

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.mercadopago.android.multiplayer.crypto.databinding.CryptoCongratsBinding

internal class BindingInflater(private val activity: AppCompatActivity)
  : () -> CryptoCongratsBinding {

  override fun invoke(): CryptoCongratsBinding =
    CryptoCongratsBinding.inflate(activity.layoutInflater)
}
