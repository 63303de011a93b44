/*
 * Base activity for the cash-in flow. When a screen started with request 285 returns result 284,
 * this activity hands 284 to its own caller and closes, so the accepted result passes back through
 * each flow activity that extends it.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation

import android.content.Intent
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity

open class CashinBaseFlowActivity : CashBaseActivity() {

    companion object {
        const val REQUEST_CODE_ASK_FOR_MLA_PROD = 285
        const val RESULT_CODE_ASK_FOR_MLA_PROD_ACCEPTED = 284
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For any other pair of request and result codes, only the superclass handling runs.
        if (requestCode == REQUEST_CODE_ASK_FOR_MLA_PROD && resultCode == RESULT_CODE_ASK_FOR_MLA_PROD_ACCEPTED) {
            setResult(RESULT_CODE_ASK_FOR_MLA_PROD_ACCEPTED)
            finish()
        }
    }
}
