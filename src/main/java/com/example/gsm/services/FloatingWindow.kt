/*
 * Shows an overlay window over other apps that lists caller information for each phone number sent
 * to the service by a start command, one page per number. onCreate sizes, positions and themes the
 * window from stored preferences and adds it to the WindowManager. Each onStartCommand appends a
 * number and fills a page while a coroutine fetches its details. The window's layout params are
 * kept in floatWindowLayoutUpdateParam: onTouch changes them for dragging and resizing, and
 * closeWindow reads them back into preferences when the window closes. Next, previous and
 * exception buttons are handled in onClick, which uses currentIndex and excludedIndices.
 */
package com.example.gsm.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.view.children
import app.callinfo.ui.fetchCallInfo
import com.example.gsm3.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.gsm3.databinding.CallInfoBinding
import com.example.gsm3.databinding.FloatingWindowBinding
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.logging.Logging
import app.prefs.AppPreferences
import usecase.GetCountryUseCase
import usecase.GetInfoByPhoneUseCase
import usecase.GetRegionUseCase
import utils.CallWindowHelper
import app.util.ThemeManager

@AndroidEntryPoint(Service::class)
class FloatingWindow : Hilt_FloatingWindow(), View.OnTouchListener, CoroutineScope, View.OnClickListener {


    @Inject
    lateinit var getInfoByPhoneUseCase: GetInfoByPhoneUseCase

    @Inject
    lateinit var getCountryUseCase: GetCountryUseCase

    @Inject
    lateinit var getRegionUseCase: GetRegionUseCase

    @Inject
    lateinit var saveEmptyPersonDataUseCase: GetCountryUseCase


    @Inject
    lateinit var sharedPrefs: AppPreferences

    @Inject
    lateinit var themeManager: ThemeManager

    lateinit var binding: FloatingWindowBinding


