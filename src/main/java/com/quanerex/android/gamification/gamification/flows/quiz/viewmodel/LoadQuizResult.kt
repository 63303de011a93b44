package com.quanerex.android.gamification.gamification.flows.quiz.viewmodel

/**
 * Fetches the quiz result through the quiz repository and posts it to the
 * live data [quizResultLiveData].
 * @param missionId [String]
 * @param quizId [String]
 */
internal suspend fun QuizViewModel.loadQuizResult(missionId: String, quizId: String) {

    // Suspends until the repository call returns.
    val result = quizRepository.fetchQuizResult(missionId, quizId)

    // Whatever the repository returned goes straight to postResult.
    postResult(result, quizResultLiveData)
}
