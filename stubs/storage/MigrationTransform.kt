// Stand-in for DataStore's migration step (the updateData lambda of datastore-core's internal DataMigrationInitializer), which app/calendar/util/AppHelper.kt starts.
package storage

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/** Applies each migration that asks for it, in order, and collects its clean-up for after the update. */
class MigrationTransform(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
