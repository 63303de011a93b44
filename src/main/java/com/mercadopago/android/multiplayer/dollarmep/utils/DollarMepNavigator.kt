/*
 * Returns results and starts the calculator screen. finishWithResult wraps a parcelable in an
 * intent, hands it back to the caller as RESULT_OK and closes the activity. launchCalculator
 * copies the current activity's extras, adds the flow keys, and starts DollarMepCalculatorActivity
 * through the caller's launcher.
 */
package com.mercadopago.android.multiplayer.dollarmep.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.view.DollarMepCalculatorActivity

object DollarMepNavigator {
    @JvmStatic
    fun finishWithResult(activity: BaseBindingActivity, data: Parcelable, targetClass: Class<*>) {
        // The target class only sets the intent's component; the caller receiving setResult reads
        // the payload from the "congrats_data" extra.
        Intent(activity, targetClass)
            .apply {
                putExtra("congrats_data", data)
            }
            .also {
                activity.setResult(Activity.RESULT_OK, it)
                activity.finish()
            }
    }

    @JvmStatic
    fun launchCalculator(activity: BaseBindingActivity, user: User?, inputType: String?, inputData: String?, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, DollarMepCalculatorActivity::class.java)
            .apply {
                // Starting from the incoming extras carries every launching key over; the fixed
                // keys below overwrite any with the same name.
                val bundle = activity.intent.extras ?: Bundle()
                // "users" is only written when a user is given, so with null any "users" list
                // already in the incoming extras stays.
                user?.let {
                    val list = arrayListOf(user)
                    bundle.putParcelableArrayList("users", list as ArrayList<out Parcelable>)
                }
                bundle.putString("money_flow", "dolar_mep_p2p_transfer")
                bundle.putString("input_type", inputType)
                bundle.putString("input_data", inputData)
                bundle.putString("flow_error_code", "43")
                putExtras(bundle)
            }
        launcher.launch(intent)
    }
}
