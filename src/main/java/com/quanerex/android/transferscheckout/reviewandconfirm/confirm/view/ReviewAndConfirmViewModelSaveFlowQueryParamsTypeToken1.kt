/*
 * Gson TypeToken subclass that keeps FlowContext as the runtime type when JSON is deserialized.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.FlowContext

class ReviewAndConfirmViewModelSaveFlowQueryParamsTypeToken1 : TypeToken<FlowContext>()
