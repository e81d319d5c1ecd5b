/*
 * A Runnable that, when run, reports one load error, with its ids, info, data, error and canceled
 * flag, to the listener of owner's PlaybackEventBridge. The cast throws if secondary holds
 * anything else.
 */
package player

import android.util.Pair
import app.media.MediaHelper
import java.io.IOException
import source.LoadData
import source.LoadInfo
import source.PeriodId

class LoadErrorTask(
    private val owner: MediaHelper,
    private val ids: Pair<Int, PeriodId?>,
    private val info: LoadInfo,
    private val data: LoadData,
    private val error: IOException,
    private val wasCanceled: Boolean,
    kind: Int
) : Runnable {
    override fun run() {
        (owner.secondary as PlaybackEventBridge).listener.onLoadError(ids.first, ids.second, info, data, error, wasCanceled)
    }
}
