/*
 * Hosts the navigation graph and keeps the toolbar in step with it: the toolbar is hidden on
 * menuFragment and titled with the destination label elsewhere. On every creation it asks for the
 * phone, call-log and outgoing-call permissions, adds the notification permission on Android 13
 * and up, and opens the overlay settings if drawing over other apps is not allowed. It then
 * colours the toolbar from the theme number. A separate method can ask the system to exempt the
 * app from battery optimization.
 */
package com.example.gsm.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.example.gsm3.R
import com.example.gsm3.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.ThemeManager
import utils.applyToolbarColors

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), OnDestinationChangedListener {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: ActivityMainBinding
    @Inject lateinit var themeManager: ThemeManager

    /**
     * The result launchers are registered as fields because registerForActivityResult must run
     * before the activity is started. Their callbacks do nothing with the result.
     */
    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
    }

    /**
     * navigateUp returns false at the start destination, which then falls back to the default up
     * handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        updateToolbarForDestination(destination)
    }

    private fun updateToolbarForDestination(destination: NavDestination) {

        when (destination.id) {
            R.id.menuFragment -> supportActionBar?.hide()
            else -> {
                // This FloatingWindow is the navigation library's marker for dialog-like
                // destinations, not the service of the same name, and such destinations leave the
                // toolbar as it was.
                if (destination !is FloatingWindow) {
                    supportActionBar?.title = destination.label
                    supportActionBar?.show()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Adding the listener invokes it at once for the current destination. supportActionBar is
        // still null at that point, so the ?. calls do nothing, which is why the destination is
        // applied again after the action bar is set.
        navController.addOnDestinationChangedListener(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the start destination is top-level, so it shows no up arrow and every other
        // destination does.
        val appBarConfiguration = AppBarConfiguration(
            setOf(navController.graph.findStartDestination().id)
        )
        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        navController.currentDestination?.let { updateToolbarForDestination(it) }

        // The list is mutable so that POST_NOTIFICATIONS can be appended on Android 13 (TIRAMISU),
        // where it became a runtime permission.
        val permissions: MutableList<String> = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.PROCESS_OUTGOING_CALLS
        ).toMutableList()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // This also runs again on recreation, such as rotation; permissions already granted come
        // back without a dialog.
        multiplePermissionsLauncher.launch(permissions.toTypedArray())
        // The floating window needs "display over other apps", which only the settings screen grants.
        if (!Settings.canDrawOverlays(this)) {
            // The "package:" URI opens this app's own overlay page rather than the full list.
            settingsLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:$packageName".toUri()))
        }

        // --- применение цветов для тулбара в зависимости от темы
        with(binding.toolbar) {
            // Themes 4 and 6 produce identical colours, and any other number leaves the toolbar
            // with its inflated colours.
            when (themeManager.getTheme()) {
                1 -> {
                    applyToolbarColors(R.color.black, R.color.white, R.color.white)
                }

                2 -> {
                    applyToolbarColors(R.color.white, R.color.black, R.color.black)
                }

                3 -> {
                    applyToolbarColors(R.color.east_dark, R.color.white, R.color.white)
                }

                4 -> {
                    applyToolbarColors(R.color.pink_light, R.color.black, R.color.black)
                }

                5 -> {
                    applyToolbarColors(R.color.fantasy_bg, R.color.white, R.color.white)
                }

                6 -> {
                    applyToolbarColors(R.color.pink_light, R.color.black, R.color.black)
                }

                else -> {}
            }
        }
    }

    /**
     * The request dialog opens only while the app is not yet exempt, so repeated calls after the
     * user allows it do nothing.
     */
    fun requestBatteryOptimizationExemption() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = "package:$packageName".toUri()
            }
            startActivity(intent)
        }
    }
}
