package com.quanerex.android.andesui.carousel.title

/** Text size of a carousel's title, in sp, for each [AndesCarouselTitleSize]. */
internal sealed class TitleSize(val textSp: Float)

internal object SmallTitleSize : TitleSize(16f)

internal object MediumTitleSize : TitleSize(20f)

internal object LargeTitleSize : TitleSize(24f)
