package installations;

/** Stand-in for Firebase Installations' id fetch. */
public interface IdFetcher {
    Object fetch() throws Exception;
}
