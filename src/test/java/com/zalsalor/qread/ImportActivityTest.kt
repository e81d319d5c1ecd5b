/*
 * Tests ImportActivity started with a VIEW intent for text/plain, and its import channel as the
 * Dart side sees it. It covers the URI reply, the fetched flag, reading content, unknown methods
 * and exit. It also covers the error codes for a provider with no file and for a missing file. The
 * app, resetApp and dart helpers come from MainActivityTest.kt.
 */
package com.zalsalor.qread

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImportActivityTest {
    /**
     * Static flags and the channel registry persist between tests, so each test starts from a
     * reset.
     */
    @Before fun before() = resetApp()

    private val c = ImportActivity.CHANNEL
    private fun view(uri: Uri) = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
    private fun open(uri: Uri) = Robolectric.buildActivity(ImportActivity::class.java, view(uri)).setup().get()
    private fun read(uri: String) = dart(c, "readContentUri", mapOf("uri" to uri))

    @Test fun importFlow() {
        // Multi-byte UTF-8 text repeated 900 times, so the read has to return a longer input with
        // its characters intact.
        val text = "Zeile ÄÖü ß — 中文 ✓\n".repeat(900)
        val uri = Uri.fromFile(File(app.cacheDir, "in.txt").apply { writeBytes(text.toByteArray()) })
        // The manifest must route a text/plain VIEW intent to ImportActivity.
        assertEquals(ImportActivity::class.java.name, app.packageManager.resolveActivity(view(uri), 0)!!.activityInfo.name)
        val a = open(uri)
        assertEquals(uri.toString(), dart(c, "geturi").value)
        assertFalse(ImportActivity.dataFetched)
        // The "get" call replies "1" and sets dataFetched; the assertions on each side show that
        // only this call changes the flag.
        assertEquals("1", dart(c, "get").value)
        assertTrue(ImportActivity.dataFetched)
        assertEquals(text, read(uri.toString()).value)
        // The input file is the only entry in the cache, so reading leaves no temporary file
        // behind.
        assertEquals(listOf("in.txt"), app.cacheDir.list()!!.toList())
        assertEquals("notImplemented", dart(c, "foo").toString())
        // A null method name gets the same notImplemented reply as an unknown one.
        assertEquals("notImplemented", dart(c, null).toString())
        MainActivity.created = true
        // Tested with MainActivity marked created; exit then replies an empty string and finishes
        // the activity.
        assertEquals("", dart(c, "exit").value)
        assertTrue(a.isFinishing)
    }

    /**
     * Its openFile returns null, which readContentUri reports as FILE_ERROR.
     */
    class NoFileProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun openFile(u: Uri, mode: String) = null
    }

    @Test fun errorReplies() {
        Robolectric.setupContentProvider(NoFileProvider::class.java, "nofile")
        open(Uri.parse("content://nofile/a"))
        assertEquals("FILE_ERROR", read("content://nofile/a").errorCode)
        read(Uri.fromFile(File(app.cacheDir, "missing")).toString()).run {
            assertEquals("ERROR", errorCode)
            assertNotNull(errorMessage)
        }
        // The failed reads leave nothing in the cache.
        assertEquals(0, app.cacheDir.list()!!.size)
    }
}
