/*
 * Wraps the export as a single no-argument task. Invoking it has exporter write events to
 * outputStream and pass the outcome to callback.
 */
package events

import com.gardatix.calendar.models.Event
import java.io.OutputStream

/** The automatic backup's export step, run off the main thread: the events to the stream, the result to the callback. */
class CalendarHostFragment(
    val exporter: IcsExporter,
    val outputStream: OutputStream,
    val callback: (ExportResult) -> Any?,
    val events: List<Event>
) : () -> Unit {
    override fun invoke() {
        exporter.exportEvents(outputStream, events, callback)
    }
}
