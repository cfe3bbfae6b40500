package app.preferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the current preferences once and hands a frozen copy of them back to the store.
 */
class DataStorePreferencesEmitter(
    val collector: PreferencesStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the data store emits once and then stops collecting, so later
        // changes are not picked up.
        val snapshot = this.collector.dataStore.data.first()
        val preferences = snapshot.toPreferences()

        PreferencesStore.updatePreferences(this.collector, preferences)
    }
}
