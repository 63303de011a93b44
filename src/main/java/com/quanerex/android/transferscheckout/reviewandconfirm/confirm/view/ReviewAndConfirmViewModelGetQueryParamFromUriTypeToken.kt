/*
 * Gson TypeToken subclass that captures Any as its runtime type for deserialization.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.google.gson.reflect.TypeToken

class ReviewAndConfirmViewModelGetQueryParamFromUriTypeToken : TypeToken<Any>()
