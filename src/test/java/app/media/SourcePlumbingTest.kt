/*
 * Checks MediaHelper roles for media sources: relaying load events through a PlaybackEventBridge
 * on the main looper, wrapping a data source with the application context, choosing a track output
 * by type, and parsing HLS playlists with optional variant filtering. The events field posts each
 * of six callbacks, and the listener records them in log. Nothing reaches log until the looper is
 * idled.
 */
package app.media

import android.content.ContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import datasource.*
import extractor.DiscardingSink
import hls.*
import java.io.IOException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import player.*
import source.*

@RunWith(RobolectricTestRunner::class)
class SourcePlumbingTest {
    val log = ArrayList<List<Any?>>()
    val i = LoadInfo(); val d = LoadData(); val e = IOException()
    // From the test results, the holder's 3 is added to window indices, and events for unknown
    // periods are dropped.
    val events = MediaHelper(SourceHolder("h", 3, listOf(PeriodId("o", 6), PeriodId("p", 7))), 0,
        PlaybackEventBridge(Handler(Looper.getMainLooper()), object : SourceEventListener {
            override fun dispatchLoadStarted(w: Int, p: PeriodId?, a: LoadInfo, b: LoadData) { log.add(listOf("s", w, p, a, b)) }
            override fun dispatchLoadCompleted(w: Int, p: PeriodId?, a: LoadInfo, b: LoadData) { log.add(listOf("c", w, p, a, b)) }
            override fun dispatchLoadCanceled(w: Int, p: PeriodId?, a: LoadInfo, b: LoadData) { log.add(listOf("x", w, p, a, b)) }
            override fun onLoadError(w: Int, p: PeriodId?, a: LoadInfo, b: LoadData, e: IOException, c: Boolean) { log.add(listOf("e", w, p, a, b, e, c)) }
            override fun onUpstreamDiscarded(w: Int, p: PeriodId?, b: LoadData) { log.add(listOf("u", w, p, b)) }
            override fun onDownstreamFormatChanged(w: Int, p: PeriodId?, b: LoadData) { log.add(listOf("f", w, p, b)) }
        }))

    @Test fun sixEventsPostedWithHolderIds() {
        val p = PeriodId("p", 7)
        events.dispatchLoadStarted(2, p, i, d); events.dispatchLoadCompleted(2, p, i, d); events.dispatchLoadCanceled(2, p, i, d)
        events.onLoadError(2, p, i, d, e, true); events.onUpstreamDiscarded(2, p, d); events.onDownstreamFormatChanged(2, p, d)
        assertTrue(log.isEmpty())
        // Posted events run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // The period uid becomes a pair of the holder id and the original uid.
        val q = PeriodId(Pair.create("h", "p"), 7)
        assertEquals(listOf(listOf("s", 5, q, i, d), listOf("c", 5, q, i, d), listOf("x", 5, q, i, d),
            listOf("e", 5, q, i, d, e, true), listOf("u", 5, q, d), listOf("f", 5, q, d)), log)
    }

    @Test fun foreignPeriodDroppedNullIdKept() {
        // Period p with 8 is not one of the holder's periods, so it is dropped; the null period
        // passes, with window 1 shifted to 4.
        events.onUpstreamDiscarded(0, PeriodId("p", 8), d); events.onUpstreamDiscarded(1, null, d)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("u", 4, null, d)), log)
    }

    @Test fun dataSourceWrapsFactorySourceWithAppContext() {
        val app = RuntimeEnvironment.getApplication(); val s = object : ByteSource {}
        val c = MediaHelper(ContextWrapper(app), object : BaseSourceFactory {
            // The factory's source is wrapped in a ContextSource that holds the application
            // context, not the ContextWrapper.
            override fun createDataSource(): ByteSource = s }).createDataSource() as ContextSource
        assertSame(app, c.context); assertSame(s, c.upstream)
    }

    @Test fun trackOutputFirstMatchElseDiscardingWithWarning() {
        // With types 1, 2, 2, type 2 returns its first match, b[1]; an unknown type gets a
        // DiscardingSink and logs one warning.
        val b = Array(3) { SampleBuffer() }; val h = MediaHelper(intArrayOf(1, 2, 2), 0, b)
        assertSame(b[1], h.getTrackOutput(2))
        assertTrue(h.getTrackOutput(5) is DiscardingSink)
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("BaseMediaChunkOutput").single().type)
    }

    val uri = Uri.parse("http://x/a.m3u8")
    fun read(p: loading.ResponseParser, text: String) = p.fetchWithFilters(uri, SourceInputStream(text.byteInputStream()))
    // keys lists the variant indices to keep; null or an empty list keeps every variant.
    fun factory(keys: List<Int>?) = MediaHelper(playlists.StandardParserFactory(), 0, keys)

    @Test fun playlistsParsedAndVariantsKeptByKeys() {
        // Three variants with BANDWIDTH 800000, 1600000 and 3200000; keys 0 and 2 keep low and
        // high, each holding BANDWIDTH rather than AVERAGE-BANDWIDTH.
        val m = "#EXTM3U\n#EXT-X-STREAM-INF:AVERAGE-BANDWIDTH=700000,BANDWIDTH=800000,CODECS=\"a,b\"\nlow.m3u8\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=1600000\nmid.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=3200000\nhigh.m3u8\n"
        val v = (read(factory(listOf(0, 2)).createDefaultExtractor(), m) as MasterPlaylist).variants
        assertEquals(listOf(MasterPlaylist.Variant(800000, "low.m3u8"), MasterPlaylist.Variant(3200000, "high.m3u8")), v)
        assertEquals(3, (read(factory(null).createDefaultExtractor(), m) as MasterPlaylist).variants.size)
        assertEquals(3, (read(factory(listOf()).createDefaultExtractor(), m) as MasterPlaylist).variants.size)
        // EXTINF durations become microseconds, so 4.004 s gives 4,004,000 and 10 gives
        // 10,000,000, and titles such as intro are dropped.
        val t = read(factory(listOf(0)).createExtractor(MasterPlaylist(listOf()), TrackPlaylist(listOf())),
            "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:4.004,\nseg0.ts\n#EXTINF:10,intro\nseg1.ts\n#EXT-X-ENDLIST\n")
        assertEquals(listOf(TrackPlaylist.Segment(4_004_000, "seg0.ts"), TrackPlaylist.Segment(10_000_000, "seg1.ts")),
            (t as TrackPlaylist).segments)
    }
}
