/*
 * Writes Parcels by hand in a field format that record classes read back through their
 * SwitchingParcelCreator. Each field is one header int, with the body size in the upper 16 bits
 * and the id in the lower 16, followed by its body. An extended header is a marker int (0xFFFF in
 * the top half, the id in the bottom) followed by a full size int, and records use it with id 0.
 * While writing, pre holds the dotted path of the record being written. check() uses reflection to
 * rebuild each expected value from the field path and compare it with what was read.
 */
package app.parcel

import android.graphics.Point
import android.os.BadParcelableException
import android.os.Parcel
import java.lang.reflect.Modifier
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Every value written is derived from the path of the field meant to hold it, so check() can verify any tree.
@RunWith(RobolectricTestRunner::class)
class ParcelRecordTest {
    /**
     * Shared by the writer helpers; write() and the overrun test each replace it with a fresh
     * Parcel.
     */
    private lateinit var p: Parcel
    private var pre = ""
    /**
     * Ordinal prefixes that ss and ints use to name consecutive fields firstString, secondString
     * and so on; 14 entries allow up to 14 fields.
     */
    private val ord = "first second third fourth fifth sixth seventh eighth ninth tenth eleventh twelfth thirteenth fourteenth".split(" ")

    // A field (or, with ext, a record header) of size back-patched after the body is written.
    private fun blk(id: Int, ext: Boolean = false, b: () -> Unit) {
        if (ext) p.writeInt(id or -0x10000)
        // Writes a zero size placeholder, runs the body, then measures it: n is the end position
        // minus the placeholder's position minus the 4 placeholder bytes.
        val at = p.dataPosition(); p.writeInt(0); b(); val e = p.dataPosition(); val n = e - at - 4
        // Short headers hold n in 16 bits, so a 70000-byte body must use ext. The position is
        // restored to the end so writing continues after the body.
        p.setDataPosition(at); p.writeInt(if (ext) n else (n shl 16) or id); p.setDataPosition(e)
    }
    private fun rec(b: () -> Unit) = blk(0, true, b)
    /**
     * Extends the path with the nested record's name for its body, then restores it, so sibling
     * fields keep the outer prefix.
     */
    private fun nest(name: String, b: () -> Unit) { val s = pre; pre = "$s$name."; rec(b); pre = s }
    private fun i(id: Int, n: String) = blk(id) { p.writeInt((pre + n).hashCode()) }
    private fun s(id: Int, n: String) = blk(id) { p.writeString(pre + n) }
    private fun d(id: Int, n: String) = blk(id) { p.writeDouble((pre + n).hashCode() / 8.0) }
    /**
     * A boolean written as the int 5, which check() expects to read as true.
     */
    private fun z(id: Int) = blk(id) { p.writeInt(5) }
    private fun b(id: Int) = blk(id) { p.writeByteArray((pre + "bytes").toByteArray()) }
    /**
     * Element 0 is the path plus "strings", so check() only matches a field named strings; element
     * 1 is null.
     */
    private fun sa(id: Int) = blk(id) { p.writeStringArray(arrayOf(pre + "strings", null)) }
    private fun pts(id: Int) = blk(id) { p.writeTypedArray(arrayOf(Point(1, 2), null), 0) }
    private fun ss(id: Int, k: Int) = repeat(k) { s(id + it, ord[it] + "String") }
    private fun ints(id: Int, k: Int) = repeat(k) { i(id + it, ord[it] + "Int") }
    private fun o(id: Int, n: String, b: () -> Unit) = blk(id) { nest(n, b) }
    /**
     * Array field of length 2: a 1 and then the element record, then a lone 0 for a null second
     * element. This is the shape check() expects for every array.
     */
    private fun a(id: Int, n: String, b: () -> Unit) = blk(id) { p.writeInt(2); p.writeInt(1); nest(n, b); p.writeInt(0) }

