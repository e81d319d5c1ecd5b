/*
 * A Runnable that reports a load start, completion or cancellation to the listener held by owner's
 * PlaybackEventBridge, which it looks up only when run.
 */
package player

import android.util.Pair
import app.media.MediaHelper
import source.LoadData
import source.LoadInfo
import source.PeriodId

// kind 2 = started, 1 = completed, 0 = canceled.
class LoadEventTask(
    private val owner: MediaHelper,
    private val ids: Pair<Int, PeriodId?>,
    private val info: LoadInfo,
    private val data: LoadData,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = (owner.secondary as PlaybackEventBridge).listener
        // Any kind other than 2 or 1, not only 0, dispatches a cancellation.
        when (kind) {
            2 -> listener.dispatchLoadStarted(ids.first, ids.second, info, data)
            1 -> listener.dispatchLoadCompleted(ids.first, ids.second, info, data)
            else -> listener.dispatchLoadCanceled(ids.first, ids.second, info, data)
        }
    }
}
