package com.quanerex.android.gamification.gamification.flows.quiz.viewmodel

/**
 * Marks the quiz as completed through the task completer repository and posts the result to the
 * live data [completionLiveData].
 * @param missionId [String]
 * @param quizId [String]
 */
internal suspend fun QuizViewModel.markQuizAsCompletedResult(missionId: String, quizId: String) {

    // Suspends until the completion call returns.
    val apiResult = taskCompleterRepository.markQuizAsCompletedResult(missionId, quizId)

    // The repository result goes to postResult unchanged, for completion observers.
    postResult(apiResult, completionLiveData)
}