    /**
     * Built on first use, so the system service is looked up only after the service has a context.
     */
    private val windowManagerLazy = lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    private val layoutInflaterLazy =
        lazy { baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Assigned at the end of onCreate and shared by onTouch and closeWindow, so it must be set
     * before either of them runs.
     */
    lateinit var floatWindowLayoutUpdateParam: WindowManager.LayoutParams

    /**
     * Stores the window's x and y while dragging, or its width and height while resizing, as of
     * the last ACTION_DOWN.
     */
    var initialX = .0
    var initialY = .0
    /**
     * Finger position in raw screen pixels at the last ACTION_DOWN; each move is measured from
     * this point.
     */
    var touchDownRawX = 0.0
    var touchDownRawY = 0.0


    /**
     * Holds one entry per start command, in arrival order, so an entry's index is also its page
     * number.
     */
    val phoneNumbers: ArrayList<String> = arrayListOf()
    /**
     * Index of the page now shown; onClick moves it by one per button press.
     */
    var currentIndex: Int = 0

    /**
     * Pages whose number was already added to the exceptions, so the add button stays hidden on
     * them.
     */
    val excludedIndices: ArrayList<Int> = arrayListOf()

    /**
     * Removes the overlay and saves where it was and how big it was, so the next onCreate restores
     * it.
     */
    fun closeWindow() {
        stopSelf()
        // after the close button this runs again from onDestroy, when the view is already removed
        if (binding.root.parent != null) {
            windowManagerLazy.value.removeView(binding.root)
        }

        // These are offsets from the screen centre, because the params use centred gravity.
        sharedPrefs.floatingWindowX = floatWindowLayoutUpdateParam.x
        sharedPrefs.floatingWindowY = floatWindowLayoutUpdateParam.y

        // A preset size comes from the screen, so only a custom size is stored.
        if (sharedPrefs.floatingWindowSize !in listOf("1", "2", "3")) {
            sharedPrefs.floatingWindowWidth = floatWindowLayoutUpdateParam.width
            sharedPrefs.floatingWindowHeight = floatWindowLayoutUpdateParam.height
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Dispatches on the tapped view. Next and previous recompute all three buttons and the page
     * visibility for the new index.
     */
    override fun onClick(it: View?) {
        if (it == binding.btnClose) {
            closeWindow()
        } else if (it == binding.btnAddException) {
            // Adds this page's number to the exceptions; excludedIndices remembers this page so paging back to it keeps the button hidden.
            val phoneNumber = phoneNumbers[currentIndex]

            sharedPrefs.addPhoneNumberException(phoneNumber)
            excludedIndices.add(currentIndex)

            binding.btnAddException.visibility = View.GONE

        } else if (it == binding.btnNext) {
            // Example with 3 numbers: going from page 0 to 1 shows both arrows, since 1 < 2 and 1
            // > 0, and going on to page 2 hides Next.
            currentIndex++
            binding.btnNext.visibility =
                if (currentIndex < phoneNumbers.size - 1) View.VISIBLE else View.GONE
            binding.btnPrev.visibility = if (currentIndex > 0) View.VISIBLE else View.GONE
            binding.btnAddException.visibility =
                if (currentIndex in excludedIndices || !sharedPrefs.isFloatingWindowAddException) View.GONE else View.VISIBLE

            // Shows only the child whose position equals currentIndex, so children must be added
            // to linearLayout in the same order numbers are added to phoneNumbers.
            binding.linearLayout.children.forEachIndexed { index, view ->
                view.visibility = if (index == currentIndex) View.VISIBLE else View.GONE
            }
        } else if (it == binding.btnPrev) {
            currentIndex--
            binding.btnNext.visibility =
                if (currentIndex < phoneNumbers.size - 1) View.VISIBLE else View.GONE
            binding.btnPrev.visibility = if (currentIndex > 0) View.VISIBLE else View.GONE
            binding.btnAddException.visibility =
                if (currentIndex in excludedIndices || !sharedPrefs.isFloatingWindowAddException) View.GONE else View.VISIBLE

            binding.linearLayout.children.forEachIndexed { index, view ->
                view.visibility = if (index == currentIndex) View.VISIBLE else View.GONE
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // Preset sizes are fractions of these pixel dimensions.
        val displayMetrics = (applicationContext.resources.displayMetrics)

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val inflater = layoutInflaterLazy.value


        // Inflated with no parent because the view becomes a window root through addView below.
        val view = inflater.inflate(R.layout.floating_window, null, false).apply {
            binding = FloatingWindowBinding.bind(this)
        }
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on; older versions use
        // TYPE_TOAST.
        val type =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_TOAST

        // Presets "1" to "3" scale with the screen: on a 1080-pixel-wide screen, "2" gives 1080 ×
        // 0.7 = 756. Any other value uses the stored custom width.
        val w = when (sharedPrefs.floatingWindowSize) {
            "1" -> (screenWidth * 0.5).toInt()
            "2" -> (screenWidth * 0.7).toInt()
            "3" -> (screenWidth * 0.9).toInt()
            else -> sharedPrefs.floatingWindowWidth
        }

        val h = when (sharedPrefs.floatingWindowSize) {
            "1" -> (screenHeight * 0.3).toInt()
            "2" -> (screenHeight * 0.5).toInt()
            "3" -> (screenHeight * 0.7).toInt()
            else -> sharedPrefs.floatingWindowHeight
        }



        // Only size "4" gets a resize handle; closeWindow then keeps whatever width and height the
        // user drags to.
        binding.btnResize.visibility =
            if (sharedPrefs.floatingWindowSize == "4") View.VISIBLE else View.GONE


        // FLAG_NOT_FOCUSABLE lets key input keep going to the app underneath, and
        // FLAG_SHOW_WHEN_LOCKED lets the overlay appear over the lock screen.
        val params = WindowManager.LayoutParams(
            w,
            h,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With centred gravity, x = 0 and y = 0 put the window in the middle of the screen,
            // and the stored values move it from there.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            x = sharedPrefs.floatingWindowX
            y = sharedPrefs.floatingWindowY
        }


        windowManagerLazy.value.addView(binding.root, params)
        // The drag handle and the resize button share onTouch, which checks which view sent the
        // event.
        binding.handler.setOnTouchListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnAddException.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnPrev.setOnClickListener(this)
        binding.btnResize.setOnTouchListener(this)

        // The drag handle is shown only when the moving preference is on; without it the window
        // cannot be dragged.
        binding.handler.visibility =
            if (sharedPrefs.isFloatingWindowTranslation) View.VISIBLE else View.GONE
        binding.btnAddException.visibility = if (sharedPrefs.isFloatingWindowAddException.not())
            View.GONE
        else View.VISIBLE


        // apply theme
        val theme = when (themeManager.themeType) {
            // Each known theme number maps to a background drawable and an accent colour; any
            // other number keeps the layout's own look.
            1 -> R.drawable.bg_dark_theme to R.color.dark_red
            2 -> R.drawable.bg_dialog_light to R.color.blue
            3 -> R.drawable.bg_dialog_east to R.color.east_light
            4 -> R.drawable.bg_dialog_pink to R.color.pink
            5 -> R.drawable.bg_dialog_fantasy to R.color.fantasy_checkbox
            6 -> R.drawable.bg_dialog_anime to R.color.pink_dark
            else -> null
        }
        if (theme != null) {
            binding.apply {
                root.setBackgroundResource(theme.first)
                val c = themeManager.resolveColor(this, theme.second)
                btnClose.setBackgroundColor(c)
                handler.setBackgroundColor(c)
                btnAddException.backgroundTintList = ColorStateList.valueOf(c)
                btnResize.setBackgroundColor(c)
                btnPrev.backgroundTintList = ColorStateList.valueOf(c)
                btnNext.backgroundTintList = ColorStateList.valueOf(c)
            }
        }

    themeManager
            .applyTo(
               binding.call1,
            )

        floatWindowLayoutUpdateParam = params

        CallWindowHelper.bindCallInfo(this, sharedPrefs, binding.call1)
        // Creates the "GSM" channel that the foreground notification in onStartCommand posts to.
        CallWindowHelper.createChannel(this, "GSM", getString(R.string.app_name))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Built on every start command, since startForeground is called for each start.
        val notification =
            NotificationCompat.Builder(this, "GSM").apply {
                setContentTitle(getString(R.string.app_name))
                setSmallIcon(R.mipmap.ic_launcher_round)
                setPriority(NotificationCompat.PRIORITY_LOW)
                setOngoing(false)
            }.build()

        startForeground(1, notification)

        // A missing intent or extra gives an empty string, which is still appended as a page.
        val phoneNumber = intent?.getStringExtra("PHONE_NUMBER") ?: ""
        val isIncoming = intent?.getBooleanExtra("INCOMING", false) ?: false
        Logging.broadcaster.log("onStartCommand: $phoneNumber $isIncoming")


        phoneNumbers.add(phoneNumber)
        // The first number fills the built-in call1 page; later numbers get newly inflated pages.
        if (phoneNumbers.size == 1) {
            binding.call1.phoneNumber.text = phoneNumber
            // Runs on the service's main-thread scope, so fetchCallInfo may update the binding's
            // views directly.
            launch {
                fetchCallInfo(
                    binding.call1,
                    phoneNumber, isIncoming,
                )
            }
        } else {

            // Any second or later number means a next page exists, so the Next button is shown.
            binding.btnNext.visibility = View.VISIBLE

            val inflate =
                layoutInflaterLazy.value.inflate(
                    R.layout.floating_window_call_info,
                    binding.linearLayout,
                    false,
                )
            val call = CallInfoBinding.bind(inflate)


            // Added hidden, so the page the user is viewing stays on screen until they press Next.
            call.root.visibility = View.GONE
            CallWindowHelper.bindCallInfo(this, sharedPrefs, call)

            themeManager.applyTo(call)

            binding.linearLayout.addView(call.root)

            call.phoneNumber.text = phoneNumber
            launch {
                fetchCallInfo(
                    call,
                    phoneNumber, isIncoming,
                )
            }

        }
        // START_STICKY asks the system to restart the service if it is killed, in which case the
        // intent may arrive as null.
        return START_STICKY
    }

    /**
     * One SupervisorJob on Dispatchers.Main for the service's life, so every launch runs on the main
     * thread where the bindings' views may be touched, and onDestroy cancels them all.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {


        // Mutated in place, so the same object later passed to updateViewLayout and read by
        // closeWindow reflects the drag or resize.
        val floatWindowLayoutParam = floatWindowLayoutUpdateParam
        if (view == binding.handler) {


            when (event?.action) {
                // Records the window origin and the finger point; each move then sets the position
                // to origin plus finger offset.
                MotionEvent.ACTION_DOWN -> {
                    initialX = floatWindowLayoutParam.x.toDouble()
                    initialY = floatWindowLayoutParam.y.toDouble()
                    touchDownRawX = event!!.rawX.toDouble()
                    touchDownRawY = event.rawY.toDouble()
                    return false
                }

                MotionEvent.ACTION_UP -> {
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Example: x = 40 at touch-down with rawX 500, and a move to rawX 620 gives 40
                    // + 620 − 500 = 160.
                    floatWindowLayoutParam.x =
                        (initialX + event!!.rawX - touchDownRawX).toInt()
                    floatWindowLayoutParam.y =
                        (initialY + event.rawY - touchDownRawY).toInt()
                    windowManagerLazy.value.updateViewLayout(
                        binding.root,
                        floatWindowLayoutParam
                    )
                    return false
                }

                else -> return false
            }
        } else if (view == binding.btnResize) {

            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = floatWindowLayoutParam.width.toDouble()
                    initialY = floatWindowLayoutParam.height.toDouble()
                    touchDownRawX = event!!.rawX.toDouble()
                    touchDownRawY = event.rawY.toDouble()
                    // Returning true claims the gesture, so the following ACTION_MOVE events come
                    // to this button.
                    return true
                }

                // No action is needed here; the size is kept in the params and saved by
                // closeWindow.
                MotionEvent.ACTION_UP -> {

                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = event!!.rawX - touchDownRawX
                    val moveY = event.rawY - touchDownRawY
                    // Example: width 600 at touch-down with rawX 300, and a move to rawX 380 gives
                    // a width of 680.
                    floatWindowLayoutParam.width = (initialX + moveX).toInt()
                    floatWindowLayoutParam.height = (initialY + moveY).toInt()

                    windowManagerLazy.value.updateViewLayout(
                        binding.root,
                        floatWindowLayoutParam
                    )
                    return true
                }

                else -> return false
            }
        }

        return false
    }


    override fun onDestroy() {
        super.onDestroy()

        // Removes the view if it is still attached and saves geometry; cancel() then stops every
        // pending fetch coroutine.
        closeWindow()
        cancel()
    }

    companion object {

        /**
         * Hides the country, region and operator rows whose text is empty or only whitespace, and
         * shows the ones that have text.
         */
        fun updateCallInfoVisibility(
            floatingWindow: FloatingWindow,
            call1: CallInfoBinding
        ) {


            call1.country.visibility = if (call1.country.text.isBlank()
                    .not()
            ) View.VISIBLE else View.GONE
            call1.region.visibility = if (call1.region.text.isBlank()
                    .not()
            ) View.VISIBLE else View.GONE
            call1.operator.visibility = if (call1.operator.text.isBlank()
                    .not()
            ) View.VISIBLE else View.GONE

        }

    }
}
