/*
 * Wraps a PmtReader, exposed as reader, and adds no behavior of its own.
 */
package ts

class SectionBuffer(val reader: tables.PmtReader)
