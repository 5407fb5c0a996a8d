/*
 * The support screen's FAQ source; getQuestions defaults to getFaq, so an implementer needs only
 * getFaq.
 */
package j3

import com.example.domain.models.Question

/** The support screen's view of com.example.domain.repositories.Repository. */
interface QuestionRepository {
    suspend fun getFaq(): Result<List<Question>>

    suspend fun getQuestions(): Result<List<Question>> = getFaq()
}
