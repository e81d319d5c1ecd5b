/*
 * A Runnable that, when run, tells the listener of owner's PlaybackEventBridge about an upstream
 * discard or a downstream format change for one window and period.
 */
package player

import android.util.Pair
import app.media.MediaHelper
import source.LoadData
import source.PeriodId

// kind 1 = upstream discarded, 0 = downstream format changed.
class MediaDataTask(
    private val owner: MediaHelper,
    private val ids: Pair<Int, PeriodId?>,
    private val data: LoadData,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = (owner.secondary as PlaybackEventBridge).listener
        // Any kind except 1 counts as a format change.
        if (kind == 1) {
            listener.onUpstreamDiscarded(ids.first, ids.second, data)
        } else {
            listener.onDownstreamFormatChanged(ids.first, ids.second, data)
        }
    }
}
