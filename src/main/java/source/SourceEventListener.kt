/*
 * Receives media-load callbacks: start, completion, cancellation, and error with its IOException
 * and canceled flag, plus upstream discards and downstream format changes. Each callback names a
 * window index and a nullable period id.
 */
package source

import java.io.IOException

interface SourceEventListener {
    fun dispatchLoadStarted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData)
    fun dispatchLoadCompleted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData)
    fun dispatchLoadCanceled(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData)
    fun onLoadError(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData, error: IOException, wasCanceled: Boolean)
    fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: PeriodId?, mediaLoadData: LoadData)
    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: PeriodId?, mediaLoadData: LoadData)
}
