/*
 * Each read looks up the column index by name first; a missing column throws
 * IllegalArgumentException instead of reading index -1.
 */
@file:JvmName("ColorUtils")

package app.extensions

import android.database.Cursor

// Cursor reads by column name.

fun Cursor.getInt(column: String) = getInt(getColumnIndexOrThrow(column))

fun Cursor.getLong(column: String) = getLong(getColumnIndexOrThrow(column))

fun Cursor.getString(column: String): String? = getString(getColumnIndexOrThrow(column))
