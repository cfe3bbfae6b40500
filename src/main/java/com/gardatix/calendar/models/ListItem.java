/*
 * Empty model class with no fields or methods; it holds no data.
 */
package com.gardatix.calendar.models;

public class ListItem {
}
