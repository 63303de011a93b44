/*
 * Gson TypeToken subclass that captures Map<Any, Any>, so JSON objects decode to untyped maps.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken

class ReviewAndConfirmViewModelSaveFlowQueryParamsTypeToken7 : TypeToken<Map<Any, Any>>()
