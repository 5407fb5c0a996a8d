/*
 * Sends the user's query together with up to five attachment URIs through the view model's
 * repository. sendingState stays true while the request runs. Success emits Unit on resultChannel,
 * and failure emits the error message on pendingChannel.
 */
package app.ui.observers

import androidx.lifecycle.viewModelScope
import com.example.gsm.ui.support.WriteUsViewModel
import kotlinx.coroutines.launch

class WriteUsQuestionSender(
    private val viewModel: WriteUsViewModel,
    private val query: String
) {

    /**
     * Returns the Job; the work is cancelled along with the view model's scope.
     */
    fun launch() = viewModel.viewModelScope.launch { sendQuestion() }

    // Sends the question with the attached URIs and reports the outcome
    suspend fun sendQuestion() {
        viewModel.sendingState.value = true

        // Empty slots are skipped
        val uris = mutableListOf<String>()
        // Slots are read from 1 to 5, so the list follows slot order. For example, if only slots 2
        // and 4 are set, the list is [slot2, slot4].
        viewModel.slot1Live.value?.let { uris.add(it.toString()) }
        viewModel.slot2Live.value?.let { uris.add(it.toString()) }
        viewModel.slot3Live.value?.let { uris.add(it.toString()) }
        viewModel.slot4Live.value?.let { uris.add(it.toString()) }
        viewModel.slot5Live.value?.let { uris.add(it.toString()) }

        val result = viewModel.repository.sendQuestion(query, uris)
        result.onSuccess {
            viewModel.resultChannel.emit(Unit)
        }.onFailure { e ->
            viewModel.pendingChannel.emit(e.message ?: "")
        }

        // Reset after either outcome.
        viewModel.sendingState.value = false
    }
}
