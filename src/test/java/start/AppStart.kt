/*
 * Boots the meeting engine, then builds three activities in turn with setup() and hands each to
 * show. Before the second activity, a watermark is stored for ZoomActivity to read. After the
 * third, it triggers the cloud-document path and prints whether the share viewer's whiteboard
 * source is chosen. Nothing is asserted: results appear only as printed view trees and PNG files.
 * NATIVE graphics mode is what makes drawing the decor view produce real pixels rather than a
 * blank bitmap.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belrozo.videobox.SimpleInMeetingActivity
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserCommunicateViewModel
import com.norrara.zoom_meeting_sdk_flutter.ZoomActivity
import meetingengine.MeetingEngine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import us.zoom.proguard.ContextSessionManager
import java.io.File
import java.time.Duration

/**
 * The app's start in the Robolectric host, with the stand-in meeting engine: runs each activity, prints what
 * it shows and saves a picture of it under target/start/. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The application context, used both to build the intent and to reach the preferences the
     * activities read.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Prints depth-first with two spaces per level, adding quoted text for TextViews. A view that
     * isn't VISIBLE returns before recursing, so its whole subtree is dropped. For example, a
     * FrameLayout holding TextView "Hi" yields "FrameLayout\n  TextView \"Hi\"\n".
     */
    private fun describe(view: View, depth: Int = 0): String {
        if (view.visibility != View.VISIBLE) return ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + text + "\n"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), depth + 1) } } ?: ""
        return line + children
    }

    private fun show(name: String, activity: Activity) {
        // Five seconds of main-looper work run first, so posted layout passes and timers have
        // happened before the capture. The watermark's first 4 s move falls inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so this needs a decor view that has
        // been measured and laid out.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory; mkdirs creates it if missing, and each
        // run overwrites the same file names.
        val file = File("target/start").apply { mkdirs() }.resolve("$name.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name shows (picture: $file)\n" + describe(activity.findViewById<View>(android.R.id.content)!!))
    }

    @Test
    fun start() {
        // Runs before any activity is built; every later step goes through the same MeetingEngine
        // singleton.
        MeetingEngine.getInstance().createConfApp()

        val simple = Robolectric.buildActivity(
            SimpleInMeetingActivity::class.java,
            Intent(context, SimpleInMeetingActivity::class.java).putExtra("context_session_type", 0)
        ).setup().get()
        // The session may be absent, in which case the safe calls print "null" for type and state.
        val session = ContextSessionManager.getInstance().getSession(simple)
        println("== SimpleInMeetingActivity: context session ${session?.type}, ${session?.state}")
        show("SimpleInMeetingActivity", simple)

        // commit() makes the watermark stored before ZoomActivity is created from it.
        context.getSharedPreferences("ZoomStorage", Context.MODE_PRIVATE).edit().putString("watermark", "Confidential").commit()
        show("ZoomActivity", Robolectric.buildActivity(ZoomActivity::class.java).setup().get())

        val conference = Robolectric.buildActivity(ZmConfActivity::class.java).setup().get()
        show("ZmConfActivity", conference)
        MeetingEngine.getInstance().showCloudDocument(true)
        // idle() runs whatever showCloudDocument posted to the main looper before the view model
        // is read. A missing view model prints "null".
        shadowOf(Looper.getMainLooper()).idle()
        println("== after the meeting shows its cloud document, the share viewer sees the whiteboard: " +
            ShareViewerChooserCommunicateViewModel.get(conference)?.isWhiteboardShareSourceChosen())
    }
}
