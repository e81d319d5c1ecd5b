/*
 * Bundles many unrelated media, playback, device and async callbacks in one class. The constructor
 * records a variant number and fills the two untyped fields, primary and secondary, with the
 * collaborators that variant needs. Each method casts those fields to the types its own variant
 * stored, so a method works only on an instance built by the matching constructor; onFailure,
 * onResult and toString branch on variant directly. The playback-event methods share
 * resolveWindowPair, which maps a source's window and period to the player's view before a task is
 * posted to the handler held in secondary. Larger paths include a WebVTT parser with an inline CSS
 * style-block reader, a program-stream seek scan, a transport-stream table reader, renderer and
 * codec factories, and a device-info reply for a method-call bridge.
 */
package app.media

import app.parcel.Checks
import app.parcel.CueEmitter
import app.parcel.TaskQueue
import app.parcel.TextCase

import setup.SdkSetup

import android.content.Context
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Pair
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.WindowManager

import com.google.android.gms.common.api.Status

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Matcher

import kotlin.coroutines.coroutineContext

// `variant` selects which of the combined behaviours an instance provides.
class MediaHelper(marker: Char, @JvmField val variant: Int) : callbacks.ResultCallback, datasource.SourceFactory,
        tasks.TaskListener, subtitle.CueParser, app.render.RendererSource, source.SourceEventListener,
        drm.DrmEventListener, extractor.PacketSeeker, ts.SectionHandler, hls.PlaylistParserFactory,
        adapters.AdapterFactory, loading.ResponseParser, app.bridge.CallHandler, flows.DataStream {
    /**
     * Holds the first collaborator of the current variant. Its type is fixed only by the
     * constructor that ran, and every method casts it, so calling a method meant for another
     * variant fails at that cast.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the second collaborator. For variant 5 it starts null and is filled lazily by
     * readOnlyMap, and clearReferences sets it back to null along with primary.
     */
    @JvmField var secondary: Any? = null

    /**
     * Generic form: the caller picks the variant and both collaborators, with first going to
     * primary and second going to secondary.
     */
    constructor(first: Any?, variant: Int, second: Any?) : this('\u0000', variant) {
        this.primary = first
        this.secondary = second
    }
    /**
     * Same as the generic constructor with the arguments in another order; flag is not stored.
     */
    constructor(second: Any?, first: Any?, variant: Int, flag: Boolean) : this('\u0000', variant) {
        this.secondary = second
        this.primary = first
    }
    /**
     * Variant 27: stores the chain with a fresh TaskQueue, and only then calls
     * SdkSetup.ensureInitialized, so both fields are set before that call runs.
     */
    constructor(chain: ProcessorChainOrCueTrack) : this('\u0000', 27) {
        this.secondary = TaskQueue()
        this.primary = chain
        SdkSetup.ensureInitialized()
    }
    /**
     * Variant 11: target is read only for its class's simple name in toString, and primary starts
     * as the empty list that appendField fills.
     */
    constructor(target: Any?) : this('\u0000', 11) {
        this.secondary = target
        this.primary = ArrayList<Any?>()
    }
    /**
     * Variant 3: keeps the name and the client handle; options is not kept in either field.
     */
    constructor(name: String, handle: apiclient.ClientHandle, options: settings.ClientConfig) : this('\u0000', 3) {
        this.secondary = name
        this.primary = handle
    }
    /**
     * Variant 16: the clock adjuster turns raw SCR values into times in searchForNextPacket, and
     * the PacketBuffer is the scratch buffer that this method and resetInput reuse.
     */
    constructor(adjuster: common.ClockAdjuster) : this('\u0000', 16) {
        this.primary = adjuster
        this.secondary = common.PacketBuffer()
    }
    /**
     * Variant 22: two thread suppliers built from the same threadCount, differing only in their
     * second argument. createCodec takes the adapter's thread from primary and, on older SDKs, the
     * input-queueing thread from secondary.
     */
    constructor(threadCount: Int) : this('\u0000', 22) {
        val callbackThreads: player.HandlerThreadSupplier = player.HandlerThreadSupplier(threadCount, 2)
        val queueingThreads: player.HandlerThreadSupplier = player.HandlerThreadSupplier(threadCount, 3)
        this.primary = callbackThreads
        this.secondary = queueingThreads
    }
    /**
     * Picks the collaborators from variant alone; tag is not read. Any variant other than 5, 7, 10
     * and 12 leaves both fields null.
     */
    constructor(variant: Int, tag: Byte) : this('\u0000', variant) {
        when (variant) {
            5 -> {
                // Mutable source map that readOnlyMap copies on first use.
                this.primary = HashMap<Any?, Any?>()
            }
            7 -> {
                // WeakHashMap holds its keys weakly, so callbacks and task sources that nothing
                // else references can drop out. synchronizedMap supplies the lock that
                // notifyResults takes while copying.
                this.primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            10 -> {
                // Input buffer and CSS parser reused by every parseWebVtt call on this instance.
                this.primary = common.PacketBuffer()
                this.secondary = webvtt.CssParser()
            }
            12 -> {
                val checker = availability.AvailabilityChecker.INSTANCE
                this.primary = SparseIntArray()
                this.secondary = checker
            }
            else -> {
                HashSet<Any?>()
            }
        }
    }
    /**
     * Variant 4: stores the application context rather than the given one, and createDataSource
     * passes that context to each ContextSource it builds.
     */
    constructor(context: Context, factory: datasource.BaseSourceFactory) : this('\u0000', 4) {
        this.primary = context.applicationContext
        this.secondary = factory
    }
    /**
     * Fills the fields by variant. Variant 18 stores only the context, and variant 25 builds an
     * API client and a counter starting at -1. Every other variant pairs the context with a
     * CodecFactory for createRenderers.
     */
    constructor(context: Context, variant: Int) : this('\u0000', variant) {
        when (variant) {
            18 -> {
                this.primary = context
            }
            25 -> {
                this.secondary = AtomicLong(-1L)
                val loggingOptions: telemetry.LoggingOptions = telemetry.LoggingOptions("mlkit:vision")
                this.primary = apiclient.ApiClient(context, apiclient.ApiClient.API, loggingOptions, api.ClientSettings.DEFAULT)
            }
            else -> {
                this.primary = context
                this.secondary = codecs.CodecFactory(context)
            }
        }
    }
    /**
     * Variant 20: findChildView reuses this single BoundFlags object for every child test, and its
     * flags start at 0 here.
     */
    constructor(layoutManager: layout.LayoutHost) : this('\u0000', 20) {
        this.primary = layoutManager
        this.secondary = bounds.BoundFlags().apply { flags = 0 }
    }
    /**
     * Variant 9: keeps the given crypto info together with a pattern of 0 encrypted and 0 skipped
     * blocks.
     */
    constructor(info: MediaCodec.CryptoInfo) : this('\u0000', 9) {
        this.primary = info
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }
    /**
     * Variant 17: the four-byte BitReader matches the four bytes that consumePesPacket copies into
     * it for each table entry.
     */
    constructor(tsExtractor: ts.TransportExtractor) : this('\u0000', 17) {
        this.secondary = tsExtractor
        this.primary = bits.BitReader(ByteArray(4), 4)
    }

    /**
     * Drops the event when resolveWindowPair returns null. Otherwise it posts a LoadEventTask,
     * tagged 2 among the load tasks, to the handler of the bridge in secondary, so the task runs
     * on that handler's looper thread.
     */
    override fun dispatchLoadStarted(windowIndex: Int, mediaPeriodId: source.PeriodId?, loadEventInfo: source.LoadInfo, mediaLoadData: source.LoadData) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.LoadEventTask(this, it, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * Same path as dispatchLoadStarted, with tag 1.
     */
    override fun dispatchLoadCompleted(windowIndex: Int, mediaPeriodId: source.PeriodId?, loadEventInfo: source.LoadInfo, mediaLoadData: source.LoadData) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.LoadEventTask(this, it, loadEventInfo, mediaLoadData, 1))
        }
    }

    /**
     * Maps a window index and period id of this source to the ones seen by the player,
     * or returns null if the period does not belong to this source.
     *
     * @param windowSequenceNumber window index within this source
     * @param mediaPeriodId period id within this source, or null
     */
    fun resolveWindowPair(windowSequenceNumber: Int, mediaPeriodId: source.PeriodId?): Pair<Int, source.PeriodId?>? {
        // primary must be the SourceHolder; its periodIds, uid and firstWindowIndex supply the
        // mapping.
        return (primary as player.SourceHolder).let { info ->
            var dispatcherMediaPeriodId: source.PeriodId? = null
            // A null period id skips the search and yields a pair with a null id, so window-level
            // events still pass through.
            mediaPeriodId?.let {
                var found = false
                for (i in info.periodIds.indices) {
                    // Matches only on windowSequenceNumber; the first listed period with the same
                    // number wins.
                    if ((info.periodIds[i] as source.PeriodId).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        // Wraps the period uid in a pair with the holder's uid, so the dispatched
                        // id carries both.
                        dispatcherMediaPeriodId = mediaPeriodId.withPeriodUid(Pair.create(info.uid, mediaPeriodId.periodUid))
                        found = true
                        break
                    }
                }
                // Returns from resolveWindowPair itself, because let is inline. A period this
                // source does not list drops the event.
                if (!found || dispatcherMediaPeriodId == null) return null
            }
            // Offsets the window index: firstWindowIndex 3 and windowSequenceNumber 2 give 5.
            Pair.create(info.firstWindowIndex + windowSequenceNumber, dispatcherMediaPeriodId)
        }
    }

    /**
     * Builds an unmodifiable copy of the variant 5 map on the first call and caches it in
     * secondary. Later calls return that same snapshot, so changes made to primary afterwards are
     * not seen. The lock on this keeps two concurrent first calls from building separate copies.
     */
    @Synchronized
    fun readOnlyMap(): Map<*, *> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<*, *>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Variant 0 turns a cancellation into cancelling the future in secondary, and turns any other
     * error into completing primary with null. Variant 1 reports code 1 with the surface. Every
     * other variant passes the error on to the completer in primary.
     */
    override fun onFailure(error: Throwable) {
        when (variant) {
            0 -> {
                if (error is RequestCancelledException) {
                    // cancel(false) does not interrupt a running task; its boolean result is
                    // handed to checkState.
                    Checks.checkState(null, (secondary as concurrent.CancellableFuture).cancel(false))
                } else {
                    Checks.checkState(null, (primary as app.concurrent.FutureCompleter).set(null))
                }
            }
            // The state check receives the error text and whether the error is a cancellation; the
            // surface is then reported with code 1.
            1 -> {
                Checks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$error",
                    error is RequestCancelledException)
                (primary as consumers.ResultConsumer).accept(SurfaceResult(1, secondary as Surface))
            }
            else -> (primary as app.concurrent.FutureCompleter).setException(error)
        }
    }

    /**
     * Success counterpart of onFailure. Variant 0 completes primary with null, and variant 1
     * reports code 0 where onFailure reports 1. Other variants complete with the SessionResult
     * held in secondary; value itself is not read.
     */
    override fun onResult(value: Any?) {
        when (variant) {
            0 -> {
                Checks.checkState(null, (primary as app.concurrent.FutureCompleter).set(null))
            }
            1 -> {
                (primary as consumers.ResultConsumer).accept(SurfaceResult(0, secondary as Surface))
            }
            else -> (primary as app.concurrent.FutureCompleter).set(secondary as SessionResult)
        }
    }

    /**
     * Reads both counts inside the queue's lock, so the subtraction sees one consistent pair of
     * values.
     */
    fun pendingImageCount(): Int {
        threading.MainThread.check()
        // Must run on the main thread. Example: maxImages 4 with 3 outstanding gives 1.
        Checks.checkState("The ImageReader is not initialized.", primary != null)
        val imageQueue = primary as ImageQueue
        synchronized(imageQueue.lock) {
            return imageQueue.imageReader.maxImages - imageQueue.outstandingCount
        }
    }

    fun failTooManyAcquired() {
        threading.MainThread.check()
        Checks.checkState(
            "Too many acquire images. Close image to be able to process next.",
            pendingImageCount() > 0
        )
        throw NullPointerException()
    }

    /**
     * primary and secondary are parallel arrays: the index of the first matching track type
     * selects the SampleBuffer at the same index. Example: types [1, 2] and trackType 2 give the
     * second buffer. A type missing from the array is logged and gets a new DiscardingSink instead
     * of failing.
     */
    fun getTrackOutput(trackType: Int): extractor.TrackSink {
        val trackTypes: IntArray = this.primary as IntArray
        for (i in trackTypes.indices) {
            if (trackType == trackTypes[i]) {
                return (this.secondary as Array<source.SampleBuffer>)[i]
            }
        }
        common.Diagnostics.logWarning("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return extractor.DiscardingSink()
    }
    override fun getTrackCount(): Int = 1

    /**
     * secondary is another helper whose secondary map is keyed by task source; this removes the
     * entry for the source held in primary. The task argument is not read.
     */
    override fun removeListener(task: tasks.PendingTask) {
        ((secondary as MediaHelper).secondary as MutableMap<Any?, Any?>).remove(primary as tasks.TaskSource)
    }

    /**
     * Copies each map while holding its own lock, then walks the copies unlocked, so callbacks
     * that add or remove entries do not change the maps being iterated. When success is true,
     * every entry fails with a StatusException for status; when it is false, only entries whose
     * Boolean value is true fail.
     */
    fun notifyResults(success: Boolean, status: Status) {
        val pendingResults: HashMap<Any?, Any?>
        synchronized(this.primary as Map<*, *>) {
            pendingResults = HashMap<Any?, Any?>(this.primary as Map<*, *>)
        }
        val pendingTasks: HashMap<Any?, Any?>
        synchronized(this.secondary as Map<*, *>) {
            pendingTasks = HashMap<Any?, Any?>(this.secondary as Map<*, *>)
        }
        for (entry in pendingResults.entries) {
            // Example: success false with entries {a=true, b=false} fails only a.
            if (success || entry.value as Boolean) {
                (entry.key as callbacks.ResultCallback).onFailure(api.StatusException(status))
            }
        }
        for (entry in pendingTasks.entries) {
            if (success || entry.value as Boolean) {
                (entry.key as tasks.TaskSource).trySetFailure(api.StatusException(status))
            }
        }
    }

    /**
     * Wraps each upstream source from the factory in secondary in a ContextSource bound to the
     * stored application context.
     */
    override fun createDataSource(): datasource.ByteSource {
        val upstream = (secondary as datasource.BaseSourceFactory).createDataSource()
        return datasource.ContextSource(this.primary as Context, upstream)
    }

    /**
     * Builds the renderers in a fixed order: video, audio, text, metadata, motion, image. Both
     * codec-based renderers share the CodecFactory in secondary.
     */
    override fun createRenderers(
        handler: Handler,
        videoListener: app.render.RenderEvents,
        audioListener: app.render.RenderEvents,
        textOutput: app.render.RenderEvents,
        metadataOutput: app.render.RenderEvents
    ): Array<app.render.RenderUnit> {
        val renderers = ArrayList<app.render.RenderUnit>()
        val codecFactory: codecs.CodecFactory = this.secondary as codecs.CodecFactory
        val context: Context = this.primary as Context
        renderers.add(video.VideoTrackRenderer(context, codecFactory, handler, videoListener))
        val sinkBuilder: audiosink.SinkBuilder = audiosink.SinkBuilder(context)
        // Marks the builder as used; checkState receives false if it had already been built.
        common.Diagnostics.checkState(!sinkBuilder.built)
        sinkBuilder.built = true
        // Fills unset defaults: an empty processor chain, and a variant 18 helper holding the
        // context as the capabilities provider.
        if (sinkBuilder.processorChain == null) {
            val processors: Array<audio.SoundProcessor?> = arrayOfNulls<audio.SoundProcessor>(0)
            sinkBuilder.processorChain = ProcessorChainOrCueTrack(processors)
        }
        if (sinkBuilder.capabilitiesProvider == null) {
            sinkBuilder.capabilitiesProvider = MediaHelper(context, 18)
        }
        val audioOutput = audiotrack.AudioOutput(sinkBuilder)
        renderers.add(audiotrack.AudioTrackRenderer(context, codecFactory, handler, audioListener, audioOutput))
        // The text and metadata renderers take the handler's looper instead of the handler itself.
        renderers.add(text.TextTrackRenderer(textOutput, handler.looper))
        renderers.add(metadata.MetadataTrackRenderer(metadataOutput, handler.looper))
        renderers.add(motion.MotionRenderer())
        val decoderFactory: imaging.DecoderFactory = image.ImageDecoders.DEFAULT
        renderers.add(image.ImageTrackRenderer(decoderFactory))
        return renderers.toTypedArray()
    }

    /**
     * Delegates parsing to the parser in primary. If secondary holds a non-empty list, it returns
     * manifest.copy(list); a null or empty list returns the manifest unchanged.
     */
    @Throws(IOException::class)
    override fun fetchWithFilters(uri: Uri, stream: datasource.SourceInputStream): Any {
        val manifest: manifest.StreamManifest = (primary as loading.ResponseParser).fetchWithFilters(uri, stream) as manifest.StreamManifest
        val list: List<*>? = this.secondary as List<*>?
        return if (list == null || list.isEmpty()) manifest else manifest.copy(list) as manifest.StreamManifest
    }

    /**
     * Wraps a new playlist parser in a variant 23 helper carrying this helper's list, so manifests
     * it parses pass through fetchWithFilters above.
     */
    override fun createExtractor(multivariantPlaylist: hls.MasterPlaylist, previousPlaylist: hls.TrackPlaylist): loading.ResponseParser {
        return MediaHelper(hls.PlaylistParser(multivariantPlaylist, previousPlaylist), 23, this.secondary as List<*>?)
    }
    /**
     * Same wrapping, applied to the default extractor from the factory in primary.
     */
    override fun createDefaultExtractor(): loading.ResponseParser {
        return MediaHelper((primary as playlists.StandardParserFactory).createDefaultExtractor(), 23, this.secondary as List<*>?)
    }

    override fun onTrackFormat(format: common.ClockAdjuster, trackOutputProvider: extractor.OutputSink, chunk: ts.TrackIdGen) {
    }

    /**
     * Points the variant 16 scratch buffer at the shared empty array, so the next search starts
     * from no data.
     */
    override fun resetInput() {
        val empty = common.Platform.EMPTY_BYTES
        val buffer: common.PacketBuffer = this.secondary as common.PacketBuffer
        buffer.setData(empty, empty.size)
    }

    /**
     * Reads one table from packet. The first byte must be 0 and the next byte must have its top
     * bit set; otherwise the packet is ignored. After six more bytes are skipped, the rest is read
     * as 4-byte entries: bytesLeft 14 gives 3 entries, and the last 2 bytes are not read.
     */
    override fun consumePesPacket(packet: common.PacketBuffer) {
        if (packet.readUnsignedByte() != 0) {
            return
        }
        if ((packet.readUnsignedByte() and 0x80) == 0) {
            return
        }
        packet.skip(6)
        val packetCount = packet.bytesLeft() / 4
        var i = 0
        while (i < packetCount) {
            val reader = this.primary as bits.BitReader
            packet.read(reader.data, 0, 4)
            reader.setPosition(0)
            // Each entry is a 16-bit number, 3 skipped bits and a 13-bit PID. Entries with number
            // 0 have their 13 bits skipped and register nothing.
            val programNumber = reader.readBits(16)
            reader.skipBits(3)
            if (programNumber == 0) {
                reader.skipBits(13)
            } else {
                val pid = reader.readBits(13)
                val tsExtractor: ts.TransportExtractor = this.secondary as ts.TransportExtractor
                // Only a PID with no reader yet gets a new section reader and raises
                // remainingPmts, so a PID listed twice is counted once.
                if (tsExtractor.readers.get(pid) == null) {
                    tsExtractor.readers.put(pid, ts.SectionBuffer(tables.PmtReader(tsExtractor, pid)))
                    tsExtractor.remainingPmts += 1
                }
            }
            i++
        }
        // Unless the extractor's mode is 2, the reader under key 0 is removed once the table has
        // been read.
        if ((this.secondary as ts.TransportExtractor).mode != 2) {
            (this.secondary as ts.TransportExtractor).readers.remove(0)
        }
    }

    /**
     * Parses one WebVTT document from data[offset, offset + length): first the header, then
     * blocks, each chosen by its first line, until the input runs out, when the collected cues are
     * emitted. Styles from STYLE blocks are passed to every later cue, and a STYLE block after any
     * cue is rejected.
     */
    override fun parseWebVtt(data: ByteArray?, offset: Int, length: Int, callback: subtitle.ParseOptions, parent: common.Sink) {
        val input: common.PacketBuffer = this.primary as common.PacketBuffer
        // The limit is offset + length, so reads stop at the end of this document even if data is
        // larger.
        input.setData(data, offset + length)
        input.setPosition(offset)
        val styles = ArrayList<webvtt.CssStyle>()
        try {
            webvtt.VttHeader.validate(input)
        } catch (e: media.ParsingException) {
            // Header errors are rethrown as IllegalArgumentException, the same type used for a
            // late style block.
            throw IllegalArgumentException(e)
        }
        // Skips the remaining header lines up to the first blank line; a null line at the end of
        // input also stops the loop.
        while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
        }
        val cues = ArrayList<webvtt.VttCue>()
        while (true) {
            var blockStart = 0
            var blockType = -1
            while (blockType == -1) {
                blockStart = input.position
                val line: String? = input.readLine(Charsets.UTF_8)
                // End of input gives 0, a line equal to STYLE gives 2, and a line starting with
                // NOTE gives 1. Anything else, including a blank line, gives 3.
                blockType = if (line == null) 0 else if ("STYLE" == line) 2 else if (line.startsWith("NOTE")) 1 else 3
            }
            // Rewinds to the block's first line so each branch reads it again.
            input.setPosition(blockStart)
            when (blockType) {
                0 -> {
                    // Only this branch leaves the loop; it wraps and emits the cues collected so
                    // far.
                    CueEmitter.emit(ProcessorChainOrCueTrack(cues), callback, parent)
                    return
                }

                1 -> {
                    // NOTE blocks are skipped through their closing blank line.
                    while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
                    }
                }

                2 -> {
                    if (!cues.isEmpty()) {
                        throw IllegalArgumentException("A style block was found after the first cue.")
                    }
                    // Consumes the STYLE line itself.
                    input.readLine(Charsets.UTF_8)
                    val cssParser: webvtt.CssParser = this.secondary as webvtt.CssParser
                    val stringBuilder: StringBuilder = cssParser.builder
                    stringBuilder.setLength(0)
                    val styleStart: Int = input.position
                    // Finds the end of the style block. The CSS reader below gets the same bytes
                    // with its limit set there, so it sees only this block.
                    while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
                    }
                    val cssInput: common.PacketBuffer = cssParser.buffer
                    cssInput.setData(input.data, input.position)
                    cssInput.setPosition(styleStart)
                    val parsedStyles = ArrayList<webvtt.CssStyle>()
                    while (true) {
                        // Each rule must begin with ::cue after whitespace and comments; anything
                        // else ends rule parsing for this block.
                        webvtt.CssParser.skipWhitespaceAndComments(cssInput)
                        var selector: String? = null
                        if (cssInput.bytesLeft() >= 5 && "::cue" == cssInput.readString(5, Charsets.UTF_8)) {
                            val tokenStart: Int = cssInput.position
                            val token: String? = webvtt.CssParser.nextToken(cssInput, stringBuilder)
                            if (token != null) {
                                // A bare ::cue followed by { is rewound so the { is read again
                                // below, and its empty selector leaves all style targets empty.
                                if ("{" == token) {
                                    cssInput.setPosition(tokenStart)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        var position: Int = cssInput.position
                                        val limit: Int = cssInput.limit
                                        var closed = false
                                        while (position < limit && !closed) {
                                            val next = position + 1
                                            // Scans for the closing parenthesis; position ends
                                            // just past it.
                                            closed = cssInput.data[position].toInt().toChar() == ')'
                                            position = next
                                        }
                                        // Reads up to but not including the ), leaving it for the
                                        // next token check. Example: ::cue(#id.cls) yields the
                                        // selector #id.cls.
                                        selector = cssInput.readString(position - 1 - cssInput.position, Charsets.UTF_8)
                                            .trim { it <= ' ' }
                                    }
                                    if (")" != webvtt.CssParser.nextToken(cssInput, stringBuilder)) {
                                        selector = null
                                    }
                                }
                            }
                        }
                        // A missing or malformed selector, or no { after it, stops reading further
                        // rules in this block.
                        if (selector == null || "{" != webvtt.CssParser.nextToken(cssInput, stringBuilder)) {
                            break
                        }
                        // Every target and property starts unset; -1 is the starting value for the
                        // fields that later get 1 or 2.
                        val style = webvtt.CssStyle()
                        style.targetId = ""
                        style.targetTag = ""
                        style.targetClasses = Collections.emptySet<String>()
                        style.targetVoice = ""
                        style.fontFamily = null
                        style.hasFontColor = false
                        style.hasBackgroundColor = false
                        style.underline = -1
                        style.bold = -1
                        style.italic = -1
                        style.fontSizeUnit = -1
                        style.rubyPosition = -1
                        style.combineUpright = false
                        if ("" != selector) {
                            var target: String = selector
                            // Text from [ onward is matched against VOICE_PATTERN, and group 1
                            // becomes the voice. Only the part before [ is parsed further, whether
                            // or not the match succeeded.
                            val voiceStart: Int = target.indexOf('[')
                            if (voiceStart != -1) {
                                val matcher: Matcher = webvtt.CssParser.VOICE_PATTERN.matcher(target.substring(voiceStart))
                                if (matcher.matches()) {
                                    val voice: String = matcher.group(1)!!
                                    style.targetVoice = voice
                                }
                                target = target.substring(0, voiceStart)
                            }
                            // The part before the first dot is tag#id, and each later part is a
                            // class. Example: v#intro.loud.red gives tag v, id intro and classes
                            // loud and red.
                            val parts: Array<String> = target.split(".").toTypedArray()
                            val tagAndId: String = parts[0]
                            val idStart: Int = tagAndId.indexOf('#')
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart)
                                style.targetId = tagAndId.substring(idStart + 1)
                            } else {
                                style.targetTag = tagAndId
                            }
                            if (parts.size > 1) {
                                val end = parts.size
                                common.Diagnostics.checkArgument(end <= parts.size)
                                style.targetClasses = HashSet<String>(
                                    Arrays.asList<String>(*Arrays.copyOfRange(parts, 1, end))
                                )
                            }
                        }
                        var blockDone = false
                        var blockToken: String? = null
                        // Reads declarations until } or the end of the block's bytes; each peeked
                        // token is rewound before the property is read.
                        while (!blockDone) {
                            val declarationStart: Int = cssInput.position
                            blockToken = webvtt.CssParser.nextToken(cssInput, stringBuilder)
                            blockDone = blockToken == null || "}" == blockToken
                            if (!blockDone) {
                                cssInput.setPosition(declarationStart)
                                webvtt.CssParser.skipWhitespaceAndComments(cssInput)
                                val property: String = webvtt.CssParser.readIdentifier(cssInput, stringBuilder)
                                // A declaration needs a non-empty identifier followed by a colon;
                                // otherwise nothing is applied and the loop peeks again.
                                if ("" != property && ":" == webvtt.CssParser.nextToken(cssInput, stringBuilder)) {
                                    webvtt.CssParser.skipWhitespaceAndComments(cssInput)
                                    val valueBuilder = StringBuilder()
                                    var valueRead = false
                                    // Joins tokens up to the next ; or }, which is rewound so it
                                    // is read again as the terminator. If the tokens run out
                                    // first, the value stays null and the declaration is dropped.
                                    while (true) {
                                        val value: String?
                                        if (!valueRead) {
                                            val valueStart: Int = cssInput.position
                                            val part: String? = webvtt.CssParser.nextToken(cssInput, stringBuilder)
                                            if (part != null) {
                                                if ("}" != part && ";" != part) {
                                                    valueBuilder.append(part)
                                                    continue
                                                }
                                                cssInput.setPosition(valueStart)
                                                valueRead = true
                                                continue
                                            }
                                            value = null
                                        } else {
                                            value = valueBuilder.toString()
                                        }
                                        if (value != null && "" != value) {
                                            val terminatorStart: Int = cssInput.position
                                            val terminator: String? = webvtt.CssParser.nextToken(cssInput, stringBuilder)
                                            // A } terminator is rewound so the outer loop ends the
                                            // block on it; a ; is consumed.
                                            if (";" != terminator) {
                                                if ("}" != terminator) {
                                                    break
                                                }
                                                cssInput.setPosition(terminatorStart)
                                            }
                                            if ("color" == property) {
                                                style.fontColor = common.Colors.parseCssColor(value, true)
                                                style.hasFontColor = true
                                            } else if ("background-color" == property) {
                                                style.backgroundColor = common.Colors.parseCssColor(value, true)
                                                style.hasBackgroundColor = true
                                            } else if ("ruby-position" == property) {
                                                // Only the keywords checked here change a field; any
                                                // other value leaves the default.
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            } else if ("text-combine-upright" == property) {
                                                // True for all or for any value starting with
                                                // digits.
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            } else if ("text-decoration" == property) {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            } else if ("font-family" == property) {
                                                style.fontFamily = TextCase.toLowerCase(value)
                                            } else if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            } else if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            } else if ("font-size" == property) {
                                                // Example: if the pattern's groups are 1.5 and em,
                                                // the unit becomes 2 and the size 1.5. A value that
                                                // does not match only logs a warning.
                                                val sizeMatcher: Matcher = webvtt.CssParser.FONT_SIZE_PATTERN.matcher(TextCase.toLowerCase(value))
                                                if (!sizeMatcher.matches()) {
                                                    common.Diagnostics.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    when (sizeMatcher.group(2)!!) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.fontSize = sizeMatcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        // A style whose block ended without } is discarded.
                        if ("}" == blockToken) {
                            parsedStyles.add(style)
                        }
                    }
                    // Styles join the list passed to later cues. A block whose rule parsing stops
                    // early still keeps the styles read before that point.
                    styles.addAll(parsedStyles)
                }

                3 -> {
                    var cue: webvtt.VttCue? = null
                    // A cue block either starts with the timing line, or has an identifier line
                    // first. In the second case, the trimmed identifier is passed along with the
                    // timing match from the second line. If neither line matches, both lines are
                    // consumed and no cue is added.
                    val firstLine: String? = input.readLine(Charsets.UTF_8)
                    if (firstLine != null) {
                        val headerPattern = webvtt.CueParserUtil.CUE_HEADER_PATTERN
                        val matcher: Matcher = headerPattern.matcher(firstLine)
                        if (matcher.matches()) {
                            cue = webvtt.CueParserUtil.parseCue(null, matcher, input, styles)
                        } else {
                            val secondLine: String? = input.readLine(Charsets.UTF_8)
                            if (secondLine != null) {
                                val idMatcher: Matcher = headerPattern.matcher(secondLine)
                                if (idMatcher.matches()) {
                                    cue = webvtt.CueParserUtil.parseCue(firstLine.trim { it <= ' ' }, idMatcher, input, styles)
                                }
                            }
                        }
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
            }
        }
    }

    /**
     * Answers only getDeviceInfo, with a map of Build fields, emulator detection, system features,
     * version, display metrics and serial number. Any other method name is answered with
     * notImplemented.
     */
    override fun onMethodCall(call: app.bridge.BridgeCall, result: app.bridge.CallResult) {
        if (call.name == "getDeviceInfo") {
            val deviceInfo = HashMap<String, Any?>()
            deviceInfo.put("board", Build.BOARD)
            deviceInfo.put("bootloader", Build.BOOTLOADER)
            val brand = Build.BRAND
            deviceInfo.put("brand", brand)
            val device = Build.DEVICE
            deviceInfo.put("device", device)
            deviceInfo.put("display", Build.DISPLAY)
            val fingerprint = Build.FINGERPRINT
            deviceInfo.put("fingerprint", fingerprint)
            val hardware = Build.HARDWARE
            deviceInfo.put("hardware", hardware)
            deviceInfo.put("host", Build.HOST)
            deviceInfo.put("id", Build.ID)
            val manufacturer = Build.MANUFACTURER
            deviceInfo.put("manufacturer", manufacturer)
            val model = Build.MODEL
            deviceInfo.put("model", model)
            val product = Build.PRODUCT
            deviceInfo.put("product", product)
            deviceInfo.put("supported32BitAbis", listOf(*Build.SUPPORTED_32_BIT_ABIS))
            deviceInfo.put("supported64BitAbis", listOf(*Build.SUPPORTED_64_BIT_ABIS))
            deviceInfo.put("supportedAbis", listOf(*Build.SUPPORTED_ABIS))
            deviceInfo.put("tags", Build.TAGS)
            deviceInfo.put("type", Build.TYPE)
            // Treats the device as an emulator when any of these substrings appears in the build
            // fields; brand and device must both start with generic for that pair to count.
            val isEmulator = (brand.startsWith("generic") && device.startsWith("generic")) ||
                fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
                hardware.contains("goldfish") || hardware.contains("ranchu") ||
                model.contains("google_sdk") || model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                manufacturer.contains("Genymotion") ||
                product.contains("sdk") || product.contains("vbox86p") ||
                product.contains("emulator") || product.contains("simulator")
            deviceInfo["isPhysicalDevice"] = !isEmulator
            val systemAvailableFeatures = (primary as PackageManager).systemAvailableFeatures
            val namedFeatures = ArrayList<FeatureInfo>()
            // Features with a null name are dropped before the names are collected.
            for (featureInfo in systemAvailableFeatures) {
                if (featureInfo.name != null) {
                    namedFeatures.add(featureInfo)
                }
            }
            val features = ArrayList<Any>(namedFeatures.size)
            for (feature in namedFeatures) {
                features.add(feature.name)
            }
            deviceInfo["systemFeatures"] = features
            val versionInfo = HashMap<String, Any>()
            val sdkInt = Build.VERSION.SDK_INT
            versionInfo["baseOS"] = Build.VERSION.BASE_OS
            versionInfo["previewSdkInt"] = Build.VERSION.PREVIEW_SDK_INT
            versionInfo["securityPatch"] = Build.VERSION.SECURITY_PATCH
            versionInfo["codename"] = Build.VERSION.CODENAME
            versionInfo["incremental"] = Build.VERSION.INCREMENTAL
            versionInfo["release"] = Build.VERSION.RELEASE
            versionInfo["sdkInt"] = sdkInt
            deviceInfo["version"] = versionInfo

            // Real metrics include areas such as system bars that plain getMetrics leaves out;
            // widths and heights are sent as doubles.
            val display = (secondary as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getRealMetrics(outMetrics)

            val metricsInfo = HashMap<String, Any>()
            metricsInfo["widthPx"] = outMetrics.widthPixels.toDouble()
            metricsInfo["heightPx"] = outMetrics.heightPixels.toDouble()
            metricsInfo["xDpi"] = outMetrics.xdpi
            metricsInfo["yDpi"] = outMetrics.ydpi
            deviceInfo["displayMetrics"] = metricsInfo
            val serial: String
            // From API level O the serial comes from Build.getSerial, and the string unknown is
            // sent if the caller lacks permission; older levels read Build.SERIAL.
            if (sdkInt >= Build.VERSION_CODES.O) {
                    serial = try {
                        Build.getSerial()
                    } catch (e: SecurityException) {
                        "unknown"
                    }
                deviceInfo.put("serialNumber", serial)
            } else {
                deviceInfo.put("serialNumber", Build.SERIAL)
            }
            (result as app.channel.ChannelReply).success(deviceInfo)
        } else {
            (result as app.channel.ChannelReply).notImplemented()
        }

    }

    /**
     * Same path as dispatchLoadStarted, with tag 0.
     */
    override fun dispatchLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: source.PeriodId?,
        loadEventInfo: source.LoadInfo,
        mediaLoadData: source.LoadData
    ) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.LoadEventTask(this, it, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * When the period maps, posts a LoadErrorTask carrying the IOException and the cancellation
     * flag.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: source.PeriodId?,
        loadEventInfo: source.LoadInfo,
        mediaLoadData: source.LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.LoadErrorTask(this, it, loadEventInfo, mediaLoadData, error, wasCanceled, 0))
        }
    }

    /**
     * Posts a MediaDataTask tagged 1; downstream format changes below use tag 0.
     */
    override fun onUpstreamDiscarded(
        windowIndex: Int,
        mediaPeriodId: source.PeriodId?,
        mediaLoadData: source.LoadData
    ) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.MediaDataTask(this, it, mediaLoadData, 1))
        }
    }

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: source.PeriodId?,
        mediaLoadData: source.LoadData
    ) {
        resolveWindowPair(windowIndex, mediaPeriodId)?.let {
            (secondary as player.PlaybackEventBridge).handler.post(player.MediaDataTask(this, it, mediaLoadData, 0))
        }
    }

    /**
     * Creates the codec by name, builds the adapter with the callback thread from primary, then
     * initializes it with the request's format, surface, crypto and flags. If anything throws, the
     * adapter is released when it exists and the bare codec otherwise, whichever holds the codec
     * at that point, and the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun createCodec(request: adapters.CodecConfig): adapters.AsyncAdapter {
        var codec: MediaCodec? = null
        var mediaCodecAdapter: adapters.AsyncAdapter? = null
        try {
            val name: String = request.codecInfo.name
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format: app.player.TrackFormat = request.format
            val sdkInt: Int = common.Platform.SDK_INT
            val enqueuer: adapters.BufferEnqueuer
            val flags: Int
            // Below API 34, and below 35 for non-video formats, input buffers are queued from a
            // separate thread taken from secondary. Otherwise a synchronous enqueuer is used and
            // the codec is configured for asynchronous crypto.
            if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM && !media.MimeTypeUtil.isVideo(format.mimeType)) {
                enqueuer = adapters.AsyncEnqueuer(codec, (secondary as player.HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = sync.SyncEnqueuer(codec, 23)
                flags = MediaCodec.CONFIGURE_FLAG_USE_CRYPTO_ASYNC
            }
            mediaCodecAdapter = adapters.AsyncAdapter(
                codec,
                (primary as player.HandlerThreadSupplier).get() as HandlerThread,
                enqueuer
            )
            // The trace section ends before initialize, so it covers codec creation and adapter
            // setup only.
            Trace.endSection()
            adapters.AsyncAdapter.initialize(
                mediaCodecAdapter,
                request.mediaFormat,
                request.surface,
                request.crypto,
                flags
            )
            return mediaCodecAdapter
        } catch (e1: Exception) {
            if (mediaCodecAdapter == null) {
                codec?.release()
            } else {
                mediaCodecAdapter.release()
            }
            throw e1
        }
    }

    /**
     * Scans at most 20000 bytes ahead of the input position for an SCR time past or near
     * targetTimestamp, skipping each header block and the chunks after it. Example: position 5000
     * in a 12000-byte input peeks 7000 bytes. The input position is not advanced; all reads are
     * peeks into the buffer in secondary.
     */
    override fun searchForNextPacket(input: extractor.InputReader, targetTimestamp: Long): extractor.SeekResult {
        val startPosition = input.position
        val bytesToSearch = Math.min(20000L, input.length - startPosition).toInt()
        val buffer: common.PacketBuffer = this.secondary as common.PacketBuffer
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        // This long value marks that no SCR has been seen yet; readScr returning the same value
        // means that header had no usable time.
        var lastScrTime: Long = -9223372036854775807L
        var endOfLastPacket = -1
        var startOfLastPacket = -1
        while (buffer.bytesLeft() >= 4) {
            // Advances one byte at a time until the four bytes at the position read as 442.
            if (ts.PsBytes.peekInt(buffer.data, buffer.position) != 442) {
                buffer.skip(1)
            } else {
                buffer.skip(4)
                val scr = ts.ScrReader.readScr(buffer)
                if (scr != -9223372036854775807L) {
                    val scrTime = (primary as common.ClockAdjuster).adjust(scr)
                    // Example: target 1,000,000 with SCR times 850,000 then 1,050,000. The second
                    // exceeds the target and an earlier SCR exists, so the result points at the
                    // position recorded after the first SCR. If the first SCR already exceeds the
                    // target, the -1 result carries that time and the start position.
                    if (scrTime > targetTimestamp) {
                        return if (lastScrTime == -9223372036854775807L) {
                            extractor.SeekResult(-1, scrTime, startPosition)
                        } else {
                            extractor.SeekResult(0, -9223372036854775807L, startPosition + startOfLastPacket)
                        }
                    } else if (100000 + scrTime > targetTimestamp) {
                        return extractor.SeekResult(0, -9223372036854775807L, startPosition + buffer.position)
                    }
                    startOfLastPacket = buffer.position
                    lastScrTime = scrTime
                }
                val limit = buffer.limit
                // Each bytesLeft check jumps to the limit when the header is cut off by the end of
                // the peeked window, which ends the scan.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skip(9)
                    // The low three bits give 0 to 7 bytes to skip.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skip(stuffingLength)
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit)
                        } else {
                            // An optional block starting with 443 is skipped using its two-byte
                            // length.
                            if (ts.PsBytes.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skip(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                } else {
                                    buffer.skip(headerLength)
                                }
                            }
                            while (true) {
                                if (buffer.bytesLeft() >= 4) {
                                    val startCode = ts.PsBytes.peekInt(buffer.data, buffer.position)
                                    // Skips each following chunk whose top 24 bits equal 1 and
                                    // which is neither 442 nor 441, using its two-byte length
                                    // clipped to the limit. The first other value stops the walk.
                                    if (startCode != 442 && startCode != 441 && (startCode ushr 8) == 1) {
                                        buffer.skip(4)
                                        if (buffer.bytesLeft() < 2) {
                                            buffer.setPosition(limit)
                                            break
                                        }
                                        val packetLength = buffer.readUnsignedShort()
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                                        continue
                                    }
                                }
                                break
                            }
                        }
                    }
                }
                // Records where this header and its chunks end, for the fallback result.
                endOfLastPacket = buffer.position
            }
        }
        // If SCRs were seen but none reached the target, returns -2 with the last SCR time and the
        // end of the last header. If none were seen at all, returns NO_MATCH.
        return if (lastScrTime != -9223372036854775807L) {
            extractor.SeekResult(-2, lastScrTime, startPosition + endOfLastPacket)
        } else {
            extractor.SeekResult.NO_MATCH
        }
    }

    /**
     * After this, any method that casts primary or secondary to a non-null type fails at the cast.
     */
    fun clearReferences() {
        primary = null
        secondary = null
    }

    /**
     * Runs the start action in primary with a collector checked against the current coroutine
     * context, and releases that wrapper in finally even if the action throws. It then hands the
     * original collector to the stream in secondary. The stream is reached only if the action
     * returns normally.
     */
    override suspend fun awaitResult(collector: flows.StreamCollector) {
        val safeCollector = flowsupport.CheckedCollector(collector, coroutineContext)
        try {
            (primary as startup.StartAction).run(safeCollector)
        } finally {
            safeCollector.release()
        }
        (secondary as flows.SourceStream).awaitResult(collector)
    }

    /**
     * Example: appendField(3, "size") then appendField(null, "tag") stores size=3 and tag=null.
     * toString for variant 11 then gives the target's simple class name followed by {size=3,
     * tag=null}.
     */
    fun appendField(value: Any?, name: String) {
        val fields: ArrayList<Any?> = this.primary as ArrayList<Any?>
        fields.add("$name=$value")
    }

    /**
     * Only variant 11 builds the field list; every other variant uses the default Object form.
     */
    override fun toString(): String {
        when (variant) {
            11 -> {
                val sb = StringBuilder(100)
                sb.append(this.secondary!!.javaClass.simpleName)
                sb.append('{')
                val list: ArrayList<Any?> = this.primary as ArrayList<Any?>
                val size = list.size
                var i = 0
                while (i < size) {
                    sb.append(list.get(i) as String?)
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                    i++
                }
                sb.append('}')
                return sb.toString()
            }
        }
        return super.toString()
    }

    /**
     * Walks children from startIndex toward endIndex, excluding endIndex, in steps of 1 or -1. A
     * child passing the preferredFlags test is returned at once; otherwise the last child passing
     * acceptableFlags is returned, or null. Example: start 0 and end 3, with no preferred match
     * and children 0 and 2 acceptable, returns child 2. Equal indexes return null, and a flags
     * value of 0 skips that test.
     */
    fun findChildView(startIndex: Int, endIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val layoutManager: layout.LayoutHost = this.primary as layout.LayoutHost
        val parentStart = layoutManager.parentStart()
        val parentEnd = layoutManager.parentEnd()
        val step = if (endIndex > startIndex) 1 else -1
        var view: View? = null
        var index = startIndex
        while (index != endIndex) {
            val child = layoutManager.childAt(index)
            val childStart = layoutManager.childStart(child)
            val childEnd = layoutManager.childEnd(child)
            // The single BoundFlags object is refilled with the parent and child edges before each
            // child's tests.
            val boundFlags = this.secondary as bounds.BoundFlags
            boundFlags.parentStart = parentStart
            boundFlags.parentEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags
                if (boundFlags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags
                if (boundFlags.boundsMatch()) {
                    view = child
                }
            }
            index += step
        }
        return view
    }

}
