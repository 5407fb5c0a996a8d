/*
 * Loads the support questions into the view model. It fetches them from the view model's
 * repository and turns them into QuestionItem entries, keeping sendingState true while the request
 * runs. On failure it sends the error message to the view model's events instead.
 */
package app.ui.observers

import androidx.lifecycle.viewModelScope
import com.example.gsm.ui.support.SupportViewModel
import kotlinx.coroutines.launch

class SupportQuestionsLoader(private val viewModel: SupportViewModel) {

    fun launch() = viewModel.viewModelScope.launch { loadQuestions() }

    // Loads the questions and publishes them, or the error message on failure
    suspend fun loadQuestions() {
        viewModel.sendingState.value = true

        val result = viewModel.repository.getQuestions()

        // A failure with no message emits an empty string.
        result.onSuccess {
            // Each item starts collapsed. It counts as unread until the shared preferences hold
            // its id.
            val list = it.map { q ->
                QuestionItem(
                    id = q.id,
                    question = q,
                    expanded = false,
                    unread = !viewModel.sharedPrefs.hasQuestionId(q.id)
                )
            }
            viewModel.questionsState.value = list
        }.onFailure { e ->
            viewModel.events.emit(e.message ?: "")
        }

        viewModel.sendingState.value = false
    }
}
