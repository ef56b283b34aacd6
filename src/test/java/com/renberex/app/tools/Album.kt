package com.renberex.app.tools

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The system's picture store as the album saves reach it: keeps each inserted row and the bytes
 * written for it (Robolectric's own media provider refuses the wildcard image type the album save sends).
 */
class Album : ContentProvider() {
    val rows = mutableListOf<Pair<Uri, ContentValues>>()
    val files = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += uri to ContentValues(values)
        files += File.createTempFile("album", ".img")
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    /** One picture went to the camera folder of the shared picture store, with its bytes. */
    fun assertOnePicture() {
        val (uri, values) = rows.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri)
        assertTrue(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith(Environment.DIRECTORY_DCIM + "/"))
        assertTrue(files.single().length() > 0)
    }

    companion object {
        /** Shared storage is mounted, as on a phone, and the store answers for the media authority. */
        fun install(): Album {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            return Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        }
    }
}
