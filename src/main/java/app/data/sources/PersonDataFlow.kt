/*
 * Turns a flow of PersonDataEntity lists into a flow of PersonData lists by wrapping each
 * downstream collector in a PersonMappingCollector.
 */
package app.data.sources

import com.example.data.entities.PersonDataEntity
import com.example.domain.models.PersonData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonDataFlow(
    private val entity: Flow<List<PersonDataEntity>>,
    private val mapper: LocalDataSourceImpl,
) : Flow<List<PersonData>> {
    /**
     * Each call to collect starts a fresh collection of the upstream entity flow.
     */
    override suspend fun collect(collector: FlowCollector<List<PersonData>>) {
        entity.collect(PersonMappingCollector(collector, mapper))
    }
}
