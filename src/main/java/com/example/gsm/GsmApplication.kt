/*
 * Application class; its Hilt base builds the app-wide singleton component at startup.
 */
package com.example.gsm

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class GsmApplication : Hilt_GsmApplication()
