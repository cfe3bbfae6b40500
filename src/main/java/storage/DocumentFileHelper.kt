/*
 * Maps file paths to Storage Access Framework document URIs. volumeAndPath splits a path into a
 * volume and a relative part, and treeUri finds a persisted tree grant for that volume. The public
 * methods build document URIs from those two. PathChecks tries File first and falls back to
 * querying the document.
 */
package storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File

/**
 * Files on a volume the app may not write directly, written through a document tree the user has
 * granted (Storage Access Framework). A path's document id is "<volume>:<path in the volume>".
 */
object DocumentFileHelper {
    /**
     * The primary storage root maps to "primary"; other paths are read as
     * /storage/<volume>/<rest>, so "/storage/1A2B-3C4D/Cal/x.ics" gives ("1A2B-3C4D",
     * "Cal/x.ics").
     */
    private fun volumeAndPath(path: String): Pair<String, String> {
        val primary = Environment.getExternalStorageDirectory().absolutePath
        if (path.startsWith("$primary/")) return Pair("primary", path.removePrefix("$primary/"))
        val parts = path.removePrefix("/storage/").split("/", limit = 2)
        return Pair(parts[0], parts.getOrElse(1) { "" })
    }

    /** The granted tree that holds the path's volume, if any. */
    private fun treeUri(context: Context, path: String): Uri? {
        val volume = volumeAndPath(path).first
        // Only persisted grants from the external storage provider count, and the first whose tree
        // id starts with "<volume>:" wins.
        return context.contentResolver.persistedUriPermissions.map { it.uri }
            .firstOrNull { it.authority == "com.android.externalstorage.documents" && DocumentsContract.getTreeDocumentId(it).startsWith("$volume:") }
    }

    /** Whether the path can only be written through its volume's granted document tree. */
    @JvmStatic
    fun needsDocumentUri(context: Context, path: String): Boolean =
        File(path).parentFile?.canWrite() != true && treeUri(context, path) != null

    @JvmStatic
    fun getDocumentUri(context: Context, path: String): Uri {
        val (volume, relative) = volumeAndPath(path)
        return DocumentsContract.buildDocumentUriUsingTree(treeUri(context, path), "$volume:$relative")
    }

    /** Creates the (empty) document of the path in its folder. */
    @JvmStatic
    fun createDocumentFile(context: Context, path: String) {
        val file = File(path)
        // The document is created in the parent folder's document, so that folder must already
        // exist; a path without a parent throws on !!.
        DocumentsContract.createDocument(context.contentResolver, getDocumentUri(context, file.parent!!), "text/calendar", file.name)
    }
}

/** Whether a path exists, as a file or as a document of a granted tree. */
object PathChecks {
    @JvmStatic
    fun fileExists(context: Context, path: String): Boolean {
        if (File(path).exists()) return true
        if (!DocumentFileHelper.needsDocumentUri(context, path)) return false
        // A null cursor or zero rows counts as absent.
        return context.contentResolver.query(DocumentFileHelper.getDocumentUri(context, path), null, null, null, null)?.use { it.count > 0 } == true
    }
}
