package streams;

import java.io.IOException;

/** Stand-in for a library stream writer that writes in steps until done. */
public abstract class StreamWriter {
    public abstract boolean writeNext() throws IOException;

    public abstract void fail(IOException e, Object extra);
}
