/*
 * Declares the suspending operations on stored person entities that syncPerson builds on, plus a
 * Flow that delivers the entries matching an id as a list.
 */
package app.person.data

import com.example.data.entities.PersonDataEntity
import kotlinx.coroutines.flow.Flow

interface PersonDataSource {
    suspend fun save(person: PersonDataEntity)
    suspend fun update(person: PersonDataEntity)
    suspend fun delete(person: PersonDataEntity)
    suspend fun findByKey(key: String): PersonDataEntity?
    suspend fun count(): Int
    suspend fun delay(ms: Int)
    fun observeById(id: Long): Flow<List<PersonDataEntity>>
}
