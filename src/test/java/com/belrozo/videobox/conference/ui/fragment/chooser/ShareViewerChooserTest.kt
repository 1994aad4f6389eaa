/*
 * Checks the chooser that decides whether a share viewer shows the whiteboard or a normal share.
 * Meeting events from the engine become ShareViewerIntents on ShareViewerChooserViewModel, which
 * takes its ShareSourceType from a ShareSourceUsecase. ShareViewerChooserCommunicateViewModel
 * carries the user's choice to the conference activity, which hides or shows the
 * MeetingWebWbFragment. The models and the fragment are looked up from the activity on each use,
 * so each read sees the current instance.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.ui.fragment.chooser.listener.ShareViewerChooserCommandListener
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserCommunicateViewModel
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserViewModel
import com.belrozo.videobox.webwb.view.MeetingWebWbFragment
import meetingengine.MeetingEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.PresentModeStatus
import us.zoom.proguard.RemoteControlFloatPanel
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.ShareSourceUsecase
import us.zoom.proguard.ShareViewerIntent
import us.zoom.proguard.ZmConfMainHelper
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ShareViewerChooserTest {
    private val engine = MeetingEngine.getInstance()
    /**
     * The activity is set up in meeting only after the engine holds a conference app with silent
     * mode off, so it starts inside a running meeting.
     */
    private val controller = Robolectric.buildActivity(ZmConfActivity::class.java)
    private val activity get() = controller.get()
    private val chooser get() = ViewModelProvider(activity)[ShareViewerChooserViewModel::class.java]
    private val communicate get() = ShareViewerChooserCommunicateViewModel.get(activity)!!
    private val whiteboard get() = activity.supportFragmentManager.fragments.filterIsInstance<MeetingWebWbFragment>().single()

    @Before
    fun meeting() {
        engine.createConfApp()
        engine.setSilentMode(false)
        controller.setup()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun meetingEventsReachTheChooserAsTheirIntents() {
        val seen = mutableListOf<ShareSourceType>()
        // The steps alternate so that each one must change the state. showCloudDocument gives
        // Whiteboard whether the document shows or not. A new active sharer, a new share source or
        // a SHARE layout gives Normal, and a WHITEBOARD layout gives Whiteboard.
        val steps = listOf(
            { engine.showCloudDocument(false) },
            { engine.activeShareUserChanged(7) },
            { engine.presentLayoutChanged(PresentModeStatus.WHITEBOARD) },
            { engine.shareSourceChanged(7) },
            { engine.showCloudDocument(true) },
            { engine.presentLayoutChanged(PresentModeStatus.SHARE) }
        )
        for (step in steps) {
            step()
            idle()
            seen += chooser.getSourceState().value
        }
        val expected = listOf(ShareSourceType.Whiteboard, ShareSourceType.Normal, ShareSourceType.Whiteboard,
            ShareSourceType.Normal, ShareSourceType.Whiteboard, ShareSourceType.Normal)
        assertEquals(expected, seen)
        // The last event left Normal, and the communicate model is expected to follow it.
        assertFalse(communicate.isWhiteboardShareSourceChosen())
    }

    @Test
    fun inSilentModeNoEventReachesTheChooser() {
        // Silent mode is turned on only after setup; without it, both events below would have
        // given Whiteboard.
        engine.setSilentMode(true)
        engine.showCloudDocument(true)
        engine.presentLayoutChanged(PresentModeStatus.WHITEBOARD)
        idle()
        assertEquals(ShareSourceType.Normal, chooser.getSourceState().value)
    }

    @Test
    fun listenerRegistersOnceStopsOnReleaseAndDropsEventsWithoutAViewModel() {
        var calls = 0
        var model: ShareViewerChooserViewModel? = null
        // The lambda counts how often the listener asks for its view model and returns whatever
        // model holds at that moment.
        val listener = ShareViewerChooserCommandListener { calls++; model }
        listener.attachFragment(whiteboard)
        // A second attach must not register again; otherwise the first event would ask twice and
        // calls would be 2.
        listener.attachFragment(whiteboard)
        engine.showCloudDocument(true)
        idle()
        // With model null, the event is dropped after its one lookup.
        assertEquals(1, calls)

        model = ShareViewerChooserViewModel(ShareSourceUsecase())
        engine.showCloudDocument(true)
        idle()
        assertEquals(ShareSourceType.Whiteboard, model.getSourceState().value)

        listener.release()
        engine.showCloudDocument(true)
        idle()
        // The second event made the second lookup; after release, the third event makes none.
        assertEquals(2, calls)
    }

    @Test
    fun chooserStartsFromTheInitialTypeAndTakesTheUsecaseStateAfterEachIntent() {
        // The usecase's initial type is the model's state before any intent. After that, Reset
        // gives Normal, a cloud-document change gives Whiteboard, and a NONE present status gives
        // Normal.
        val model = ShareViewerChooserViewModel(ShareSourceUsecase(ShareSourceType.Whiteboard))
        assertEquals(ShareSourceType.Whiteboard, model.getSourceState().value)
        model.sendIntent(ShareViewerIntent.Reset)
        assertEquals(ShareSourceType.Normal, model.getSourceState().value)
        model.sendIntent(ShareViewerIntent.CloudDocumentChanged)
        assertEquals(ShareSourceType.Whiteboard, model.getSourceState().value)
        model.sendIntent(ShareViewerIntent.PresentStatusChanged(PresentModeStatus.NONE))
        assertEquals(ShareSourceType.Normal, model.getSourceState().value)
    }

    @Test
    fun normalSourceResetsAndRemovesTheRemoteControlPanels() {
        val panels = activity.dynamicViewManager
        val rc = panels.addPanel(R.layout.zm_dynamic_rc_float_panel) as RemoteControlFloatPanel
        rc.setState(true, true)
        panels.addPanel(R.layout.zm_dynamic_view_share_state_panel)
        panels.addPanel(R.layout.zm_dynamic_rc_mouse)
        val model = ShareViewerChooserViewModel(ShareSourceUsecase(ShareSourceType.Whiteboard))
        assertSame(rc, panels.findPanel(R.layout.zm_dynamic_rc_float_panel))
        model.sendIntent(ShareViewerIntent.Reset)
        assertFalse(rc.isChecked)
        assertFalse(rc.isMouseNeeded)
        for (layout in listOf(R.layout.zm_dynamic_rc_float_panel, R.layout.zm_dynamic_view_share_state_panel, R.layout.zm_dynamic_rc_mouse)) {
            assertNull(panels.findPanel(layout))
        }

        // With no conference activity in ZmConfMainHelper, getDynamicViewManager gives null, and
        // Reset must still end without throwing.
        ZmConfMainHelper.setMainActivity(null)
        ShareViewerChooserViewModel(ShareSourceUsecase()).sendIntent(ShareViewerIntent.Reset)
    }

    @Test
    fun communicateModelIsSharedPerConferenceActivityOnly() {
        // The same object comes back for the same conference activity. A plain FragmentActivity or
        // null gets none.
        assertSame(communicate, ShareViewerChooserCommunicateViewModel.get(activity))
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNull(ShareViewerChooserCommunicateViewModel.get(other))
        assertNull(ShareViewerChooserCommunicateViewModel.get(null))
    }

    @Test
    fun choicesReachTheConferenceActivityWhichSwitchesTheWhiteboard() {
        communicate.chooseNormalShareSource()
        idle()
        // Choosing normal hides the whiteboard fragment rather than removing it, so the same
        // single fragment is found again afterwards.
        assertTrue(whiteboard.isHidden)
        communicate.chooseWhiteboardShareSource()
        idle()
        assertFalse(whiteboard.isHidden)
    }

    @Test
    fun whiteboardChosenFollowsTheLastUpdate() {
        engine.showCloudDocument(true)
        idle()
        assertTrue(communicate.isWhiteboardShareSourceChosen())
        // Each update replaces the one before it, and null counts as not whiteboard.
        communicate.updateCurrentSourceType(ShareSourceType.Normal)
        assertFalse(communicate.isWhiteboardShareSourceChosen())
        communicate.updateCurrentSourceType(null)
        assertFalse(communicate.isWhiteboardShareSourceChosen())
    }
}
