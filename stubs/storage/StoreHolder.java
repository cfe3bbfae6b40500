package storage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Stand-in for DataStore's SingleProcessDataStore file bookkeeping: the file producer and the active files. */
public class StoreHolder {
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();
    public Function0<File> produceFile;
}
