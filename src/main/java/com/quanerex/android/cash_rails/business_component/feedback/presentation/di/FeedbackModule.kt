/*
 * Keeps each feedback mapper as a Lazy object that readers take .value from. The default
 * synchronized mode builds each value once, even across threads.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

/**
 * Process-wide holders of the feedback mappers. Each mapper is built by its provider on the first
 * read of its lazy, and providers read the mappers they need from here.
 */
internal object FeedbackModule {
    val andesBadgePillHierarchyMapper = lazy(AndesBadgePillHierarchyMapperProvider)
    val andesBadgeTypeMapper = lazy(AndesBadgeTypeMapperProvider)
    val andesButtonHierarchyMapper = lazy(AndesButtonHierarchyMapperProvider)
    val andesSnackbarDurationMapper = lazy(AndesSnackbarDurationMapperProvider)
    val andesSnackbarTypeMapper = lazy(AndesSnackbarTypeMapperProvider)
    val bottomSheetMapper = lazy(BottomSheetMapperProvider)
    val feedbackAdditionalInfoMapper = lazy(FeedbackAdditionalInfoMapperProvider)
    val feedbackBadgeMapper = lazy(FeedbackBadgeMapperProvider)
    val feedbackBodyMapper = lazy(FeedbackBodyMapperProvider)
    val feedbackButtonMapper = lazy(FeedbackButtonMapperProvider)
    val feedbackButtonsMapper = lazy(FeedbackButtonsMapperProvider)
    val feedbackHeaderMapper = lazy(FeedbackHeaderMapperProvider)
    val feedbackItemsMapper = lazy(FeedbackItemsMapperProvider)
    /**
     * Built by InstructionTypeMapperProvider, as the next line is by InstructionMapperProvider,
     * despite the property names.
     */
    val feedbackModalContentMapper = lazy(InstructionTypeMapperProvider)
    val feedbackModalMapper = lazy(InstructionMapperProvider)
    val feedbackPaddingMapper = lazy(FeedbackPaddingMapperProvider)
    val feedbackTypeMapper = lazy(FeedbackTypeMapperProvider)
    val itemCrossSellMapper = lazy(ItemCrossSellMapperProvider)
    val snackbarMapper = lazy(SnackbarMapperProvider)
    /**
     * Unlike the others, this initializer constructs a TrackMapperProvider, so the value is that
     * provider object itself.
     */
    val trackMapper = lazy { TrackMapperProvider() }
}
