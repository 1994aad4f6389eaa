/*
 * The tests drive CustomEmojiSearcher against the MessengerServer singleton, whose answers come
 * back through the PrivateStickerUICallBack singleton. scheduleSearch waits on the main looper
 * before sending a request, and answerListener records the key of each delivered answer, so
 * answers counts requests the server answered. The tests show the searcher dropping answers with
 * an older key, a non-zero error type, an empty or null list, a mode other than 4, or a filter
 * that no longer equals the searched text. Robolectric's main looper is paused, so idleFor moves
 * its clock by hand. Both singletons outlive a test, hence the setup and teardown.
 */
package us.zoom.proguard

import android.os.Looper
import com.belrozo.videobox.ptapp.IMProtos
import messengerserver.MessengerServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomEmojiSearcherTest {
    /**
     * The filter source reads these fields on each call, so changing them mid-test changes what
     * the searcher sees.
     */
    private var typedMode = 4
    private var typedFilter = "party"
    private val results = mutableListOf<List<CustomEmojiItem>>()
    private val answers = mutableListOf<String>()
    private val server = MessengerServer.getInstance()
    private val searcher = CustomEmojiSearcher(MessengerContext())
        .setFilterSource(object : CustomEmojiSearcher.SearchFilterSource {
            override fun getSearchMode(): Int = typedMode
            override fun getFilter(): String = typedFilter
        })
        .setResultListener { results += it }

    private fun sticker(name: String, fileId: String) =
        IMProtos.StickerInfo.newBuilder().setEmojiName(name).setFileId(fileId).build()

    /**
     * Runs every main-looper task that falls due within the given time, advancing the looper's
     * clock by that much.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Records the key of every answer the callback delivers, whether or not the searcher accepts
     * it.
     */
    private val answerListener = object : PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
        override fun OnSearchCustomEmojis(key: String, errorType: Int, url: String, list: IMProtos.StickerInfoList?) {
            answers += key
        }
    }

    @Before
    fun serverWithEmojis() {
        // The server singleton keeps its state between tests, so each test re-enables custom emoji
        // and re-seeds the list.
        server.setCustomEmojiEnabled(true)
        // Three emojis: "party" and "partyparrot" contain the filter "party", while "cat" does
        // not.
        server.setCustomEmojis(listOf(sticker("party", "f1"), sticker("cat", "f2"), sticker("partyparrot", "f3")))
        PrivateStickerUICallBack.getInstance().addListener(answerListener)
    }

    @After
    fun stopListening() {
        searcher.release()
        PrivateStickerUICallBack.getInstance().removeListener(answerListener)
    }

    @Test
    fun scheduledSearchRunsOnce500MsAfterTheLastCallAndListsTheFoundEmojis() {
        searcher.register()
        searcher.scheduleSearch("pa")
        idleFor(300)
        // Rescheduling at 300 ms drops the "pa" search and restarts the 500 ms wait from here.
        searcher.scheduleSearch("party")
        idleFor(499)
        assertTrue(answers.isEmpty())
        idleFor(1)
        // A zero-length idle runs tasks already due without moving the clock.
        idleFor(0)
        assertEquals(1, answers.size)
        val items = results.single()
        assertEquals(listOf("party", "partyparrot"), items.map { it.name })
        // Example: name "party" with file id "f1" gives key "party:f1" and short code ":party:".
        assertEquals(listOf("party:f1", "partyparrot:f3"), items.map { it.key })
        assertEquals(listOf(":party:", ":partyparrot:"), items.map { it.shortCode })
        assertTrue(items.all { it.category == "CustomEmoji" })
    }

    @Test
    fun staleErroneousOffModeOrEmptyAnswersReachNoListener() {
        searcher.register().scheduleSearch("party")
        idleFor(600)
        // The key of the one request the server answered, which is the searcher's latest.
        val key = answers.single()
        val found = IMProtos.StickerInfoList.newBuilder().addStickers(sticker("party", "f1")).build().toByteArray()
        val callBack = PrivateStickerUICallBack.getInstance()
        // Each of these answers is dropped in turn: an older key, error type 1, an empty list,
        // null bytes, mode 3, and a filter that no longer equals "party".
        callBack.OnSearchCustomEmojis("older", 0, "", found)
        callBack.OnSearchCustomEmojis(key, 1, "", found)
        callBack.OnSearchCustomEmojis(key, 0, "", IMProtos.StickerInfoList.getDefaultInstance().toByteArray())
        callBack.OnSearchCustomEmojis(key, 0, "", null)
        typedMode = 3
        callBack.OnSearchCustomEmojis(key, 0, "", found)
        typedFilter = "part"
        typedMode = 4
        callBack.OnSearchCustomEmojis(key, 0, "", found)
        assertEquals(1, results.size)
        typedFilter = "party"
        // With the filter restored, a repeat of the same answer is accepted again, so repeats are
        // not suppressed.
        callBack.OnSearchCustomEmojis(key, 0, "", found)
        assertEquals(2, results.size)
    }

    @Test
    fun disabledCustomEmojiRegistersAndSearchesNothing() {
        // With custom emoji off, register and scheduleSearch do nothing, so even after a second
        // nothing is asked or returned.
        server.setCustomEmojiEnabled(false)
        searcher.register().scheduleSearch("party")
        idleFor(1000)
        assertTrue(answers.isEmpty())
        assertTrue(results.isEmpty())
    }

    @Test
    fun cachedEmojisMatchAFilterOfThreeOrMoreCharactersWithoutRepeats() {
        searcher.register().scheduleSearch("party")
        idleFor(600)
        // A caller-supplied item already named partyparrot, so that emoji must not be added again.
        val out = mutableListOf(CustomEmojiItem().apply { name = "partyparrot" })
        // Appends cached emojis, filled by the search above, that match the current filter ("parr"
        // below matches inside partyparrot) and are not already in the list.
        searcher.filterCachedEmojis(out)
        // The existing item stays first and only "party" is appended.
        assertEquals(listOf("partyparrot", "party"), out.map { it.keyword })

        typedFilter = "parr"
        out.clear()
        searcher.filterCachedEmojis(out)
        assertEquals(listOf("partyparrot"), out.map { it.keyword })

        typedFilter = "pa"
        out.clear()
        searcher.filterCachedEmojis(out)
        // A two-character filter matches nothing.
        assertTrue(out.isEmpty())
    }

    @Test
    fun releaseStopsPendingSearchesAndCallbacks() {
        searcher.register().scheduleSearch("party")
        idleFor(200)
        // Releasing 200 ms into the 500 ms wait cancels the pending search, so nothing is answered
        // even after a further second.
        searcher.release()
        idleFor(1000)
        assertTrue(answers.isEmpty())

        // The searcher can be registered again after release and searches normally.
        searcher.register().scheduleSearch("party")
        idleFor(600)
        assertEquals(1, results.size)
        searcher.release()
        val found = IMProtos.StickerInfoList.newBuilder().addStickers(sticker("party", "f1")).build().toByteArray()
        // After release, even an answer with the latest key does not reach the result listener.
        PrivateStickerUICallBack.getInstance().OnSearchCustomEmojis(answers.single(), 0, "", found)
        assertEquals(1, results.size)
    }
}
