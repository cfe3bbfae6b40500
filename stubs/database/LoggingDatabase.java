package database;

/** Stand-in (a library's query-logging database wrapper, not served): the owner of emojicompat/ActionRunnable kind 1. */
public class LoggingDatabase {
}
