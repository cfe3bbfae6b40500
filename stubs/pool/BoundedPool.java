/* Stand-in for an unidentified library internal that app/ads/sdk/EdgeTreatment.java (an R8-merged class) creates as one of its pools; no file starts it. */
package pool;

public final class BoundedPool {
    public final boolean fair;

    public BoundedPool(boolean fair) {
        this.fair = fair;
    }
}
