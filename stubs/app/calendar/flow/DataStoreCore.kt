// Stand-in for DataStore's single-process store internals (internal in androidx.datastore.core) named by
// CallbackDispatcher kind 0, the store's completion step: its state, its file and the files in use.
package app.calendar.flow

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class DataStoreCore(val file: File) {
    val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmField
        val activeFiles = HashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}

/** The store's state after a failure it cannot recover from. */
class StateFinalError(val finalException: Throwable)
