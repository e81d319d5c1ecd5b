/*
 * As a cue timeline, its events are every distinct cue start and end time, sorted; the processors
 * array is empty then.
 */
package app.media

import app.subtitle.CueTrack
import audio.SoundProcessor
import webvtt.VttCue

// Either an audio processor chain or a cue timeline, by constructor.
class ProcessorChainOrCueTrack private constructor(val processors: Array<SoundProcessor?>, private val cues: List<VttCue>) : CueTrack {
    private val events = cues.flatMap { listOf(it.startUs, it.endUs) }.distinct().sorted()

    constructor(processors: Array<SoundProcessor?>) : this(processors, emptyList())
    constructor(cues: List<VttCue>) : this(arrayOfNulls(0), cues)

    override fun eventCount() = events.size

    override fun eventTime(index: Int) = events[index]

    /**
     * Answers -1 when no event lies after timeUs.
     */
    override fun nextEventIndex(timeUs: Long) = events.indexOfFirst { it > timeUs }

    /**
     * Start is inclusive and end exclusive: a cue from 1000 to 2000 shows at 1000 but not at 2000.
     */
    override fun cuesAt(timeUs: Long) = cues.filter { it.startUs <= timeUs && timeUs < it.endUs }
}
