/*
 * The outcome of one import, as HolidayImporter.importEvents chooses it from its counts.
 */
package importer

/** How an .ics import went (the order is read by its callers: 1 ok, 2 partly, 3 nothing new, else failed). */
enum class ImportResult {
    IMPORT_FAIL, IMPORT_OK, IMPORT_PARTIAL, IMPORT_NOTHING_NEW
}
