/*
 * Callback contract for clicks: either an action click with template, URLs and a ClickState
 * callback, or a plain list of click URLs.
 */
package com.quanerex.android.advertising.adn.domain.model

import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import java.io.Serializable

interface ClicksListeners : Serializable {
  fun onClickActionEvent(
      template: AdnTemplate?,
      action: Action?,
      clickUrls: List<String>?,
      state: (ClickState) -> Unit
  )

  fun onClickEvent(urls: List<String>)
}
