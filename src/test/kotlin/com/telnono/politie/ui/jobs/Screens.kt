package com.telnono.politie.ui.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnono.politie.NewProcess
import com.telnono.politie.PolitieApplication
import com.telnono.politie.R
import com.telnono.politie.model.Country
import com.telnono.politie.ui.splash.view.SplashActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/*
 * Steps the job tests share: the app started as Android starts it, each next screen opened from the
 * intent the app sent, results and permission answers handed back as Android hands them.
 */

val app get() = RuntimeEnvironment.getApplication() as PolitieApplication
val preferences get() = app.policeSharedPreferences
val backend get() = NewProcess.backend

/**
 * The device's display in the job tests: app windows are shown (Robolectric leaves them hidden, so
 * nothing that runs only on screen, such as an animation, would end) and frames come once per vsync
 * as the clock moves on, not all at once.
 */
class Display : ExternalResource() {
    override fun before() {
        System.setProperty(WINDOWS_VISIBLE, "true")
        ShadowChoreographer.setPaused(true)
    }

    override fun after() {
        System.clearProperty(WINDOWS_VISIBLE)
    }

    private companion object {
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
    }
}

private const val FRAME = 16L

/** Runs the main looper while its clock moves on by [millis], a frame at a time. */
fun idle(millis: Long = 1000) = repeat((millis / FRAME).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME)) }

/** Idles while background work (network, Rx, coroutines) runs, until [condition] holds; fails after 10 s. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        idle(FRAME)
        Thread.sleep(5)
    }
    check(condition()) { "timed out" }
}

/** A tap on the app's icon: the launcher activity starts and the screen it goes on to opens. */
fun startApp(): Activity {
    Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
    idle()
    return opened()
}

/** The main screen, after an onboarding that stored the number as the phone number page does. */
fun mainScreen(): Activity {
    preferences.setCountry(Country("nl", "31", "Nederland"))
    preferences.setPhoneNumber("612345678")
    preferences.setOnboardingDone(true)
    return startApp()
}

/** The last activity intent the app sent. */
fun started(): Intent = shadowOf(app).nextStartedActivity

/** Opens the screen that the app started last. */
fun opened(): Activity = open(started())

/** Opens the screen that [this] started last for a result. */
fun Activity.openedForResult(): Activity = open(shadowOf(this).nextStartedActivityForResult.intent)

@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

/** Hands the result of [this], which has finished, back to [caller], as Android does. */
fun Activity.returnTo(caller: Activity) {
    check(isFinishing) { "$this has not finished" }
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    idle()
}

/** The system's permission dialog answers what [this] asked last, as the user chose. */
fun Activity.answerPermissions(grant: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
    val results = IntArray(request.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
    val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
    shadowOf(this).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    idle()
}

fun View.click(id: Int) {
    check(findViewById<View>(id).performClick())
    idle()
}

fun Activity.click(id: Int) = window.decorView.click(id)

fun View.type(id: Int, text: String) {
    findViewById<EditText>(id).apply { requestFocus(); setText(text) }
    idle()
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int) = window.decorView.text(id)

/** Taps row [position] of the list [id]. */
fun Activity.pick(id: Int, position: Int) {
    check(findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick())
    idle()
}

/** The dialog on screen, if any. */
val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

fun AlertDialog.press(button: Int) {
    check(getButton(button).performClick())
    idle()
}

/** The page on screen in the pager [id] (onboarding's by default). */
fun FragmentActivity.page(id: Int = R.id.view_pager): View {
    val pager = findViewById<ViewPager2>(id)
    val page = { supportFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view }
    waitUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && page() != null }
    return page()!!
}