    /**
     * Writes each lambda as a top-level record and returns the position after each. It then
     * rewinds to 0 so the records can be read in order.
     */
    private fun write(vararg rs: () -> Unit) = run { p = Parcel.obtain(); rs.map { rec(it); p.dataPosition() } }.also { p.setDataPosition(0) }
    /**
     * Requires the reader to stop exactly at the record's end, which proves it skipped unknown
     * fields and consumed no more.
     */
    private fun next(c: SwitchingParcelCreator, end: Int) = c.createFromParcel(p)!!.also { assertEquals(end, p.dataPosition()) }
    private fun read(c: SwitchingParcelCreator, b: () -> Unit) = next(c, write(b)[0])

    private fun check(o: Any, pre: String = "") {
        // Reads public instance fields, inherited ones included. Every field must be non-null, so
        // a field the tree does not write fails the test.
        for (f in o.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }) {
            val n = pre + f.name; val v = f.get(o); assertNotNull(n, v)
            when (v) {
                is String -> assertEquals(n, v)
                is Int -> assertEquals(n, n.hashCode(), v)
                is Long -> assertEquals(n, n.hashCode() * 7L shl 20, v)
                is Double -> assertEquals(n, n.hashCode() / 8.0, v, 0.0)
                is Boolean -> assertTrue(n, v)
                is ByteArray -> assertArrayEquals(n, (pre + "bytes").toByteArray(), v)
                is Array<*> -> {
                    // The runtime array class must equal the declared type exactly, so a typed
                    // array is required, not an Object array.
                    assertEquals(n, f.type, v.javaClass); assertEquals(n, 2, v.size); assertNull(n, v[1])
                    when (val e = v[0]) { is String -> assertEquals(n, e); is Point -> assertEquals(Point(1, 2), e); else -> check(e!!, "$n.") }
                }
                else -> check(v!!, "$n.")
            }
        }
    }

    /**
     * Shared record bodies. The first three number their fields from 2 and the last three from 1,
     * matching the id layouts of the two large trees.
     */
    private val isr = { i(2, "intValue"); s(3, "stringValue") }
    private val issr = { i(2, "intValue"); ss(3, 3) }
    private val sif = { ints(2, 6); z(8); s(9, "stringValue") }
    private val isw = { i(1, "intValue"); s(2, "stringValue") }
    private val ids = { i(1, "intValue"); ss(2, 3) }
    private val iflags = { ints(1, 6); z(7); s(8, "stringValue") }

    @Test fun largeMixedTree() = check(read(LargeMixedRecord.CREATOR) {
        i(2, "firstInt"); ss(3, 2); i(5, "secondInt"); pts(6); o(7, "intStringsRecord", issr); o(8, "intStringRecord", isr)
        o(9, "stringPairRecord") { ss(2, 2) }; o(10, "stringIntRecord") { ss(2, 2); i(4, "intValue") }
        o(11, "stringPairRecordAlt") { ss(2, 2) }; o(12, "doublePairRecord") { d(2, "firstValue"); d(3, "secondValue") }
        o(13, "fiveStringRecord") { ss(2, 5); o(7, "firstRecord", sif); o(8, "secondRecord", sif) }
        o(14, "sequenceRecord") {
            o(2, "sevenStringRecord") { ss(2, 7) }; ss(3, 2); a(5, "intStringRecords", isr); a(6, "intStringsRecords", issr)
            sa(7); a(8, "intStringArrayRecords") { i(2, "intValue"); sa(3) }
        }
        o(15, "thirteenStringRecord") { ss(2, 14) }; b(16); z(17); d(18, "doubleValue")
    })

    @Test fun manyFieldTree() = check(read(ManyFieldRecord.CREATOR) {
        i(1, "firstInt"); ss(2, 2); b(4); pts(5); i(6, "secondInt"); o(7, "idStringRecord", ids); o(8, "intStringWrapper", isw)
        o(9, "stringPairWrapper") { ss(1, 2) }; o(10, "intStringPairRecord") { ss(1, 2); i(3, "intValue") }
        o(11, "stringPairWrapperAlt") { ss(1, 2) }; o(12, "doublePointRecord") { d(1, "firstValue"); d(2, "secondValue") }
        o(13, "nestedPairRecord") { ss(1, 5); o(6, "firstRecord", iflags); o(7, "secondRecord", iflags) }
        o(14, "compositeRecord") {
            o(1, "sevenStringRecordAlt") { ss(1, 7) }; ss(2, 2); a(4, "intStringWrappers", isw); a(5, "idStringRecords", ids)
            sa(6); a(7, "intStringArrayWrappers") { i(1, "intValue"); sa(2) }
        }
        o(15, "fourteenStringRecord") { ss(1, 14) }
    })

    @Test fun standaloneRecords() {
        check(read(IntBooleanRecord.CREATOR) { i(2, "intValue"); z(3) })
        check(read(IntQuadLongRecord.CREATOR) { ints(2, 3); blk(5) { p.writeLong("longValue".hashCode() * 7L shl 20) }; i(6, "fourthInt") })
    }

    @Test fun formatRules() {
        val big = ByteArray(70000) { it.toByte() }
        // Four records, where e holds the position after each. In the first, id 2 appears twice
        // and ids 0, 1 and 99 are unknown.
        val e = write({ // shuffled, repeated id, unknown ids 0, 1, 99 (extended, a record inside)
            s(5, "thirdString"); blk(0) { p.writeInt(1) }; i(2, "x"); blk(1) { p.writeString("y") }
            ss(3, 2); blk(99, true) { rec { s(2, "z") } }; i(2, "intValue")
        }, { blk(3) { p.writeString(null) }; s(4, "secondString") }, // null string, missing fields
            { blk(5) { p.writeInt(-1) }; blk(7) { p.writeInt(-1) } }, // null arrays
            { blk(16, true) { p.writeByteArray(big) } }) // extended-size field
        // Passes only if the later id 2 (intValue) replaces the earlier "x", and the unknown
        // fields, including the record nested in id 99, are skipped.
        check(next(IntStringsRecord.CREATOR, e[0]))
        val r = next(IntStringsRecord.CREATOR, e[1]) as IntStringsRecord
        // A missing int stays 0 and a missing string stays null, and a null string written for id
        // 3 reads back as null.
        assertEquals(listOf(0, null, "secondString", null), listOf(r.intValue, r.firstString, r.secondString, r.thirdString))
        val q = next(SequenceRecord.CREATOR, e[2]) as SequenceRecord
        // An array length of -1 reads back as a null array for both ids 5 and 7.
        assertNull(q.intStringRecords ?: q.strings)
        // 70000 bytes exceed the 65535 a short header can hold, so this only works through the
        // extended size.
        assertArrayEquals(big, (next(LargeMixedRecord.CREATOR, e[3]) as LargeMixedRecord).bytes)
    }

    @Test fun overrunFails() {
        // The header 0x40000 gives the record a 4-byte body. That covers only the field header
        // 0x40002 (id 2, size 4), so the field's 4-byte body runs past the record's end.
        p = Parcel.obtain(); p.writeInt(0x40000); p.writeInt(0x40002); p.writeInt(7); p.setDataPosition(0)
        assertThrows(BadParcelableException::class.java) { IntStringRecord.CREATOR.createFromParcel(p) }
    }

    @Test fun arraysAndCreators() {
        for (n in 0..27) {
            // A single 0 int is a header with size 0, so creator type n builds an object with no
            // fields read.
            val c = SwitchingParcelCreator(n).createFromParcel(Parcel.obtain().apply { writeInt(0); setDataPosition(0) })!!.javaClass
            // Each of the 28 types maps to a class whose static CREATOR carries the same type
            // number.
            assertEquals(n, (c.getField("CREATOR").get(null) as SwitchingParcelCreator).type)
            val arr = SwitchingParcelCreator(n).newArray(3)
            assertEquals(c, arr.javaClass.componentType); assertEquals(3, arr.size)
        }
    }
}
