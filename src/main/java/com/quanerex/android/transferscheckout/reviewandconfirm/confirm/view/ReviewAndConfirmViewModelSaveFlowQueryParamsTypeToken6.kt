/*
 * Gson TypeToken subclass that keeps AmountPickerContext as the runtime type when JSON is
 * deserialized.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext

class ReviewAndConfirmViewModelSaveFlowQueryParamsTypeToken6 : TypeToken<AmountPickerContext>()
