/*
 * Stores person entries in the SQLite table people; callers supply rows already serialised as
 * PersonDataEntity. Every write goes through written, which bumps a counter flow. observeById maps
 * each counter value to a fresh query, so collectors get the list again after any save, update or
 * delete. Reads are ordered by call_timestamp, newest first.
 */
package app.person.data

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.data.entities.PersonDataEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The person cache / call history, one row per normalized phone number, in SQLite. */
@Singleton
class SqlPersonDataSource @Inject constructor(@ApplicationContext context: Context) :
    SQLiteOpenHelper(context, "people.db", null, 1), PersonDataSource {

    /** Bumped on every write, so observers query again. */
    private val writes = MutableStateFlow(0)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE people (phone_number TEXT PRIMARY KEY, people TEXT NOT NULL, important_tags TEXT NOT NULL, " +
                "tags TEXT NOT NULL, jobs TEXT NOT NULL, call_timestamp INTEGER NOT NULL, " +
                "call_timestamps TEXT NOT NULL, status TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private fun values(p: PersonDataEntity) = ContentValues().apply {
        put("phone_number", p.phoneNumber)
        put("people", p.people)
        put("important_tags", p.importantTags)
        put("tags", p.tags)
        put("jobs", p.jobs)
        put("call_timestamp", p.callTimestamp)
        put("call_timestamps", p.callTimestamps)
        put("status", p.personDataStatus)
    }

    /**
     * The counter is bumped only after the block returns, so a write that throws leaves it
     * unchanged and triggers no requery.
     */
    private fun written(block: SQLiteDatabase.() -> Unit) {
        writableDatabase.block()
        writes.value++
    }

    private fun query(where: String, args: Array<String>): List<PersonDataEntity> =
        readableDatabase.query("people", null, where, args, null, null, "call_timestamp DESC").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                PersonDataEntity(
                    it.getString(0), it.getString(1), it.getString(2), it.getString(3),
                    it.getString(4), it.getLong(5), it.getString(6), it.getString(7),
                )
            }.toList()
        }

    override suspend fun save(person: PersonDataEntity) =
        written { insertWithOnConflict("people", null, values(person), SQLiteDatabase.CONFLICT_REPLACE) }

    override suspend fun update(person: PersonDataEntity) =
        written { update("people", values(person), "phone_number = ?", arrayOf(person.phoneNumber)) }

    override suspend fun delete(person: PersonDataEntity) =
        written { delete("people", "phone_number = ?", arrayOf(person.phoneNumber)) }

    override suspend fun findByKey(key: String): PersonDataEntity? =
        query("phone_number = ?", arrayOf(key)).firstOrNull()

    override suspend fun count(): Int = DatabaseUtils.queryNumEntries(readableDatabase, "people").toInt()

    override suspend fun delay(ms: Int) = kotlinx.coroutines.delay(ms.toLong())

    /** Entries called at or after [id] (epoch ms), newest first; emitted again after every write. */
    override fun observeById(id: Long): Flow<List<PersonDataEntity>> =
        writes.map { query("call_timestamp >= ?", arrayOf(id.toString())) }.flowOn(Dispatchers.IO)
}
