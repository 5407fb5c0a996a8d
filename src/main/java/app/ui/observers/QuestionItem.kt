package app.ui.observers

import com.example.domain.models.Question

/** One FAQ row: the question, whether its answer is shown, and whether it was never opened. */
data class QuestionItem(
    @JvmField val id: Int,
    @JvmField val question: Question,
    @JvmField val expanded: Boolean,
    @JvmField val unread: Boolean
)
