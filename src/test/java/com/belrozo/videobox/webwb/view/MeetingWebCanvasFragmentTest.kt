/*
 * Covers the fragment that shows the whiteboard web page inside ZmConfActivity, observed through
 * Robolectric's WebView shadow. Each test starts a meeting, switches off the guide back to the old
 * whiteboard, and points the whiteboard address at a local URL through a system property that is
 * cleared afterwards. The page reaches the fragment through the JavaScript bridge registered under
 * WebCanvasPresenter.BRIDGE and through the WebChromeClient's file chooser. Image saves finish off
 * the main thread, so those tests poll the looper until a toast appears.
 */
package com.belrozo.videobox.webwb.view

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Base64
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel
import meetingengine.MeetingEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import us.zoom.proguard.ConfUiEvents
import us.zoom.proguard.WebCanvasState
import us.zoom.proguard.WhiteboardManager
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.videomeetings.R
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MeetingWebCanvasFragmentTest {
    private val engine = MeetingEngine.getInstance()
    private lateinit var controller: ActivityController<ZmConfActivity>
    private val activity get() = controller.get()
    private val fragment get() = activity.supportFragmentManager.fragments.filterIsInstance<MeetingWebWbFragment>().single()
    private val webView get() = fragment.requireView().findViewById<WebView>(R.id.webView)
    /**
     * Each file-chooser answer is appended here, with null for a refused or failed request, so
     * tests can count the answers as well as read them.
     */
    private val answers = mutableListOf<List<Uri>?>()

    @Before
    fun meetingWithWhiteboard() {
        engine.createConfApp()
        engine.setSilentMode(false)
        WhiteboardManager.getInstance().guideState.setShouldShow(false)
        // Set before the activity is built; every loaded address below starts with this base.
        System.setProperty("videobox.whiteboard.url", "http://localhost:8080/wb")
        controller = Robolectric.buildActivity(ZmConfActivity::class.java).setup()
    }

    @After
    fun clearSetting() {
        System.clearProperty("videobox.whiteboard.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The shadow returns the object the fragment registered on the WebView under that name, so
     * tests can call the page's bridge directly.
     */
    private fun bridge() = shadowOf(webView).getJavascriptInterface(WebCanvasPresenter.BRIDGE) as WebCanvasPresenter.Bridge

    private fun askForFiles(vararg types: String) {
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf(*types)
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answers += it?.toList() }, params)
    }

    @Test
    fun pageLoadsTheWhiteboardOnCreationAndKeepsItsPageWhenTheCloudDocumentShows() {
        assertEquals(MainInsideScene.WhiteboardScene, fragment.currentInsideScene)
        // The page keeps the back gesture from finishing its activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // WebUrlParams.toUrl appends mode=2 to the configured base. showCloudDocument(false)
        // leaves the address unchanged, and only true adds keepCurrentPage=true.
        assertEquals("http://localhost:8080/wb?mode=2", shadowOf(webView).lastLoadedUrl)
        engine.showCloudDocument(false)
        idle()
        assertEquals("http://localhost:8080/wb?mode=2", shadowOf(webView).lastLoadedUrl)
        engine.showCloudDocument(true)
        idle()
        assertEquals("http://localhost:8080/wb?mode=2&keepCurrentPage=true", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun contentEventWithCode2AndAUrlLoadsIt() {
        // Only code 2 with a non-null URL loads; code 3, and code 2 with a null URL, leave the
        // whiteboard address in place.
        bridge().openContent(3, "http://localhost:8080/doc/3")
        bridge().openContent(2, null)
        idle()
        assertEquals("http://localhost:8080/wb?mode=2", shadowOf(webView).lastLoadedUrl)
        bridge().openContent(2, "http://localhost:8080/doc/2")
        idle()
        assertEquals("http://localhost:8080/doc/2", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun imageRequestOpensThePickerWhenPermissionIsHeldAndIsAnsweredOnce() {
        // READ_MEDIA_IMAGES is what checkPickImagePermission asks for from Android 13 on, so this
        // test relies on the run's SDK being at least that.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        askForFiles("text/plain", "image/png")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The fragment's own callback is also called with the picked URI, yet the page must get
        // exactly one answer.
        fragment.fileChooserCallback(arrayOf(picked))
        assertEquals(listOf(listOf(picked)), answers)
    }

    @Test
    fun imageRequestWaitsForTheGrantAndAnswersNullOnEachFailure() {
        askForFiles("image/*")
        // Without the permission, requestPermissions starts the system's permission activity, and
        // the page gets no answer yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertTrue(answers.isEmpty())
        val permission = Manifest.permission.READ_MEDIA_IMAGES
        // The grant resumes the waiting request by opening the picker. A cancelled pick then
        // answers null.
        fragment.onRequestPermissionsResult(MeetingWebCanvasFragment.REQUEST_CODE_STORAGE_PERMISSION, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<List<Uri>?>(null), answers)

        // A request with no image type is answered null at once.
        askForFiles("application/pdf")
        assertEquals(listOf<List<Uri>?>(null, null), answers)

        askForFiles("image/*")
        shadowOf(activity).nextStartedActivityForResult
        // A denial shows PermissionDeniedDialog and answers the request, which brings the count to
        // three.
        fragment.onRequestPermissionsResult(MeetingWebCanvasFragment.REQUEST_CODE_STORAGE_PERMISSION, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PermissionDeniedDialog"))
        assertEquals(3, answers.size)

        askForFiles("image/*")
        // 4242 is not a request code the fragment started. The open request is still answered
        // null, but only once, even though the result arrives twice.
        fragment.onActivityResult(4242, Activity.RESULT_OK, Intent())
        fragment.onActivityResult(4242, Activity.RESULT_OK, Intent())
        assertEquals(listOf<List<Uri>?>(null, null, null, null), answers)
    }

    private fun exportImage() = bridge().exportImage("board.png", Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT))

    /**
     * Polls up to 200 rounds of idling and a 10 ms sleep, about two seconds in all, for a toast
     * from the saver's thread.
     */
    private fun awaitToast(): String {
        repeat(200) {
            idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no toast")
    }

    @Test
    fun exportedImageIsSavedAndTheToastSaysSo() {
        exportImage()
        assertEquals(activity.getString(R.string.zm_mm_msg_saved_to_album), awaitToast())
    }

    class RefusingMediaProvider : ContentProvider() {
        override fun onCreate() = true
        // Refuses once the gate opens, so that a test can end a save when it likes.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null.also { gate.await() }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            var gate = CountDownLatch(0)
        }
    }

    @Test
    fun exportedImageThatCannotBeSavedToastsTheFailure() {
        // Registering under the authority media sends MediaStore inserts to this provider, so
        // insert returns null and the save fails.
        Robolectric.setupContentProvider(RefusingMediaProvider::class.java, "media")
        exportImage()
        assertEquals(activity.getString(R.string.zm_mm_msg_saved_to_album_failed_102727), awaitToast())
    }

    @Test
    fun aSaveThatEndsAfterThePageIsGoneToastsNothing() {
        RefusingMediaProvider.gate = CountDownLatch(1)
        Robolectric.setupContentProvider(RefusingMediaProvider::class.java, "media")
        exportImage()
        idle()
        // The fragment is removed while the save still waits on the gate. Opening the gate then
        // lets the save fail after the page is gone.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        RefusingMediaProvider.gate.countDown()
        repeat(50) {
            idle()
            Thread.sleep(10)
        }
        // No toast may appear for a page that no longer exists, not even the failure toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecreatedViewSavesEachExportedImageOnce() {
        val page = fragment
        // Detaching and attaching again recreates the fragment's view. One export must then save
        // and toast once, not once for each view that was created.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        exportImage()
        awaitToast()
        repeat(20) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun exportedImageIsParkedUntilTheStoragePermissionIsGranted() {
        val sdk = Build.VERSION.SDK_INT
        // On Android 9 (P), checkSaveImagePermission asks for WRITE_EXTERNAL_STORAGE, so the image
        // is parked in WhiteboardImageSaver instead of being saved.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            exportImage()
            idle()
            assertNull(ShadowToast.getTextOfLatestToast())
            // Granting under request code 1031 must save the parked image.
            fragment.onRequestPermissionsResult(1031, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals(activity.getString(R.string.zm_mm_msg_saved_to_album), awaitToast())
        } finally {
            // SDK_INT is a static field that later tests also read, so it is restored even when an
            // assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /**
     * Each call is a fresh run of the conference screen with the guide allowed again. The runs
     * share a stored count of how often the guide has shown, so the calls are not independent.
     */
    private fun guideShownOnNextRun(): Boolean {
        WhiteboardManager.getInstance().guideState.setShouldShow(true)
        val run = Robolectric.buildActivity(ZmConfActivity::class.java).setup().get()
        return run.findViewById<android.view.View>(R.id.zm_old_whiteboard_guide) != null
    }

    @Test
    fun guideShowsAtMostThreeTimesOnlyWhenAllowedAndHidesAfter15Seconds() {
        // In silent mode the guide does not show, and because shouldShow stays true, this run is
        // not counted.
        engine.setSilentMode(true)
        assertFalse(guideShownOnNextRun())
        assertTrue(WhiteboardManager.getInstance().guideState.shouldShow())
        engine.setSilentMode(false)
        // The three runs before the cap show the guide, and the fourth does not.
        assertEquals(listOf(true, true, true, false), List(4) { guideShownOnNextRun() })

        WhiteboardManager.getInstance().guideState.setShouldShow(true)
        val shown = Robolectric.buildActivity(ZmConfActivity::class.java).create()
        // Clearing zm_preferences between create and start resets the stored count, so this run
        // shows the guide again.
        shown.get().getSharedPreferences("zm_preferences", 0).edit().clear().commit()
        shown.start().resume()
        assertNotNull(shown.get().findViewById(R.id.zm_old_whiteboard_guide))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertNull(shown.get().findViewById(R.id.zm_old_whiteboard_guide))
    }

    @Test
    fun destroyingTheViewRemovesItsObserversAndReleasesThePage() {
        val page = webView
        val viewModel = ViewModelProvider(activity)[WebWbViewModel::class.java]
        assertTrue(viewModel.contentEvent.hasObservers())
        assertTrue(WebCanvasState.isViewCreated())
        // Removing the fragment must unregister both observers, destroy the WebView and clear
        // WebCanvasState's view flag.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(viewModel.contentEvent.hasObservers())
        assertFalse(ConfUiEvents.of(activity).get(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED).hasObservers())
        assertTrue(shadowOf(page).wasDestroyCalled())
        assertFalse(WebCanvasState.isViewCreated())
    }
}
