/*
 * Checks how DispatchingHandler kinds act on listeners. In the first test, kinds 7 to 12 each call
 * one PlayerListener method in list order. In the second, frame, snapshot and load handlers fill a
 * MetricsCollector.
 */
package app.capture

import app.analytics.*
import app.captions.CaptionGroup
import app.player.*
import app.render.*
import app.source.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerDispatchTest {
    @Test fun kinds7to12ReachPlayerListener() {
        val log = ArrayList<Pair<String, Any?>>()
        val l = object : PlayerListener {
            override fun onUpdate(u: PlayerUpdate?) { log.add("u" to u) }
            override fun onEvent(e: PlayerEvent?) { log.add("e" to e) }
            override fun onCaptions(c: CaptionGroup?) { log.add("c" to c) }
            override fun onInfo(i: PlayerInfo?) { log.add("i" to i) }
            override fun onItems(l: List<*>?) { log.add("l" to l) }
        }
        val up = PlayerUpdate(); val ev = PlayerEvent(); val cg = CaptionGroup(); val inf = PlayerInfo(); val items = listOf(1)
        // Kind 10 delivers through a RenderEvents host rather than through a value of its own.
        val re = RenderEvents().apply { host = RenderEvents.Host() }
        val acts = listOf(DispatchingHandler(up, 7), DispatchingHandler(ev, 8), DispatchingHandler(cg, 9),
            DispatchingHandler(re, 10), DispatchingHandler(inf, 11), DispatchingHandler(items, 12))
        val late = PlayerUpdate()
        re.host.lastUpdate = late // kind 10 reads the host's update when delivered
        acts.forEach { it.applyAction(l) }
        assertEquals(listOf("u" to up, "e" to ev, "c" to cg, "u" to late, "i" to inf, "l" to items), log)
    }

    @Test fun kinds13to16FillCollector() {
        val o = AnalyticsOwner(); val m = MetricsCollector(); val snap = PlayerSnapshot()
        val frames = DispatchingHandler(o, FrameCounters().apply { droppedCount = 2; renderedCount = 5 }, 13)
        // Applying the same frame handler twice adds its counts twice: 2 + 2 dropped gives 4, and
        // 5 + 5 rendered gives 10.
        frames.applyAction(m); frames.applyAction(m)
        DispatchingHandler(o, snap, 14).applyAction(m)
        // The five-argument form stores the LoadInfo kind, 3, as loadKind.
        DispatchingHandler(o, LoadRequest(), LoadInfo().apply { kind = 3 }, null, false).applyAction(m)
        DispatchingHandler(o, LoadInfo().apply { kind = 9 }, 1L).applyAction(m) // kind 15: checks only
        // The final 3 shows that the later kind-9 info did not overwrite loadKind.
        assertEquals(listOf(4, 10, snap, 3), listOf(m.droppedFrames, m.renderedFrames, m.snapshot, m.loadKind))
    }
}
