/*
 * Implements the simple input repository over SimpleInputService, fetching a screen by id and
 * submitting an entered value; each call turns the service response into a Result through the
 * inherited ApiResultMapper toResult.
 */
package com.quanerex.android.one_experience.simpleinput.data.repository

import com.quanerex.android.one_experience.commons.data.remote.ApiResultMapper
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteAction
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteSimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.data.entity.SimpleInputSubmitBody
import com.quanerex.android.one_experience.simpleinput.data.service.SimpleInputService

class SimpleInputRepositoryImpl(
  private val service: SimpleInputService
) : ApiResultMapper(), SimpleInputRepository {

  /**
   * Forwards id and params to fetchScreen as given.
   */
  override suspend fun getScreen(
    id: String,
    params: Map<String, Any?>
  ): Result<RemoteSimpleInputScreen> = service.fetchScreen(id, params).toResult()

  /**
   * Packs screenId and inputValue into the request body, while params travel separately to
   * submitForm.
   */
  override suspend fun submit(
    screenId: String,
    inputValue: String,
    params: LinkedHashMap<String, Any?>
  ): Result<RemoteAction> = service.submitForm(
    params = params,
    body = SimpleInputSubmitBody(screenId, inputValue)
  ).toResult()
}
