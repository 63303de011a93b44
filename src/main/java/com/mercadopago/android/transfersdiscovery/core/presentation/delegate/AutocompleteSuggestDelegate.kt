/*
 * Feeds an autocomplete list from a list of suggestion items and loads each row's avatar
 * asynchronously. L0 and e2 both read the mutable suggestions field, which SuggestionTextWatcher
 * replaces on every edit. For each row, e2 passes the item title, a circular image thumbnail type
 * and a lambda that runs the suspend avatar loader. BANK avatars go through preloadImage and all
 * other types go through loadResource, each bridged with suspendCancellableCoroutine. S0 reports
 * the chosen row's title through itemSelected.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ImageFallbackCallback
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ImageLoadedCallback
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ResourceFallbackCallback
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ResourceLoadedCallback
import com.mercadopago.android.transfersdiscovery.core.common.extensions.loadResource
import com.mercadopago.android.transfersdiscovery.core.common.extensions.preloadImage
import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AutocompleteSuggestDelegate(
  val hideSuggestions: () -> Unit,
  val showSuggestions: () -> Unit,
  val itemSelected: (String) -> Unit,
  val fallbackText: String?

) : g {

  /**
   * A null or empty list makes L0 report zero rows.
   */
  var suggestions: List<AutocompleteUi.Item>? = emptyList()

  override fun L0(andesList: AndesList): Int {
    return suggestions?.size ?: 0
  }

  override fun e2(andesList: AndesList, view: View, i: Int): b {
    // The index i is expected to stay below the count from L0. A missing item falls back to an
    // empty title.
    val s = suggestions?.get(i)
    return f(andesList.context, s?.title ?: "",
      thumbnailType = AndesThumbnailType.IMAGE_CIRCLE,
      getPlaceholderAndAvatar = { getPlaceholderAndAvatar(view.context, s)}
    )

  }

  // Loads the item's avatar drawable; any failure yields null.
  private suspend fun getPlaceholderAndAvatar(context: Context, item: AutocompleteUi.Item?): Drawable? {
    return runCatching {
      // A null item or any non-BANK avatar type takes the else branch, so loadResource can receive
      // a null source.
      val typeMap = when (item?.avatarType) {
        AutocompleteUi.AvatarType.BANK -> {
          val resources = context.resources
          // The coroutine stays suspended until a callback uses the continuation. Both callbacks
          // receive it, and the fallback callbacks also get fallbackText.
          suspendCancellableCoroutine<Drawable> { continuation ->
            preloadImage(
              resources,
              item.avatarSrc,
              context,
              ImageLoadedCallback(continuation),
              ImageFallbackCallback(fallbackText, resources, continuation)
            )
          }
        }
        else -> {
          val resources = context.resources
          suspendCancellableCoroutine<Drawable> { continuation ->
            loadResource(
              resources,
              item?.avatarSrc,
              ResourceLoadedCallback(continuation),
              ResourceFallbackCallback(fallbackText, resources, continuation)
            )
          }
        }
      }
      typeMap
    }.getOrNull()
  }

  override fun S0(andesList: AndesList, i: Int) {
    // The title is reported, not the index. A null title reports nothing.
    suggestions?.get(i)?.title?.let(itemSelected::invoke)
  }

}
