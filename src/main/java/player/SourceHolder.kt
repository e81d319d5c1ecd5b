package player

import source.PeriodId

// A child source inside a playlist: its periods, its uid and the index of its first window.
class SourceHolder(val uid: Any, val firstWindowIndex: Int, val periodIds: List<PeriodId>)
