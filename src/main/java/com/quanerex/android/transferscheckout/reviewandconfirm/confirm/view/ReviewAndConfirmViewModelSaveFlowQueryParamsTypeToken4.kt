/*
 * Gson TypeToken subclass that keeps CalendarContext as the runtime type when JSON is
 * deserialized.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.CalendarContext

class ReviewAndConfirmViewModelSaveFlowQueryParamsTypeToken4 : TypeToken<CalendarContext>()
