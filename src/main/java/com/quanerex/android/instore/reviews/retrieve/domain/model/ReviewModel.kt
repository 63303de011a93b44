package com.quanerex.android.instore.reviews.retrieve.domain.model

/**
 * Information for feedback screen.
 *
 * @property title: Title of screen.
 * @property image: Image shown in screen.
 * @property stars: Stars rating data.
 * @property header: Header label of the screen.
 * @property message: Message label.
 * @property description: Description label.
 * @property action: Object with information of button or other action.
 * @property input: Object with information of input to add text.
 * @property helper: Helper items.
 */
data class ReviewModel(
    val input: InputModel2?,
    val header: String?,
    val action: ActionModel2?,
    val description: String?,
    val message: String?,
    val title: String,
    val image: String,
    val stars: StarsModel?,
    val helper: List<HelpersModel>?
)
