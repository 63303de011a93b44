/*
 * Gson TypeToken subclass that keeps CheckoutContext as the runtime type when JSON is
 * deserialized.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext

class ReviewAndConfirmViewModelSaveFlowQueryParamsTypeToken3 : TypeToken<CheckoutContext>()
