/*
 * Wires the data layer for Hilt. Interfaces are bound to their implementations, and the companion
 * builds Gson, one authenticated OkHttpClient and three Retrofit services from string resources.
 * Repository sits behind five names: a screen asks for a narrow interface, which resolves to
 * Repository and then to RepositoryImpl.
 */
package com.example.gsm.di

import android.content.Context
import app.data.sources.AuthDataSourceImpl
import app.data.sources.GoogleAuthDataSourceImpl
import app.data.sources.LocalDataSourceImpl
import app.data.sources.RemoteDataSourceImpl
import app.person.data.PersonDataSource
import app.person.data.SqlPersonDataSource
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesStore
import auth.AuthRepositoryImpl
import auth.RepositoryImpl
import com.example.data.api.ApiService
import com.example.data.api.AuthService
import com.example.data.api.GoogleService
import com.example.domain.repositories.Repository
import com.example.gsm3.R
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import datasource.LocalDataSource
import datasource.RemoteDataSource
import datasources.AuthDataSource
import datasources.GoogleAuthDataSource
import data.UserRepository as MenuRepository
import j3.QuestionRepository
import javax.inject.Singleton
import k3.SettingsRepository
import repository.UserRepository as PasswordRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import repositories.AuthRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Binds abstract fun preferences(store: SharedPreferencesStore): AppPreferences
    @Binds abstract fun repository(impl: RepositoryImpl): Repository
    /**
     * These four chain through the Repository binding above, so each narrow type gets whatever the
     * RepositoryImpl binding gives.
     */
    @Binds abstract fun menuRepository(repository: Repository): MenuRepository
    @Binds abstract fun passwordRepository(repository: Repository): PasswordRepository
    @Binds abstract fun questionRepository(repository: Repository): QuestionRepository
    @Binds abstract fun settingsRepository(repository: Repository): SettingsRepository
    @Binds abstract fun authRepository(impl: AuthRepositoryImpl): AuthRepository
    @Binds abstract fun localDataSource(impl: LocalDataSourceImpl): LocalDataSource
    @Binds abstract fun remoteDataSource(impl: RemoteDataSourceImpl): RemoteDataSource
    @Binds abstract fun authDataSource(impl: AuthDataSourceImpl): AuthDataSource
    @Binds abstract fun googleAuthDataSource(impl: GoogleAuthDataSourceImpl): GoogleAuthDataSource
    @Binds abstract fun personDataSource(impl: SqlPersonDataSource): PersonDataSource

    companion object {
        /** Classes that ask for a plain Context get the application's. */
        @Provides fun context(@ApplicationContext context: Context): Context = context

        /**
         * One Gson instance is shared by every Retrofit converter below.
         */
        @Provides @Singleton fun gson(): Gson = Gson()

        /** Adds the saved session token as a Bearer header. */
        @Provides @Singleton fun okHttp(preferences: AppPreferences): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val token = preferences.token
                val request = chain.request()
                // A null or blank token sends the request unchanged. Otherwise header() replaces
                // any Authorization value; e.g. token abc gives "Authorization: Bearer abc".
                chain.proceed(
                    if (token.isNullOrBlank()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            })
            .build()

        /**
         * Each service gets its own Retrofit. Retrofit rejects a base URL whose path does not end
         * in a slash, so both URL resources must end with one.
         */
        private fun retrofit(url: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
            .baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build()

        /**
         * ApiService and AuthService share base_url and the intercepted client.
         */
        @Provides @Singleton
        fun apiService(@ApplicationContext context: Context, client: OkHttpClient, gson: Gson): ApiService =
            retrofit(context.getString(R.string.base_url), client, gson).create(ApiService::class.java)

        @Provides @Singleton
        fun authService(@ApplicationContext context: Context, client: OkHttpClient, gson: Gson): AuthService =
            retrofit(context.getString(R.string.base_url), client, gson).create(AuthService::class.java)

        /**
         * A fresh OkHttpClient without the interceptor: requests to google_base_url never carry
         * the session token and use their own connection pool.
         */
        @Provides @Singleton
        fun googleService(@ApplicationContext context: Context, gson: Gson): GoogleService =
            retrofit(context.getString(R.string.google_base_url), OkHttpClient(), gson).create(GoogleService::class.java)
    }
}

/** The data layer as Hilt builds it, for code outside Hilt's reach (tests, the start command). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataEntryPoint {
    fun repository(): Repository
    fun authRepository(): AuthRepository
    fun preferences(): AppPreferences
}
