package app.person.data

import com.example.data.entities.PersonDataEntity

suspend fun PersonDataSource.syncPerson(person: PersonDataEntity) {
    // Above 200 entries the excess is passed on before saving
    when (val currentCount = count()) {
        in Int.MIN_VALUE..200 -> save(person)

        else -> {
            // Exactly 200 entries save without delay; with 250 entries it waits 50 before saving.
            delay(currentCount - 200)
            save(person)
        }
    }
}
