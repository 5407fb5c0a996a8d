/*
 * Converts each emitted entity list with PersonDataMapper, using the Gson from
 * LocalDataSourceImpl, before passing it downstream.
 */
package app.data.sources

import com.example.data.entities.PersonDataEntity
import com.example.domain.models.PersonData
import kotlinx.coroutines.flow.FlowCollector
import app.data.mappers.PersonDataMapper

class PersonMappingCollector(
    private val downstream: FlowCollector<List<PersonData>>,
    private val mapper: LocalDataSourceImpl,
) : FlowCollector<List<PersonDataEntity>> {
    /**
     * Each list keeps its order and size, so an empty list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<PersonDataEntity>) {
        downstream.emit(value.map { PersonDataMapper.map(it, mapper.gson) })
    }
}
