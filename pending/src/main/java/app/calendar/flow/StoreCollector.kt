/*
 * Acts on each store message. A ReadRequest triggers readAndInit when the store is uninitialized,
 * or when it still holds the same initial error the request saw. A WriteRequest goes to
 * handleUpdate, and any other message is ignored.
 */
package app.calendar.flow

class StoreCollector(
    val store: DataStoreCore
) : suspend (StoreMessage) -> Unit {

    override suspend fun invoke(message: StoreMessage) {
        val current: StoreMessage = message
        if (current is ReadRequest) {
            val state: State = store.state.value
            when {
                // Data is already loaded, so the read needs no work.
                state is StateBox -> {}
                state is StateInitialError -> {
                    // Only read again if the failure is still the one the request saw
                    if (state === current.lastState) {
                        store.readAndInit()
                    }
                }
                state == StateUninitialized -> {
                    store.readAndInit()
                }
                // A final error is permanent, so any further read is refused by throwing.
                state is StateFinalError -> {
                    throw IllegalStateException("Can't read in final state.")
                }
            }
        } else if (current is WriteRequest) {
            store.handleUpdate(current)
        }
    }
}
