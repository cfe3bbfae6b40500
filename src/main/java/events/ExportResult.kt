/*
 * IcsExporter reports exactly one value per export, chosen from how many events failed.
 */
package events

/** How an export ended: every entry written, some of them, or none. */
enum class ExportResult {
    EXPORT_FAIL, EXPORT_OK, EXPORT_PARTIAL
}
