/*
 * Holds a cue's id, its start and end in microseconds, its text and the styles that apply to it,
 * all as read-only properties.
 */
package webvtt

class VttCue(val id: String?, val startUs: Long, val endUs: Long, val text: String, val styles: List<CssStyle>)
