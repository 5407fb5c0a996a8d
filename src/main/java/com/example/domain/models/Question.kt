/*
 * Pairs a question with its answer, which counts only when not blank.
 */
package com.example.domain.models

data class Question(
    val id: Int,
    val question: String,
    val answer: String?
) {
    val hasAnswer: Boolean
        get() = !answer.isNullOrBlank()
}
