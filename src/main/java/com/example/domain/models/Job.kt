package com.example.domain.models

// Domain модель
data class Job(
    val title: String,
    val personName: String
)
