package com.example.domain.models

/** Stored by name in PersonDataEntity.personDataStatus. */
enum class PersonDataStatus { HAS_DATA, NO_DATA, EXCEPTION }
