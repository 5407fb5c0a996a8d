package app.ui.observers

import com.example.gsm.ui.support.SupportViewModel

class SupportQuestionsLoader(private val viewModel: SupportViewModel) {

    // Loads the questions and publishes them, or the error message on failure
    suspend fun loadQuestions() {
        viewModel.sendingState.j(true)

        val result = viewModel.repository.getQuestions()

        result.onSuccess {
            // Every question starts collapsed.
            val list = it.map { q ->
                QuestionItem(
                    id = q.id,
                    question = q,
                    isExpanded = false,
                    isSeen = !viewModel.sharedPrefs.isQuestionSeen(q.id)
                )
            }
            viewModel.questionsState.k(list)
        }.onFailure { e ->
            viewModel.events.emit(e.message ?: "")
        }

        // Reached after either branch, so the flag clears on success and on failure alike.
        viewModel.sendingState.j(false)
    }
}
