/*
 * Checks the stored session once in onCreate and either leaves at once or builds the form. The
 * form is thin: each button passes trimmed field text to AuthViewModel. Three LiveData fields
 * drive the message line, the busy state and the move to MainActivity.
 */
package com.example.gsm.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import app.prefs.AppPreferences
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import javax.inject.Inject

/**
 * The launcher: with a stored session it goes straight on to MainActivity, else it shows the login
 * screen (e-mail, password, log in, register, restore password, Google sign-in). Injected through
 * its kept Hilt base (Hilt_AuthActivity -> app.auth.AuthContextListener).
 */
class AuthActivity : Hilt_AuthActivity() {
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Scoped to this activity's ViewModelStore, so a request in flight and its results survive
     * rotation.
     */
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before setContentView means no layout and no observers are ever set up on this
        // path.
        if (preferences.hasToken()) {
            openMain()
            return
        }
        setContentView(R.layout.activity_auth)
        val email = findViewById<EditText>(R.id.etEmail)
        val password = findViewById<EditText>(R.id.etPassword)
        val message = findViewById<TextView>(R.id.tvMessage)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        // The order of this list fixes the indexes used below: 0 login, 1 register, 2 Google, 3
        // restore.
        val buttons = listOf(R.id.btnLogin, R.id.btnRegister, R.id.btnGoogle, R.id.btnRestorePassword).map { findViewById<Button>(it) }
        fun text(field: EditText) = field.text.toString().trim()
        buttons[0].setOnClickListener { viewModel.login(text(email), text(password)) }
        buttons[1].setOnClickListener { viewModel.register(text(email), text(password)) }
        buttons[2].setOnClickListener { viewModel.loginGoogle(text(email)) }
        buttons[3].setOnClickListener { viewModel.restorePassword(text(email)) }

        viewModel.message.observe(this) {
            message.text = it
            message.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        // All four buttons are disabled together, so no second request starts while one runs.
        viewModel.loading.observe(this) { loading ->
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            buttons.forEach { it.isEnabled = !loading }
        }
        viewModel.loggedIn.observe(this) { if (it) openMain() }
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to the login form.
     */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
