// Stand-in for Firebase Sessions' event records and their generated encoders (Firebase Sessions is not served), which the R8-merged part of app/calendar/util/AppHelper.kt registers.
package events

class EventRecord
class SessionRecord
class CollectionStatusRecord
class AppRecord
class AndroidAppRecord
class ProcessRecord

/**
 * Each encoder here is an empty singleton with no encode method, unlike the generated encoders.
 */
class EventRecordEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = EventRecordEncoder()
    }
}

class SessionRecordEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = SessionRecordEncoder()
    }
}

class CollectionStatusEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = CollectionStatusEncoder()
    }
}

class AppRecordEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = AppRecordEncoder()
    }
}

class AndroidAppRecordEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = AndroidAppRecordEncoder()
    }
}

class ProcessRecordEncoder private constructor() {
    companion object {
        @JvmField val INSTANCE = ProcessRecordEncoder()
    }
}
