/*
 * Holds a TransportExtractor and a pid, both fixed at construction.
 */
package tables

class PmtReader(val extractor: ts.TransportExtractor, val pid: Int)
