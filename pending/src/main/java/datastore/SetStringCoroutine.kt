package datastore

import androidx.datastore.preferences.core.edit

// Writes the given string through the holder's preferences data store
suspend fun DataStoreHolder.setStringCoroutine(key: String, value: String?){
    // edit applies the change as one atomic transaction and suspends until written.
    with(DataStoreHolder) { context.dataStore }.edit(StringPreferenceEdit(key, value))

}
