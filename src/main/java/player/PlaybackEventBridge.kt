package player

import android.os.Handler
import source.SourceEventListener

// Source events reach listener on handler's thread.
class PlaybackEventBridge(val handler: Handler, val listener: SourceEventListener)
