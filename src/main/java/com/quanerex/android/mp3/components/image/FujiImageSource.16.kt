/*
 * Models image sources as a closed hierarchy: FujiImageSource is the sealed root, Icon narrows it
 * to entries named by an image path string, and each icon data class fixes that path while
 * carrying a size, a placeholder and optional load callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System."
)
/**
 * Marked for Compose as immutable, so instances are treated as stable and their public state
 * should not change after construction.
 */
@Immutable
sealed class FujiImageSource {

    /** Icons for images. */
    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System."
    )
    /**
     * Each subclass supplies imagePath in its own constructor call rather than taking it from
     * callers, so every instance of one subclass shares the same path.
     */
    sealed class Icon(
        val imagePath: String
    ) : FujiImageSource() {

      /** Consultant icon. */
      @Deprecated(
          message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
      )
      /**
       * Defaults give a color placeholder and no callbacks; as a data class, two instances with
       * the same size, placeholder and callback references compare equal.
       */
      data class Consultant(
          override val size: FujiIconSize = defaultIconSize,
          override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
          override val onSuccess: (() -> Unit)? = null,
          override val onLoading: (() -> Unit)? = null,
          override val onError: (() -> Unit)? = null,
      ) : Icon(
          "consultant",
      )

      /** Consultor icon. */
      @Deprecated(
          message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
      )
      /**
       * Same shape as Consultant; the two differ only in the path string passed to Icon.
       */
      data class Consultor(
          override val size: FujiIconSize = defaultIconSize,
          override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
          override val onSuccess: (() -> Unit)? = null,
          override val onLoading: (() -> Unit)? = null,
          override val onError: (() -> Unit)? = null,
      ) : Icon(
          "consultor",
      )

      /** Copy icon. */
      @Deprecated(
          message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
      )
      /**
       * Callers set only the fields they need, for example Copy(onError = handler) keeps the
       * default size and placeholder.
       */
      data class Copy(
          override val size: FujiIconSize = defaultIconSize,
          override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
          override val onSuccess: (() -> Unit)? = null,
          override val onLoading: (() -> Unit)? = null,
          override val onError: (() -> Unit)? = null,
      ) : Icon(
          "copy",
      )
    }
}
